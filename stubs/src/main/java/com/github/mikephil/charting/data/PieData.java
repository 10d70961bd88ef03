/* Stand-in for MPAndroidChart 3.0.x (not available here): the one data set of a pie chart. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(listOf(dataSet));
    }

    private static List<PieDataSet> listOf(PieDataSet dataSet) {
        List<PieDataSet> sets = new ArrayList<PieDataSet>();
        sets.add(dataSet);
        return sets;
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
