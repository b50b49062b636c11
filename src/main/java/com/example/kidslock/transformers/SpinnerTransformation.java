/*
 * Pins each page in place and spins it about its vertical axis while the pager scrolls; only the
 * page within half a width of centre is shown.
 */
package com.example.kidslock.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class SpinnerTransformation implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float pos) {
        final float width = view.getWidth();

        view.setTranslationX(-pos * width);
        view.setCameraDistance(12000);

        if ((pos < 0.5 && pos > -0.5)) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.INVISIBLE);

        if (pos < -1f) {
            view.setAlpha(0f);
        } else if (pos <= 0f) {
            view.setAlpha(1f);
            // pos -0.25 gives (2 - 0.25) * 900 = 1575 degrees, and pos 0 gives 1800, five whole
            // turns, so the settled page faces front.
            view.setRotationY((1 - Math.abs(pos) + 1)*900);
        } else if (pos <= 1) {
            view.setAlpha(1f);
            view.setRotationY((1 - Math.abs(pos) + 1)*-900);
        } else {
            view.setAlpha(0f);
        }
    }
}
