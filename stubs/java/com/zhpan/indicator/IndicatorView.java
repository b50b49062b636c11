// Stand-in for com.zhpan.indicator.IndicatorView: one dot per page of the ViewPager2 beside it, the current one highlighted.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

/** The app calls nothing on it, so it follows the first ViewPager2 among its siblings by itself. */
public class IndicatorView extends View {
    /**
     * Colors and the 8dp dot size are fixed and XML attributes are not read; the real view takes
     * them from its attributes or setters.
     */
    private static final int NORMAL_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int CHECKED_COLOR = Color.rgb(0x62, 0x00, 0xEE);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) { refresh(); }

        @Override
        public void onPageSelected(int position) { refresh(); }
    };
    private ViewPager2 pager;
    private int shownCount;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; pager == null && i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewPager2) pager = (ViewPager2) parent.getChildAt(i);
            }
        }
        if (pager != null) pager.registerOnPageChangeCallback(callback);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) pager.unregisterOnPageChangeCallback(callback);
        pager = null;
        super.onDetachedFromWindow();
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    private int dotSize() { return Math.round(8 * getResources().getDisplayMetrics().density); }

    private void refresh() {
        if (pageCount() != shownCount) requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        shownCount = pageCount();
        int dot = dotSize();
        setMeasuredDimension(resolveSize(Math.max(0, shownCount * 2 - 1) * dot, widthSpec), resolveSize(dot, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) return;
        float r = Math.min(dotSize(), getHeight()) / 2f;
        float start = (getWidth() - (count * 2 - 1) * r * 2) / 2 + r;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(start + i * r * 4, getHeight() / 2f, r, paint);
        }
    }
}
