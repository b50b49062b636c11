/*
 * Keeps each page centred and flips it about its horizontal axis while scrolling, logging each
 * computed angle; pages more than half a width off centre are hidden.
 */
package com.example.kidslock.transformers;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class VerticalFlipTransformation implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float pos) {
        view.setTranslationX(-pos * view.getWidth());
        view.setCameraDistance(20000);

        if ((pos < 0.5 && pos > -0.5)) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.INVISIBLE);

        if (pos < -1f) {
            view.setAlpha(0f);
        } else if (pos <= 0f) {
            view.setAlpha(1f);
            // The angle is (2 - |pos|) * 180. It is 360 at pos 0, so the page is upright, and 270
            // at pos -0.5, edge-on, just as visibility switches.
            view.setRotationX((1 - Math.abs(pos) + 1)*180);
            Log.e("HORIZONTAL","position <= 0     "+(1 - Math.abs(pos) + 1)*180);

        } else if (pos <= 1) {
            view.setAlpha(1f);
            view.setRotationX((1 - Math.abs(pos) + 1)*-180);
            Log.e("HORIZONTAL","position <= 1     "+(1 - Math.abs(pos) + 1)*-180);

        } else {
            view.setAlpha(0f);
        }
    }


}
