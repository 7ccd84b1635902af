/*
 * Defines product classes as single-bit Int flags on bits 0 to 6, so classes can be OR-ed into one
 * mask and tested bit by bit.
 */
package com.ralbenex.accountservices.proxy.req

import androidx.annotation.IntDef

/**
 * @ModuleName: ProductsClass
 * @Description: 第三方支付类型，为位图
 */
@IntDef(
    value = [
        ProductsClass.NONE, ProductsClass.normal, ProductsClass.Google, ProductsClass.Oppo,
        ProductsClass.XiaoMi, ProductsClass.Huawei,
        ProductsClass.AliSub,
    ],
)
@Retention(AnnotationRetention.SOURCE)
annotation class ProductsClass {
    /**
     * Even NONE is a set bit with value 1, not 0, and the highest flag, Google, is 64.
     */
    companion object {

        //  流程出错
        const val NONE = 1 shl 0

        //  普通
        const val normal = 1 shl 1

        //  小米Product
        const val XiaoMi = 1 shl 2

        //  Oppo Product
        const val Oppo = 1 shl 3

        // Huawei
        const val Huawei = 1 shl 4

        //  支付宝订阅
        const val AliSub = 1 shl 5

        const val Google = 1 shl 6
    }

}
