/*
 * Names four local sign-in modes as string keys, either password-based (mobile, email) or
 * one-time-code based (mobile_code, email_code).
 */
package com.ralbenex.accountservices.api.v2

/** 本地用户登陆 - 分类类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class LocalLoginType {
    companion object {
        /** 本地登陆类型-手机号+密码 **/
        const val MOBILE = "mobile"

        /** 本地登陆类型-邮箱+密码 **/
        const val EMAIL = "email"

        /** 本地登陆类型-短信验证码 **/
        const val MOBILE_CODE = "mobile_code"

        /** 本地登陆类型-邮箱验证码 **/
        const val EMAIL_CODE = "email_code"
    }
}
