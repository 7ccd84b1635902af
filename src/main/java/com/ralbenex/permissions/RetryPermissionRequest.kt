/*
 * The retry handle given to listener.showRationale: retry requests the stored permissions again
 * and passes the outcome to PermissionResultHandler with showSettings true. If the activity has
 * been collected, retry does nothing and the listener is never called.
 */
package com.ralbenex.permissions

internal class RetryPermissionRequest(private val target: PermissionRequester) :
    PermissionRequest {

    fun getTarget(): PermissionRequester {
        return target
    }

    override fun retry() {

        // 重试权限请求
        val activity = target.activity.get() ?: return
        PermissionUtils.requestMultiplePermissions(
            activity,
            *target.permissions
        ) { allGranted ->
            PermissionResultHandler.requestPermissionsResult(allGranted, true, activity, getTarget().listener, *getTarget().permissions)
        }
    }
}
