/*
 * Runs the third-party login through AccountViewModel when invoked as a no-argument function, then
 * routes the result. Success closes the host activity, the force-bind-mobile code hands over to
 * toBindPhone, and any other result only closes the loading dialog. activity, toBindPhone and
 * viewModel must be assigned before invoke, because reading an unassigned lateinit property
 * throws.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.widget.Toast
import com.ralbenex.accountservices.api.v2.ASCode
import android.app.Activity
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import app.logging.ToastUtil

internal class AliLoginAction : () -> Unit {

    lateinit var activity: Activity
    lateinit var toBindPhone: () -> Unit
    lateinit var loadingHelper: AliOneKeyLoginBuilder
    lateinit var viewModel: AccountViewModel

    override fun invoke() {
        // The lateinit properties are read once here, so the callback uses the values present at
        // invoke time even if they are reassigned before the result arrives.
        val host = activity
        val model = viewModel
        // Every branch dismisses the load dialog, and msg is toasted whatever the outcome. Only
        // code "2201" calls toBindPhone.
        model.loginWithThirdAccount { success, msg, code ->
            when {
                // success is tested first, so a successful result never reaches the bind-phone
                // branch, whatever its code.
                success -> {
                    (host as? BaseActivity)?.dismissLoadDialog()
                    // A BaseActivity host goes through accountOperationFinish, which runs more
                    // account requests before it sets a result and finishes. A plain Activity is
                    // finished at once, without any result code being set.
                    if (host is BaseActivity) {
                        host.accountOperationFinish(model)
                    } else {
                        host.finish()
                    }
                }

                code == ASCode.CODE_SYS_FORCE_BIND_MOBILE -> {
                    (host as? BaseActivity)?.dismissLoadDialog()
                    toBindPhone()
                }

                else -> {
                    (host as? BaseActivity)?.dismissLoadDialog()
                }

            }
            ToastUtil.show(host, msg, Toast.LENGTH_SHORT)

        }
    }

}
