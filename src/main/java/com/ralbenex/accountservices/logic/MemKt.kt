/*
 * Makes opening the page built by Mem.getInstance().createMemIntent wait for login when the user
 * is not logged in and the remote config's loginBeforeMemPage flag is true. interceptLogin
 * suspends until the login flow ends and returns true only if login was cancelled.
 * interceptLoginThen and interceptLoginAsync report the outcome through proceed and cancel
 * callbacks instead. On every route, an exception while starting login is printed and treated as
 * permission to proceed. The startMem functions store the source page on Mem.getInstance() before
 * starting its intent.
 */
@file:JvmName("MemKt")

package com.ralbenex.accountservices.logic

import android.widget.Toast
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.AccountConfig
import app.logging.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * True means the login was cancelled; false means the caller may go on.
 */
suspend fun ComponentActivity.awaitLogin(): Boolean {
    return interceptLogin()
}


/**
 * Lets a Unit-input launcher start without passing the Unit argument.
 */
fun ActivityResultLauncher<Unit>.launchUnit() {
    launch(Unit)
}

/**
 * 拦截登录
 * @receiver ComponentActivity
 * @return Boolean 是否被拦截
 */
suspend fun ComponentActivity.interceptLogin(): Boolean = suspendCancellableCoroutine {
    // A null remote config does not compare equal to true, so it counts as no login required.
    if (!isLoggedIn() && AccountConfig.instance.getRemoteConfig()?.loginBeforeMemPage == true) {
        try {
            requireLoginInActivity(
                beforeLogin = {
                    ToastUtil.show(this, getString(R.string.bgas_please_login), Toast.LENGTH_SHORT)
                },
                onLoginCancelled = { it.resume(true) },
                loggedInBlock = { it.resume(false) },
            )
        } catch (e: Exception) {
            // A failure to start login resumes with false, so the caller proceeds as if no login
            // were needed.
            e.printStackTrace()
            it.resume(false)
        }
    } else {
        it.resume(false)
    }
}


/**
 * 是否拦截登录，如果弹出登录，当前方法onProceed不会马上执行
 * @receiver Context
 * @param onProceed Function0<Unit> 登录成功或者不需要登录时回调
 * @param onCancel Function0<Unit> 登录取消时回调
 */
fun Context.interceptLoginThen(onProceed: () -> Unit, onCancel: () -> Unit) {
    if (!isLoggedIn()) {
        val config = AccountConfig.instance.getRemoteConfig()
        if (config != null && config.loginBeforeMemPage) {
            try {
                // 没有可用的 ComponentActivity 时不做任何处理
                val activity = this as? ComponentActivity ?: ActivityUtils.getTopActivity() as? ComponentActivity
                if (activity != null) {
                    // interceptLoginAsync checks login state and config again once its coroutine
                    // runs on the main thread.
                    interceptLoginAsync(activity, onProceed, onCancel)
                }
                // Returns even when no activity was found, so onProceed is skipped rather than run
                // directly.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Reached when the user is logged in, when the flag is off or the config is missing, or when
    // finding the activity threw.
    onProceed.invoke()
}

/**
 * 异步的方式拦截登录
 * @param activity ComponentActivity
 * @param onProceed Function0<Unit> 登录成功或者不需要登录时回调
 * @param onCancel Function0<Unit> 登录取消时回调
 */
fun interceptLoginAsync(activity: ComponentActivity, onProceed: () -> Unit, onCancel: () -> Unit) {
    // The coroutine belongs to the activity's lifecycle, so it is cancelled if the activity is
    // destroyed first.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        if (!activity.isLoggedIn() && AccountConfig.instance.getRemoteConfig()?.loginBeforeMemPage == true) {
            try {
                activity.requireLoginInActivity(
                    beforeLogin = {
                        ToastUtil.show(activity, activity.getString(R.string.bgas_please_login), Toast.LENGTH_SHORT)
                    },
                    onLoginCancelled = onCancel,
                    loggedInBlock = onProceed
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure to start login goes to onProceed, never to onCancel.
                onProceed.invoke()
            }
        } else {
            onProceed.invoke()
        }
    }
}


fun Context.startMemActivityDefault() {
    // Passes the literal string "null", not a null reference.
    startMemActivity("null")
}

fun Context.startMemActivity(fromSourcePage: String) {
    // The cancel callback is empty, so a cancelled login leaves the current screen as it is.
    interceptLoginThen(onProceed = {
        Mem.getInstance().sourcePage = fromSourcePage
        startActivity(Mem.getInstance().createMemIntent(this))
    }, {})
}

/**
 * 使用协程等待登录完成后跳转MEM页面
 */
fun ComponentActivity.startMemActivityAfterLogin(fromSourcePage: String) {
    lifecycleScope.launch {
        val cancelled = awaitLogin()
        if (!cancelled) {
            Mem.getInstance().sourcePage = fromSourcePage
            startActivity(Mem.getInstance().createMemIntent(this@startMemActivityAfterLogin))
        }

    }
}
