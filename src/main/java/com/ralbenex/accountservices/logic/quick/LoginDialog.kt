/*
 * Asks the user whether to log in. Each button reports its choice to listener as (dialog, true) or
 * (dialog, false) and then dismisses. Outside touches and back press cannot close the dialog.
 */
package com.ralbenex.accountservices.logic.quick

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralbenex.accountservices.logic.databinding.BgasDialogHwLoginBinding
import com.ralbenex.commonbase.base.dialog.BaseVBDialog
import util.FastClick

class LoginDialog(context: Context) : BaseVBDialog<BgasDialogHwLoginBinding>(context) {

    var listener: ((dialog: Dialog, isLogin: Boolean) -> Unit)? = null

    override fun initView() {
        binding.btnGoLogin.setOnClickListener {
            onPositiveClick(it)
        }

        binding.btnNotNeed.setOnClickListener {
            onNegativeClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both cancel paths disabled, closing goes through a button unless code dismisses the
        // dialog directly.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private fun onPositiveClick(v: View?) {
        // FastClick drops rapid repeat taps; the listener runs before dismiss, so it still sees
        // the dialog while it is showing.
        if (FastClick.isFastClick()) return
        listener?.invoke(this, true)
        dismiss()
    }


    private fun onNegativeClick(v: View?) {
        if (FastClick.isFastClick()) return
        listener?.invoke(this, false)
        dismiss()
    }

}
