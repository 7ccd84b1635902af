package com.ralbenex.accountservices.logic.viewCtl.login

import com.ralbenex.accountservices.api.v2.ASCode
import android.view.View
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import listener.AgreementListener
import util.FastClick

class FastLoginPresenter(val activity: BaseActivity, val accountViewModel: AccountViewModel) {

    private var fastLoginView: LoginActionCallbacks? = null

    /**
     * Agreeing sets agreed to true before logging in, so later submit taps skip the dialog and
     * log in directly.
     */
    private class AgreementConfirmCallback(private val presenter: FastLoginPresenter) : AgreementListener {
        override fun onConfirm() {
            presenter.accountViewModel.agreed.value = true

            presenter.login()
        }
        /**
         * Cancelling leaves agreed unchanged, so the next tap shows the dialog again.
         */
        override fun onCancel() {
        }
    }

    private fun login() {
        activity.showLoadDialog()
        accountViewModel.loginWithThirdAccount { success: Boolean, message: String, code: Int ->
            activity.showToast(message)
            activity.dismissLoadDialog()

            if (!success) {
                // Only failure code "2201" opens the bind-phone page. Other failures only show the
                // message.
                if (code == ASCode.CODE_SYS_FORCE_BIND_MOBILE) {
                    fastLoginView?.apply { this.openBindPhone() }
                }
            } else {
                activity.accountOperationFinish(accountViewModel)
            }
        }
    }

    fun setup(fastLoginControllerView: LoginActionCallbacks) {
        fastLoginView = fastLoginControllerView

        // 根据 agreed 状态，直接登录或先弹出用户协议框
        fastLoginControllerView.submitButton.setOnClickListener {
            if (FastClick.isFastClick())
                return@setOnClickListener

            // A null agreed value counts as false, so the agreement dialog is shown.
            val curAgreed = accountViewModel.agreed.value ?: false
            if (curAgreed) {
                login()
            } else {
                // 弹出勾选用户协议框
                val dialog = AgreementTipDialog()
                dialog.setAgreementListener(AgreementConfirmCallback(this))
                dialog.show(activity.supportFragmentManager, "agreement")
            }
        }

        // backButton 可能不存在
        fastLoginControllerView.backButton?.apply {
            // The back button is shown only once AccountConfig is initialized. Its tap calls
            // showLoginPage(), swapping in the normal login page.
            visibility = if (AccountConfig.instance.isInitialized) View.VISIBLE else View.GONE

            setOnClickListener {
                if (FastClick.isFastClick())
                    return@setOnClickListener

                fastLoginControllerView.showLoginPage()
            }
        }
    }
}
