/*
 * Chooses whether a verification code for editing local account details goes out by SMS or by
 * email, as string keys.
 */
package com.ralbenex.accountservices.api.v2

/** 本地用户修改信息 - 场景：发送验证码的类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class ModifyLocalAccSendCodeType {
    companion object {
        /** 发送短信验证码 **/
        const val MOBILE_CODE = "mobile_code"

        /** 发送邮箱验证码 **/
        const val EMAIL_CODE = "email_code"
    }
}
