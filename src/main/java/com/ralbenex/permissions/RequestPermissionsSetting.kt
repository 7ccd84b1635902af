/*
 * An activity result contract that opens the system app details settings page for this package,
 * where the user can change permissions; it yields no result, so the permission state has to be
 * checked again afterwards.
 */
package com.ralbenex.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class RequestPermissionsSetting : ActivityResultContract<Unit, Unit>() {


    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
