/*
 * Shows a privacy dialog over an activity with no layout. Cancelling closes the dialog and the
 * activity. Agreeing launches a coroutine that navigates for a result, reads the login result from
 * the account manager and finishes with SUCCESS_CODE, FAIL_CODE or no result code set.
 */
package com.ralbenex.accountservices.logic.quick

import com.ralbenex.accountservices.api.v2.ASCode
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.launch
import app.logging.Logger
import nav.NavForResultUtil
import registry.LoginRegistry

class QuickLoginAct : BaseActivity() {

    companion object {
        /**
         * Result codes passed to setResult: SUCCESS_CODE when login or the quick-login check
         * succeeds, FAIL_CODE when no other login activity exists.
         */
        const val SUCCESS_CODE = 888
        const val FAIL_CODE = 889

    }


    override fun getLayoutId(): Int = 0

    override fun onFirstResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this activity with the account manager before the dialog is built and shown.
        AccountManager.getInstance().register(this)

        val dialog = LoginPrivacyDialog(this)
        dialog.setCancelCallback {
            dialog.dismiss()
            finish()
        }

        dialog.setAgreeListener {
            lifecycleScope.launch {

                NavForResultUtil.startActivityForResult(this@QuickLoginAct, true)

                // With no login result the coroutine just returns, leaving the dialog shown and
                // the activity running.
                val result = AccountManager.getInstance().getLoginResult() ?: return@launch
                dismissLoadDialog()

                Logger.logWithTag("test", "login result: ${result.code}")

                // On the force-bind-mobile code, the result is FAIL_CODE when there is no other
                // login activity. Otherwise a quick-login check decides, and a failed check
                // finishes without setting any result code.
                if (result.code == ASCode.CODE_SYS_FORCE_BIND_MOBILE) {

                    LoginRegistry.getOtherLoginAct() ?: run {
                        setResult(FAIL_CODE)

                        dialog.dismiss()
                        finish()

                        return@launch
                    }

                    // privacyStatus is 1 when the agreement config is enabled, otherwise 0.
                    val privacyStatus = if (AccountConfig.getInstance().getAgreementConfig().isEnabled()) {
                        1
                    } else {
                        0
                    }

                    val checkResult = AccountManager.getInstance().checkQuickLogin(privacyStatus)
                    if (checkResult.ifSuccess) {
                        setResult(SUCCESS_CODE)
                    }

                    dialog.dismiss()
                    finish()
                } else {
                    // For any other code, success sets SUCCESS_CODE, and either way the dialog is
                    // dismissed and the activity finished.
                    if (result.ifSuccess) {
                        setResult(SUCCESS_CODE)

                        dialog.dismiss()
                        finish()
                    } else {
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        }
        dialog.show()
    }
}
