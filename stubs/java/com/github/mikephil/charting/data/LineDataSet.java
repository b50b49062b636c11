// Stand-in for MPAndroidChart's LineDataSet (v2 API): the entries of one line and how to draw them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.List;

/**
 * Holds one line's entries and the options LineChart reads when drawing; unlike the library, it
 * keeps one colour instead of a colour list, and setColor leaves the circle and fill colours at
 * their starting value.
 */
public class LineDataSet {
    private final List<Entry> yVals;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = color;
    private int circleColorHole = Color.WHITE;
    private int fillColor = color;
    private int fillAlpha = 85;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float cubicIntensity = 0.2f;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawCubic;
    private boolean drawFilled;

    public LineDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<Entry> getYVals() { return yVals; }

    public String getLabel() { return label; }

    /** The entry at x index xIndex, or null if there is none. */
    public Entry getEntryForXIndex(int xIndex) {
        for (Entry e : yVals) if (e.getXIndex() == xIndex) return e;
        return null;
    }

    /** The chart scales to all entries whenever it draws, so there is no range to keep here. */
    public void calcMinMax(int start, int end) { }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { circleColor = color; }

    public int getCircleColorHole() { return circleColorHole; }

    public void setCircleColorHole(int color) { circleColorHole = color; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    /** Kept only: the stand-in chart has no touch highlighting. */
    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public float getCubicIntensity() { return cubicIntensity; }

    public void setCubicIntensity(float intensity) { cubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }

    /** Line width in dp. */
    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = width; }

    /** Circle radius in dp. */
    public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public boolean isDrawCubicEnabled() { return drawCubic; }

    public void setDrawCubic(boolean enabled) { drawCubic = enabled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
}
