/*
 * Describes a purchasable product as a parcelable object and derives its order identifier, price
 * and subscription kind from several overlapping fields. getOrderProductId prefers pid over
 * productId, and isEmpty builds on that result. getPrice, isSub and isAliSub all read
 * is_vip_package, so changing that field's meaning affects pricing and subscription checks
 * together.
 */
package com.ralbenex.accountservices.moudle

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import base.BaseData

@Keep
@Parcelize
open class ProductData(
    var pid: String? = null,
    open val subject: String? = null,
    open val title: String? = null,
    open val subtitle: String? = null,
    open val productId: String? = null,
    var isShow: Int = 0,
    var vipType: Int = 0,
    var month: Int = 0,
    var cost: Double = 0.0,
    var vip_type: Int = 0,
    open val priceType: Int = 1,
    private val is_vip_package: Int = 1,
    private val price: Double = 0.0,
    var productType: Int = 0,
    var discount: DiscountData? = null,
    var subGroup: String? = null,

    ) : BaseData(), Parcelable {

    open fun isEmpty(): Boolean {
        val orderProductId = getOrderProductId()
        return orderProductId.isNullOrBlank()
    }

    open fun isPermanent(): Boolean {
        return 2 == vipType || 4 == productType
    }

    /**
     * A product counts as a subscription when is_vip_package is 0 or priceType is 2, so with the
     * defaults of 1 and 1 it is not one.
     */
    open fun isSub(): Boolean {
        return 0 == is_vip_package || 2 == priceType
    }

    fun isAliSub() = 0 == is_vip_package

    open fun getOrderProductId(): String? {
        // A blank pid such as spaces is skipped, so pid " " with productId "x" yields "x", and if
        // both are missing the result is null.
        return pid?.takeIf { it.isNotBlank() } ?: productId
    }

    // Non-subscription products fall back to cost when no price is set
    open fun getPrice(): Double {
        var price: Double
        price = if (isAliSub()) {
            this.price
        } else {
            // For example, price 0.0 with cost 18.0 returns 18.0, while price 12.0 returns 12.0;
            // the first branch returns price unchanged, even 0.0.
            this.price.takeIf { 0.0 != it } ?: cost
        }
        return price
    }

    /**
     * The logic is inverted: a stored isShow of 0 means shown, and any other value means hidden.
     */
    fun isShow(): Boolean {
        return 0 == isShow
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun toString(): String {
        return "ProductData(pid=$pid,subject=$subject,\n" +
                "title=$title,\n" +
                "subtitle=$subtitle, \n" +
                "productId=$productId, \n" +
                "isShow=$isShow, \n" +
                "vipType=$vipType, \n" +
                "month=$month, \n" +
                "cost=$cost, \n" +
                "vip_type=$vip_type, \n" +
                "priceType=$priceType, \n" +
                "is_vip_package=$is_vip_package, \n" +
                "price=$price, \n" +
                "productType=$productType, \n" +
                "discount=$discount, \n" +
                "subGroup=$subGroup)"
    }

    open fun init() {

    }

    fun getLeftSuperscriptText(context: Context): String? {
        return null
    }


}
