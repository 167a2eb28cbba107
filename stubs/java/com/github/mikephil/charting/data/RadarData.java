/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(RadarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    @Override
    protected List<? extends Entry> entriesOf(RadarDataSet dataSet) {
        return dataSet.getEntries();
    }

    @Override
    protected void setDrawValues(RadarDataSet dataSet, boolean drawValues) {
        dataSet.setDrawValues(drawValues);
    }

    /** The most entries in one set: the number of spokes. */
    public int getMaxEntryCountSet() {
        int max = 0;
        for (RadarDataSet set : dataSets) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }
}
