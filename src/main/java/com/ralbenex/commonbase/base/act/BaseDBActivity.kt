package com.ralbenex.commonbase.base.act

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {

    /**
     * This stays null when data binding is disabled or the layout id is 0. getBinding then throws.
     */
    private var binding: DB? = null

    abstract fun isDataBindingEnabled(): Boolean

    override fun initContentView() {
        if (getLayoutId() != 0) {
            if (isDataBindingEnabled()) {
                binding = DataBindingUtil.setContentView<DB>(this, getLayoutId())
            } else {
                super.initContentView()
            }
        }
    }

    fun getBinding(): DB {
       return binding ?: throw NullPointerException("binding is null,Please check if openDataBind is true")
    }
}
