/*
 * Builds a plain AppCompatDialog that asks the user to confirm going to another app: cancel only
 * dismisses, while confirm runs the callback from setCallBack and then dismisses.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.accountservices.logic.R

class ToOtherAppDialog(context: Context) : AppCompatDialog(context) {

    private lateinit var contentView: View
    private var callBack: (() -> Unit)? = null

    /**
     * Returns this so the call can chain onto the constructor before show; if no callback is set,
     * confirm only dismisses.
     */
    fun setCallBack(callBack: () -> Unit): ToOtherAppDialog {
        this.callBack = callBack
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView =
            LayoutInflater.from(context).inflate(R.layout.bgas_dialog_to_other_app_tip, null, false)
        setContentView(contentView)
        contentView.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            dismiss()
        }

        contentView.findViewById<View>(R.id.bgas_tv_confirm)?.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }
    }

}
