package com.ralbenex.accountservices.proxy.pay

import android.app.Activity
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.proxy.req.PayMethod

/** Stand-ins for the payment SDKs, which are not shipped: every payment ends unpaid. */
interface PayClient {
    fun pay(activity: Activity, order: PayOrderData?): Boolean = false
}

object AliPayClient : PayClient
object AliSubPayClient : PayClient
object WxPayClient : PayClient
object HuaweiPayClient : PayClient
object XiaomiPayClient : PayClient
object OppoPayClient : PayClient
object VivoPayClient : PayClient
object MeizuPayClient : PayClient
object GooglePayClient : PayClient

fun payClientFor(@PayMethod method: Int): PayClient? = when (method) {
    PayMethod.ALIPAY -> AliPayClient
    PayMethod.ALISUB -> AliSubPayClient
    PayMethod.WXPAY -> WxPayClient
    PayMethod.HUAWEI -> HuaweiPayClient
    PayMethod.XIAOMIPAY -> XiaomiPayClient
    PayMethod.OPPO -> OppoPayClient
    PayMethod.VIVO -> VivoPayClient
    PayMethod.MEIZU -> MeizuPayClient
    PayMethod.Google -> GooglePayClient
    else -> null
}
