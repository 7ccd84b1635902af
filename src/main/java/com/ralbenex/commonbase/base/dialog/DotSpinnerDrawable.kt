package com.ralbenex.commonbase.base.dialog

import android.animation.ValueAnimator
import android.graphics.Rect

import i1.d_2

import k1.f_2

class DotSpinnerDrawable : k1.a_2() {

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // With a width of 360 and L() of 8, 360 × π / 3.6 / 8 ≈ 39.3, truncated to 39.
        val barHeight =
            (bounds.width() * Math.PI / 3.6f / L()).toInt()
        // Each bar spans 4/5 of barHeight either side of the centre, 1.6 × barHeight wide in
        // total.
        val leftX = bounds.centerX() - barHeight * 4 / 5
        val rightX = bounds.centerX() + barHeight * 4 / 5

        for (i in 0 until L()) {
            K(i).v(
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

        override fun r(): ValueAnimator {
            // The same four fractions go to a() and d(), one per value passed to a().
            val delays = floatArrayOf(0.0f, 0.39f, 0.4f, 1.0f)
            return d_2(this)
                .a(delays, 125, 125, 0xff, 125)
                .c(800L)
                .d(*delays)
                .b()
        }
    }

    override fun O(): Array<f_2> {
        return Array(8) {
            FadeDotDrawable().apply {
                // Offsets run 0, 100, …, 700 for the eight dots.
                t(it * 100)
            }
        }
    }
}
