// Stand-in for MPAndroidChart's LineChart (v2 API): a view drawing one data set as a line over its x labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Draws the first data set of its LineData on each onDraw, laying out a footer for legend and
 * description, then axes with five value labels, then a straight or cubic path with optional fill,
 * circles and values; the y range is rebuilt from all entries and always spans zero, so values 3
 * and 7 give 0 to 7. Unlike the library, this stub draws no further data set and handles no touch,
 * so setPinchZoom only stores its flag.
 */
public class LineChart extends View {
    private static final int GRID_COLOR = Color.LTGRAY;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float[] extraOffsets = new float[4];
    private LineData data;
    private String description = "";
    private boolean pinchZoom;
    private float phaseY = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        fill.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    /** Drawn at the bottom right unless empty. */
    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    /** Kept only: the stand-in chart does not zoom. */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    /** Grows the line from the bottom over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float size = fill.getTextSize(), textH = size * 1.5f;
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        List<String> labels = data == null ? Collections.<String>emptyList() : data.getXVals();
        float left = getPaddingLeft() + extraOffsets[0] * d;
        float top = getPaddingTop() + extraOffsets[1] * d;
        float right = getWidth() - getPaddingRight() - extraOffsets[2] * d;
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * d;
        // Footer line: the legend on the left, the description on the right.
        boolean drawLegend = legend.isEnabled() && set != null;
        if (drawLegend || !description.isEmpty()) {
            float base = bottom - textH * 0.3f;
            if (drawLegend) {
                fill.setColor(set.getColor());
                canvas.drawRect(left, base - size * 0.8f, left + size * 0.8f, base, fill);
                fill.setColor(legend.getTextColor());
                fill.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), left + size * 1.2f, base, fill);
            }
            fill.setColor(Color.BLACK);
            fill.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, right, base, fill);
            bottom -= textH;
        }
        if (set == null) return;
        List<Entry> entries = set.getYVals();
        int n = entries.size(), count = labels.size();
        float yMin = 0, yMax = 0;
        for (Entry e : entries) {
            yMin = Math.min(yMin, e.getVal());
            yMax = Math.max(yMax, e.getVal());
            count = Math.max(count, e.getXIndex() + 1);
        }
        if (yMax == yMin) yMax = yMin + 1;
        boolean below = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            if (below) bottom -= textH; else top += textH;
        }
        float labelW = fill.measureText(format(yMax)) + 4 * d;
        if (axisLeft.isEnabled()) left += labelW;
        if (axisRight.isEnabled()) right -= labelW;
        // The points' area leaves room for the circles, the line and the value texts.
        float inset = ((set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0) + set.getLineWidth()) * d;
        float pl = left + inset, pr = right - inset, pb = bottom - inset;
        float pt = top + inset + (set.isDrawValuesEnabled() ? textH : 0);
        line.setStrokeWidth(d);
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean isLeft = axis == axisLeft;
            fill.setColor(axis.getTextColor());
            fill.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            line.setColor(GRID_COLOR);
            for (int i = 0; i <= 4; i++) {
                float y = pb - (pb - pt) * i / 4;
                if (axis.isDrawGridLinesEnabled()) canvas.drawLine(left, y, right, y, line);
                canvas.drawText(format(yMin + (yMax - yMin) * i / 4), isLeft ? left - 2 * d : right + 2 * d,
                        y + size / 3, fill);
            }
            if (axis.isDrawAxisLineEnabled()) {
                line.setColor(axis.getAxisLineColor());
                canvas.drawLine(isLeft ? left : right, top, isLeft ? left : right, bottom, line);
            }
        }
        if (xAxis.isEnabled()) {
            fill.setColor(xAxis.getTextColor());
            fill.setTextAlign(Paint.Align.CENTER);
            line.setColor(GRID_COLOR);
            for (int i = 0; i < count; i++) {
                float x = xAt(i, count, pl, pr);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, line);
                if (i < labels.size()) canvas.drawText(labels.get(i), x, below ? bottom + textH * 0.85f : top - textH * 0.3f, fill);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                line.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(left, below ? bottom : top, right, below ? bottom : top, line);
            }
        }
        if (n == 0) return;
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = xAt(entries.get(i).getXIndex(), count, pl, pr);
            ys[i] = pb - (entries.get(i).getVal() - yMin) / (yMax - yMin) * (pb - pt) * phaseY;
        }
        path.reset();
        path.moveTo(xs[0], ys[0]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            if (set.isDrawCubicEnabled()) {
                int a = Math.max(i - 2, 0), b = i - 1, e = Math.min(i + 1, n - 1);
                path.cubicTo(xs[b] + (xs[i] - xs[a]) * k, ys[b] + (ys[i] - ys[a]) * k,
                        xs[i] - (xs[e] - xs[b]) * k, ys[i] - (ys[e] - ys[b]) * k, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path area = new Path(path);
            area.lineTo(xs[n - 1], pb);
            area.lineTo(xs[0], pb);
            area.close();
            fill.setColor(set.getFillColor());
            fill.setAlpha(set.getFillAlpha());
            canvas.drawPath(area, fill);
        }
        line.setColor(set.getColor());
        line.setStrokeWidth(set.getLineWidth() * d);
        canvas.drawPath(path, line);
        float r = set.getCircleRadius() * d;
        fill.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            if (set.isDrawCirclesEnabled()) {
                fill.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], r, fill);
                if (set.isDrawCircleHoleEnabled()) {
                    fill.setColor(set.getCircleColorHole());
                    canvas.drawCircle(xs[i], ys[i], r / 2, fill);
                }
            }
            if (set.isDrawValuesEnabled()) {
                fill.setColor(data.getValueTextColor());
                canvas.drawText(format(entries.get(i).getVal()), xs[i],
                        ys[i] - (set.isDrawCirclesEnabled() ? r : 0) - 4 * d, fill);
            }
        }
    }

    private static float xAt(int index, int count, float left, float right) {
        return count <= 1 ? (left + right) / 2 : left + (right - left) * index / (count - 1);
    }

    private static String format(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
    }
}
