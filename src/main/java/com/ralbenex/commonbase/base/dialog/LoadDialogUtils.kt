/*
 * Runs load-dialog calls on the UI thread. Each method calls straight through when already on the
 * main looper and otherwise posts the same call with runOnUiThread. The try blocks print and
 * swallow exceptions only from the direct call; a posted block runs later, outside them.
 */
package com.ralbenex.commonbase.base.dialog

import android.os.Looper

import androidx.activity.ComponentActivity

import loading.BaseLoadDialog

object LoadDialogUtils {

	fun isMainThread(): Boolean {
		// myLooper is null on a thread without a looper, which yields false.
		return Looper.getMainLooper() === Looper.myLooper()
	}

	fun showLoadDialogDelayed(
		activity: ComponentActivity,
		loadDialog: BaseLoadDialog,
		isShowMask: Boolean,
		delayMillis: Long
	) {
		// A finishing activity gets no dialog at all.
		if (activity.isFinishing) {
			return
		}
		try {
			if (isMainThread()) {
				loadDialog.showDelayed(isShowMask, delayMillis)
			} else {
				activity.runOnUiThread {
					loadDialog.showDelayed(isShowMask, delayMillis)
				}
			}

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun setLoadDialogVisible(
		activity: ComponentActivity,
		loadDialog: BaseLoadDialog,
		isShow: Boolean
	) {
		if (isMainThread()) {
			loadDialog.setVisible(isShow)
		} else {
			activity.runOnUiThread {
				loadDialog.setVisible(isShow)
			}
		}
	}


	fun resetLoadDialog(activity: ComponentActivity, loadDialog: BaseLoadDialog) {
		try {
			if (isMainThread()) {
				loadDialog.hide()
				setLoadDialogVisible(activity, loadDialog, true)
			} else {
				activity.runOnUiThread {
					loadDialog.hide()
					setLoadDialogVisible(activity, loadDialog, true)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

}
