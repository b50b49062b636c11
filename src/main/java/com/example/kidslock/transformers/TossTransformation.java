/*
 * Pins each page in place, then shrinks it, lifts it upward and tumbles it about its horizontal
 * axis as it moves off centre, like a tossed card.
 */
package com.example.kidslock.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class TossTransformation implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float pos) {
        final float width = view.getWidth();

        view.setTranslationX(-pos * width);
        view.setCameraDistance(20000);

        if ((pos < 0.5 && pos > -0.5)) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.INVISIBLE);

        if (pos < -1f) {
            view.setAlpha(0f);
        } else if (pos <= 0f) {
            view.setAlpha(1f);
            // Scale falls with distance from centre but is clamped at 0.4: pos -0.3 gives 0.7 and
            // pos -0.8 gives 0.4.
            view.setScaleX(Math.max(0.4f, 1 - Math.abs(pos)));
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(pos)));
            view.setRotationX((1 - Math.abs(pos) + 1)*1080);
            // Negative Y is upward, so pos -0.5 lifts the page by 500 pixels.
            view.setTranslationY(Math.abs(pos)*-1000);
        } else if (pos <= 1) {
            view.setAlpha(1f);
            view.setScaleX(Math.max(0.4f, 1 - Math.abs(pos)));
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(pos)));
            view.setRotationX((1 - Math.abs(pos) + 1)*-1080);
            view.setTranslationY(Math.abs(pos)*-1000);
        } else {
            view.setAlpha(0f);
        }
    }
}
