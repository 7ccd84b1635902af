/*
 * Wires the bind-phone page to the view model. The submit tap checks the phone number and code,
 * then either registers with the phone or binds it, depending on the bindAndLogin flag, and
 * finishes the account operation on success. The code button asks the view model for a
 * verification code; on success it runs a 60-second countdown in its own label, and that label
 * also blocks repeat requests. Each request opens the loading dialog first and closes it in its
 * callback.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.FastClick
import util.PhoneValidator

/**
 * Presenter for 'bind_phone' page
 */
class BindPhonePresenter(val activity: BaseActivity, val accountViewModel: AccountViewModel) {
    /**
     * bindAndLogin (bind and sign in, rather than a plain bind) picks the view-model calls for both
     * the submit tap and the code request, so one flag drives the whole page.
     */
    fun setListeners(bindPhoneControllerView: LoginFooterView, bindAndLogin: Boolean) {
        bindPhoneControllerView.submitButton.setOnClickListener {
            // A tap for which FastClick.isFastClick() returns true is ignored before any field is
            // read.
            if (FastClick.isFastClick())
                return@setOnClickListener

            val account = bindPhoneControllerView.phoneNumber
            val verifyCode = bindPhoneControllerView.verificationCode

            // Checks run phone first, then code. The first failure shows its toast and returns
            // before the loading dialog opens, so there is nothing to dismiss.
            if (!PhoneValidator.isValid(account)) {
                activity.showToastRes(R.string.bgas_require_correct_phone_number)
                return@setOnClickListener
            }

            if (verifyCode.isEmpty()) {
                activity.showToastRes(R.string.bgas_input_verification_code)
                return@setOnClickListener
            }

            activity.showLoadDialog()

            // With bindAndLogin the phone is used to register, and the plain finish call is made.
            // Otherwise the phone is bound, and the finish call also gets 890. On failure the
            // dialog closes and the page stays open.
            if (bindAndLogin) {
                accountViewModel.registerWithPhone(account, verifyCode) { success: Boolean, message: String ->
                    activity.dismissLoadDialog()

                    if (success) {
                        activity.accountOperationFinish(accountViewModel)
                    }
                }
            } else {
                accountViewModel.bindPhone(account, verifyCode) { success: Boolean, message: String ->
                    activity.dismissLoadDialog()

                    if (success) {
                        activity.accountOperationFinish(accountViewModel, 890)
                    }
                }
            }
        }
        // 获取验证码
        bindPhoneControllerView.codeButton.setOnClickListener {
            if (FastClick.isFastClick())
                return@setOnClickListener

            val textView = it as TextView
            // The label doubles as state. During the countdown it reads like "42s", which differs
            // from the get-code string, so taps do nothing until the countdown puts the string
            // back.
            if (textView.text == activity.getString(R.string.bgas_get_verification_code)) {
                val account = bindPhoneControllerView.phoneNumber
                if (!PhoneValidator.isValid(account)) {
                    activity.showToastRes(R.string.bgas_require_correct_phone_number)
                    return@setOnClickListener
                }

                activity.showLoadDialog()

                // One callback serves both request kinds, so the toast and the countdown behave
                // the same in either mode.
                val onCodeResult = { success: Boolean, message: String ->
                    activity.dismissLoadDialog()
                    activity.showToast(message)

                    if (success) {
                        // 如果成功的话每隔1秒回调一次
                        activity.lifecycleScope.launch {
                            // Shows "60s", then "59s", down to "1s", one step per second. It then
                            // restores the label, so a new code can be asked for about 60 seconds
                            // after a success. Running in lifecycleScope ends the loop if the
                            // activity is destroyed.
                            for (i in 60 downTo 1) {
                                bindPhoneControllerView.codeButton.text = "${i}s"
                                delay(1000)
                            }
                            bindPhoneControllerView.codeButton.text =
                                activity.getString(R.string.bgas_get_verification_code)
                        }
                    }
                }

                if (bindAndLogin) {
                    accountViewModel.getVerificationCodeForBindPhoneAndLogin(account, onResult = onCodeResult)
                } else {
                    accountViewModel.getVerificationCodeForBindPhone(account, onResult = onCodeResult)
                }
            }
        }
    }
}
