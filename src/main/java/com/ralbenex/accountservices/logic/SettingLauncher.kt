/*
 * Opens the settings screen configured in AccountConfig through the shared SettingNavigator.
 */
package com.ralbenex.accountservices.logic

import android.app.Activity

fun Activity.startSettingActivity() {
    val intent = SettingNavigator.current.createSettingIntent(this)
    startActivity(intent)
}
