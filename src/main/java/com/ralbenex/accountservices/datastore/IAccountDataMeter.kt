/*
 * Declares the store contract for account session data: user identity and token, device
 * identifiers, membership display text, and pending payment orders. Read-only identifiers are
 * written through their paired functions (setOpenID, saveOaid, saveDeviceModel and so on), and a
 * single current order is kept apart from a mutable list of consumable orders.
 */
package com.ralbenex.accountservices.datastore

import androidx.annotation.Keep

import com.ralbenex.accountservices.moudle.PayOrderData

@Keep
interface IAccountDataMeter {

    var userNO: String?
    var userName: String?
    val openID: String?
    val unionID: String?
    var userAvatar: String?
    var token: String?
    val oaid: String?
    val showMemberTitle: String?
    val showMemberContent: String?
    val showMemberBtnText: String?

    // 是否三方渠道登录
    var ifThirdAccount: Boolean

    val showMemberTitleResName: String?
    val showMemberContentResName: String?
    val showMemberBtnTextResName: String?

    val memPer: Boolean?
    val enterAppCount: Int
    val deviceModel: String
    val androidID: String
    val macAddress: String


    val orderData: PayOrderData?
    val consumableOrderDatas: MutableList<PayOrderData>?
    fun setOpenID(openID: String)
    fun setUnionID(union: String)
    fun saveOaid(oaid: String)
    fun saveOrderData(orderData: PayOrderData)
    fun saveConsumableOrderData(orderData: PayOrderData)
    fun closeOrderData()
    fun closeConsumableOrderData(key: String)
    fun closeAllConsumableOrderData()
    fun clearAllData()
    fun saveDeviceModel(deviceModel: String)
    fun saveAndroidID(androidID: String)
    fun saveMacAddress(macAddress: String)
}
