/*
 * Drives a membership purchase screen: bindView wires a MemberListView to the product adapter and
 * view models, and bindProductData redraws the action area for the selected product. Product lists
 * arrive through the LiveData from purchaseViewModel.getFailed(), pass through the optional
 * MemCallbacks.transformList off the main thread, and are shown in the adapter, which then selects
 * a product. Tapping the buy text leads to purchase, which builds a PurchaseReq, picks a pay
 * method from AccountConfig bits (it may wait on a dialog through awaitPayMethod), and hands the
 * request to ProductRepository. The shared defaultRequest is reused for every product query, and
 * exitReason is reported when the activity is destroyed.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.Logger
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.Mem
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.awaitLogin
import com.ralbenex.accountservices.logic.viewCtl.mem.dialog.ChooseDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct
import com.ralbenex.accountservices.manager.AccountManager
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.ProxyBase
import com.ralbenex.accountservices.proxy.ProxyHandle
import com.ralbenex.accountservices.proxy.req.ProductQueryBuilder
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPoint
import com.ralbenex.commonbase.base.act.BaseActivity
import util.FastClick
import util.toSpanned
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ProductRepository

/**
 * Acts as a lifecycle observer of the activity; bindView registers it, so onDestroy runs only
 * after bindView has been called.
 */
class MemViewController(
    val activity: BaseActivity,
    private val productAdapter: BaseProductAdapter,
    private val accountViewModel: AccountViewModel,
    private val purchaseViewModel: PurchaseViewModel,
) : DefaultLifecycleObserver {

    /**
     * Stays null until bindView; bindProductData does nothing before then.
     */
    private var memView: MemberListView? = null
    var productInfoUpdate: MemCallbacks? = null
    private val TAG = "MemViewController"
    /**
     * Lazy, so the activity's scope is read on first use rather than while the controller is being
     * built.
     */
    private val lifecycleScope: LifecycleCoroutineScope by lazy {
        activity.lifecycleScope
    }

    private var buriedPoint: PurchaseBuriedPoint? = null

    /**
     * Read once at construction; later changes to purchaseConfig do not change this flag.
     */
    private val isGoogleChannel = AccountConfig.instance.purchaseConfig.hasExtraBit64()

    private var onCompleteCallback: (ProxyBase) -> Unit = {}

    /**
     * When it returns true, the back button on the divider does not close the screen; when it is
     * null or returns false, the screen closes.
     */
    var exitInterceptor: (() -> Boolean)? = null

    /**
     * Reported by onDestroy; it keeps this default unless a login, button or other exit path
     * overwrites it first.
     */
    var exitReason = "SideslipBack"

    /**
     * Built once on first access and reused by every refreshProductInfo call, so changes a
     * MemCallbacks makes in onProxyRequest stay on it for later queries.
     */
    private val defaultRequest: ProductQueryBuilder by lazy {
        ProductQueryBuilder.createWithProducts().setSubscribeOnly(false).setCallback {
            try {
                // The query's callback shows a login prompt, waits for awaitLogin, and finishes
                // the screen for any result other than 888.
                activity.showToastRes(R.string.bgas_please_login)
                activity.lifecycleScope.launch {
                    val callback = activity.awaitLogin(activity, activity.activityResultRegistry)
                    if (callback != 888) {
                        exitReason = "LoginBack"
                        Logger.log("activity.finish() LoginBack")
                        activity.finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.also {
            // purchaseClass holds the purchase channel flag
            if (it.purchaseClass == 64 || it.purchaseClass == 2) {
                it.setUseHuawei(true)
            } else if (it.purchaseClass == 16) {
                if (AccountConfig.instance.memberConfig.isPurchaseEnabled) {
                    // filterIsInstance drops entries that are not Strings, so a mixed list such as
                    // ["a", 3] gives ["a"]; a null list leaves the setting untouched.
                    AccountConfig.instance.memberConfig.benefitList?.let { it1 ->
                        it.setHwSubProductIds(
                            it1.filterIsInstance<String>()
                        )
                    }
                    AccountConfig.instance.memberConfig.productList?.let { it1 ->
                        it.setHwPreProductIds(
                            it1.filterIsInstance<String>()
                        )
                    }
                    AccountConfig.instance.memberConfig.memberProductList?.let { it1 ->
                        it.setReqProductIds(
                            it1.filterIsInstance<String>()
                        )
                    }
                }
            }
            // The order check follows isShowSubscribeTip both ways, so the flag is set explicitly
            // even when false.
            if (AccountConfig.instance.memberConfig.isShowSubscribeTip) {
                it.setCheckOrder(true)
            } else {
                it.setCheckOrder(false)
            }
        }
    }

    fun setProductInfoReqUpdate(productInfoReqUpdate: MemCallbacks) {
        this.productInfoUpdate = productInfoReqUpdate
    }

    /**
     * Returns early on null or empty data, or when no view is bound, so it is safe to call before
     * bindView or with no selection.
     */
    fun bindProductData(data: ProductDataV2?) {
        if (data == null) return
        if (data.isEmpty()) return
        val view = memView ?: return

        view.nameText.text =
            if (data.isHasDiscount && data.discount?.buttonDesc != null && data.discount?.buttonDesc?.isNotBlank() == true) {
                val discountDesc =
                    data.discount?.buttonDesc?.toSpanned()
                discountDesc
            } else if (data.buttonDesc == null || data.buttonDesc.isNullOrBlank()) {
                activity.getString(
                    if (!data.isSub) R.string.bgas_mem_btn_pay else R.string.bgas_mem_btn_sub
                )
            } else
                data.buttonDesc?.toSpanned()

        // The protocol checkbox row is shown only for subscriptions and only when the channel flag
        // is off, matching the check in the nameText click handler.
        view.contentLayout.visibility =
            if (data.isSub && !isGoogleChannel) View.VISIBLE else View.GONE
        view.statusText.visibility = if (data.isSub) View.VISIBLE else View.GONE
        // Unchecking on every bind means the protocol must be confirmed again after another
        // product is selected.
        view.selectBox.isChecked = false

        view.actionText.text =
            data.discount?.discountDesc?.takeIf {
                if (data.isHasDiscount && it.isNotEmpty()) {
                    return@takeIf true
                } else {
                    return@takeIf false
                }
            } ?: data.desc

    }

    /**
     * Suspends until the dialog is closed (result 0) or a method is chosen (that method's value);
     * the dialog work runs on Main, so the caller may be on any dispatcher.
     */
    suspend fun awaitPayMethod(data: ProductDataV2): Int {
        val result = CompletableDeferred<Int>()
        withContext(Dispatchers.Main) {
            chooseDialog.setProductData(data)
            chooseDialog.show()
            chooseDialog.setOnCloseListener {
                // CompletableDeferred keeps only the first completion, so a close that follows a
                // selection does not override the chosen method.
                result.complete(0)
            }
            chooseDialog.setOnSelectListener {
                result.complete(it)
            }
        }
        return result.await()
    }

    /**
     * One dialog instance is reused; each awaitPayMethod call replaces its listeners.
     */
    val chooseDialog: ChooseDialog by lazy {
        ChooseDialog(activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        buriedPoint?.reportSubscriptionExit(exitReason)
        super.onDestroy(owner)
    }

    /**
     * Must be called once per view; each call adds another lifecycle observer and another set of
     * LiveData observers.
     */
    fun bindView(view: MemberListView) {
        activity.lifecycle.addObserver(this)
        AccountConfig.instance.memberConfig.createPurchaseBuriedPoint(activity)?.apply {
            this@MemViewController.buriedPoint = this
        }
        buriedPoint?.reportSource(Mem.getInstance().sourcePage)
        // Result 1 is the default for any exit; only the divider's back path changes it to 2.
        activity.setResult(1)
        memView = view
        view.recyclerView.layoutManager =
            view.layoutManager ?: LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        view.recyclerView.adapter = productAdapter
        // The adapter is expected to hold ProductDataV2 items; the selected one is cast and drawn
        // again after each item click.
        productAdapter.setOnItemClickListener { _, _, _ ->
            val data = productAdapter.getSelectedItem() as ProductDataV2?
            data?.let {
                buriedPoint?.reportProductClick(it.subject ?: "null")
            }
            bindProductData(data)
        }

        view.nameText.setOnClickListener {
            if (FastClick.isFastClick()) return@setOnClickListener
            val data = productAdapter.getSelectedItem() as ProductDataV2? ?: return@setOnClickListener
            // For a subscription with the channel flag off, a purchase starts only after the
            // protocol box is checked.
            if (data.isSub && !view.selectBox.isChecked && !isGoogleChannel) {
                activity.showToastRes(R.string.bgas_mem_please_read_confirm_protocol)
                return@setOnClickListener
            }
            purchase(data)
        }
        val config = AccountConfig.instance.remoteConfig
        // Without a remote config the back control is shown; with one, memBackBtnVisible decides.
        view.divider.visibility =
            if (config != null) {
                if (config.memBackBtnVisible)
                    View.VISIBLE
                else
                    View.GONE
            } else
                View.VISIBLE

        view.divider.setOnClickListener {
            if (FastClick.isFastClick()) return@setOnClickListener
            val res = exitInterceptor != null
            // The interceptor is called only when it is set, so a null interceptor always lets the
            // screen close.
            if (!res || !exitInterceptor!!()) {
                activity.setResult(2)

                exitReason = "BtnBack"
                Logger.log("CheckFastClick!!")
                activity.finish()
            }
        }

        view.contentLayout.setOnClickListener {
            view.selectBox.isChecked = !view.selectBox.isChecked
        }
        view.phoneText.text =
            activity.getString(R.string.bgas_mem_read_confirm_protocol).toSpanned()

        view.phoneText.setOnClickListener {
            if (FastClick.isFastClick()) return@setOnClickListener
            // A configured agreement action replaces the default agreement screen.
            val res = AccountConfig.instance.agreementConfig.action
            if (res != null) {
                res.invoke()
            } else
                activity.startActivity(
                    SubAgreementAct::class.java
                )

        }
        view.titleText.visibility =
            if (isGoogleChannel) {
                View.GONE
            } else {
                View.VISIBLE
            }

        view.titleText.text =
            activity.getString(R.string.bgas_mem_services_desc).toSpanned()
        view.titleText.setOnClickListener {
            if (FastClick.isFastClick()) return@setOnClickListener
            activity.startActivity(
                MbServiceDescAct::class.java
            )
        }

        // The restore control appears only under the channel flag; its text is the restore string,
        // underlined through HTML.
        view.emptyView?.let {
            if (it is TextView) {
                it.text = Html.fromHtml(
                    "<u>${activity.getString(R.string.bgas_restore_mem)}</u>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
            it.visibility =
                if (isGoogleChannel) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            it.setOnClickListener {
                if (FastClick.isFastClick()) return@setOnClickListener
                // Runs in the activity's scope; success shows a fixed toast, and failure shows the
                // message returned by restoreVipView.
                lifecycleScope.launch {
                    val res = AccountManager.instance.restoreVipView()
                    if (res.ifSuccess) {
                        activity.showToastRes(R.string.bgas_restore_mem_success)
                    } else {
                        Logger.log("getRestoreVipView: ${res.message}")
                        activity.showToast(res.message)
                    }
                }
            }
        }

        val _memberProducts = purchaseViewModel.getFailed()


        _memberProducts.observe(activity) { products ->
            products?.let {
                // The transform runs on IO, so MemCallbacks.transformList must not touch views;
                // without a callback the list is used as it arrives.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val list =
                        productInfoUpdate?.transformList(products.toList()) ?: products.toList()
                    withContext(Dispatchers.Main) {
                        // 更新 UI 的代码
                        productAdapter.setNewInstance((list as List<ProductDataV2>).toMutableList())
                        // Index -1 means nothing is selected yet, so the first product is picked
                        // only on the first non-empty list and a later user choice is kept.
                        if (products.isNotEmpty() && productAdapter.isPositionSelected(-1)) {
                            productAdapter.selectPosition(0)
                            val data = productAdapter.getSelectedItem() as ProductDataV2?
                            data?.let {
                                buriedPoint?.reportProductClick(it.subject ?: "null")
                                // The default pick is reported twice, once plain and once with a
                                // "默认-" prefix.
                                buriedPoint?.reportProductClick("默认-${it.subject ?: "null"}")
                            }
                        }
                        // Called even when nothing is selected; bindProductData then returns at
                        // once.
                        bindProductData(productAdapter.getSelectedItem() as ProductDataV2?)
                    }
                }
            }
        }

        // Any emitted purchase result closes the screen under the channel flag; otherwise the
        // screen stays open.
        purchaseViewModel.getResult().observe(activity) {
            if (isGoogleChannel) {
                Logger.log("activity.finish() isGoogle")
                activity.finish()
            }
        }

        when {
            // Reading purchaseClass creates defaultRequest here; bindProductData later sets
            // statusText visibility from isSub, so this text stays visible only for subscriptions
            // once a product is bound.
            defaultRequest.purchaseClass == 32 -> {
                view.statusText.visibility = View.VISIBLE
                view.statusText.setText(R.string.bgas_mem_sub_desc_ali_sub)
            }

            defaultRequest.purchaseClass == 4 -> {
                view.statusText.visibility = View.VISIBLE
                view.statusText.setText(R.string.bgas_mem_sub_desc_xiaomi)
            }

            defaultRequest.purchaseClass == 16 -> {
                view.statusText.visibility = View.VISIBLE
                view.statusText.setText(R.string.bgas_mem_sub_desc_huawei)
            }

            defaultRequest.purchaseClass == 64 -> {
                view.statusText.visibility = View.VISIBLE
                view.statusText.setText(R.string.bgas_mem_sub_desc_google)
            }
        }

        activity.lifecycleScope.launch {
            // The block runs again each time the activity reaches RESUMED, so products are queried
            // again after returning from payment or login screens.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                accountViewModel.deleteAccount {

                }
                refreshProductInfo()
            }
        }
    }

    fun refreshProductInfo() {
        // The callback sees the request before the query is made, so changes to it apply to this
        // query.
        productInfoUpdate?.onProxyRequest(defaultRequest)
        purchaseViewModel.queryProductInfo(defaultRequest)
    }

    fun purchase(data: ProductDataV2) {
        lifecycleScope.launch {
            // The request is built on Default; when the pay method has to be chosen,
            // awaitPayMethod moves to Main for the dialog, and a null result means the user closed
            // it.
            val req: PurchaseReq? = withContext(Dispatchers.Default) {
                val payConfig = AccountConfig.instance.purchaseConfig
                val request = PurchaseReq()
                request.setShowLoadDialog(true)
                request.setShowToast(true)
                request.setProductDataV2(data)
                // With pid "007" the request carries "7"; "9999999999" does not fit in an Int and
                // is sent unchanged.
                data.pid?.let {
                    // A numeric id goes through Int, so the request carries its integer form;
                    // any other id is sent as it is.
                    request.setProductId(it.toIntOrNull()?.toString() ?: it)
                }
                request.setProductName(data.subject + "-" + data.title)
                request.setProductPrice(data.price)
                // For example, productType 1201 gives 1, 1101 gives 2, and 1001, 1002 or any
                // unknown type gives 0.
                request.setPriceType(when (data.productType) {
                    1001, 1002 -> 0
                    1201 -> 1
                    1101 -> 2
                    else -> 0
                })
                data.payType?.let {
                    request.setPayType(it.toInt())
                }

                when {
                    // Branches are tried in order, so the extra bits take precedence over payType
                    // 12, and the two-method dialog comes before bits 16 and 32; a config with
                    // bits 2, 4 and 16 therefore shows the dialog.
                    payConfig.hasExtraBit64() -> return@withContext request.apply {
                        setPayMethod(9)
                    }

                    payConfig.hasExtraBit16() -> return@withContext request.apply {
                        setPayMethod(7)
                    }

                    payConfig.hasExtraBit4() -> return@withContext request.apply {
                        setPayMethod(3)
                    }

                    data.payType?.toInt() == 12 -> return@withContext request.apply {
                        setPayMethod(8)
                    }

                    // both methods available: let the user choose
                    payConfig.hasBit2() && payConfig.hasBit4() -> {
                        val payMethod = awaitPayMethod(data)
                        if (payMethod == 0) {
                            Logger.logLine("no choose method")
                            return@withContext null
                        }
                        request.setPayMethod(payMethod)
                        return@withContext request
                    }

                    payConfig.hasBit16() -> return@withContext request.apply {
                        setPayMethod(4)
                    }

                    payConfig.hasBit32() -> return@withContext request.apply {
                        setPayMethod(5)
                    }

                    payConfig.hasBit2() -> return@withContext request.apply {
                        setPayMethod(1)
                    }

                    payConfig.hasBit4() -> return@withContext request.apply {
                        setPayMethod(2)
                    }
                }
                // When no branch matches, the request is sent with its pay method unset.
                request
            }

            if (req == null) {
                return@launch
            }

            Logger.logAll(
                "req.setPayMethod: ",
                req.getPayMethod().toString(),
                req.getPurchaseClass().toString(),
                req.getProductName()
            )

            // The order is reported before the purchase call, so it is logged even if that call
            // fails.
            buriedPoint?.reportOrder(data.subject ?: "null")
            withContext(Dispatchers.Main) {
                ProductRepository.purchase(activity, req, object : ProxyHandle {
                })
            }

        }
    }
}
