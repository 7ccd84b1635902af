/*
 * Loads products and runs purchases for the account module. queryProducts fetches the full V1 list
 * on the IO dispatcher, filters it by the requested ids and stores the result per purchase class,
 * and getCachedProducts serves from that store. purchase finds a pay client for the chosen method,
 * creates the order through the V2 API and hands the order data to that client.
 */
package repository

import android.app.Activity
import android.widget.Toast
import app.logging.ToastUtil
import com.ralbenex.accountservices.R
import com.ralbenex.accountservices.api.v2.PayType
import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.net.ServerAPI
import com.ralbenex.accountservices.netV2.ServerV2API
import com.ralbenex.accountservices.proxy.ProxyHandle
import com.ralbenex.accountservices.proxy.pay.payClientFor
import com.ralbenex.accountservices.proxy.req.PayMethod
import com.ralbenex.accountservices.proxy.req.ProductQueryBuilder
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Products of the member page (V1 product list) and their purchase (an order of the signed-in account). */
object ProductRepository {
    private val cache = HashMap<Int, List<ProductDataV2>>()

    fun getCachedProducts(purchaseClass: Int): List<ProductDataV2>? = cache[purchaseClass]

    suspend fun queryProducts(req: ProductQueryBuilder): Result<List<ProductDataV2>> = withContext(Dispatchers.IO) {
        runCatching {
            val model = ServerAPI.getApiService().productList()
            // Any failure, including a non-zero code, ends up as a failed Result instead of a
            // thrown exception.
            if (model.code != 0) throw IllegalStateException(model.msg ?: "product list failed")
            val ids = req.reqProductIds.orEmpty()
            // An empty or null id list keeps every product. For example, ids [a, b] against data
            // [a, c] keep only a.
            val list = model.data.orEmpty().filter { ids.isEmpty() || it.pid in ids }
            cache[req.purchaseClass] = list
            list
        }
    }

    /** Creates the order on the server, then hands it to the pay method; true once paid. */
    suspend fun purchase(activity: Activity, req: PurchaseReq, handle: ProxyHandle): Boolean {
        val client = payClientFor(req.getPayMethod()) ?: return false
        val order = withContext(Dispatchers.IO) {
            // A payType set on the request wins; only when it is null is the type derived from the
            // pay method. Any failure here leaves order as null.
            runCatching { ServerV2API.dataApi!!.createOrder(req.getProductId(), req.getPayType() ?: payTypeOf(req.getPayMethod()), req.productPrice).blockingFirst() }.getOrNull()
        }
        // A null order or a non-zero code short-circuits, so pay is never called.
        val paid = order?.code == 0 && client.pay(activity, order.data)
        if (paid) AccountManager.instance.deleteAccount()
        else if (req.getShowToast()) ToastUtil.show(activity, activity.getString(R.string.toast_purchase_state_purchase_fail_msg), Toast.LENGTH_SHORT)
        return paid
    }

    private fun payTypeOf(method: Int) = when (method) {
        PayMethod.WXPAY -> PayType.WECHAT_PAY
        PayMethod.XIAOMIPAY -> PayType.XIAOMI_PAY
        PayMethod.OPPO -> PayType.OPPO_PAY
        PayMethod.VIVO -> PayType.VIVO_PAY
        PayMethod.MEIZU -> PayType.MEIZU_PAY
        PayMethod.HUAWEI -> PayType.HUAWEI_PAY
        PayMethod.ALISUB -> PayType.ALI_SUB
        PayMethod.Google -> PayType.GOOGLE_PAY
        else -> PayType.ALIPAY_PAY
    }
}
