/*
 * Turns the outcome of a permission request into exactly one PermissionCallback call: onGranted,
 * onDenied or onDeniedWithSettings. On denial it asks PermissionUtils whether a rationale would be
 * shown and reads the custom flag from PermissionRationale's shared config. Those two values,
 * together with autoShow, pick the branch.
 */
package com.ralbenex.permissions;

import android.util.Log;

import androidx.activity.ComponentActivity;

public abstract class PermissionResultHandler {


    /**
     * @param granted  权限申请结果
     * @param autoShow 自动弹框的标识
     */

    public static final void onRequestPermissionsResult(boolean granted, boolean autoShow, ComponentActivity activity, PermissionCallback callback, String... permissions) {
        // Delegates unchanged, so both entry points behave the same.
        PermissionResultHandler.requestPermissionsResult(granted, autoShow, activity, callback, permissions);
    }


    /**
     * @param granted  权限申请结果
     * @param autoShow 自动弹框的标识
     */
    public static final void requestPermissionsResult(
            boolean granted,
            boolean autoShow,
            ComponentActivity activity,
            PermissionCallback callback,
            String... permissions) {
        if (granted) {
            // A grant calls onGranted alone; neither the rationale check nor the config is read.
            callback.onGranted();
        } else {
            // True when the system would not show a rationale for these permissions.
            boolean shouldShowCustomRequest = !PermissionUtils.INSTANCE.shouldShowRationale(activity, permissions);
            PermissionRationale.PermissionRationaleConfig config = PermissionRationale.PermissionRationaleConfig;
            Log.e("xj_test", "requestPermissionsResult: " + shouldShowCustomRequest + " " + autoShow + "  " + config.getCustomFlag());
            // With the custom flag set, only the rationale state decides. Otherwise only a true
            // autoShow lets a denial without rationale reach onDenied (the go-to-settings dialog).
            if (config.getCustomFlag() ? shouldShowCustomRequest : (autoShow && shouldShowCustomRequest)) {
                callback.onDenied();
            } else {
                // isDefault is true only when the custom flag is off.
                callback.onDeniedWithSettings(!config.getCustomFlag());
            }
        }
    }


}
