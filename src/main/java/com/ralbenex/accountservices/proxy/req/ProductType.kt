/*
 * Names the three product kinds as Int codes 0, 1 and 2, which lint checks wherever @ProductType
 * marks a value, as in PurchaseReq.setPriceType.
 */
package com.ralbenex.accountservices.proxy.req

import androidx.annotation.IntDef

/**
 * @ModuleName: ProductType
 * @Description:  消耗类型
 */
@IntDef(
    value = [
        ProductType.CONSUMABLES, ProductType.NON_CONSUMABLES, ProductType.SUBSCRIPTION
    ],
)
@Retention(AnnotationRetention.SOURCE)
annotation class ProductType {
    companion object {
        /** 消耗型 */
        const val CONSUMABLES = 0


        /** 非消耗型 */
        const val NON_CONSUMABLES = 1


        /** 订阅型 */
        const val SUBSCRIPTION = 2
    }
}
