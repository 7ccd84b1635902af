/*
 * Gates actions behind login using the Login singleton. requireLogin runs the block at once when
 * logged in. Otherwise it calls beforeLogin and hands a result callback to Login's launcher, and
 * handleLoginResult resolves that result. awaitLogin instead suspends until the raw resultCode
 * arrives.
 */
package com.ralbenex.accountservices.logic

import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 登录拦截器：已登录时直接执行 loggedInBlock，否则拉起登录界面，
 * 登录成功后再执行 loggedInBlock
 * */
fun Context.requireLogin(
    owner: LifecycleOwner?,
    registry: ActivityResultRegistry,
    beforeLogin: (() -> Unit)?,
    onLoginCancelled: (() -> Unit)?,
    loggedInBlock: () -> Unit
) {
    // When already logged in, the block runs synchronously and neither beforeLogin nor
    // onLoginCancelled is called.
    if (isLoggedIn()) {
        loggedInBlock()
    } else {
        beforeLogin?.invoke()
        val callback = ActivityResultCallback<ActivityResult> { result ->
            handleLoginResult(loggedInBlock, onLoginCancelled, result)
        }
        launchLogin(owner, registry, callback)
    }
}

/**
 * 针对 activity 进行登录的特别定制，使用起来更加方便
 */
fun ComponentActivity.requireLoginInActivity(
    beforeLogin: (() -> Unit)?,
    onLoginCancelled: (() -> Unit)?,
    loggedInBlock: () -> Unit
) {
    requireLogin(this, activityResultRegistry, beforeLogin, onLoginCancelled, loggedInBlock)
}

/**
 * Any resultCode other than the success code, including RESULT_CANCELED, counts as cancellation; a
 * null onLoginCancelled makes that a no-op.
 */
private fun handleLoginResult(
    loggedInBlock: () -> Unit,
    onLoginCancelled: (() -> Unit)?,
    activityResult: ActivityResult
) {
    // 888 表示登录成功
    if (activityResult.resultCode == QuickLoginAct.SUCCESS_CODE) {
        loggedInBlock()
    } else {
        onLoginCancelled?.invoke()
    }
}

/**
 * 是否已经登录
 */
fun Context.isLoggedIn() = Login.getInstance().isLoggedIn

/**
 * 启动登录
 */
fun Context.launchLogin(
    owner: LifecycleOwner?,
    registry: ActivityResultRegistry,
    callback: ActivityResultCallback<ActivityResult>
) = Login.getInstance().getLoginActivityResultLauncher(this, owner, registry, callback)

/**
 * 挂起直到登录界面返回，结果为登录界面的 resultCode
 */
suspend fun Context.awaitLogin(
    registryOwner: LifecycleOwner?,
    registry: ActivityResultRegistry
): Int = suspendCancellableCoroutine<Int> { cont ->
    try {
        // Resumes with the raw resultCode, so callers must compare it to the success code
        // themselves.
        Login.getInstance().getLoginActivityResultLauncher(
            this, registryOwner, registry, ActivityResultCallback<ActivityResult> { result ->
                cont.resume(result.resultCode)
            }
        )
    } catch (ex: Exception) {
        // A failure while obtaining the launcher is rethrown from awaitLogin.
        cont.resumeWithException(ex)
    }
}

/**
 * 仅仅拉起界面而不进行其他的操作
 */
fun Activity.startLoginActivity() {
    // No callback is registered, so the login result is not observed.
    startActivity(Login.getInstance().createLoginIntent(this))
}
