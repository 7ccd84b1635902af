/*
 * Parcelable discount record whose defaults all mean no discount, with its integer codes read as
 * true or false by the three helpers at the end.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountData(

    var isDiscount: Int = 0,//是否有折扣，0：没有；1：有


    var discountSampleType: Int = 0,
    var discountSamplePeriod: Int = 0,
    var discountPeriod: Int = 0,//折扣时间
    var discountPeriodType: Int = 0, //折扣日期类型
    var discountType: Int = 0,//折扣类型，1：首次折扣；2：免费试用
    var discountPrice: Double = 0.0,
    var discountName: String? = null,
    var discountDesc: String? = null,
    var discountEndTime: String? = null,
    var discountStartTime: String? = null,


    ): Parcelable {
    /**
     * Only the value 1 counts as a discount, so 0 and any other stored value both give false.
     */
    fun getIsDiscount(): Boolean = isDiscount == 1
    fun isFirstDiscount(): Boolean = discountType == 1
    fun isFreeTrial(): Boolean = discountType == 2
}
