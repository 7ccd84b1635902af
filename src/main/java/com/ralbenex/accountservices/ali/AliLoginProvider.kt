/*
 * Starts the carrier's number auth on an activity and, once a token arrives, stores it in
 * AccountManager and runs an AliLoginAction that signs the number in. The order is fixed: create
 * the helper with its listener, set the SDK info from the configured app id, then request a token
 * with a 5000 ms timeout. The listener fires later, on the SDK's schedule. A failure only shows
 * the SDK's message as a short toast.
 */
package com.ralbenex.accountservices.ali

import android.widget.Toast
import android.app.Activity
import app.logging.ToastUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.PhoneBindHelper
import com.ralbenex.accountservices.logic.viewCtl.login.AliLoginAction
import com.ralbenex.accountservices.logic.viewCtl.login.AliOneKeyLoginBuilder
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.accountservices.manager.IAli

/** One-key sign-in through the carrier's number auth (registered for ServiceLoader): its token signs the SIM's number in. */
class AliLoginProvider : IAli {
    /**
     * This four-argument form supplies the default bind step, which opens the bind-phone page in
     * bind-and-sign-in mode.
     */
    override fun newProvider(activity: Activity, viewModel: AccountViewModel, loginType: Int, ali: Boolean) =
        newProvider(activity, viewModel, loginType) { PhoneBindHelper.bindPhone(activity, true) }

    override fun newProvider(activity: Activity, viewModel: AccountViewModel, loginType: Int, toBindPhone: () -> Unit) {
        val helper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val token = TokenRet.fromJson(ret)
                // A success callback whose parsed code is not success is dropped silently, so
                // neither the token nor the action is touched.
                if (token.code != ResultCode.CODE_SUCCESS) return
                // Must run before the action: AccountManager keeps this token as the pending
                // answer that its one-key sign-in (type -1) sends to the server.
                AccountManager.getInstance().setMobileToken(token.token)
                AliLoginAction().also {
                    it.activity = activity
                    it.toBindPhone = toBindPhone
                    it.loadingHelper = AliOneKeyLoginBuilder()
                    it.viewModel = viewModel
                }.invoke()
            }

            override fun onTokenFailed(ret: String) = ToastUtil.show(activity, TokenRet.fromJson(ret).msg, Toast.LENGTH_SHORT)
        })
        helper.setAuthSDKInfo(AccountConfig.getInstance().appId)
        helper.getLoginToken(activity, 5000)
    }
}
