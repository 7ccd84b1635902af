/*
 * Shows a document page in a WebView. startActivity stores a page type under "webKey", and
 * onCreate reads it back, enables JavaScript and sets the channel before calling buildUrl.
 * buildUrl sets the title for known types and composes the address from RemoteConfig's privacy
 * URL, the type, a language flag and the channel.
 */
package com.cydevex.app.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.cydevex.app.R
import com.cydevex.app.databinding.WebloadLayoutBinding
import java.util.Locale

class WebLoadActivity : BaseAct() {

    /**
     * Holds the most recently built address; only buildUrl assigns it.
     */
    lateinit var uri: String

    private val binding by lazy { DataBindingUtil.setContentView<WebloadLayoutBinding>(this, R.layout.webload_layout) }

    /**
     * Must be assigned before buildUrl runs. onCreate sets it to "google" just before loading.
     */
    private lateinit var channel: String

    companion object {
        @JvmStatic
        fun startActivity(context: Context, type: String) {
            val intent = Intent(context, WebLoadActivity::class.java)
            intent.putExtra("webKey", type)
            context.startActivity(intent)
        }
    }

    /**
     * Locale.CHINESE, SIMPLIFIED_CHINESE and TRADITIONAL_CHINESE all have the language code "zh",
     * so any zh locale counts. The result is computed once per activity.
     */
    private val isLocaleLanguageToChinese by lazy { //判断是不是中文系统
        val defaultLocale = Locale.getDefault()
        return@lazy defaultLocale.language == Locale.CHINESE.language ||
                defaultLocale.language == Locale.SIMPLIFIED_CHINESE.language ||
                defaultLocale.language == Locale.TRADITIONAL_CHINESE.language
    }

    fun buildUrl(type: String): String {

        // An unrecognised type leaves the title unchanged, but its page is still requested.
        when (type) {
            "userAgreement" -> binding.tvTitle.setText(getString(R.string.wl_user_areement))
            "privacy" -> binding.tvTitle.setText(getString(R.string.wl_privacy))
            "userInfo" -> binding.tvTitle.setText(getString(R.string.wl_user_info))
            "thirdSDK" -> binding.tvTitle.setText(getString(R.string.wl_third_SDK))
        }
        // For example, type "privacy" on an English locale with channel "google" gives <privacy
        // url>/app/privacy?name=compass&os=android&language=en&channelNo=google.
        uri =
            "${com.ralbenex.accountservices.remote.RemoteConfig.getPrivacyUrl()}/app/$type?name=compass&os=android"

        uri += if(!isLocaleLanguageToChinese){
            "&language=en"

        } else {
            "&language=zh"
        }

        if (!TextUtils.isEmpty(channel)) {
            uri += "&channelNo=$channel"
        }
        return uri
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("webKey")
        binding.ibBack.setOnClickListener(this::onBackClick)
        binding.webView.settings.javaScriptEnabled = true
        channel = "google"
        Log.e("TAG", "channel $channel")
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClient()
        // type!! throws if the activity was started without a "webKey" extra; the companion
        // startActivity always supplies one.
        binding.webView.loadUrl(buildUrl(type!!)) // 需要加载的 URL
    }

    /**
     * The toolbar back button takes the same path as the system back key.
     */
    fun onBackClick(view: View) {
        onBackPressed()
    }
}
