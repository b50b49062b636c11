package com.example.kidslock.utils.helper

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Shrinks and fades the pages beside the current one, so the pager reads as a carousel.
 */
class CarouselEffectTransformer(context: Context) : ViewPager.PageTransformer {
    private val maxTranslateOffsetX = (context.resources.displayMetrics.density * 180).toInt()

    override fun transformPage(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.2f * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * offset
        page.translationX = -maxTranslateOffsetX * 0.1f * position
    }
}
