/*
 * Bridges LoginDialog's button result to a CompletableDeferred. A declined dialog leaves the
 * deferred untouched. A confirmed one launches login and completes the deferred with whether the
 * resultCode was 888.
 */
package com.ralbenex.accountservices.logic.purchase

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralbenex.accountservices.logic.launchLogin
import kotlinx.coroutines.CompletableDeferred

internal class LoginResultListener(
    private val activity: ComponentActivity,
    private val deferred: CompletableDeferred<Boolean>
) : (Dialog, Boolean) -> Unit {

    override fun invoke(dialog: Dialog, confirmed: Boolean) {
        handleDialogResult(dialog, confirmed)
    }

    private fun handleDialogResult(dialog: Dialog, confirmed: Boolean) {
        // Declining returns without completing the deferred, so anyone awaiting it keeps waiting
        // unless something else completes it.
        if (!confirmed) return

        val callback = ActivityResultCallback<ActivityResult> { result ->
            deliverResult(deferred, result)
        }
        val registry = activity.activityResultRegistry

        // The activity serves as both the lifecycle owner and the source of the result registry.
        activity.launchLogin(
            activity,
            registry,
            callback
        )
    }

    companion object {
        private fun deliverResult(
            deferred: CompletableDeferred<Boolean>,
            activityResult: ActivityResult
        ) {
            // 888 表示登录成功
            val loggedIn = activityResult.resultCode == 888
            deferred.complete(loggedIn)
        }
    }
}
