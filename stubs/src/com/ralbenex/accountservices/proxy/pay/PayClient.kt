/*
 * payClientFor maps each of nine PayMethod constants to its singleton client, which reports that
 * constant as its version, and gives null for any other value.
 */
package com.ralbenex.accountservices.proxy.pay

import android.app.Activity
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.proxy.ProxyVersion
import com.ralbenex.accountservices.proxy.req.PayMethod

/** Stand-ins for the payment SDKs, which are not shipped: every payment ends unpaid. Version = PayMethod (registerProxy sets bit 1 shl it). */
abstract class PayClient(@PayMethod private val method: Int) : ProxyVersion {
    override fun getVersion() = method

    open fun pay(activity: Activity, order: PayOrderData?): Boolean = false
}

object AliPayClient : PayClient(PayMethod.ALIPAY)
object AliSubPayClient : PayClient(PayMethod.ALISUB)
object WxPayClient : PayClient(PayMethod.WXPAY)
object HuaweiPayClient : PayClient(PayMethod.HUAWEI)
object XiaomiPayClient : PayClient(PayMethod.XIAOMIPAY)
object OppoPayClient : PayClient(PayMethod.OPPO)
object VivoPayClient : PayClient(PayMethod.VIVO)
object MeizuPayClient : PayClient(PayMethod.MEIZU)
object GooglePayClient : PayClient(PayMethod.Google)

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
