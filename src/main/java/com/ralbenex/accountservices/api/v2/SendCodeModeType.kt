/*
 * Says whether a local verification code is sent to a mobile number or an email address.
 */
package com.ralbenex.accountservices.api.v2

/** 本地用户发送验证码 - 账号类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class SendCodeModeType {
    companion object {
        /** 账号类型-手机号 **/
        const val MOBILE_CODE = "mobile_code"

        /** 账号类型-邮箱 **/
        const val EMAIL_CODE = "email_code"
    }

}
