/*
 * Lists every register-or-login channel as a string key, combining the third-party providers with
 * one-tap phone login and code-based mobile or email login.
 */
package com.ralbenex.accountservices.api.v2

/** 注册、登陆方式 **/
@Retention(AnnotationRetention.SOURCE)
annotation class RegisterLoginAllType {
    /**
     * Shared channels use the same strings as ThirdPartyType and LocalLoginType, so a value from
     * one equals its counterpart in the others.
     */
    companion object {
        /** 微信登陆 **/
        const val WECHAT = "wechat"

        /** 微信公众号登陆 **/
        const val WECHAT_PUBLIC = "wechat_public"

        /** 小米手机号一键登录 **/
        const val XIAOMI = "xiaomi"

        /** 华为手机号一键登陆 **/
        const val HUAWEI = "huawei"

        /** 手机号一键登录 **/
        const val MOBILE_QUICK = "mobile_quick"

        /** google登陆 **/
        const val GOOGLE = "google"

        /** fb登陆 **/
        const val FACEBOOK = "facebook"

        /** QQ注册登录(移动端支持) **/
        const val QQ = "qq"

        /** 手机号收验证码登录 **/
        const val MOBILE_CODE = "mobile_code"

        /** 邮箱收验证码登录 **/
        const val EMAIL_CODE = "email_code"
    }

}
