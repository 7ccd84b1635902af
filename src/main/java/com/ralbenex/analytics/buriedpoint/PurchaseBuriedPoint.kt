/*
 * Records purchase-funnel analytics rows for the subscription source, product clicks, orders and
 * payment states, writing key/value rows through putValues on top of BuriedPoint. A caller builds
 * an instance with create(), sets the keys and flags through chained setters, then calls
 * reportSource before the other reports. Click, order and payment reports each write their own row
 * and then call reportEvent. reportEvent adds detail rows that combine the stored source and the
 * last product name, and can also add the channel and an account-state code. Source, product name
 * and state are shared fields, so the values they hold at report time depend on the order of
 * calls.
 */
package com.ralbenex.analytics.buriedpoint

import androidx.lifecycle.LifecycleOwner
import app.logging.Logger
import tracking.EventTracker
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.JniLib
import com.blankj.utilcode.util.Utils

class PurchaseBuriedPoint constructor(
    owner: LifecycleOwner?,
    service: EventTracker?,
    eventID: String,
    extras: HashMap<String, String>?,
    stringBuilder: StringBuilder?
) : BuriedPoint(owner, service, eventID, extras, stringBuilder) {

    companion object Factory {

        /**
         * Passes a null owner, service, extras and builder and a blank event ID, so every key has
         * to be set through the setters before reporting.
         */
        fun create(): PurchaseBuriedPoint {
            return PurchaseBuriedPoint(
                null,
                null,
                "",
                null,
                null
            )
        }
    }

    /**
     * Null until reportSource runs, and reportEvent writes no detail rows while it is null.
     */
    private var subscriptionSource: String? = null

    /**
     * Holds the last product from reportOrder or reportProductClick, and detail rows use the text
     * "null" while it is unset.
     */
    private var productName: String? = null

    /**
     * Every key starts blank. reportSource skips its row on a blank source key, while the
     * pay-state and product checks throw on blank keys.
     */
    private var sourceKey = ""

    private var productClickKey = ""

    private var productKey = ""

    private var orderStateKey = ""

    private var payStateKey = ""

    private var detailKey = ""

     /**
      * Each setter returns this so configuration can be chained after create().
      */
     fun setOrderStateKey(key: String) : PurchaseBuriedPoint{
        this.orderStateKey = key
         return this
    }

    fun setPayStateKey(key: String):PurchaseBuriedPoint {
        this.payStateKey = key
        return this
    }

    fun setProductClickKey(key: String) : PurchaseBuriedPoint{
        this.productClickKey = key
        return this
    }

    fun setProductKey(key: String) : PurchaseBuriedPoint{
        this.productKey = key
        return this
    }

    fun setSourceKey(key: String) : PurchaseBuriedPoint{
        this.sourceKey = key
        return this
    }

    /**
     * 上报订阅来源
     */
    fun reportSource(from: String, vararg msg: String) : PurchaseBuriedPoint {
        // Kept so that every later detail row starts from this source. Without a source key only
        // the source row itself is skipped.
        subscriptionSource = from
        if (checkSourceKey()) putValues(sourceKey, from, *msg).clear()
        Logger.logWithTag("UMAnalytics", "")
        return this
    }

    private var isAddChannel = false

    private var isAddMem = false

    /**
     * Account-state code written into detail rows when isAddMem is set, and it stays "M" until
     * initAccountState runs.
     */
    private var state = "M"

    /**
     * With isAddMem false the code becomes "NNN". Otherwise JniLib.m picks it through one of two
     * callbacks, and an exception from it yields "EMM". The field changes only when a callback
     * runs, so it keeps its earlier value until then.
     */
    fun initAccountState() : PurchaseBuriedPoint {
        if (!isAddMem) {
            state = "NNN"
        } else {
            try {
                JniLib.m(
                    Utils.getApp(),
                    {
                        state = "NMM"
                    }, {
                        state = "SMM"
                    })
            }catch (e: Exception){
                e.printStackTrace()
                state = "EMM"
            }
        }
        return this
    }

    fun checkEventId() : Boolean{
        if (eventID.isBlank()) {
            Logger.log("eventID is blank, please set eventID first")
            return false;
        }
        return true;
    }

    /**
     * Only the blank key throws IllegalArgumentException, while a blank event ID is just logged
     * and reporting continues.
     */
    fun checkPayStateKey() {
        checkEventId()
        if (payStateKey.isBlank()) {
            throw IllegalArgumentException("请先设置支付状态key KEY_PAY_STATE")
        }
    }

    fun checkProductKey() {
        checkEventId()
        if (productKey.isBlank()) {
            throw IllegalArgumentException("请先设置商品key KEY_PRODUCT")
        }
    }

    /**
     * Returns false on a blank key instead of throwing, unlike the pay-state and product checks.
     */
    fun checkProductClickKey() : Boolean{
        checkEventId()
        if (productClickKey.isBlank()) {
            Logger.log("请先设置商品key KEY_PRODUCT_Click")
            return false
        }
        return true
    }

    fun checkSourceKey() : Boolean{
        checkEventId()
        if (sourceKey.isBlank()) {
            Logger.log("请先设置来源key KEY_SOURCE,否则不执行来源埋点")
            return false
        }
        return true
    }

    //订阅退出
    fun reportSubscriptionExit(vararg msg: String): PurchaseBuriedPoint{
        // Refreshes the account code first, so the exit's detail rows carry the current state.
        initAccountState()
        reportPayState("订阅退出",*msg)
        return this
    }

    /**
     * 上报支付状态,支付状态key不为空才会执行上传
     *  * payStateKey 定义支付状态key 必须
     * @param payState 支付状态 必须
     */
    fun reportPayState(payState: String, vararg kvItem: String){
        // Throws before any row is written if the pay-state key is blank.
        checkPayStateKey()
        // Example: payState "paid" with kvItem ["a"] writes a row for "paid", then one for
        // "paid","a", then detail rows through reportEvent with "paid" as the extra state.
        putValues(payStateKey, payState).clear()
        if (kvItem.isNotEmpty()) {
            putValues(payStateKey, payState, *kvItem).clear()
        }
        reportEvent(
            payState,
            *kvItem
        )
        Logger.logWithTag("UMAnalytics", "")
        Logger.logWithTag("UMAnalytics", "")
    }

    /**
     * @param productName 商品 必须
     */
    fun reportOrder(productName: String, vararg msg: String) : PurchaseBuriedPoint {
        // Throws on a blank product key before the name is stored or anything is written.
        checkProductKey()

        // Stored before reporting so that this and later detail rows name this product.
        this.productName = productName
        putValues(
            productKey,
            productName,
            *msg
        ).clear()
        reportEvent(
            "order",
            *msg
        )
        Logger.logWithTag("UMAnalytics", "")
        Logger.logWithTag("UMAnalytics", "")
        return this
    }

    /**
     *
     * @param productName 商品 必须
     */
    fun reportProductClick(productName: String, vararg msg: String) : PurchaseBuriedPoint {
        checkProductClickKey()
        this.productName = productName
        putValues(
            productClickKey,
            productName,
            *msg
        ).clear()

        // Detail rows for a click are tagged with the fixed extra state "click".
        reportEvent("click",*msg)

        Logger.logWithTag("UMAnalytics", "")
        Logger.logWithTag("UMAnalytics", "")
        return this
    }


    /**
     * 上报事件,带有明细
     *
     * @param extraState 扩展状态 可空
     */
    fun reportEvent(extraState: String?,vararg msg: String){
        // Nothing is written until reportSource has set the source.
        val src = subscriptionSource
        if (src != null) {
            val product = productName ?: "null"
            // A null or blank extraState is left out of every detail row.
            if (extraState == null || extraState.isBlank()) {
                // The base row comes first, then at most one variant prefixed by channel and/or
                // state, in that order, chosen by the two flags.
                putValues(detailKey, src, product, *msg).clear()
                if (isAddChannel && isAddMem) {
                    putValues(
                        detailKey,
                        AccountConfig.instance.agreementConfig.channel,
                        state,
                        src,
                        product
                    ).clear()
                } else if (isAddChannel) {
                    putValues(
                        detailKey,
                        AccountConfig.instance.agreementConfig.channel,
                        src,
                        product
                    ).clear()
                } else if (isAddMem) {
                    putValues(detailKey, state, src, product).clear()
                }
                // With extra values, a row without them is written, then the flagged variant with
                // them appended, so the base row holds the values but the first variant does not.
                if (msg.isNotEmpty()) {
                    putValues(detailKey, src, product).clear()
                    if (isAddChannel && isAddMem) {
                        putValues(
                            detailKey,
                            AccountConfig.instance.agreementConfig.channel,
                            state,
                            src,
                            product,
                            *msg
                        ).clear()
                    } else if (isAddChannel) {
                        putValues(
                            detailKey,
                            AccountConfig.instance.agreementConfig.channel,
                            src,
                            product,
                            *msg
                        ).clear()
                    } else if (isAddMem) {
                        putValues(detailKey, state, src, product, *msg).clear()
                    }
                }
            }else{
                // Example with extraState "order", msg ["x"] and only isAddChannel: rows are
                // src,product,order,x; channel,src,product,order; src,product,order;
                // channel,src,product,order,x.
                putValues(detailKey, src, product, extraState, *msg).clear()
                if (isAddChannel && isAddMem) {
                    putValues(detailKey, AccountConfig.instance.agreementConfig.channel, state, src, product, extraState).clear()
                } else if (isAddChannel) {
                    putValues(detailKey, AccountConfig.instance.agreementConfig.channel, src, product, extraState).clear()
                } else if (isAddMem) {
                    putValues(detailKey, state, src, product, extraState).clear()
                }
                if (msg.isNotEmpty()) {
                    putValues(detailKey, src, product, extraState).clear()
                    if (isAddChannel && isAddMem) {
                        putValues(detailKey, AccountConfig.instance.agreementConfig.channel, state, src, product, extraState, *msg).clear()
                    } else if (isAddChannel) {
                        putValues(detailKey, AccountConfig.instance.agreementConfig.channel, src, product, extraState, *msg).clear()
                    } else if (isAddMem) {
                        putValues(detailKey, state, src, product, extraState, *msg).clear()
                    }
                }
            }
        }
    }

    fun setDetailKey(key: String): PurchaseBuriedPoint {
        this.detailKey = key
        return this
    }

    fun setAddChannel(isAddChannel: Boolean):PurchaseBuriedPoint {
        this.isAddChannel = isAddChannel
        return this
    }

    fun setAddMem(isAddMem: Boolean):PurchaseBuriedPoint {
        this.isAddMem = isAddMem
        // Turning the flag on computes the account code at once, while turning it off leaves the
        // code unchanged until initAccountState runs.
        if (isAddMem){
            initAccountState()
        }
        return this
    }
}
