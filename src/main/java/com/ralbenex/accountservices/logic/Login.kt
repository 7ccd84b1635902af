/*
 * Starts the configured login screen and returns its result in one of two ways. The registry
 * variant registers and launches at once, and the registration is removed after the first result
 * or when the owner is destroyed. The caller variant only registers a launcher and leaves
 * launching to the caller. Both build their intent through createLoginIntent.
 */
package com.ralbenex.accountservices.logic

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.AccountConfig
import session.UserSession
import kotlin.jvm.internal.Ref

class Login {

    fun getLoginActivityResultLauncher(
        context:  Context,
        owner: LifecycleOwner?,
        activityResultRegistry: ActivityResultRegistry,
        activityResultCallback: ActivityResultCallback<ActivityResult>
    ): ActivityResultLauncher<Intent> {
        // Captured by both the result lambda and the lifecycle observer, and assigned in apply
        // before launch, so either one can unregister the launcher.
        var activityResult: ActivityResultLauncher<Intent>? = null
        // Set once the result callback has unregistered, so onDestroy does not unregister a second
        // time.
        val isUnregister = Ref.BooleanRef()
        // Unregister the launcher if the owner is destroyed before a result arrives
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                if (!isUnregister.element) {
                    activityResult?.unregister()
                }
                owner.lifecycle.removeObserver(this)
            }
        })
        return activityResultRegistry.register(
            "activity_rq#login",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            activityResultCallback.onActivityResult(result)
            // Unregisters right after the first result, so each call to this method handles
            // exactly one login result.
            activityResult?.unregister()
            activityResult = null
            isUnregister.element = true
        }.apply {
            activityResult = this
            // Launches at once, so the returned launcher is already in use when the caller
            // receives it.
            activityResult?.launch(createLoginIntent(context))
        }
    }

    fun getLoginActivityResultLauncher(
        activityResultCaller: ActivityResultCaller,
        activityResultCallback: ActivityResultCallback<Int>
    ): ActivityResultLauncher<Unit> {
        // Returns the raw result code as an Int, so the callback gets values such as
        // Activity.RESULT_OK and never sees the returned Intent.
        return activityResultCaller.registerForActivityResult(object : ActivityResultContract<Unit, Int>() {
            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }

            override fun createIntent(context: Context, input: Unit): Intent {
                return createLoginIntent(context)
            }
        }, activityResultCallback)
    }


    fun createLoginIntent(context: Context): Intent {
        val intent = AccountConfig.getInstance().loginActivityConfig.loginActivity?.let {
            Intent(
                context, it
            )
        }
        // Throws when no login activity class is configured, so every launch path fails before
        // anything starts.
        return intent ?: throw NullPointerException("LoginActivity is null, please set LoginActivity in Login ")
    }

    val isLoggedIn: Boolean get() {
        return UserSession.currentUser != null
    }

    companion object {
        private var instance: Login? = null
        fun getInstance(): Login {
            // Locked second check, so threads that race on first use all get the same Login.
            return instance ?: synchronized(Login::class.java) {
                instance ?: Login().also { instance = it }
            }
        }
    }
}
