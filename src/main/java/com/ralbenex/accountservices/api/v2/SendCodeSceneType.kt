/*
 * Numbers the six situations in which a verification code is requested, from login through binding
 * a third-party account to a local one.
 */
package com.ralbenex.accountservices.api.v2

/** 本地用户发送验证码 - 场景类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class SendCodeSceneType {
    /**
     * Scene codes run consecutively from 1 to 6 with no gaps.
     */
    companion object {
        /** 场景类型-登录 **/
        const val LOGIN = 1

        /** 场景类型-绑定 **/
        const val BIND = 2

        /** 场景类型-找回密码 **/
        const val RESET_PWD = 3

        /** 场景类型-更改手机号 **/
        const val CHANGE_MOBILE = 4

        /** 场景类型-手机号/邮箱注册 **/
        const val REGISTER = 5

        /** 场景类型-第三方帐号绑定本地帐号 **/
        const val THIRD_BIND_LOCAL = 6
    }

}
