/*
 * Turns the login page's activity result into a suspending call by registering a one-shot launcher
 * on the activity's result registry.
 */
package nav

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ralbenex.accountservices.logic.Login
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object NavForResultUtil {
    /** Opens the login page and suspends until it returns its result. */
    suspend fun startActivityForResult(activity: ComponentActivity, bindAndLogin: Boolean): ActivityResult =
        suspendCancellableCoroutine { cont ->
            val intent: Intent = Login.getInstance().createLoginIntent(activity).putExtra("isBindAndLogin", bindAndLogin)
            // Declared before registration so that the result callback can unregister the same
            // launcher it belongs to.
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register("nav_for_result", ActivityResultContracts.StartActivityForResult()) {
                launcher?.unregister()
                // The registration is removed both on result and on cancellation, and isActive
                // stops a cancelled continuation from being resumed.
                if (cont.isActive) cont.resume(it)
            }
            cont.invokeOnCancellation { launcher?.unregister() }
            launcher?.launch(intent)
        }
}
