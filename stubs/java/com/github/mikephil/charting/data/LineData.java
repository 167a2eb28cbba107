/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super(new ArrayList<>());
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(new ArrayList<>(dataSets));
    }

    @Override
    protected List<? extends Entry> entriesOf(ILineDataSet dataSet) {
        return dataSet.getEntries();
    }

    @Override
    protected void setDrawValues(ILineDataSet dataSet, boolean drawValues) {
        dataSet.setDrawValues(drawValues);
    }
}
