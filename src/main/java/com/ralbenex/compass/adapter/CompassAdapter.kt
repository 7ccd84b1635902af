/*
 * Shows one compass-face drawable per list row, with BaseQuickAdapter calling convert for each
 * bound row and its Bean.
 */
package com.ralbenex.compass.adapter

import androidx.annotation.DrawableRes
import app.shared.core.utils.AppUtils
import com.ralbenex.compass.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 指南针头像适配器
 */

class CompassAdapter :
    BaseQuickAdapter<CompassAdapter.Bean, BaseViewHolder>(R.layout.item_compass_face, null) {
    data class Bean(
        @DrawableRes var imageId: Int = 0
    )

    override fun convert(holder: BaseViewHolder, item: Bean) {
        holder.setImageResource(R.id.iv_content, item.imageId)
        /**
         * Rows 0 and 1 always hide iv_load and iv_vip; from position 2 on, both show only while
         * AppUtils.isVip() is false, e.g. position 3 for a non-VIP user shows both.
         */
        holder.setVisible(R.id.iv_load, holder.layoutPosition >= 2 && !AppUtils.isVip())
        holder.setVisible(R.id.iv_vip, holder.layoutPosition >= 2 && !AppUtils.isVip())

    }
}
