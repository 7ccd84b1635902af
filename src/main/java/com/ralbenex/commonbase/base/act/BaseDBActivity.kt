/*
 * Inflates the layout through DataBindingUtil when isDataBindingEnabled returns true and keeps the
 * generated binding; otherwise it falls back to BaseActivity's plain setContentView.
 */
package com.ralbenex.commonbase.base.act

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {

    private var dataBinding: DB? = null

    abstract fun isDataBindingEnabled(): Boolean

    override fun initContentView() {
        if (getLayoutId() != 0) {
            if (isDataBindingEnabled()) {
                dataBinding = DataBindingUtil.setContentView<DB>(this, getLayoutId())
            } else {
                super.initContentView()
            }
        }
    }

    /**
     * Throws if data binding is disabled, if the layout id is 0, or if it is read before onCreate
     * has run initContentView.
     */
    val binding: DB get() {
       return dataBinding ?: throw NullPointerException("binding is null,Please check if openDataBind is true")
    }
}
