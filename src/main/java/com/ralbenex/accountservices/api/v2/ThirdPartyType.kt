/*
 * Gives the string key for each third-party provider used for login or account binding.
 */
package com.ralbenex.accountservices.api.v2

/** 第三方登陆、绑定类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class ThirdPartyType {
    /**
     * Each string matches the same-named constant in RegisterLoginAllType, and all except
     * WECHAT_PUBLIC also appear in UnBindType.
     */
    companion object {
        /** 微信登陆类型 **/
        const val WECHAT = "wechat"

        /** 微信公众号登陆类型 **/
        const val WECHAT_PUBLIC = "wechat_public"

        /** 小米登陆类型 **/
        const val XIAOMI = "xiaomi"

        /** QQ登陆类型 **/
        const val QQ = "qq"

        /** 华为登陆类型 **/
        const val HUAWEI = "huawei"

        /** google登陆类型 **/
        const val GOOGLE = "google"

        /** fb登陆类型 **/
        const val FACEBOOK = "facebook"
    }
}
