/*
 * Shows a non-cancelable privacy consent dialog. Its text is built lazily from the app name, a
 * localized tip and a formatted content string. In that content, the agreement and policy phrases
 * become red, enlarged clickable links that open AccountConfig URLs. onCreate inflates the layout
 * and then calls bindContent. The two buttons report to callbacks set through setAgreeListener and
 * setCancelCallback.
 */
package com.ralbenex.accountservices.logic.quick

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.databinding.BgasDialogPrivacyBinding
import com.blankj.utilcode.util.AppUtils
import util.FastClick
import util.ColoredClickableSpan

// 隐私弹框
open class PrivacyDialog(context: Context) : AppCompatDialog(context) {
    lateinit var binding: BgasDialogPrivacyBinding
        private set
    private var contentInit = false
    private var cancelCallback: (() -> Unit)? = null // 外部传递进来的取消
    private var agreeListener: ((dialog: PrivacyDialog) -> Unit)? = null // 外部同意事件


    // 标题
    open val title: String by lazy {
        appName
    }

    open val appName: String by lazy {
        AppUtils.getAppName()
    }
    // 提示
    open val tip: String by lazy {
        // The Chinese locale passes the app name as a format argument; other locales use the
        // string without arguments.
        if (AccountConfig.instance.isLocaleChinese()) {
            context.getString(R.string.welcome_use_app, appName)
        } else {
            context.getString(R.string.welcome_use_app)
        }
    }

    /**
     * Evaluated once; title and appName are read through their overridable getters, so a subclass
     * override changes this text.
     */
    val content: String by lazy {
        context.getString(
            R.string.privacy_policy_user_agreement_content2,
            appName,
            title
        )
    }
    val spannableStringBuilder: SpannableStringBuilder by lazy {
        val spannable = SpannableStringBuilder(content)
        // 协议链接
        val agreementText =
            if (AccountConfig.instance.isLocaleChinese()) "用户协议" else "User Agreement"
        // 隐私政策
        val privacyText =
            if (AccountConfig.instance.isLocaleChinese()) "隐私政策" else "Privacy Policy"

        // indexOf finds only the first occurrence, and a phrase absent from the content (-1) gets
        // no link. For example, English "User Agreement" found at index 20 gets a span over [20,
        // 34).
        val agreementIndex = content.indexOf(agreementText)
        val privacyIndex = content.indexOf(privacyText)
        if (agreementIndex != -1) {
            addClickableSpan(
                spannable,
                agreementIndex,
                agreementIndex + agreementText.length,
                Color.RED,
                true
            ) {
                openUserAgreement(context, it)
            }
        }
        if (privacyIndex != -1) {
            addClickableSpan(
                spannable,
                privacyIndex,
                privacyIndex + privacyText.length,
                Color.RED,
                true
            ) {
                openPrivacyPolicy(context, it)
            }
        }
        spannable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            // For example, a screen 1080 pixels wide gives a dialog 756 pixels wide; the height
            // wraps the content.
            val width = context.resources.displayMetrics.widthPixels
            setLayout((width * 0.7f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        binding = BgasDialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentInit = true
        bindContent()
        // 不可取消
        setCancelable(false)
    }

    /**
     * Needs binding, so it may only be called after onCreate, or the lateinit access throws; the
     * spannable is built once, so repeated calls reuse the same links.
     */
    fun bindContent() {
        binding.run {
            tvTip.text = tip
            btnAgreePrivacyPolicy.setOnClickListener {
                onAgreeClick(it)
            }
            btnDisagreePrivacyPolicy.setOnClickListener {
                onCancelClick(it)
            }
            // LinkMovementMethod is what makes the clickable spans respond to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spannableStringBuilder
        }
    }

    fun setAgreeListener(listener: (dialog: PrivacyDialog) -> Unit) {
        agreeListener = listener
    }

    fun setCancelCallback(cancelCallback: () -> Unit) {
        this.cancelCallback = cancelCallback
    }

    private fun onAgreeClick(v: View?) {
        // Only agree is guarded against fast repeat taps; neither handler dismisses the dialog
        // itself.
        if (FastClick.isFastClick()) return
        agreeListener?.invoke(this)
    }

    private fun onCancelClick(v: View?) {
        cancelCallback?.invoke()
    }

    fun addClickableSpan(
        spannableString: SpannableStringBuilder,
        start: Int,
        end: Int,
        @ColorInt color: Int,
        isUpSize: Boolean,
        onClickListener: View.OnClickListener
    ) {
        // Both spans cover start up to but not including end; INCLUSIVE_EXCLUSIVE means text
        // inserted at start joins the span. The size grows by 10% only when isUpSize is true.
        val sizeSpan = RelativeSizeSpan(1.1f)
        spannableString.setSpan(
            ColoredClickableSpan(color, onClickListener),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (isUpSize) {
            spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        fun openUserAgreement(context: Context, v: View) {
            // Links open only when the dialog's context is an Activity; otherwise the click does
            // nothing.
            val activity = if (context is Activity) {
                context
            } else {
                null
            }
            activity?.let {
                val intent = Intent(Intent.ACTION_VIEW)
                val targetUrl = AccountConfig.instance.getUserAgreementUrl()
                intent.data = Uri.parse(targetUrl)
                it.startActivity(intent)
            }
        }

        fun openPrivacyPolicy(context: Context, v: View) {
            val activity = if (context is Activity) {
                context
            } else {
                null
            }
            activity?.let {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(AccountConfig.instance.getPrivacyUrl())
                it.startActivity(intent)
            }
        }
    }
}
