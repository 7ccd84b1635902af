/*
 * Offers ComponentActivity extension entry points that check permissions, optionally explain them,
 * request them and route the outcome to a PermissionCallback. The calls form a chain.
 * requestWithCamera adds CAMERA and calls requestWithDialog, which answers at once when everything
 * is granted. Otherwise it builds a PermissionsDialog as the listener for requestWithListener,
 * which sets the showSettings flag before requestWithFlow does the work. A PermissionRequester
 * instance only bundles the activity, listener and permissions so that RetryPermissionRequest can
 * repeat the request later.
 */
package com.ralbenex.permissions

import android.Manifest
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

class PermissionRequester(
    act: ComponentActivity,
    val listener: PermissionCallback,
    vararg permission: String
) {


    /**
     * Only this class can set it; RetryPermissionRequest reads it to repeat the same request.
     */
    var permissions: Array<out String>
        private set
    /**
     * Held weakly so a pending retry does not keep the activity alive; the retry gives up once it
     * has been cleared.
     */
    val activity: WeakReference<ComponentActivity>

    companion object {

        // JvmStatic lets Java call this as a static method with the activity as first argument;
        // from Kotlin the companion must be in scope, for example through
        // with(PermissionRequester).
        @JvmStatic
        fun ComponentActivity.requestWithCamera(
            shouldShowRationale: Boolean,
            otherPermission: Array<String>,
            callback: (Boolean) -> Unit
        ) {
            requestWithDialog(
                shouldShowRationale,
                Manifest.permission.CAMERA, *otherPermission,
                callback = callback
            )
        }


        fun ComponentActivity.requestWithListener(
            shouldShowRationale: Boolean,
            vararg permission: String,
            listener: PermissionCallback
        ) {
            // showSettings becomes true if the caller asks for it or PermissionUtils reports that
            // a rationale should be shown for these permissions.
            requestWithFlow(
                (shouldShowRationale
                        || PermissionUtils.shouldShowRationale(this, *permission)),
                *permission, listener = listener
            )
        }

        /**
         * 带弹窗处理的权限请求入口
         */
        fun ComponentActivity.requestWithDialog(
            shouldShowRationale: Boolean,
            vararg permission: String,
            callback: (Boolean) -> Unit
        ) {
            // 检查权限是否已授予
            if (PermissionUtils.checkPermissions(this, *permission)) {
                callback(true)
            } else {
                // The dialog is built with both flags on, so it offers settings after a permanent
                // denial and reappears after a plain denial before handing the final answer to
                // callback.
                requestWithListener(
                    shouldShowRationale,
                    *permission,
                    listener = PermissionsDialog(this, true, true, *permission, callback = callback)
                )
            }
        }

        /**
         * 核心权限请求处理
         */
        fun ComponentActivity.requestWithFlow(
            showSettings: Boolean,
            vararg permission: String,
            listener: PermissionCallback,
            useDelay: Boolean = true
        ) {

            // 检查权限状态
            if (PermissionUtils.checkPermissions(this, *permission)) {
                // When everything is already granted, the listener hears onGranted and no request
                // is made.
                listener.onGranted()
            } else {
                // 检查是否配置开启top弹窗
                if (PermissionRationale.PermissionRationaleConfig.rationaleEnabled) {
                    // The top dialog appears after delayMillis while the system request runs, and
                    // is dismissed in the result callback before the outcome is handled.
                    val rationaleView = PermissionTopDialog(this, *permission)
                    rationaleView.showWithDelay(PermissionRationale.PermissionRationaleConfig.delayMillis)
                    PermissionUtils.requestMultiplePermissions(
                        this,
                        *permission
                    ) { allGranted ->
                        rationaleView.dismiss()
                        PermissionResultHandler.requestPermissionsResult(
                            allGranted, showSettings,
                            this,
                            listener,
                            *permission
                        )
                    }

                } else {
                    if (showSettings) {
                        // No request is made here; the listener receives a retry object and starts
                        // the request itself, for example when the PermissionsDialog confirm
                        // button calls retry.
                        listener.showRationale(
                            RetryPermissionRequest(
                                PermissionRequester(
                                    this,
                                    listener,
                                    *permission
                                )
                            )
                        )
                    } else {
                        // 发起权限请求
                        PermissionUtils.requestMultiplePermissions(
                            this,
                            *permission
                        ) { allGranted ->
                            PermissionResultHandler.requestPermissionsResult(allGranted, showSettings, this, listener, *permission)
                        }
                    }

                }

            }
        }

    }

    /**
     * Stores the constructor arguments; only the activity is wrapped in a weak reference.
     */
    init {
        this.permissions = permission
        this.activity = WeakReference(act)
    }


}
