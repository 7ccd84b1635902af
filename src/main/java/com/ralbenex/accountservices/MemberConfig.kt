/*
 * Holds membership screen and purchase settings, mostly as plain mutable fields, and builds a
 * purchase tracking object from an optional configuration. createPurchaseBuriedPoint returns null
 * until setPurchaseBuriedPointConfig has supplied a config.
 */
package com.ralbenex.accountservices

import androidx.lifecycle.LifecycleOwner
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPoint
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPointConfig
import tracking.PurchaseBuriedPointFactory

class MemberConfig {

    var memActivity: Class<*>? = null
        private set

    var buriedPointConfig: PurchaseBuriedPointConfig? = null
        private set

    var isShowSubscribeTip: Boolean = true

    var showRestoreButton: Boolean = true

    var isPurchaseEnabled: Boolean = false

    var benefitList: List<*>? = null

    var productList: List<*>? = null

    var memberProductList: List<*>? = null

    fun memActivity(memActivity: Class<*>): MemberConfig {
        this.memActivity = memActivity
        return this
    }

    /**
     * Not stored here. Each call asks the agreement config in the AccountConfig singleton.
     */
    fun isHuaweiPreferred(): Boolean = AccountConfig.instance.agreementConfig.isHuaweiEnabled()

    fun setPurchaseBuriedPointConfig(purchaseBuriedPointConfig: PurchaseBuriedPointConfig) {
        buriedPointConfig = purchaseBuriedPointConfig
    }

    fun createPurchaseBuriedPoint(owner: LifecycleOwner): PurchaseBuriedPoint? {
        // Copied to a local so the null check allows a smart cast on the mutable property.
        val config = buriedPointConfig
        return if (null != config) {
            // A new object is made on every call, bound to the given owner, and the event ID and
            // every key are copied from the config.
            val point = PurchaseBuriedPointFactory.create(owner)
            point.eventID = config.eventID
            point.setSourceKey(config.KEY_SOURCE)
                .setProductClickKey(config.KEY_PRODUCT_CLICK)
                .setProductKey(config.KEY_PRODUCT)
                .setOrderStateKey(config.KEY_ORDER_STATE)
                .setPayStateKey(config.KEY_PAY_STATE)
                .setDetailKey(config.KEY_DETAIL)
                .setAddChannel(config.isDaileAddChannel)
                .setAddMem(config.isDaileAddMem)
            point
        } else {
            null
        }
    }

}
