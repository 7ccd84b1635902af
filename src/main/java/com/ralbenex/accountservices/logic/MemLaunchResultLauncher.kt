/*
 * Wraps another Intent launcher so that a launch first requires login when the session token is
 * empty and loginBeforeMemPage is on. delegate, activity and callback are lateinit and must be set
 * before launch. The contract and unregistration are forwarded to delegate. The login result then
 * decides whether delegate runs or callback gets a failure.
 */
package com.ralbenex.accountservices.logic

import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.ralbenex.accountservices.AccountConfig
import session.UserSession

class MemLaunchResultLauncher : ActivityResultLauncher<Intent>() {
    override fun getContract(): ActivityResultContract<Intent, *> {
        return delegate.contract
    }

    lateinit var delegate: ActivityResultLauncher<Intent>
    lateinit var activity: ComponentActivity

    override fun unregister() {
        delegate.unregister()
    }

    lateinit var callback: ActivityResultCallback<ActivityResult>

    override fun launch(input: Intent, options: ActivityOptionsCompat?) {
        // A null or blank token counts as logged out.
        if (UserSession.getToken().isNullOrBlank() && AccountConfig.instance.getRemoteConfig()?.loginBeforeMemPage == true) {
            // A new login launcher is registered (by key, as launching is after STARTED) and launched
            // on every call; the wrapped intent is launched only after it reports success.
            Login.getInstance().getLoginActivityResultLauncher(activity, activity, activity.activityResultRegistry) {
                // callback is read when the login result arrives, not when launch is called.
                onLoginResult(input, options, callback, it.resultCode)
            }

        } else {
            delegate.launch(input, options)
        }
    }

    private fun onLoginResult(input: Intent, options: ActivityOptionsCompat?, callback: ActivityResultCallback<ActivityResult>, result: Int) {
        // 888 表示登录成功
        if (result == QuickLoginAct.SUCCESS_CODE) {
            delegate.launch(input, options)
        } else {
            // After any non-success code, delegate is unregistered and this wrapper cannot launch
            // it again.
            unregister()
            // Reports result code 3 with no data in place of the delegate's result.
            callback.onActivityResult(
                ActivityResult(
                    3,
                    null
                )
            )
        }
    }


}
