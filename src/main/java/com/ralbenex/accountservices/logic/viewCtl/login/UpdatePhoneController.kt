/*
 * Handles the two buttons of a phone-rebinding screen: one requests a verification code for the
 * entered number, the other submits the number and code to rebind the account. bindClicks wires
 * both listeners on the header view. The handlers are extension functions in the companion object,
 * so they can use the controller's activity and view model. Each path drops rapid repeat taps
 * through FastClick, validates the number, and shows a load dialog that the view-model callback
 * dismisses. The code button's text also acts as its state.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.FastClick
import util.PhoneValidator

class UpdatePhoneController(
    val activity: BaseActivity,
    val accountViewModel: AccountViewModel
) {

    fun bindClicks(updatePhoneControllerView: LoginHeaderView) {
        updatePhoneControllerView.submitButton.setOnClickListener {
            onSubmitClick(updatePhoneControllerView)
        }
        updatePhoneControllerView.codeButton.setOnClickListener {
            onGetCodeClick(updatePhoneControllerView, it)
        }
    }

    companion object {
        fun UpdatePhoneController.onGetCodeClick(loginHeaderView: LoginHeaderView, view: View) {
            if (FastClick.isFastClick()) return

            // While the countdown runs, the button reads something like "42s" instead of the
            // get-code string. The tap then returns here, which blocks a second request until the
            // label is restored. The cast assumes the clicked view is a TextView.
            if ((view as TextView).text != activity.getString(R.string.bgas_get_verification_code)) return

            val number = loginHeaderView.getPhoneNumber()
            if (!PhoneValidator.isValid(number)) {
                activity.showToastRes(R.string.bgas_require_correct_phone_number)
                return
            }
            activity.showLoadDialog()

            // 请求获取手机号的验证码
            accountViewModel.getVerificationCodeForUpdatePhone(number) { success, msg ->
                activity.dismissLoadDialog()
                // The server message is shown whether or not the request succeeded.
                activity.showToast(msg)
                if (success) {
                    // The countdown runs in the activity's lifecycleScope and ends with it. It
                    // shows 60s down to 1s, one step per second, then restores the get-code label.
                    activity.lifecycleScope.launch {
                        // 开始倒计时功能
                        for (i in 60 downTo 1) {
                            loginHeaderView.codeButton.text = "${i}s"
                            delay(1_000L)
                        }
                        loginHeaderView.codeButton.text =
                            activity.getString(R.string.bgas_get_verification_code)
                    }
                }
            }
        }


        // 点击 验证手机号码的 提交按钮
        private fun UpdatePhoneController.onSubmitClick(loginHeaderView: LoginHeaderView) {
            if (FastClick.isFastClick()) return
            val phoneNumber = loginHeaderView.getPhoneNumber()
            val verificationCode = loginHeaderView.getVerificationCode()

            if (!PhoneValidator.isValid(phoneNumber)) {
                activity.showToastRes(R.string.bgas_require_correct_phone_number)
                return
            }

            // Only emptiness is checked here. The code's length and format are left to the server.
            if (verificationCode.isEmpty()) {
                activity.showToastRes(R.string.bgas_input_verification_code)
                return
            }

            activity.showLoadDialog()
            accountViewModel.updateBindPhone(
                mobile = phoneNumber,
                code = verificationCode,
            ) { success, msg ->
                activity.dismissLoadDialog()

                // The account operation finishes only on success. The message toast follows in
                // both cases.
                if (success) {
                    activity.accountOperationFinish(accountViewModel)
                }
                activity.showToast(msg)
            }
        }

    }
}
