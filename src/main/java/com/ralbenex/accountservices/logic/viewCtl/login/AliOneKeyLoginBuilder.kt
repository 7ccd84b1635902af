/*
 * Prepares a one-key login the same way AliOneKeyLogin does and returns the builder so calls can
 * chain. It resolves the assigned or default AliAccountConfig, stores it on the AccountConfig
 * singleton, then passes the activity, view model, login type and a toBindPhone callback to the
 * first IAli found by ServiceLoader. Unlike AliOneKeyLogin, the default config here keeps the
 * library's own login button text.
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

class AliOneKeyLoginBuilder {


    /**
     * When set before configure, this config is used as is. When null, each configure call builds
     * a new default.
     */
    var aliAccountConfig: AliAccountConfig? = null

    /**
     * The provider is created inside this call, so set aliAccountConfig first. If ServiceLoader
     * finds no IAli, configure still returns this and nothing else happens.
     */
    fun configure(activity: Activity, accountViewModel: AccountViewModel, loginType: Int, toBindPhone: () -> Unit):AliOneKeyLoginBuilder{
        val accountConfig = AccountConfig.getInstance()

        // 未设置自定义配置时使用默认配置
        val aliConfig = aliAccountConfig ?: AliAccountConfig().apply {
            setLayoutAndDelegate(
                R.layout.bgas_ali_one_key_login,
                object : AliAuthDelegate {}
            )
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

        // This overwrites the singleton's current config before the provider lookup.
        accountConfig.setAliConfig(aliConfig)

        // 通过 ServiceLoader 查找一键登录的实现
        ServiceLoader.load<IAli>(IAli::class.java, AliOneKeyLoginBuilder::class.java.classLoader)
            .firstOrNull()?.newProvider(activity, accountViewModel, loginType, toBindPhone)

        return this
    }



    fun setOnActivityResult(onActivityResult: (Int, Int, android.content.Intent?) -> Unit){

    }
}
