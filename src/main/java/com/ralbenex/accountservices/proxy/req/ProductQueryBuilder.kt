/*
 * Collects the options for a product query through chained setters that each return the same
 * builder, while most properties stay read-only from outside. createWithProducts gives the usual
 * start: a product class chosen from AccountConfig flags, the given ids, and subscriptions only.
 * Setting a non-empty id list also clears allProducts, so the order of setAllProducts and
 * setReqProductIds calls matters.
 */
package com.ralbenex.accountservices.proxy.req

import com.ralbenex.accountservices.AccountConfig

class ProductQueryBuilder {

    /**
     * 第三方商品分类
     */
    @ProductsClass
    var purchaseClass: Int = 0
        private set

    var checkOrder: Boolean = false
        private set

    /** 此参数已弃用，标识是否包含所有商品 */
    @Deprecated("")
    var allProducts: Boolean = true
        private set


    /** 只包含订阅商品 */
    var subscribeOnly: Boolean = false
        private set

    /**
     * Unlike the fields above, this one can be written directly; so can callback and priceType.
     */
    var autoRestore: Boolean = true

    var reqProductIds: List<String>? = null
        private set


    var useHuawei: Boolean = false
        private set

    var hwSubProductIds: List<String>? = null
        private set

    var hwPreProductIds: List<String>? = null
        private set


    var callback: (() -> Unit)? = null


    /**
     * No builder method sets this, so it stays SUBSCRIPTION unless assigned directly.
     */
    var priceType = ProductType.SUBSCRIPTION

    fun setPurchaseClass(@ProductsClass purchaseClass: Int): ProductQueryBuilder {
        this.purchaseClass = purchaseClass
        return this
    }

    fun setAllProducts(allProducts: Boolean): ProductQueryBuilder {
        this.allProducts = allProducts
        return this
    }

    /** 设置只包含订阅 商品 */
    fun setSubscribeOnly(subscribeOnly: Boolean): ProductQueryBuilder {
        this.subscribeOnly = subscribeOnly
        return this
    }

    fun setCheckOrder(checkOrder: Boolean): ProductQueryBuilder {
        this.checkOrder = checkOrder
        return this
    }

    fun setReqProductIds(reqProductIDs: List<String>): ProductQueryBuilder {
        this.reqProductIds = reqProductIDs
        // An empty list leaves allProducts as it was, and a non-empty one sets it false; only
        // setAllProducts sets it back to true.
        if (reqProductIDs.isNotEmpty()) {
            allProducts = false
        }
        return this
    }




    fun setCallback(callback: (() -> Unit)?): ProductQueryBuilder {
        this.callback = callback
        return this
    }

    fun setUseHuawei(useHuawei: Boolean): ProductQueryBuilder {
        this.useHuawei = useHuawei
        return this
    }

    fun setHwSubProductIds(hwSubProductIDs: List<String>): ProductQueryBuilder {
        this.hwSubProductIds = hwSubProductIDs
        return this
    }

    fun setHwPreProductIds(hwPreProductIDs: List<String>): ProductQueryBuilder {
        this.hwPreProductIds = hwPreProductIDs
        return this;
    }

    companion object {
        /**
         * With no ids, allProducts stays true; with ids such as "a" and "b", it becomes false.
         * subscribeOnly is always true here.
         */
        fun createWithProducts(vararg reqProductID: String): ProductQueryBuilder {
            return ProductQueryBuilder()
                .setPurchaseClass(defaultPurchaseClass())
                .setReqProductIds(reqProductID.toList())
                .setSubscribeOnly(true)
        }

        @ProductsClass
        private fun defaultPurchaseClass(): Int {
            // The checks run in order and the first match wins. For example, with extraBit16 and
            // extraBit32 both set and no Google bits, the result is Huawei if Huawei is preferred
            // and AliSub otherwise. With only extraBit16 set, the fallback still yields Huawei,
            // and with none of these bits the result is normal.
            return if (AccountConfig.getInstance().purchaseConfig.hasBit512() && AccountConfig.getInstance().purchaseConfig.hasExtraBit64()) {
                ProductsClass.Google
            } else if (
                AccountConfig.getInstance().memberConfig.isHuaweiPreferred()
                && AccountConfig.getInstance().purchaseConfig.hasExtraBit16()
            ) {
                ProductsClass.Huawei
            } else if (
                AccountConfig.getInstance().purchaseConfig.hasExtraBit32()
            ) {
                ProductsClass.AliSub
            } else {
                if (AccountConfig.getInstance().purchaseConfig.hasExtraBit16()) {
                    ProductsClass.Huawei
                } else if (AccountConfig.getInstance().purchaseConfig.hasExtraBit4()) {
                    ProductsClass.XiaoMi
                } else if (AccountConfig.getInstance().purchaseConfig.hasExtraBit32()) ProductsClass.AliSub
                else ProductsClass.normal
            }
        }
    }
}
