/*
 * Supplies the card colors and stroke widths that BaseProductAdapter asks for when styling each
 * product card, reading color resources through the given context.
 */
package com.ralbenex.accountservices.ui.mem.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.ui.R

import util.DpUtil

class ProductAdapter(
    private val ctx: Context,
    data: List<ProductDataV2>
) : BaseProductAdapter(
    products = data
) {

    override fun getCardColor(): Int = Color.WHITE

    override fun getSelectedCardColor(): Int = ContextCompat.getColor(ctx, R.color.bgas_mem_item_select_bg)

    /**
     * The !! turns a null lookup result into a NullPointerException instead of returning null.
     */
    override fun getStrokeColor(): ColorStateList = ContextCompat.getColorStateList(ctx, R.color.bgas_mem_bg)!!

    /**
     * Unselected cards get no stroke, and selected cards get a 4 dp stroke converted to pixels, so
     * the outline shows only on selection.
     */
    override fun getStrokeWidth(): Int = 0

    override fun getSelectedStrokeWidth(): Int = DpUtil.dpToPx(4, ctx).toInt()
}
