/*
 * Shows a consent prompt whose text holds two tappable phrases that open the user agreement and
 * privacy policy pages, along with cancel and confirm buttons. The caller registers an
 * AgreementListener through setAgreementListener before the dialog is shown. Each button reports
 * to that listener and then dismisses. onViewCreated wires the buttons, then setupAgreementText
 * builds a SpannableString from string resources and from the URLs and theme color held by
 * AccountConfig.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import util.ColoredClickableSpan
import listener.AgreementListener

class AgreementTipDialog : DialogFragment() {
    /**
     * Null until setAgreementListener runs; with no listener, both buttons only dismiss.
     */
    private var agreementListener: AgreementListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_dialog_agreement_tip, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is called first and dismiss runs after it; the confirm button below keeps
        // the same order.
        view.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            agreementListener?.onCancel()
            dismiss()
        }

        view.findViewById<View>(R.id.bgas_tv_confirm)!!.setOnClickListener {
            agreementListener?.onConfirm()
            dismiss()
        }

        setupAgreementText()

        // Clearing the window's decor background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupAgreementText() {
        // Returns early when the fragment has no view; when called from onViewCreated, the view is
        // already set.
        val view = view ?: return
        val tip = view.findViewById<TextView>(R.id.bgas_tv_agreement_tip_content)!!
        val tipContent = requireContext().getString(R.string.bgas_agreement_dialog_tip_content)
        val userAgreement = requireContext().getString(R.string.bgas_useragree)
        val privacyPolicy = requireContext().getString(R.string.bgas_privacypolicy)
        // Each link span covers only the first occurrence of its phrase in tipContent, so both
        // resource strings must appear exactly as written in the tip text, since indexOf returns
        // -1 otherwise. For example, a phrase found at index 10 with length 8 is linked over
        // characters 10 to 18.
        val span = SpannableString(tipContent)
        span.setSpan(
            ColoredClickableSpan(AccountConfig.getInstance().themeColor) {
                // Opens the user agreement URL when the user-agreement text is tapped.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AccountConfig.getInstance().userAgreementUrl)
                    )
                )
            },
            tipContent.indexOf(userAgreement),
            tipContent.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ColoredClickableSpan(AccountConfig.getInstance().themeColor) {
                // Opens the privacy policy URL when the privacy-policy text is
                // tapped.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AccountConfig.getInstance().privacyUrl)
                    )
                )
            },
            tipContent.indexOf(privacyPolicy),
            tipContent.indexOf(privacyPolicy) + privacyPolicy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what passes taps on to the clickable spans; without it the spans
        // receive no clicks.
        tip.movementMethod = LinkMovementMethod.getInstance()
        tip.text = span
    }


    fun setAgreementListener(agreementListener: AgreementListener) {
        this.agreementListener = agreementListener
    }

}
