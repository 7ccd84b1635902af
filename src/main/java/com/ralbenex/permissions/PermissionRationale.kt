/*
 * Turns a list of requested permissions into numbered explanation text, and holds the process-wide
 * dialog settings that every permission screen reads. buildMessage walks the requested permissions
 * and skips those already granted. It looks up each remaining one through getMessageForPermission
 * in the shared messageResIds map, which the companion's init fills with defaults and
 * putMessageRes can override. The companion state is global and mutable, so any change made
 * through it affects every dialog built afterwards.
 */
package com.ralbenex.permissions

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * The order of permissions as passed in sets the numbering used by buildMessage.
 */
class PermissionRationale(val context: Context, vararg val permissions: String) {


    fun buildMessage() : String {

        val message = StringBuilder()
        // True only when read storage is both requested and still missing; it is worked out once,
        // before the loop.
        val hasReadPermission = permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                && !isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Counts only the lines actually written, so skipped permissions leave no gaps: requesting
        // READ, WRITE and CAMERA with none granted gives "1.<read text>\n2.<camera text>\n".
        var index = 1


        for (i in permissions.indices) {
            if (isGranted(permissions[i])) {
                continue
            }
            // When READ_EXTERNAL_STORAGE is also requested and not granted, its text covers
            // storage, so WRITE_EXTERNAL_STORAGE gets no separate line.
            if (permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE && hasReadPermission) {
                continue
            }

            val msg = getMessageForPermission(permissions[i])
            // A permission with no configured text is dropped without using up a number.
            msg?.let {
                message.append(index++).append(".").append(it).append("\n")
            }


        }

        // The result is empty when every permission is granted or none of the missing ones has a
        // message.
        return message.toString()
    }

    fun getMessageForPermission(permission: String): String? {

        // An unknown permission returns null, and so does a resource id of 0 or below, for example
        // one set with putMessageRes(p, 0), so that permission is left out of the message.
        val res = messageResIds[permission] ?: return null

        return if (res > 0) {
            context.getString(res)
        } else {
            null
        }

    }

    /**
     * Checks all the given permissions together through PermissionUtils.
     */
    fun isGranted(vararg permissions: String): Boolean {
        return PermissionUtils.checkPermissions(context, *permissions)
    }

    /**
     * Settings shared by every PermissionRationale, PermissionsDialog and PermissionRequester;
     * dialogs read them when built or shown, so set them before starting a request.
     */
    companion object PermissionRationaleConfig {

        val messageResIds = HashMap<String, Int>()

        var rationaleEnabled = true

        @LayoutRes
        var dialogLayout = R.layout.bgls_dialog_permissions

        @LayoutRes
        var topDialogLayout = R.layout.bgls_dialog_permissions_top

        /**
         * requestWithFlow passes this to the top dialog's showWithDelay.
         */
        var delayMillis = 250L

        @StringRes
        var titleRes = R.string.label_permission_title

        @StringRes
        var positiveRes = R.string.label_permission_positive

        @StringRes
        var negativeRes = R.string.label_permission_negative

        @StringRes
        var settingsPositiveRes = R.string.label_permission_positive_setting

        @DrawableRes
        var backgroundRes = 0


        @ColorRes
        var titleColorRes = 0

        var customFlag = false

        /**
         * Replaces any existing entry, so it can override the defaults added in init.
         */
        fun putMessageRes(permission: String, @StringRes messageRes: Int) {
            messageResIds[permission] = messageRes
        }

        init {
            // 添加常用权限和对应的资源
            messageResIds[Manifest.permission.READ_EXTERNAL_STORAGE] =
                R.string.label_permission_store_rw_usage_desc
            messageResIds[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                R.string.label_permission_store_w_usage_desc
            messageResIds[Manifest.permission.CAMERA] = R.string.label_permission_camera_usage_desc
            messageResIds[Manifest.permission.READ_PHONE_STATE] =
                R.string.label_permission_read_phone_state_usage_desc
            messageResIds[Manifest.permission.RECORD_AUDIO] =
                R.string.label_permission_record_audio_usage_desc
            // These permissions only exist from API 33, so on older devices they get no text and
            // buildMessage skips them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                messageResIds[Manifest.permission.READ_MEDIA_IMAGES] =
                    R.string.label_permission_read_media_images_usage_desc
                messageResIds[Manifest.permission.READ_MEDIA_VIDEO] =
                    R.string.label_permission_read_media_video_usage_desc
                messageResIds[Manifest.permission.READ_MEDIA_AUDIO] =
                    R.string.label_permission_read_media_audio_usage_desc
                messageResIds[Manifest.permission.POST_NOTIFICATIONS] =
                    R.string.label_permission_post_notifications_usage_desc
            }

        }


    }


}
