/*
 * Shows an unregister warning whose buttons report to the hosting activity rather than to a stored
 * listener. If that activity implements UnregisterListener, confirm calls unregisterAccount and
 * cancel calls onCancel; otherwise they skip the call. Either way the dialog then dismisses. An
 * optional message given through setContent replaces the layout's text.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralbenex.accountservices.logic.R
import listener.UnregisterListener

class UnregisterWarningDialog : DialogFragment() {

    /**
     * An empty value keeps the layout's own text; it is read only in onViewCreated, so setContent
     * must run before the view is created.
     */
    private var content: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_dialog_unregister_warning, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            (activity as? UnregisterListener)?.onCancel()
            dismiss()
        }

        view.findViewById<View>(R.id.bgas_tv_confirm)!!.setOnClickListener {
            (activity as? UnregisterListener)?.unregisterAccount()
            dismiss()
        }

        if (content.isNotEmpty()) {
            view.findViewById<TextView>(R.id.bgas_tv_unregister_content)!!.text = content
        }

        // A transparent decor background lets only the layout's own background show.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setContent(content: String): UnregisterWarningDialog {
        this.content = content
        return this
    }

}
