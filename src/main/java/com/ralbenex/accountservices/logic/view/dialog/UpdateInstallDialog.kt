/*
 * Asks the user to install a downloaded update; force update makes the prompt impossible to leave.
 * setForceUpdate stores its choice in isCancelable, and onViewCreated then reads it to hide the
 * cancel button and to keep the dialog open after confirm.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralbenex.accountservices.logic.R

class UpdateInstallDialog : DialogFragment() {

    private var installNow: (() -> Unit)? = null

    /**
     * Call before showing: forceUpdate true sets isCancelable to false, which blocks dismissal by
     * back press or outside tap.
     */
    fun setForceUpdate(forceUpdate: Boolean): UpdateInstallDialog {
        isCancelable = !forceUpdate
        return this
    }


    fun setInstallNow(installNow: () -> Unit): UpdateInstallDialog {
        this.installNow = installNow
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_dialog_update_install, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.bgas_tv_confirm)!!.setOnClickListener {
            installNow?.invoke()
            // Under force update the dialog stays up after installNow runs, so confirm can be
            // tapped again.
            if (isCancelable) {
                dismiss()
            }
        }

        view.findViewById<View>(R.id.bgas_tv_cancel)?.visibility =
            if (isCancelable) View.VISIBLE else View.GONE

        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

}
