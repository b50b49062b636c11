/*
 * Flips each page about its horizontal axis like the vertical flip transformer, but with a huge
 * camera distance, so the rotation shows almost no perspective and looks like a page folding shut.
 */
package com.example.kidslock.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class VerticalShutTransformation implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float pos) {
        view.setTranslationX(-pos * view.getWidth());
        // A larger camera distance flattens the 3D effect, and this value makes it nearly flat.
        view.setCameraDistance(1000000000);

        if ((pos < 0.5 && pos > -0.5)) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.INVISIBLE);

        if (pos < -1f) {
            view.setAlpha(0f);
        } else if (pos <= 0f) {
            view.setAlpha(1f);
            view.setRotationX((1 - Math.abs(pos) + 1)*180);

        } else if (pos <= 1) {
            view.setAlpha(1f);
            view.setRotationX((1 - Math.abs(pos) + 1)*-180);
        } else {
            view.setAlpha(0f);
        }
    }
}
