/*
 * Supplies the account module's default screens and its update check. needAgreePrivacyInit
 * registers the bundled activities in the AccountConfig singleton, and checkUpdateApp fetches app
 * info in a coroutine and reports through a callback. The two init overloads do nothing.
 */
package com.ralbenex.accountservices

import android.app.Activity
import android.app.Application
import android.content.Context
import com.ralbenex.accountservices.interfaces.IInit
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.mem.MemActivity
import com.ralbenex.accountservices.ui.usercenter.BindPhoneActivity
import app.logging.Logger
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.accountservices.logic.UpdateDelegate
import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import kotlinx.coroutines.launch

class AccountServiceInitializer : IInit {

    /**
     * Each slot is filled only while null, so a class the host registered before this call is
     * kept.
     */
    override fun needAgreePrivacyInit(application: Application?) {
        Logger.log("UI Init")

        // 默认会员界面
        if (AccountConfig.instance.memberConfig.memActivity == null) {
            AccountConfig.instance.memberConfig.memActivity(MemActivity::class.java)
        }

        // 默认登录界面
        if (AccountConfig.instance.loginActivityConfig.loginActivity == null) {
            AccountConfig.instance.loginActivityConfig.loginActivity(LoginTemplateActivity::class.java)
        }

        // 绑定手机界面
        if (AccountConfig.instance.loginActivityConfig.bindPhoneActivity == null) {
            AccountConfig.instance.loginActivityConfig.bindPhoneActivity(BindPhoneActivity::class.java)
        }

        // 设置界面
        if (AccountConfig.instance.settingActivityConfig.settingActivity == null) {
            AccountConfig.instance.settingActivityConfig.settingActivity(SettingActivity::class.java)
        }
    }

    override fun init(context: Context) {
    }

    override fun init(activity: Activity) {
    }

    /** Asks the server for the app info; shows the update dialog when asked to, and reports whether an update exists. */
    override fun checkUpdateApp(activity: FragmentActivity, isShowDialog: Boolean, onResult: (Any?) -> Unit): Boolean {
        // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed, and onResult may then never run.
        activity.lifecycleScope.launch {
            val delegate = UpdateDelegate(activity)
            val info = delegate.fetchAccountInfo() as? CheckAppInfoModel
            // An update needs a non-null model, code 0 and data.isUpdate equal to 1. The !! below
            // cannot fail, because update is true only when info is non-null.
            val update = info != null && info.code == 0 && info.data?.isUpdate == 1
            if (update && isShowDialog) delegate.start(info!!)
            onResult(update)
        }
        // Returned before the coroutine finishes, so it says nothing about an update; that result
        // arrives in onResult.
        return true
    }
}
