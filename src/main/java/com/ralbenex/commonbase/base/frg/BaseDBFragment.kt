/*
 * Inflates layoutId itself and, only when usesDataBinding returns true, binds the inflated view;
 * otherwise getDataBinding keeps returning null.
 */
package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBFragment<DB : ViewDataBinding> : BaseFragment() {
	private var dataBinding: DB? = null

	fun getDataBinding(): DB? = dataBinding

	abstract fun usesDataBinding(): Boolean

	override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
		rootView = inflater.inflate(layoutId, container, false)
		if (rootView != null) {
			if (usesDataBinding()) {
				// bind attaches a binding to the view already inflated instead of inflating the
				// layout a second time.
				dataBinding = DataBindingUtil.bind(rootView!!)
			}
		}
		// Empty listener: clicks on the root view are consumed
		rootView?.setOnClickListener { }
	}

}
