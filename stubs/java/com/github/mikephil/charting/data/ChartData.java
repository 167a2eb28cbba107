/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The sets a chart shows. */
public abstract class ChartData<T> {
    protected final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /** The entries of every set. */
    protected abstract List<? extends Entry> entriesOf(T dataSet);

    protected abstract void setDrawValues(T dataSet, boolean drawValues);

    public void setDrawValues(boolean drawValues) {
        for (T set : dataSets) {
            setDrawValues(set, drawValues);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += entriesOf(set).size();
        }
        return count;
    }

    /** {xMin, xMax, yMin, yMax} over all entries, {0, 1, 0, 1} when there are none. */
    public float[] getBounds() {
        List<Entry> all = new ArrayList<>();
        for (T set : dataSets) {
            all.addAll(entriesOf(set));
        }
        if (all.isEmpty()) {
            return new float[]{0, 1, 0, 1};
        }
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (Entry e : all) {
            b[0] = Math.min(b[0], e.getX());
            b[1] = Math.max(b[1], e.getX());
            b[2] = Math.min(b[2], e.getY());
            b[3] = Math.max(b[3], e.getY());
        }
        return b;
    }
}
