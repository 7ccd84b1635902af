package com.ralbenex.commonbase.base.dialog

import android.graphics.Canvas
import android.graphics.Paint

import k1.e

import kotlin.math.min

abstract class RoundRectBaseDrawable : e() {

    override fun J(canvas: Canvas, paint: Paint) {
        // With no bounds nothing is drawn.
        if (d() != null) {
            // Half the shorter side gives fully rounded ends, e.g. 10×40 gives radius 5.
            val radius = min(d().width(), d().height()) / 2f

            canvas.drawRoundRect(
                d().left.toFloat(),
                d().top.toFloat(),
                d().right.toFloat(),
                d().bottom.toFloat(),
                radius,
                radius,
                paint
            )
        }
    }

}
