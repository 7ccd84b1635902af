/*
 * Adds the same login requirement to a Unit-input launcher. caller may be an activity or a
 * fragment, and failure reaches callback as a bare Int. delegate, caller and callback are lateinit
 * and must be set before launch. The contract and unregistration are forwarded to delegate.
 */
package com.ralbenex.accountservices.logic

import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.AccountConfig
import session.UserSession

class MemRegisterResultLauncher : ActivityResultLauncher<Unit>() {

    lateinit var delegate: ActivityResultLauncher<Unit>
    lateinit var caller: ActivityResultCaller

    override fun unregister() {
        delegate.unregister()
    }

    override fun getContract(): ActivityResultContract<Unit, *> {
        return delegate.contract
    }

    lateinit var callback: ActivityResultCallback<Int>

    override fun launch(input: Unit, options: ActivityOptionsCompat?) {
        if (UserSession.getToken().isNullOrBlank() && AccountConfig.instance.getRemoteConfig()?.loginBeforeMemPage == true) {
            // The delegate runs only after this login launcher (registered by key, as launching is
            // after STARTED) reports success.
            val host = caller as? ComponentActivity ?: (caller as Fragment).requireActivity()
            // The caller is passed as lifecycle owner only when it is one, while the host activity
            // supplies the result registry.
            Login.getInstance().getLoginActivityResultLauncher(host, caller as? LifecycleOwner, host.activityResultRegistry) {
                // callback is read when the login result arrives.
                onLoginResult(input, options, callback, it.resultCode)
            }

        } else {
            delegate.launch(input, options)
        }
    }

    private fun onLoginResult(input: Unit, options: ActivityOptionsCompat?, callback: ActivityResultCallback<Int>, result: Int) {
        // 888 表示登录成功
        if (result == QuickLoginAct.SUCCESS_CODE) {
            delegate.launch(input, options)
        } else {
            delegate.unregister()
            // Failure sends the plain Int 3, not an ActivityResult, after delegate has been
            // unregistered.
            callback.onActivityResult(3)
        }
    }


}
