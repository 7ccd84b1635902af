/*
 * Defines the numeric result codes the account service returns, as compile-time Int constants
 * grouped under a source-only annotation so callers can branch on a response code by name.
 */
package com.ralbenex.accountservices.api.v2

/**
 * SOURCE retention means the annotation is dropped at compile time; it only marks Int values as
 * drawn from this set, and the constants inside are inlined where used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ASCode {
    /**
     * Every value here is distinct, but declaration order does not follow numeric order (1011
     * follows 1012, and 1005 appears near the end), so a when over these names never has
     * overlapping branches and a new code must pick an unused number. Login, bind, third-party
     * grant and payment failures share the 10xx range, while the two forced-binding codes sit
     * apart at 2201 and 2202.
     */
    companion object {
        /** 原密码错误 **/
        const val CODE_OLD_PWD_ERROR = 1009

        /** 账号已存在 **/
        const val CODE_ACCOUNT_HAS_REGISTERED = 1012

        /** 账号无法登录请自行查找 **/
        const val CODE_ACCOUNT_OR_PWD_ERROR = 1011

        /** 本机号码一键登录未开通**/
        const val CODE_ONE_KEY_LOGIN_NO_CONFIG_ERROR = 1013

        /** 验证码错误 **/
        const val CODE_VERIFICATION_CODE_ERROR = 1014

        /** 账号未注册 **/
        const val CODE_ACCOUNT_NOT_EXITS = 1015

        /** 本机号码一键登录认证失败 **/
        const val CODE_ONE_KEY_LOGIN_AUTH_ERROR = 1016

        /** 验证码发送格式错误**/
        const val CODE_VERIFICATION_CODE_SEND_ERROR = 1006

        /** 目标账号已经绑定了渠道 **/
        const val CODE_ACCOUNT_BINDS_TARGET_CHANNEL = 1017

        /** 禁止登录 **/
        const val CODE_BANNED = 1018

        /** 老帐号已绑定其它帐号 **/
        const val CODE_TARGET_ACCOUNT_ALREADY_BOUND = 1019

        /** 微信扫码绑定失败 **/
        const val CODE_WX_SCAN_CODE_ERROR = 1020

        /** Facebook授权失败 **/
        const val CODE_FACEBOOK_GRANT_ERROR = 1021

        /** QQ授权失败 **/
        const val CODE_QQ_GRANT_ERROR = 1022

        /** QQ获取用户信息失败 **/
        const val CODE_QQ_GET_USERINFO_ERROR = 1023

        /** 小米授权失败 **/
        const val CODE_XM_GRANT_ERROR = 1024

        /** 小米获取用户信息失败 **/
        const val CODE_XM_GET_USERINFO_ERROR = 1025

        /** 华为授权失败 **/
        const val CODE_HW_GRANT_ERROR = 1026

        /** 华为获取用户信息失败 **/
        const val CODE_HW_GET_USERINFO_ERROR = 1027

        /** Google授权失败 **/
        const val CODE_GOOGLE_GRANT_ERROR = 1028

        /** Google获取用户信息失败 **/
        const val CODE_GOOGLE_GET_USERINFO_ERROR = 1029

        /** 微信获取用户信息失败 **/
        const val CODE_WX_GET_USERINFO_ERROR = 1030

        /** QQ未开通- 未发布该appId。或者appId与在QQ互联申请的不一致**/
        const val CODE_QQ_NO_CONFIG_ERROR = 1032

        /** 小米未开通- 未发布该appId。或者appId与在QQ互联申请的不一致**/
        const val CODE_XM_NO_CONFIG_ERROR = 1033

        /** 华为未开通- 未发布该appId。或者appId与在华为联互申请的不一致**/
        const val CODE_HW_NO_CONFIG_ERROR = 1034

        /** Google未开通- 未发布该appId。或者appId与在Google申请的不一致**/
        const val CODE_GOOGLE_NO_CONFIG_ERROR = 1035

        /** 微信未开通- 未发布该appId。或者appId与在微信申请的不一致**/
        const val CODE_WX_NO_CONFIG_ERROR = 1036

        /** 参数错误**/
        const val CODE_PARAMETER_ERROR = 1005

        /** 预下单失败**/
        const val CODE_ORDER_ERROR = 1037

        /** 未配置支持的支付方式**/
        const val CODE_BASIC_PAY_NO_CONFIG_ERROR = 1038

        /** 未配置应用基础信息**/
        const val CODE_BASIC_NO_CONFIG_ERROR = 1041

        /** 暂未添加商品**/
        const val CODE_PRODUCT_LIST_NO_CONFIG_ERROR = 1042

        /** 强制手机号绑定 **/
        const val CODE_SYS_FORCE_BIND_MOBILE = 2201

        /** 强制邮箱绑定 **/
        const val CODE_SYS_FORCE_BIND_EMAIL = 2202
    }
}
