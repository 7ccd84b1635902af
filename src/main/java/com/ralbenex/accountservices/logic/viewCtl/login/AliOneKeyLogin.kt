/*
 * Starts a one-key phone login. It takes the AliAccountConfig assigned by the caller, or builds a
 * default one from the bundled layout, the agreement and privacy titles and URLs, and the colours.
 * It stores that config on the AccountConfig singleton. It then passes the activity, view model,
 * login type and flag to the first IAli implementation that ServiceLoader finds. The config is
 * stored before newProvider runs, and if no implementation is registered the call does nothing.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.manager.AliAccountConfig
import com.ralbenex.accountservices.manager.AliAuthDelegate
import com.ralbenex.accountservices.manager.IAli
import java.util.ServiceLoader

class AliOneKeyLogin {

    /**
     * Assign this before startAliLogin to replace the whole default config. While it is null, each
     * call builds a fresh default.
     */
    var aliAccountConfig: AliAccountConfig? = null

    fun startAliLogin(activity: Activity, accountViewModel: AccountViewModel, loginType: Int, ali: Boolean) {
        val accountConfig = AccountConfig.getInstance()
        // 未设置自定义配置时使用默认配置
        val aliConfig = aliAccountConfig ?: AliAccountConfig().apply {
            // The empty anonymous AliAuthDelegate compiles only if every AliAuthDelegate member
            // has a default body, so only those defaults apply.
            setLayoutAndDelegate(
                R.layout.bgas_ali_one_key_login,
                object : AliAuthDelegate {}
            )
            setLogBtnText("本机号码一键绑定")
            // Both privacy titles are wrapped in 《》 brackets around the localized string.
            setAppPrivacyOne(
                "《${activity.getString(R.string.bgas_setting_user_agreement_privacy)}》",
                AccountConfig.getInstance().getUserAgreementUrl()
            )
            setAppPrivacyTwo(
                "《${activity.getString(R.string.bgas_setting_privacy_policy)}》",
                AccountConfig.getInstance().getPrivacyUrl()
            )
            setAppPrivacyColors(Color.BLACK, ContextCompat.getColor(activity, R.color.bgas_mem_bg))
        }

        // This replaces any config stored on the singleton earlier, and it happens before the
        // provider is created.
        accountConfig.setAliConfig(aliConfig)

        // 通过 ServiceLoader 查找一键登录的实现
        ServiceLoader.load(IAli::class.java, AliOneKeyLogin::class.java.classLoader)
            .firstOrNull()?.newProvider(activity, accountViewModel, loginType, ali)
    }

}
