/*
 * Selects whether a password change or reset is verified by a mobile code or an email code.
 */
package com.ralbenex.accountservices.api.v2

/** 本地用户 - 修改密码/重置密码的类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class RestPwdType {
    companion object {
        /** 以手机号方式修改密码 **/
        const val MOBILE_CODE = "mobile_code"

        /** 以邮箱方式修改密码 **/
        const val EMAIL_CODE = "email_code"
    }
}
