/*
 * Shows the membership service description page from app assets in a WebView, filling in the app
 * name, a contact email and a list of VIP service descriptions. onFirstResume collects these from
 * AppUtils and AccountConfig, enables JavaScript, installs ServiceDescWebClient and loads the
 * page. When loading finishes, the client calls the page's JavaScript functions with the values.
 */
package com.ralbenex.accountservices.logic.web.servicesdesc

import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import com.blankj.utilcode.util.AppUtils

class MbServiceDescAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {
    class ServiceDescWebClient(
        private val binding: BgasSubAgreementWebloadLayoutBinding,
        private val appName: String,
        private val appName1: String,
        private val email: String,
        private val act: MbServiceDescAct,
        private val vipServices: List<String>
    ) : WebViewClient() {
        /**
         * Called after the page loads; the name and email setters run first, then one
         * addVipServicesDesc call per list entry in list order, and an empty list adds nothing.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.webMain.evaluateJavascript(
                "javascript:setAppName('${appName}')",
                this::onAppNameResult
            )
            binding.webMain.evaluateJavascript(
                "javascript:setAppName1('${appName1}')",
                this::onAppName1Result
            )
            binding.webMain.evaluateJavascript("javascript:setEmail('${email}')", this::onEmailResult)
            // Logs the whole list at error level, tagged with the activity's simpleName.
            Log.e(act.simpleName, "onPageFinished: ${vipServices}")
            vipServices.forEach {
                binding.webMain.evaluateJavascript(
                    "javascript:addVipServicesDesc('${it}')",
                    this::onVipServiceResult
                )
            }
        }

        /**
         * The result callbacks discard the script return values.
         */
        private fun onAppNameResult(r: String?) {

        }

        private fun onAppName1Result(r: String?) {

        }

        private fun onEmailResult(r: String?) {

        }

        private fun onVipServiceResult(r: String?) {

        }

    }

    fun onBackClicked(v: View?) {
        finish()
    }

    override fun onFirstResume() {
        binding.tvTitle.text = "会员服务说明"
        binding.ibLeft.setOnClickListener(this::onBackClicked)
        val appName = AppUtils.getAppName()
        // Both name values come from the same AppUtils call, so setAppName and setAppName1 receive
        // the same text.
        val appName1 = AppUtils.getAppName()
        val email = AccountConfig.getInstance().agreementConfig.email
        val vipServices = AccountConfig.getInstance().agreementConfig.vipServices

        val webSettings = binding.webMain.getSettings()
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        binding.webMain.webChromeClient = WebChromeClient();
        // The activity is passed in only so the client can use its simpleName as the log tag.
        binding.webMain.webViewClient = ServiceDescWebClient(
            binding,
            appName,
            appName1,
            email,
            this,
            vipServices
        )
        // Loading starts only after the client is set.
        binding.webMain.loadUrl("file:///android_asset/html/MbServiceDescription.html")
    }
}
