package com.ralbenex.analytics.buriedpoint

/**
 * @desc:订阅
 */
data class PurchaseBuriedPointConfig (
    val eventID: String, //事件key
    val KEY_SOURCE: String, // 订阅页来源key
    val KEY_PRODUCT_CLICK: String, // 订阅页点击商品key
    val KEY_PRODUCT: String, // 订阅页商品key
    val KEY_ORDER_STATE: String, // 订阅页下单状态key
    val KEY_PAY_STATE: String, // 订阅页支付状态key
    val KEY_DETAIL: String, // 订阅页明细key
    val isDaileAddChannel: Boolean, // 明细是否添加合作渠道
    val isDaileAddMem: Boolean, // 明细是否添加注册用户状态M/N/S/E
)
