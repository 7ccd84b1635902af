/*
 * Shows a LoginDialog whose listener is a LoginResultListener holding the same deferred, so the
 * user's choice feeds the awaited login outcome.
 */
package com.ralbenex.accountservices.logic.purchase

import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.logic.quick.LoginDialog
import kotlinx.coroutines.CompletableDeferred

internal class ShowLoginDialog(
    private val activity: ComponentActivity,
    private val deferred: CompletableDeferred<Boolean>
) : () -> Unit {
    override fun invoke() {
        val dialog = LoginDialog(activity)
        dialog.listener = LoginResultListener(activity, deferred)
        dialog.show()
    }
}
