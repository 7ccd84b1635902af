/*
 * An activity result contract, available from API 30, that opens the system all-files-access
 * settings page for this app's package. It returns no result, so the caller learns nothing from it
 * and has to check the permission state itself afterwards.
 */
package com.ralbenex.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
class RequestManageExternalStoragePermissionSetting : ActivityResultContract<Unit, Unit>() {


    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            .setData(Uri.fromParts("package", context.packageName, null))
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
