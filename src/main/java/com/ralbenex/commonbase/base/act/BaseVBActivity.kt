/*
 * Inflates a ViewBinding through ViewBindingInflater and sets its root as the content, so
 * getLayoutId returns 0 and is ignored.
 */
package com.ralbenex.commonbase.base.act

import androidx.viewbinding.ViewBinding
import util.ViewBindingInflater

abstract class BaseVBActivity<DB : ViewBinding> : BaseActivity() {

    /**
     * Accessing this before onCreate has run initContentView throws.
     */
    lateinit var binding: DB
        private set

    override fun initContentView() {
        binding = ViewBindingInflater.inflate(this, layoutInflater)
        setContentView(binding.root)
    }

    override fun getLayoutId() = 0

}
