/*
 * Draws a loading spinner from eight pill-shaped sprites that fade in turn. onCreateChild builds
 * the eight FadeDotDrawable children, each starting its 800 ms alpha cycle 100 ms after the one
 * before. onBoundsChange gives every child the same draw bounds, centred horizontally on the
 * container and reaching from just above its top edge downward.
 */
package com.ralbenex.commonbase.base.dialog

import android.animation.ValueAnimator
import android.graphics.Rect

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder

import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.sprite.SpriteContainer

class DotSpinnerDrawable : SpriteContainer() {

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // With a width of 360 and getChildCount() of 8, 360 × π / 3.6 / 8 ≈ 39.3, truncated to 39.
        val barHeight =
            (bounds.width() * Math.PI / 3.6f / getChildCount()).toInt()
        // The bar is 8/5 of barHeight wide: with barHeight 39, 39 * 4 / 5 = 31 in integer
        // division, so it spans 62 pixels around the centre and runs from top - 19 to top + 117.
        val leftX = bounds.centerX() - barHeight * 4 / 5
        val rightX = bounds.centerX() + barHeight * 4 / 5

        for (i in 0 until getChildCount()) {
            getChildAt(i).setDrawBounds(
                leftX,
                bounds.top - barHeight / 2,
                rightX,
                bounds.top + barHeight * 3,
            )
        }
    }


    inner class FadeDotDrawable : RoundRectBaseDrawable() {

        init {
            alpha = 0xff
        }

        override fun onCreateAnimation(): ValueAnimator {
            // The same four fractions go to alpha() and easeInOut(), one per value passed to alpha().
            val delays = floatArrayOf(0.0f, 0.39f, 0.4f, 1.0f)
            // Alpha holds at 125 from fraction 0 to 0.39, jumps to full 255 at 0.4, then eases
            // back to 125 by the end of each 800 ms cycle.
            return SpriteAnimatorBuilder(this)
                .alpha(delays, 125, 125, 0xff, 125)
                .duration(800L)
                .easeInOut(*delays)
                .build()
        }
    }

    override fun onCreateChild(): Array<Sprite> {
        return Array(8) {
            FadeDotDrawable().apply {
                // Delays of 0, 100, … 700 ms spread the eight flashes across the 800 ms cycle.
                setAnimationDelay(it * 100)
            }
        }
    }
}
