/*
 * Gives sprites a pill shape: drawShape fills their draw bounds with a rounded rectangle whose
 * corner radius is half the shorter side.
 */
package com.ralbenex.commonbase.base.dialog

import android.graphics.Canvas
import android.graphics.Paint

import com.github.ybq.android.spinkit.sprite.ShapeSprite

import kotlin.math.min

abstract class RoundRectBaseDrawable : ShapeSprite() {

    override fun drawShape(canvas: Canvas, paint: Paint) {
        if (getDrawBounds() != null) {
            // For a 62 by 136 bar the radius is 31, so each short end becomes a full half circle.
            val radius = min(getDrawBounds().width(), getDrawBounds().height()) / 2f

            canvas.drawRoundRect(
                getDrawBounds().left.toFloat(),
                getDrawBounds().top.toFloat(),
                getDrawBounds().right.toFloat(),
                getDrawBounds().bottom.toFloat(),
                radius,
                radius,
                paint
            )
        }
    }

}
