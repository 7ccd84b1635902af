/*
 * Requests and checks runtime permissions through an activity's ActivityResultRegistry. Each
 * request wraps its contract in a ResultLauncherWrapper, which registers under a fresh random key,
 * launches once and unregisters after the first result, so nothing has to be registered in
 * advance. When MANAGE_EXTERNAL_STORAGE is the only permission, it goes through a settings
 * contract instead of the runtime dialog, and its outcome is read back from Environment.
 * checkPermissions counts a permission newer than the device's SDK, per MIN_SDK_BY_PERMISSION, as
 * granted. Callers learn the outcome through a Boolean callback.
 */
package com.ralbenex.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.SimpleArrayMap
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import java.util.UUID

internal object PermissionUtils {
    fun requestPermissions(
        activity: ComponentActivity,
        vararg permissions: String,
        callBack: (allGranted : Boolean) -> Unit
    ) {
        // Both branches yield a contract with no useful output, so the outcome is learned by
        // checking the permissions again once the launched screen returns.
        val contract: ActivityResultContract<Unit, Unit> =
            if (SDK_INT >= Build.VERSION_CODES.R) {
                // Only the exact string, alone in the list, picks the storage contract; inside a
                // longer list it goes through RequestPermissionsSetting with the rest.
                if (permissions.size == 1 && permissions[0] == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                    RequestManageExternalStoragePermissionSetting()
                } else {
                    RequestPermissionsSetting()
                }
            } else {
                RequestPermissionsSetting()
            }
        val requestLauncher = ResultLauncherWrapper(contract)
        // callBack gets true only if every permission passes checkPermissions after the screen
        // returns.
        requestLauncher.registerWithCallback(activity.activityResultRegistry) {
            callBack(checkPermissions(activity, *permissions))
        }
        requestLauncher.launch(Unit)
    }

    fun requestMultiplePermissions(
        activity: ComponentActivity,
        vararg permissions: String,
        callBack: (allGranted : Boolean) -> Unit
    ) {
        val permissionSize = permissions.size
        if (permissionSize == 1) {
            if (permissions[0] == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                requestManageStorage(activity, callBack)
                return
            }
        }
        // When everything is already granted, callBack runs at once and nothing is registered or
        // launched.
        if (checkPermissions(activity, *permissions)) {
            return callBack(true)
        }
        val contract: ActivityResultContract<Array<String>, Map<String, Boolean>> = ActivityResultContracts.RequestMultiplePermissions()
        val requestLauncher = ResultLauncherWrapper(contract)
        requestLauncher.registerWithCallback(activity.activityResultRegistry) { stringBooleanMap ->
            Log.e("xj_test", "requestMultiplePermissions: stringBooleanMap "+stringBooleanMap.values )

            // Any false result clears allGranted. An empty result map, from an interrupted or
            // cancelled request, grants nothing.
            var allGranted = stringBooleanMap.isNotEmpty()
            // return@forEach only leaves the current lambda call, so the loop goes on, but
            // allGranted stays false; {CAMERA=true, RECORD_AUDIO=false} gives false.
            stringBooleanMap.values.forEach { isGranted ->
                isGranted.takeIf {
                    it
                } ?: kotlin.run {
                    allGranted = false
                    return@forEach
                }
            }
            callBack(allGranted)
        }
        // Copies the vararg into a plain Array<String>, the input type RequestMultiplePermissions
        // takes.
        val args: Array<String> = Array(permissions.size) { permissions[it] }
        requestLauncher.launch(args)
    }

    /**
     * Request the MANAGE_EXTERNAL_STORAGE permission
     */
    fun requestManageStorage(activity: ComponentActivity, callBack: (allGranted : Boolean) -> Unit) {
        if (checkPermissions(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            return callBack(true)
        }
        Log.e("xj_test", "requestMultiplePermissions: " )
        // Below R there is no such permission to ask for, so callBack hears it is not granted.
        if (SDK_INT < Build.VERSION_CODES.R) return callBack(false)

        val request = RequestManageExternalStoragePermissionSetting()
        val requestLauncher = ResultLauncherWrapper(request)
        requestLauncher.registerWithCallback(activity.activityResultRegistry) {
            // Success is read from Environment after the settings screen closes, not from the
            // contract's result.
            callBack(checkPermissions(activity, "android.permission.MANAGE_EXTERNAL_STORAGE"))
        }
        requestLauncher.launch(Unit)
    }

    /**
     * Check whether has the permission
     */
    fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        // An empty list passes, so calling this with no permissions returns true.
        for (permission in permissions) {
            // On R+ storage access stands for this permission, and the permissions after it are
            // still checked.
            if (permission == "android.permission.MANAGE_EXTERNAL_STORAGE" && SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) return false
                continue
            }
            // A permission the running SDK does not know is skipped, so it never makes the check
            // fail.
            if (isSupportedOnSdk(permission) && !isPermissionGranted(context, permission)) {
                return false
            }
        }
        return true
    }

    fun isSupportedOnSdk(permission: String): Boolean {
        // Permissions absent from the map have no minimum. READ_MEDIA_IMAGES maps to TIRAMISU
        // (33), so on SDK 32 this returns false.
        val minSdk = MIN_SDK_BY_PERMISSION[permission]
        return minSdk == null || SDK_INT >= minSdk
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        Log.e("xj_test", "hasSelfPermission:$permission  " + ContextCompat.checkSelfPermission(context,permission) )
        // A RuntimeException from checkSelfPermission counts as not granted.
        return try {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: RuntimeException) {
            false
        }
    }
    /**
     * Whether to show the Rationale of permission
     */
    fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean {
        // Returns true as soon as any one permission needs a rationale.
        if (permissions.isEmpty()) return false
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true
            }
        }
        return false
    }

    class ResultLauncherWrapper<I, O>(private val actualContract: ActivityResultContract<I, O>) : ActivityResultLauncher<I>() {

        /**
         * Set only by registerWithKey; calling launch or unregister before registering throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var actualLauncher: ActivityResultLauncher<I>

        override fun getContract(): ActivityResultContract<I, O> = actualContract

        override fun unregister() {
            actualLauncher.unregister()
        }

        override fun launch(input: I, options: ActivityOptionsCompat?) {
            actualLauncher.launch(input, options)
        }

        override fun launch(input: I) {
            actualLauncher.launch(input)
        }

        fun registerWithCallback(registry: ActivityResultRegistry, callback: ActivityResultCallback<O>) {
            // A new random key each time keeps simultaneous requests from sharing a registry
            // entry.
            val key = UUID.randomUUID().toString()
            registerWithKey(key, registry, callback)
        }

        fun registerWithKey(key: String, registry: ActivityResultRegistry,
            callback: ActivityResultCallback<O>
        ) {
            actualLauncher = registry.register(key, actualContract) { result ->
                callback.onActivityResult(result)
                // The callback runs first, then the key is released, so each wrapper delivers one
                // result.
                unregister()
            }
        }

    }

    class RequestPermissionContract : ActivityResultContract<Intent, Boolean>() {

        /**
         * The caller builds the Intent, and it is launched unchanged.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any result other than RESULT_OK, including a cancelled screen, reads as false.
            return resultCode == Activity.RESULT_OK
        }

    }

    /**
     * Minimum SDK per permission, used by isSupportedOnSdk; below that level checkPermissions
     * counts the permission as granted.
     */
    private val MIN_SDK_BY_PERMISSION = SimpleArrayMap<String, Int?>(13).apply {
        put("com.android.voicemail.permission.ADD_VOICEMAIL", Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        put("android.permission.READ_CALL_LOG", Build.VERSION_CODES.JELLY_BEAN)
        put("android.permission.READ_EXTERNAL_STORAGE", Build.VERSION_CODES.JELLY_BEAN)
        put("android.permission.WRITE_CALL_LOG", Build.VERSION_CODES.JELLY_BEAN)
        put("android.permission.BODY_SENSORS", Build.VERSION_CODES.KITKAT_WATCH)
        put("android.permission.SYSTEM_ALERT_WINDOW", Build.VERSION_CODES.M)
        put("android.permission.WRITE_SETTINGS", Build.VERSION_CODES.M)
        put("android.permission.READ_PHONE_NUMBERS", Build.VERSION_CODES.O)
        put("android.permission.ANSWER_PHONE_CALLS", Build.VERSION_CODES.O)
        put("android.permission.ACCEPT_HANDOVER", Build.VERSION_CODES.P)
        put("android.permission.ACCESS_MEDIA_LOCATION", Build.VERSION_CODES.Q)
        put("android.permission.ACCESS_BACKGROUND_LOCATION", Build.VERSION_CODES.Q)
        put("android.permission.READ_MEDIA_IMAGES", Build.VERSION_CODES.TIRAMISU)
        put("android.permission.READ_MEDIA_VIDEO", Build.VERSION_CODES.TIRAMISU)
    }

    /**
     * SOURCE retention keeps the annotation to compile time only, and its values 1 to 3 are plain
     * Int constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class StoragePermissionStatus {
        companion object {
            const val STORAGE_GRANTED: Int = 1
            const val STORAGE_READ_MEDIA_VISUAL_USER_SELECTED: Int = 2
            const val STORAGE_DENIED: Int = 3
        }
    }

}
