/*
 * Sets up process-wide state when the application starts and exposes it through static companion
 * accessors that delegate to AppHelper. onCreate stores the instance, initialises the utility,
 * screen-scaling, MMKV storage, sound and account libraries, and records a launch timestamp and
 * the locale flag. It calls initServices only if the user has already agreed; otherwise that step
 * waits for a later call. initServices starts and binds the sensor service and configures the
 * member page, analytics names and both payment clients. restartApp wipes stored settings except
 * four flags and relaunches MainAct in a fresh task.
 */
package com.cydevex.app.app

import android.app.Application
import android.content.Intent
import cn.leo.magic.screen.MagicScreenAdapter
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.accountservices.proxy.PurchaseUtil
import com.ralbenex.accountservices.proxy.pay.AliPayClient
import com.ralbenex.accountservices.proxy.pay.WxPayClient
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPointConfig
import com.cydevex.app.act.MainAct
import com.cydevex.app.act.VipSubscriptionPageActivity
import com.cydevex.app.event.ServiceBinder
import com.cydevex.app.utils.AppConfig
import com.cydevex.app.utils.SoundPlayer
import com.google.android.libraries.places.api.Places
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.Utils
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class App : Application() {

    companion object {

        /**
         * Set at the top of onCreate and null before that, so getApp() returns null and every !!
         * on it throws if called earlier.
         */
        var instance: App? = null
        /**
         * True only when the default locale's language equals Simplified Chinese's language code;
         * the region is not compared, so any zh locale counts.
         */
        var chineseLocale = false

        private val helper = AppHelper

        @JvmStatic
        fun getApp() = helper.getApp()

        @JvmStatic
        fun initServices() = helper.initServices()

        @JvmStatic
        fun isChineseLocale() = helper.isChineseLocale()

        @JvmStatic
        fun restartApp() = helper.restartApp()

        /**
         * Filled in onCreate with the epoch milliseconds as a decimal string.
         */
        var launchTime = ""
        var signingKey = "YOUR_SIGNING_KEY"
        var wechatAppId = "YOUR_WECHAT_APP_ID"
        var sessionToken: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first: the AccountConfig init below dereferences instance, and every AppHelper
        // method reads it through getApp().
        instance = this
        // utilcode's own initializer (its file provider) is not in this manifest
        Utils.init(this)
        launchTime = System.currentTimeMillis().toString()
        MagicScreenAdapter.initDesignWidthInDp(360)
        MMKV.initialize(this)
        SoundPlayer.init(this)
        if (Locale.getDefault().language == Locale.SIMPLIFIED_CHINESE.language) {
            chineseLocale = true
        }
        AccountConfig.getInstance().init(
            instance!!,
            {},
            {}
        )

        // Without prior consent, the sensor service, payment proxies and Places stay uninitialised
        // until initServices is called.
        if (AppConfig.isUserAgree()) {
            initServices()
        }
    }


    object AppHelper {

        fun getApp() = instance


        fun initServices() {
            ServiceBinder.startService(getApp())
            ServiceBinder.bindLevelService(getApp())
            AccountConfig.getInstance().memberConfig.memActivity(VipSubscriptionPageActivity::class.java)
            // The member page's purchase analytics and the pay methods this app ships (both: the user chooses).
            AccountConfig.getInstance().memberConfig.setPurchaseBuriedPointConfig(PurchaseBuriedPointConfig(
                "Subscribe", "Source", "Product_Click", "Product", "Order_State", "Pay_State", "Detail", false, true))
            PurchaseUtil.instance.registerProxy(AliPayClient, AccountConfig.getInstance().purchaseConfig)
            PurchaseUtil.instance.registerProxy(WxPayClient, AccountConfig.getInstance().purchaseConfig)
            // getApp()!! throws if this runs before onCreate has set instance.
            AccountConfig.getInstance().agreePrivacy(getApp()!!)
            // The stored membership may have ended on the server since the last run.
            GlobalScope.launch { AccountManager.instance.deleteAccount() }
            val apiKey = "YOUR_PLACES_API_KEY"
            Places.initialize(getApp(), apiKey)
        }


        fun isChineseLocale(): Boolean {
            return chineseLocale
        }


        /***
         * Restart app
         */
        fun restartApp() {
            // These four flags are read before the clear below, which would otherwise erase them,
            // and are written back right after it.
            val launchFirst = AppConfig.isFirst()
            val isGradeShowed = AppConfig.isGradeShowed()
            val isUsed = AppConfig.isUsed()
            val isShowAgree = AppConfig.isUserAgree()
            // Clear stored settings but keep these flags
            AppConfig.edit().clear().apply()
            AppConfig.setGradeShowed(isGradeShowed)
            AppConfig.setFirstLaunch(launchFirst)
            AppConfig.setUsed(isUsed)
            AppConfig.setUserAgree(isShowAgree)
            val intent = Intent(getApp(), MainAct::class.java)
            // NEW_TASK is required to start an activity from the Application context; CLEAR_TASK
            // drops existing activities so MainAct starts over on the cleared settings.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            getApp()!!.startActivity(intent)
        }
    }

}
