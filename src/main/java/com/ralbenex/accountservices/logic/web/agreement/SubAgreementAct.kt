/*
 * Shows the auto-renewal service agreement page from app assets in a WebView and fills in company,
 * email and contract details from AccountConfig. onFirstResume gathers the values, enables
 * JavaScript, installs AgreementWebClient and loads the page. Once loading finishes, the client
 * calls the page's setter functions with those values.
 */
package com.ralbenex.accountservices.logic.web.agreement

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity

class SubAgreementAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {
    /**
     * Holds the values to inject and pushes them into the page through the binding's WebView
     * rather than the view argument it is handed.
     */
    class AgreementWebClient(
        private val binding: BgasSubAgreementWebloadLayoutBinding,
        private val company: String,
        private val company1: String,
        private val email: String,
        private val signContract: String,
        private val otherInfo: String
    ) : WebViewClient() {
        /**
         * Runs after the page loads, so the page's JavaScript setters exist by the time each
         * evaluateJavascript call is made; each value is inserted as a single-quoted string
         * literal.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.webMain.evaluateJavascript(
                "javascript:setCompany('${company}')",
                this::onCompanyResult
            )
            binding.webMain.evaluateJavascript(
                "javascript:setCompany1('${company1}')",
                this::onCompany1Result
            )
            binding.webMain.evaluateJavascript(
                "javascript:setEmail('${email}')",
                this::onEmailResult
            )
            binding.webMain.evaluateJavascript(
                "javascript:setSignContract('${signContract}')",
                this::onSignContractResult
            )
            // Skipped for blank text, so an empty otherInfo never triggers setOtherInfo.
            if (otherInfo.isNotBlank()) {
                binding.webMain.evaluateJavascript(
                    "javascript:setOtherInfo('${otherInfo}')",
                    this::onOtherInfoResult
                )
            }
        }

        /**
         * The result callbacks ignore whatever the scripts return.
         */
        private fun onCompanyResult(r: String?) {

        }

        private fun onCompany1Result(r: String?) {

        }

        private fun onEmailResult(r: String?) {

        }

        private fun onSignContractResult(r: String?) {

        }

        private fun onOtherInfoResult(r: String?) {

        }
    }

    fun onBackClicked(v: View?) {
        finish()
    }

    override fun onFirstResume() {
        binding.tvTitle.text = "自动续费服务协议"
        binding.ibLeft.setOnClickListener(this::onBackClicked)
        val company = AccountConfig.getInstance().agreementConfig.companyName
        val company1 = "本公司"
        val email = AccountConfig.getInstance().agreementConfig.email
        val signContract = AccountConfig.getInstance().agreementConfig.signContract
        val otherInfo = ""
        val webSettings = binding.webMain.getSettings()
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        binding.webMain.webChromeClient = WebChromeClient();
        // The client is installed before loadUrl so it is already in place when the page's finish
        // event fires.
        binding.webMain.webViewClient = AgreementWebClient(
            binding,
            company,
            company1,
            email,
            signContract,
            otherInfo
        )
        binding.webMain.loadUrl("file:///android_asset/html/SubServiceAgreement.html")
    }
}
