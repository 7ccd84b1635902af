/*
 * Builds the fragment view from a ViewBinding created by ViewBindingInflater and uses the
 * binding's root as rootView.
 */
package com.ralbenex.commonbase.base.frg

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import util.ViewBindingInflater

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
	/**
	 * Set in inflateContent; reading it before onCreateView throws.
	 */
	lateinit var binding: VB

	override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
		binding = ViewBindingInflater.inflate(this, inflater, container, false)
		rootView = binding.root
	}


	/**
	 * The layout comes from the binding, and BaseFragment inflates layoutId only when rootView is
	 * still null.
	 */
	override val layoutId: Int
		get() = 0
}
