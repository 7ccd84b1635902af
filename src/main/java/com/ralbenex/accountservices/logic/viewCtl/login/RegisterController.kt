/*
 * Handles the register form of a LoginToggleView. The register button checks phone, code and
 * password, requires agreement acceptance (ticked, or confirmed in AgreementTipDialog), registers
 * through AccountViewModel, then logs in with the same credentials. The code button requests a
 * registration SMS code and counts down 60 seconds on its own label. That label also acts as the
 * state, because sending is allowed only while the default text is shown. Both handlers ignore
 * taps that FastClick flags, and nothing is wired until bindView is called.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.AgreementListener

class RegisterController(val activity: BaseActivity, val accountViewModel: AccountViewModel) {

    private var view: LoginToggleView? = null

    // 设置 toggle 视图
    fun bindView(registerControllerView: LoginToggleView) {
        view = registerControllerView

        with(registerControllerView) {
            // The click lambdas call the extension handlers with registerControllerView as
            // receiver, so the handlers read fields from the view that was bound.
            getRegisterButton().setOnClickListener { view: View -> onRegisterClick(view) }
            // 获取验证码点击事件
            getRegisterCodeButton().setOnClickListener { view: View -> onSendCodeClick(view) }
        }

    }

    private fun LoginToggleView.onRegisterClick(view: View){
        // Checks run in order and stop at the first failure with a toast. For example, a valid
        // phone with an empty code shows the input-code toast, and the password is never checked.
        if (!util.FastClick.isFastClick()) {

            val code = getRegisterCode()
            val phone = getPhoneNumber()
            val pwd = getPassword()

            if (!util.PhoneValidator.isValid(phone)) {
                activity.showToastRes(R.string.bgas_require_correct_phone_number)
                return
            }
            if (code.isEmpty()) {
                activity.showToastRes(R.string.bgas_input_verification_code)
                return
            }
            if (pwd.isEmpty()) {
                activity.showToastRes(R.string.bgas_input_password)
                return
            }


            // 注册成功后自动登录
            val next: () -> Unit = {

                activity.showLoadDialog()

                with(accountViewModel) {

                    // dismissLoadDialog runs on both success and failure, before the result is
                    // checked.
                    register(phone, pwd, code) { success, message ->
                        activity.dismissLoadDialog()

                        // When registration fails, the flow stops here without showing its
                        // message.
                        if (success) {
                            // Logs in with the phone and password just registered. Only a
                            // successful login finishes through accountOperationFinish.
                            loginWithPassword(phone, pwd) { result, loginMessage ->
                                if (result) {
                                    activity.accountOperationFinish(accountViewModel)
                                }
                            }
                        }
                    }
                }




            }

            // 检测有没有勾选用户协议
            if (isChecked()) next()
            else {
                // 没有勾选的话，打开一个dialog
                AgreementTipDialog().apply {
                    // Cancel does nothing. Confirm accepts for the user and continues with
                    // registration.
                    setAgreementListener(object : AgreementListener {
                        override fun onCancel() = Unit

                        override fun onConfirm(){
                            // Ticking the checkbox means the next register tap calls next
                            // directly, without the dialog.
                            this@onRegisterClick.setChecked(true)
                            next()
                        }

                    })

                }.show(activity.supportFragmentManager, "agreement")

            }

        }
    }

    private fun LoginToggleView.onSendCodeClick(view: View){

        // The label comparison on the next line stops a new request while the button shows a
        // countdown.
        if (!util.FastClick.isFastClick()) {

            // 倒计时中不再重复发送
            if ((view as TextView).text == activity.getString(R.string.bgas_get_verification_code)) {

                val phone = getPhoneNumber()

                // An invalid phone only shows a toast, and no request or loading dialog starts.
                if (util.PhoneValidator.isValid(phone)) {

                    activity.showLoadDialog()

                    accountViewModel.getVerificationCodeForRegister(phone) { success: Boolean, message: String ->
                        activity.dismissLoadDialog()
                        // The returned message is shown whether or not sending succeeded.
                        activity.showToast(message)

                        if (success)
                            // The countdown runs in lifecycleScope, so it is cancelled when the
                            // activity's lifecycle is destroyed.
                            activity.lifecycleScope.launch {
                                // With time starting at 60, the button reads "60s", "59s" down to
                                // "1s", one second apart.
                                var time = 60

                                while (time > 0) {
                                    getRegisterCodeButton().text = "${time}s"
                                    delay(1000)
                                    time--
                                }

                                // Restoring the default label after about 60 seconds is what
                                // allows sending again.
                                getRegisterCodeButton().text = activity.getString(R.string.bgas_get_verification_code)
                            }

                    }
                } else activity.showToastRes(R.string.bgas_require_correct_phone_number)
            }
        }
    }

}
