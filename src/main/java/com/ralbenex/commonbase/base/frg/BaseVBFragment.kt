package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import j0.i_2

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
	lateinit var binding: VB

	override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
		// rootView is set here, so the base class never inflates layoutId.
		binding = i_2.b(this, inflater, container, false)
		rootView = binding.root
	}


	override val layoutId: Int
		get() = 0
}
