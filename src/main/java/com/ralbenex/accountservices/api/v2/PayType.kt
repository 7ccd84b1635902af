/*
 * Maps each payment channel to an Int code, covering phone-vendor, Alipay, WeChat, Google and
 * Stripe card payments, plus separate auto-renew codes.
 */
package com.ralbenex.accountservices.api.v2

/** 支付类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class PayType {
    /**
     * Codes are distinct but not declared in order, and one-time and auto-renew payments on the
     * same channel get different numbers, e.g. HUAWEI_PAY is 10 while HUAWEI_SUB is 11.
     */
    companion object {
        /** rom-华为支付 **/
        const val HUAWEI_PAY = 10

        /** rom-小米支付 **/
        const val XIAOMI_PAY = 3

        /** rom-OPPO支付 **/
        const val OPPO_PAY = 5

        /** rom-VIVO支付 **/
        const val VIVO_PAY = 4

        /** 通用-支付宝支付 **/
        const val ALIPAY_PAY = 1

        /** 通用-微信支付 **/
        const val WECHAT_PAY = 2

        /** 通用-魅族支付 **/
        const val MEIZU_PAY = 6

        /** 通用-华为自动续订 **/
        const val HUAWEI_SUB = 11

        /** 通用-小米自动续订 **/
        const val XIAOMI_SUB = 16

        /** 通用-支付宝属自动续订 **/
        const val ALI_SUB = 12

        /** 通用-国际化云海自动续订 **/
        const val GOOGLE_SUB = 14

        /** 通用-国际化云海支付 **/
        const val GOOGLE_PAY = 13

        /** 通用-国际化云海卡片支付 **/
        const val STRIPE_CARD_PAY = 15
    }
}
