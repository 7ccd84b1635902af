/*
 * Declares startup hooks taking an Activity, a Context or an Application. checkUpdateApp by
 * default returns false and never calls onResult unless overridden.
 */
package com.ralbenex.accountservices.interfaces

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity

interface IInit {
    fun init(activity: Activity)
    fun init(context: Context)
    fun checkUpdateApp(activity: FragmentActivity, isShowDialog:Boolean,onResult: (Any?) -> Unit): Boolean {
        return false
    }
    fun needAgreePrivacyInit(application: Application?)
}
