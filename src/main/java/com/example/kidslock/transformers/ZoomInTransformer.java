/*
 * Scales each page by its distance from centre, pivoting on its middle, and hides pages more than
 * one page width away.
 */
package com.example.kidslock.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomInTransformer implements ViewPager2.PageTransformer {

    public static final float MAX_ROTATION = 90f;

    @Override
    public void transformPage(@NonNull View view, float pos) {
        float scaleFactor;
        if (pos < 0) {
            scaleFactor = pos + 1;
        } else {
            // pos 0.5 gives 0.5 and pos 0 gives 1. pos 2 also gives 1, since this branch covers
            // pages far to the right.
            scaleFactor = Math.abs(1 - pos);
        }
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);

        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);

        view.setAlpha(pos < -1f || pos > 1f ? 0f : 1f - (scaleFactor - 1));
    }
}
