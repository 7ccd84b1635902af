/*
 * Assigns Int codes to membership privilege levels: monthly, yearly, lifetime, two partner VIP
 * tiers, and none.
 */
package com.ralbenex.accountservices.api.v2

/** 权益特权定义 **/
@Retention(AnnotationRetention.SOURCE)
annotation class RightsType {
    /**
     * Values are distinct and sparse: 0 to 2 for the membership tiers, 10 and 11 for the partner
     * VIPs, and 99 for no privilege.
     */
    companion object {
        /** 权益特权定义-月会员特权 **/
        const val M_MBMBER = 0

        /** 权益特权定义-年会员特权 **/
        const val Y_MBMBER = 1

        /** 权益特权定义-终身会员特权 **/
        const val F_MBMBER = 2

        /** 权益特权定义-无特权 **/
        const val NP = 99

        /** 权益特权定义-手淘VIP特权 **/
        const val W_MBMBER = 11

        /** 权益特权定义-钉钉VIP特权 **/
        const val D_MBMBER = 10
    }
}
