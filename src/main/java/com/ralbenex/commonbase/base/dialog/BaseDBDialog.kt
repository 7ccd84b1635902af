/*
 * Dialog base that inflates a data binding from getLayoutId once, lazily, and sets its root as the
 * content when BaseDialog's onCreate calls initContentView.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBDialog<T:ViewDataBinding>(context: Context) : BaseDialog(context) {

    private val lazyBinding by lazy {
        // There is no parent and no attach, because initContentView hands the root to
        // setContentView itself.
        DataBindingUtil.inflate<T>(layoutInflater, getLayoutId(), null, false)
    }

    override fun initContentView() {
        setContentView(getBinding().root)
    }

    open fun getBinding(): T = lazyBinding
}
