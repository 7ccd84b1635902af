/*
 * Adapter for horizontally scrolling product cards with selection state from
 * RadioBaseQuickAdapter. A full bind sizes the item, fills its texts and styles the card. A
 * payload bind only restyles the card, so selection changes recolor cards without rebinding text.
 * Placeholder items (isEmpty) show a shimmer instead of text and are flagged to the base class's
 * interceptor. Subclasses must supply card colors and stroke values; item width and text or label
 * tints have overridable defaults.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.commonbase.recyclerview.RadioBaseQuickAdapter
import com.ralbenex.commonbase.ui.shimmer.ShimmerConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import util.DpUtil
import util.toSpanned
import app.logging.Logger

abstract class BaseProductAdapter(
    resLayout: Int = R.layout.bgas_item_product, products: List<ProductDataV2>? = null
) : RadioBaseQuickAdapter<ProductDataV2, BaseViewHolder>(resLayout, products.orEmpty().toMutableList()) {

    /**
     * 0 means not yet computed. Once set, it is reused for every item.
     */
    protected var itemWidth: Int = 0
    /**
     * Read once, when the adapter is constructed.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()

    init {
        // The interceptor reports true for placeholder positions.
        interceptor = { _, position ->
            getItem(position).isEmpty
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductDataV2) {

        applyItemWidth(holder, item)

        bindTexts(holder, item)

        bindCardStyle(holder, item)
    }

    /**
     * Selection changes arrive as payload binds, so only the card style is refreshed here.
     */
    override fun convert(holder: BaseViewHolder, item: ProductDataV2, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        bindCardStyle(holder, item)
    }

    open fun applyItemWidth(holder: BaseViewHolder, item: ProductDataV2) {
        // 根据屏幕宽度计算商品项宽度：一屏显示 (n + 0.5) 项，且每项不小于期望宽度
        if (this@BaseProductAdapter.itemWidth == 0) {
            val expectWidth = DpUtil.dpToPx(
                getItemWidthDp(), context
            )

            // Worked example: a 1080px screen with 120dp at density 3 gives 360px. 1080/5.5, /4.5
            // and /3.5 are all under 360, so maxCount drops to 2. 1080/2.5 = 432 stops the loop,
            // giving 432px items with 2.5 visible.
            var maxCount = 5
            while (screenWidth / (maxCount + 0.5) < expectWidth) {
                maxCount--
            }

            this@BaseProductAdapter.itemWidth = (screenWidth / (maxCount + 0.5)).toInt()

            Logger.log("convert: ${screenWidth}  $expectWidth  ${this@BaseProductAdapter.itemWidth}  $maxCount")
        }

        // 更新布局宽度
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).width = this@BaseProductAdapter.itemWidth
    }

    /**
     * Placeholders show the shimmer and skip all text binding. For real items, the label prefers
     * discount.supDesc when the item has a discount and that text is non-blank, and otherwise uses
     * item.supDesc. A blank result hides the label.
     */
    open fun bindTexts(holder: BaseViewHolder, item: ProductDataV2) {
        holder.getView<ShimmerConstraintLayout>(R.id.item_shimmer_root).apply {
            if (item.isEmpty) {
                showShimmer(true)
                return
            }
            hideShimmer()
        }

        // The subtitle is hidden when null or empty. Title and subtitle are converted to Spanned
        // before display.
        holder.setVisible(
            R.id.bgas_item_tv_subTitle, !item.subTitle.isNullOrEmpty()
        ).setText(
            R.id.bgas_item_tv_subject, item.subject
        ).setText(
            R.id.bgas_item_tv_title,
            item.title?.let { it.toSpanned() }
        ).setText(
            R.id.bgas_item_tv_subTitle,
            item.subTitle?.let { it.toSpanned() }
        )

        // 修改标签的文字内容
        val supDesc =
            if (item.isHasDiscount && item.discount?.supDesc?.isNotBlank() == true) item.discount?.supDesc else item.supDesc
        // 如果标签内容为空 则不显示标签
        holder.setVisible(
            R.id.bgas_item_tv_label, !supDesc.isNullOrBlank()
        ).setText(
            R.id.bgas_item_tv_label, supDesc
        )
    }

    /**
     * Selection is looked up by absoluteAdapterPosition. A selected card gets the selected color,
     * isSelected set to true, and the selected stroke width. Stroke color is the same in both
     * states.
     */
    fun bindCardStyle(holder: BaseViewHolder, item: ProductDataV2) {
        // 改变卡片的颜色
        holder.getView<MaterialCardView>(R.id.bgas_item_cv).apply {
            setCardBackgroundColor(
                if (isPositionSelected(holder.absoluteAdapterPosition)) getSelectedCardColor() else getCardColor()
            )                 // 设置 cardView 的颜色

            this.isSelected = isPositionSelected(holder.absoluteAdapterPosition)

            // 设置边框突出  边框色
            this.strokeWidth =
                if (isPositionSelected(holder.absoluteAdapterPosition)) getSelectedStrokeWidth() else this@BaseProductAdapter.getStrokeWidth()
            setStrokeColor(this@BaseProductAdapter.getStrokeColor())
        }
        // A null tint leaves the layout's own text color untouched.
        getSubTitleTint()?.let { holder.getView<TextView>(R.id.bgas_item_tv_subTitle).setTextColor(it) }
        getTitleTint()?.let { holder.getView<TextView>(R.id.bgas_item_tv_title).setTextColor(it) }
        getSubjectTint()?.let { holder.getView<TextView>(R.id.bgas_item_tv_subject).setTextColor(it) }
        // Without a label tint, the label keeps its layout background tint.
        if (getLabelTint() != null) {
            holder.getView<View>(R.id.bgas_item_tv_label).backgroundTintList = getLabelTint()
        }
    }

    /**
     * Color ints for unselected and selected cards, applied in bindCardStyle.
     */
    abstract fun getCardColor(): Int

    abstract fun getSelectedCardColor(): Int

    abstract fun getStrokeColor(): ColorStateList?
    abstract fun getStrokeWidth(): Int
    abstract fun getSelectedStrokeWidth(): Int

    /**
     * Target width in dp that the item-width loop tries to meet.
     */
    open fun getItemWidthDp(): Int {
        return 120
    }

    /**
     * The tint getters default to null, so the layout's colors stay unless a subclass overrides
     * them.
     */
    open fun getLabelTint(): ColorStateList? {
        return null
    }

    open fun getTitleTint(): ColorStateList? {
        return null
    }

    open fun getSubjectTint(): ColorStateList? {
        return null
    }

    open fun getSubTitleTint(): ColorStateList? {
        return null
    }
}
