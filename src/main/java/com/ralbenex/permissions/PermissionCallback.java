package com.ralbenex.permissions;

/**
 * PermissionResultHandler calls exactly one of onGranted, onDenied or onDeniedWithSettings per
 * result.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied();

    void showRationale(PermissionRequest request);

    /**
     * 出现永久拒绝时回调
     */
    void onDeniedWithSettings(boolean isDefault);
}
