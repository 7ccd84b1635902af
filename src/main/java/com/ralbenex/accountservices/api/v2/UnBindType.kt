/*
 * Gives the string key for each login method that can be detached from an account, covering six
 * third-party providers and the local mobile and email identities.
 */
package com.ralbenex.accountservices.api.v2

@Retention(AnnotationRetention.SOURCE)
annotation class UnBindType {
    companion object {

        /** 微信解绑类型 **/
        const val WECHAT = "wechat"

        /** 小米解绑类型 **/
        const val XIAOMI = "xiaomi"

        /** QQ解绑类型 **/
        const val QQ = "qq"

        /** 华为解绑类型 **/
        const val HUAWEI = "huawei"

        /** google解绑类型 **/
        const val GOOGLE = "google"

        /** fb解绑类型 **/
        const val FACEBOOK = "facebook"

        /** 本地手机号解绑类型 **/
        const val MOBILE = "mobile"

        /** 本地邮箱解绑类型 **/
        const val EMAIL = "email"
    }
}
