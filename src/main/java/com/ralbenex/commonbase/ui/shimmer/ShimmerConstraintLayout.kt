/*
 * Pulses the whole layout's alpha between 1 and 0.4 using one repeating animator kept in animator.
 * showShimmer starts the pulse, and hideShimmer cancels it and restores full opacity.
 */
package com.ralbenex.commonbase.ui.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout that pulses its alpha while its content is a placeholder. */
class ShimmerConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private var animator: ValueAnimator? = null

    fun showShimmer(start: Boolean) {
        // Passing false does not stop a running pulse; only hideShimmer does. A second start while
        // the pulse is running is ignored.
        if (animator != null || !start) return
        animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun hideShimmer() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }
}
