/*
 * Tags each purchasable product as consumable, consumable membership, non-consumable or
 * subscription with an Int code.
 */
package com.ralbenex.accountservices.api.v2

/** 商品类型 **/
@Retention(AnnotationRetention.SOURCE)
annotation class ProductType {

    /**
     * Codes fall into blocks: 1001 and 1002 for consumables, 1101 for subscriptions, 1201 for
     * non-consumables.
     */
    companion object {
        /** 消耗性商品 **/
        const val CONSUME = 1001

        /** 消耗性会员商品-刚开始买的会员商品可以消耗 **/
        const val CONSUME_MEMBER = 1002

        /** 非消耗性商品 **/
        const val NON_CONSUME = 1201

        /** 订阅性商品 **/
        const val SUBSCRIPTION = 1101
    }
}
