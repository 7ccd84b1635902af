/*
 * Binds one list row from a SteerItem whose four fields are all Int resource references: three go
 * to setText as string resources and one is loaded by Glide into the image view, row by row as
 * BaseQuickAdapter calls convert.
 */
package com.cydevex.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.app.R

class SteerAdapter : BaseQuickAdapter<SteerAdapter.SteerItem, BaseViewHolder>(R.layout.item_steer) {

    override fun convert(holder: BaseViewHolder, item: SteerItem) {
        holder.setText(R.id.top_text,item.topText)
        holder.setText(R.id.center_text,item.centerText)
        Glide.with(context)
            .load(item.image)
            .into(holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.notes_text,item.notesText)
    }

    data class SteerItem(
        val topText: Int,
        val centerText: Int,
        val image: Int,
        val notesText: Int
    ) {
        /**
         * The text starts with the prefix Bean, not the class name, so log output never shows
         * SteerItem.
         */
        override fun toString(): String =
            "Bean(topText=$topText, centerText=$centerText, image=$image, notesText=$notesText)"
    }
}
