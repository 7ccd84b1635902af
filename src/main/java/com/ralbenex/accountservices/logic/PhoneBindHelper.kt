/*
 * Opens the bind-phone page set in the login activity config and passes the mode as the
 * isBindAndLogin extra. When no page is configured, it does nothing.
 */
package com.ralbenex.accountservices.logic

import android.app.Activity
import android.content.Intent
import com.ralbenex.accountservices.AccountConfig

object PhoneBindHelper {
    /** Opens the configured bind-phone page; bindAndLogin picks bind-and-sign-in over a plain bind. */
    @JvmStatic
    fun bindPhone(activity: Activity, bindAndLogin: Boolean) {
        val page = AccountConfig.instance.loginActivityConfig.bindPhoneActivity ?: return
        activity.startActivity(Intent(activity, page).putExtra("isBindAndLogin", bindAndLogin))
    }
}
