/*
 * Wires a LoginSwitchView's login and get-code buttons to AccountViewModel requests for phone
 * login by password or by verification code. bindView must run first: it stores the view and
 * installs click listeners that debounce through FastClick and validate the phone number. The
 * login handler builds a login closure and runs it at once when the agreement box is ticked, or
 * only after the user confirms AgreementTipDialog. A successful login hands off to
 * accountOperationFinish, while the code button sends a code and then runs a 60-second countdown
 * in the activity's lifecycleScope.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import listener.AgreementListener
import util.FastClick
import util.PhoneValidator
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginController(val activity: BaseActivity, val accountViewModel: AccountViewModel) {

    /**
     * Set only by bindView, and reading it before then throws. The click handlers use the view
     * passed to them rather than this field.
     */
    lateinit var loginView: LoginSwitchView

    /**
     * 手机账号登录
     */
    private fun onLoginClick(loginView: LoginSwitchView, controller: LoginController, clickedView: View?) {
        if (FastClick.isFastClick()) {
            // 快速点击，直接返回
            return
        }
        // 获取登录视图中输入的手机号码、验证码和密码
        val phoneNumber = loginView.getPhoneNumber()
        // The code and the password are both read whatever the mode; the mode check below decides
        // which one matters.
        val code = loginView.getLoginCode()
        val password = loginView.getPassword()

        // 检查输入的手机号码是否合法
        if (PhoneValidator.isValid(phoneNumber).not()) {
            // 如果手机号码不合法，显示提示信息并返回
            controller.activity.showToastRes(R.string.bgas_require_correct_phone_number)
            return
        }
        // Stays a no-op until a mode branch replaces it. Building the request as a closure lets
        // the same call run either straight away or later from the dialog's onConfirm.
        var login: () -> Unit = {}
        // isPasswordLogin() picks password mode. Only the field for the chosen mode is checked
        // for empty.
        if (loginView.isPasswordLogin()) {
            // 如果登录视图是密码登录模式
            if (password.isEmpty()) {
                // 如果密码为空，显示提示信息并返回
                controller.activity.showToastRes(R.string.bgas_input_password)
                return
            }
            // Nothing is sent until login() is called. On failure the loading dialog closes and
            // msg is dropped. On success msg is toasted, and accountOperationFinish shows its own
            // loading dialog before finishing the activity.
            login = {
                controller.activity.showLoadDialog()
                controller.accountViewModel.loginWithPassword(phoneNumber, password, onResult = { isSuccess, msg ->
                    controller.activity.dismissLoadDialog()
                    if (isSuccess) {
                        controller.activity.showToast(msg)
                        controller.activity.accountOperationFinish(accountViewModel)
                    }
                })
            }
        } else {
            // 如果登录视图是验证码登录模式
            if (code.isEmpty()) {
                // 如果验证码为空，显示提示信息并返回
                controller.activity.showToastRes(R.string.bgas_input_verification_code)
                return
            }
            // Same shape as the password closure, but the code goes to loginWithVerificationCode.
            login = {
                controller.activity.showLoadDialog()
                // 调用ViewModel提交验证码登录请求
                controller.accountViewModel.loginWithVerificationCode(phoneNumber, code, onResult = { isSuccess, msg ->
                    controller.activity.dismissLoadDialog()
                    if (isSuccess) {
                        controller.activity.showToast(msg)
                        controller.activity.accountOperationFinish(accountViewModel)
                    }
                })
            }
        }
        // 密码和验证码都为空时提示输入验证码
        if (password.isEmpty() && code.isEmpty()) {
            controller.activity.showToastRes(R.string.bgas_input_verification_code)
            return
        }
        // 检查是否已同意用户协议
        if (loginView.isChecked()) {
            // The return keeps the agreement dialog from being shown when the box is already
            // ticked.
            login()
            return
        }
        // 如果未同意用户协议，显示协议对话框
        val dialog = AgreementTipDialog().apply {
            // 设置协议监听器
            setAgreementListener(object : AgreementListener {
                // The box is ticked before logging in, so a later click on the same view skips the
                // dialog. onCancel changes nothing, and no request is sent.
                override fun onConfirm() {
                    // 标记用户已同意协议
                    loginView.setChecked(true)
                    login()
                }

                override fun onCancel() {}

            })
        }
        // 显示协议对话框
        dialog.show(controller.activity.supportFragmentManager, "agreement")
    }

    /**
     * 处理获取验证码的逻辑
     *
     * @param controller LoginController对象，用于管理登录流程
     * @param loginView  LoginSwitchView对象，包含用户界面组件
     * @param clickedView View对象，用户交互的视图
     *
     */
    private fun onGetCodeClick(controller: LoginController, loginView: LoginSwitchView, clickedView: View?) {
        if (FastClick.isFastClick()) {
            // 快速点击，直接返回
            return
        }

        // 检查用户点击的是否是获取验证码按钮
        val view: TextView = clickedView as TextView // 将传入的View转换为TextView
        // The cast above throws if the clicked view is not a TextView. The label also acts as
        // countdown state: while it reads, for example, "42s", it differs from the get-code
        // string, so the click is ignored until the countdown restores it.
        if (view.text != controller.activity.getString(R.string.bgas_get_verification_code)) return
        // 获取用户输入的手机号码
        val phoneNumber = loginView.getPhoneNumber()

        // 验证手机号码的合法性
        if (PhoneValidator.isValid(phoneNumber).not()) {
            // 显示提示信息，要求输入正确的手机号码
            controller.activity.showToastRes(R.string.bgas_require_correct_phone_number)
            return
        }

        // 发送验证码请求
        controller.activity.showLoadDialog()
        // The countdown starts only after the server reports success, so on failure the label
        // keeps its get-code text and the button can be clicked again.
        controller.accountViewModel.sendLoginCode(phoneNumber, onResult = { isSuccess, msg ->
            controller.activity.dismissLoadDialog()
            if (isSuccess) {
                controller.activity.showToast(msg)
                // 验证码发送成功，开始倒计时
                controller.activity.lifecycleScope.launch {
                    // 设置初始倒计时时间为60秒
                    var secondsRemaining = 60
                    // Starting at 60 with a 1000 ms delay, the label shows 60s down to 1s over
                    // about a minute and then resets. The coroutine belongs to lifecycleScope, so
                    // if the activity is destroyed first it is cancelled and the reset never runs.
                    while (secondsRemaining > 0) {
                        // 更新UI显示剩余时间
                        loginView.getLoginCodeButton()?.text = "${secondsRemaining}s"
                        // 等待1秒
                        delay(1000)
                        secondsRemaining--
                    }
                    // 倒计时结束，恢复获取验证码按钮的显示文本
                    loginView.getLoginCodeButton()?.text = controller.activity.getString(R.string.bgas_get_verification_code)
                }
            }
        })
    }

    /**
     * The code button is optional: when getLoginCodeButton returns null it gets no listener, and
     * the countdown's label updates are skipped as well.
     */
    fun bindView(loginControllerView: LoginSwitchView) {
        loginView = loginControllerView
        // 为登录按钮设置点击监听器
        loginControllerView.getLoginButton().setOnClickListener {
            // The clicked view is passed along but is not read by onLoginClick.
            onLoginClick(loginControllerView, this@LoginController,it)
        }

        // 为获取验证码按钮设置点击监听器
        loginControllerView.getLoginCodeButton()?.setOnClickListener {
            onGetCodeClick(this@LoginController, loginControllerView, it)
        }

    }
}
