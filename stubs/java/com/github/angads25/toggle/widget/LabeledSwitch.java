// Stand-in for the toggle library's LabeledSwitch: a rounded track with an ON/OFF label and a thumb.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.angads25.toggle.model.ToggleableView;

/**
 * Paints track, thumb and label from isOn; unlike the library, labels and off colour are fixed and
 * no XML switch attributes are read.
 */
public class LabeledSwitch extends ToggleableView {
    private static final int COLOR_OFF = Color.rgb(0xBD, 0xBD, 0xBD);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorOn = Color.rgb(0x00, 0x96, 0x88);

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Track colour while on. */
    public void setColorOn(int color) {
        colorOn = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(56 * d), widthSpec), resolveSize(Math.round(28 * d), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2, inset = h / 10;
        paint.setColor(isOn() ? colorOn : COLOR_OFF);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(isOn() ? w - r : r, r, r - inset, paint);
        paint.setTextSize(h * 0.4f);
        canvas.drawText(isOn() ? "ON" : "OFF", isOn() ? (w - h) / 2 : (w + h) / 2, r + h * 0.14f, paint);
    }
}
