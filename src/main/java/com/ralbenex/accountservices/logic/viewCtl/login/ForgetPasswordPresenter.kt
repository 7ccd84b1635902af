/*
 * Wires the forgot-password page to the view model. The submit tap checks the phone, the new
 * password and the code, asks for a password reset, and leaves the page on success. The code
 * button requests a reset code; on success it runs a 60-second countdown in its own label, which
 * blocks repeat requests until it ends. Every request opens the loading dialog first and closes it
 * in its callback, and the returned message is shown as a toast either way.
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
 * Presenter for 'forget_psd' page
 */
class ForgetPasswordPresenter(val activity: BaseActivity, private val accountViewModel: AccountViewModel) {
    fun setListeners(forgetPSDControllerView: LoginHintView) {
        // 确定重新设置密码按钮
        forgetPSDControllerView.submitButton.setOnClickListener {
            if (FastClick.isFastClick())
                return@setOnClickListener

            val account = forgetPSDControllerView.phoneNumber
            val verifyCode = forgetPSDControllerView.verificationCode
            val password = forgetPSDControllerView.newPassword

            // Checks run phone, then password, then code. Only the first failure is reported, and
            // nothing is sent.
            if (!PhoneValidator.isValid(account)) {
                activity.showToastRes(R.string.bgas_require_correct_phone_number)
                return@setOnClickListener
            }

            if (password.isEmpty()) {
                activity.showToastRes(R.string.bgas_input_password)
                return@setOnClickListener
            }

            if (verifyCode.isEmpty()) {
                activity.showToastRes(R.string.bgas_input_verification_code)
                return@setOnClickListener
            }

            activity.showLoadDialog()
            // resetPassword takes the password before the code, not in the order the fields were
            // read. On success the back dispatcher closes this page, as if back were pressed.
            accountViewModel.resetPassword(account, password, verifyCode) { success: Boolean, message: String ->
                activity.dismissLoadDialog()
                activity.showToast(message)
                if (success) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // 获取验证码
        forgetPSDControllerView.codeButton.setOnClickListener {
            if (FastClick.isFastClick())
                return@setOnClickListener

            val textView = it as TextView
            // Only the idle label starts a request. While the countdown shows something like
            // "15s", taps do nothing.
            if (textView.text == activity.getString(R.string.bgas_get_verification_code)) {
                val account = forgetPSDControllerView.phoneNumber
                if (!PhoneValidator.isValid(account)) {
                    activity.showToastRes(R.string.bgas_require_correct_phone_number)
                    return@setOnClickListener
                }

                activity.showLoadDialog()
                accountViewModel.getVerificationCodeForResetPsd(account) { success: Boolean, message: String ->
                    activity.dismissLoadDialog()
                    activity.showToast(message)
                    if (success) {
                        // 如果成功的话每隔1秒回调一次
                        activity.lifecycleScope.launch {
                            // Counts from 60s to 1s at one-second steps, then restores the
                            // get-code label, so a new request is possible about 60 seconds after
                            // a success.
                            for (i in 60 downTo 1) {
                                forgetPSDControllerView.codeButton?.text = "${i}s"
                                delay(1000)
                            }
                            forgetPSDControllerView.codeButton?.text = activity.getString(R.string.bgas_get_verification_code)
                        }
                    }
                }
            }
        }

    }
}
