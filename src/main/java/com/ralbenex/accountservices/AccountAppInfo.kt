/*
 * Holds the app's name, a two-letter language code and a distribution channel read from manifest
 * metadata at construction. The four URL getters join a base address from RemoteConfig with a
 * fixed path and one shared query string, so each reflects the remote base at call time. The
 * channel predicates compare channelNo with both a name and a numeric code, and the domestic check
 * also reads the member settings in AccountConfig.
 */
package com.ralbenex.accountservices

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.ralbenex.accountservices.remote.RemoteConfig

class AccountAppInfo(
    isChinese: Boolean,
    application: Application,
    val appName: String
) {

    /**
     * Set once in init: "zh" when isChinese is true, otherwise "en". It fills the language
     * parameter of every URL below.
     */
    val language: String

    var callback: (() -> Unit)? = null

    private var privacyUrl = "/app/privacy?name="
    private var userAgreementUrl = "/app/userAgreement?name="
    private var userInfoUrl = "/app/userInfo?name="
    private var thirdSdkUrl = "/app/thirdSDK?name="

    var companyName = ""
    var email = ""
    var signContractName = ""
    /**
     * Assigned in init but left mutable, so every predicate and URL uses whatever value it holds
     * when called.
     */
    var channelNo: String
    var extra = ""
    var userList: List<*> = ArrayList<Any?>()

    init {
        val applicationInfo: ApplicationInfo =
            application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )

        // Tries the first metadata key, then the second, then a fixed default, so a missing bundle
        // or key never leaves this null.
        channelNo = applicationInfo.metaData?.getString("UMENG_CHANNEL")
            ?: (applicationInfo.metaData?.getString("install_channel") ?: "qq")

        language = if (isChinese) {
            "zh"
        } else {
            "en"
        }
    }

    fun getPrivacyUrl(): String {
        // For appName "Notes", isChinese true and channel "huawei", this gives the RemoteConfig
        // base followed by /app/privacy?name=Notes&os=android&language=zh&channelNo=huawei.
        return "${RemoteConfig.getPrivacyUrl()}$privacyUrl${appName}&os=android&language=${language}&channelNo=$channelNo"
    }

    fun getUserAgreementUrl(): String {
        return "${RemoteConfig.getPrivacyUrl()}$userAgreementUrl${appName}&os=android&language=${language}&channelNo=$channelNo"
    }

    fun getUserInfoUrl(): String {
        return "${RemoteConfig.getPrivacyUrl()}$userInfoUrl${appName}&os=android&language=${language}&channelNo=$channelNo"
    }

    fun getThirdSdkUrl(): String {
        return "${RemoteConfig.getPrivacyUrl()}$thirdSdkUrl${appName}&os=android&language=${language}&channelNo=$channelNo"
    }

    fun isGoogleChannel(): Boolean {
        return channelNo == "google" || channelNo == "6"
    }

    fun isHuaweiChannel(): Boolean {
        return channelNo == "huawei" || channelNo == "8"
    }

    fun isOppoChannel(): Boolean {
        return channelNo == "oppo" || channelNo == "6"
    }

    /**
     * umeng always counts as domestic. The other channels count only while
     * memberConfig.showRestoreButton is true.
     */
    fun isDomesticChannel(): Boolean {
        // The flag is read from the AccountConfig singleton on each call, so the result for a
        // non-umeng channel can change at runtime.
        return channelNo == "umeng"
                || (AccountConfig.instance.memberConfig.showRestoreButton
                && (channelNo == "360"
                || channelNo == "1"
                || channelNo == "qq"
                || channelNo == "2"
                || channelNo == "pp"
                || channelNo == "3"
                || channelNo == "flyme"
                || channelNo == "5"
                || channelNo == "coolapk"
                || channelNo == "15"
                || channelNo == "lenovo"
                || channelNo == "7"
                || channelNo == "douyin"
                || channelNo == "baidu"
                || channelNo == "9"))
    }

    fun isVivoChannel(): Boolean {
        return channelNo == "vivo" || channelNo == "13"
    }

    fun isXiaomiChannel(): Boolean {
        return channelNo == "xiaomi" || channelNo == "4"
    }
}
