// Stand-in for MPAndroidChart's LineData (v2 API): the x labels and the line drawn over them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.List;

public class LineData {
    private final List<String> xVals;
    private final LineDataSet dataSet;
    private int valueTextColor = Color.BLACK;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    /** Label k names x index k. */
    public List<String> getXVals() { return xVals; }

    public LineDataSet getDataSetByIndex(int index) { return index == 0 ? dataSet : null; }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int color) { valueTextColor = color; }
}
