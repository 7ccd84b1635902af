/*
 * Dialog base that inflates a ViewBinding through ViewBindingInflater during onCreate and sets its
 * root as the content, so the layout id is unused.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import util.ViewBindingInflater

abstract class BaseVBDialog<T:ViewBinding>(context: Context) : BaseDialog(context) {

    /**
     * Reading this before the dialog's onCreate throws.
     */
    lateinit var binding: T
        private set

    override fun initContentView() {
        binding = ViewBindingInflater.inflate(this, layoutInflater)
        setContentView(binding.root)
    }

    override fun getLayoutId() = 0
}
