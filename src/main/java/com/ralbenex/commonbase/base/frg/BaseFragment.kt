/*
 * Base fragment that inflates a layout, can set up the status bar through ImmersionBar, and
 * forwards loading-dialog calls to a host BaseActivity. onCreateView runs initImmersionBar when
 * enabled, then the subclass's inflateContent, inflates layoutId only if that left rootView null,
 * and hands the root to onRootViewCreated. onFirstResume runs once per view, since onDestroyView
 * clears hasResumed and a recreated view triggers it again. onFirstShow runs at most once per
 * instance, on the first onHiddenChanged to visible.
 */
package com.ralbenex.commonbase.base.frg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.dialog.LoadDialog
import com.ralbenex.commonbase.base.dialog.LoadDialogUtils

import loading.BaseLoadDialog
import loading.LoadDialogOwner

import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment : Fragment(), LoadDialogOwner {

	open val isImmersionEnabled: Boolean
		get() = false

	open val isFitsSystemWindows: Boolean
		get() = true

	open val isDarkStatusBar: Boolean
		get() = false

	/**
	 * Null while detached or when the host is some other Activity type.
	 */
	val baseActivity: BaseActivity?
		get() = (activity as? BaseActivity)

	open fun onConfigureImmersionBar(immersionBar: ImmersionBar) {}

	private var hasResumed: Boolean = false
	var rootView: View? = null

	private var hasShownFirst = false

	fun getRootViewOrNull(): View? = rootView

	private var destroyed = false

	/**
	 * Two calls in different milliseconds give different tags; replaceFragment calls this twice,
	 * so the transaction tag and back-stack name can differ.
	 */
	fun getUniqueTag(): String {
		return this.javaClass.simpleName + "#" + System.currentTimeMillis()
	}

	open fun getBackgroundColor() = android.R.color.white

	/**
	 * Runs before init in initImmersionBar; onConfigureImmersionBar comes last so a subclass can
	 * override these defaults.
	 */
	open fun configureImmersionBar(immersionBar: ImmersionBar) {
		immersionBar.statusBarDarkFont(isDarkStatusBar)
		immersionBar.statusBarColor(getBackgroundColor())
		immersionBar.keyboardEnable(true)
		immersionBar.fitsSystemWindows(isFitsSystemWindows)
		onConfigureImmersionBar(immersionBar)
	}

	fun initImmersionBar() {
		val immersionBar = ImmersionBar.with(this)
		configureImmersionBar(immersionBar)
		immersionBar.init()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		if (isImmersionEnabled) {
			initImmersionBar()
		}
		inflateContent(inflater, container)
		if (rootView == null) {
			rootView = inflater.inflate(layoutId, container, false)
		}
		// Keeps this fragment instance across configuration changes instead of recreating it.
		setRetainInstance(true)
		rootView?.let { onRootViewCreated(it) }
		return rootView
	}

	open fun onRootViewCreated(rootLayout: View) = Unit

	abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?)

	abstract val layoutId: Int

	abstract fun onFirstResume()

	override fun onDestroy() {
		destroyed = true
		super.onDestroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		hasResumed = false
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden && !hasShownFirst) {
			onFirstShow()
			hasShownFirst = true
		}
	}

	open fun onFirstShow() {}

	override fun onResume() {
		super.onResume()
		if (!hasResumed) {
			hasResumed = true
			onFirstResume()
		}
	}

	fun replaceFragment(
		manager: FragmentManager,
		containerId: Int,
		fragment: BaseFragment,
		addToBackStack: Boolean = true,
	) {
		val transaction = manager.beginTransaction()
		transaction.replace(containerId, fragment, fragment.getUniqueTag())

		if (addToBackStack) {
			transaction.addToBackStack(fragment.getUniqueTag())
		}
		// Lets the commit go through even after the host has saved its state, though the change
		// can then be lost on restore.
		transaction.commitAllowingStateLoss()
	}

	fun startActivity(clazz: Class<out Activity>) {
		val intent = Intent(requireActivity(), clazz)
		startActivity(intent)
	}

	open fun showToast(stringRes: Int) {
		baseActivity?.showToastRes(stringRes)
	}

	override fun showLoadDialog(isShowMask: Boolean, delayTime: Long) {
		// With a BaseActivity host the host owns and shows the dialog.
		val owner = baseActivity
		if (owner != null) {
			owner.showLoadDialog(isShowMask, delayTime)
		} else {
			loadDialog?.let {
				if (baseActivity != null) {
					LoadDialogUtils.showLoadDialogDelayed(
						baseActivity!!,
						it,
						isShowMask,
						delayTime
					)
				}
			}
		}
	}

	override fun dismissLoadDialog() {
		baseActivity?.dismissLoadDialog()
	}

	/**
	 * Prefers the host's dialog; when the host has none, every read builds a new LoadDialog, so
	 * two reads never return the same one. Null when the host is not a BaseActivity.
	 */
	override val loadDialog: BaseLoadDialog? get() {
		var dialog: BaseLoadDialog? = null
		val ownerDialog = baseActivity?.loadDialog
		if (ownerDialog != null) {
			return ownerDialog
		}
		if (baseActivity != null) {
			dialog = LoadDialog(baseActivity!!)
		}
		return dialog
	}
}
