/*
 * Describes one purchase: product id, name, price, payload, UI flags, pay method, price type, and
 * optional order and product data, all set through chained setters that return the same object.
 * The pay method drives getPurchaseClass and getPurchaseClassV2, which map it to a ProductsClass
 * bit. The companion writes and reads the fields in one fixed order for Parcel transport. It also
 * builds consumable requests whose pay method is picked from AccountConfig.
 */
package com.ralbenex.accountservices.proxy.req

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * @ModuleName: PurchaseReq
 */
@Parcelize
open class PurchaseReq() :
    Parcelable {

    /**
     * 支付类型
     * @see PayMethod
     */
    @PayMethod
    private var payMethod: Int = PayMethod.NONE
    private var isManagedGoods: Boolean = true
    fun setPayType(payType: Int): PurchaseReq {
        this.payType = payType
        return this
    }

    /**
     * This is null until setPayType is called, and it is kept apart from payMethod, so it has no
     * effect on the purchase class.
     */
    fun getPayType(): Int? {
        return payType
    }

    private var payType: Int? = null

    /**
     * 产品Id
     */
    private var productId: String = ""

    fun getOrderDataV2(): PayOrderData? {
        return orderDataV2
    }

    fun setOrderDataV2(orderData: PayOrderData): PurchaseReq {
        this.orderDataV2 = orderData;
        return this
    }

    fun getProductDataV2(): ProductDataV2? {
        return productDataV2
    }

    fun setProductDataV2(productDataV2: ProductDataV2): PurchaseReq {
        this.productDataV2 = productDataV2;
        return this
    }

    /**
     * 产品类型
     * @see ProductType
     */
    private var priceType: Int = 2

    /**
     * orderDataV2 crosses a Parcel but productDataV2 does not, so getProductDataV2 returns null on
     * a request rebuilt by create(parcel).
     */
    private var orderDataV2: PayOrderData? = null;
    private var productDataV2: ProductDataV2? = null;

    /** 获取产品Id */
    fun getProductId(): String {
        return productId
    }

    /**
     * 设置产品Id
     */
    fun setProductId(productId: String): PurchaseReq {
        this.productId = productId
        return this
    }

    /** 产品名称 */
    private var productName: String = ""

    /** 获取产品名称 */
    fun getProductName(): String {
        return productName
    }

    /**
     * 设置产品名称
     */
    fun setProductName(productName: String): PurchaseReq {
        this.productName = productName
        return this
    }

    private var _productPrice: Double = 0.0

    /** 产品价格，首次读取后固定 */
    val productPrice: Double by lazy {
        // The lazy block copies _productPrice at first read only. For example, set 6.0, read 6.0,
        // then set 12.0: productPrice stays 6.0 while the parcel still carries 12.0.
        _productPrice;
    }

    /**
     * 设置产品价格
     */
    fun setProductPrice(productPrice: Double): PurchaseReq {
        // This writes the backing field only and has no effect on productPrice once that has been
        // read.
        this._productPrice = productPrice
        return this
    }

    /** 开发者透传数据 */
    private var developerPayload: String = ""

    /** 获取开发者透传数据 */
    fun getDeveloperPayload(): String {
        return developerPayload
    }

    /**
     * 设置开发者透传数据
     */
    fun setDeveloperPayload(developerPayload: String): PurchaseReq {
        this.developerPayload = developerPayload
        return this
    }

    /** 是否进行fail tips */
    private var showToast: Boolean = false

    /** 获取是否进行fail tips */
    fun getShowToast(): Boolean {
        return showToast
    }

    /**
     * 设置是否进行fail tips
     */
    fun setShowToast(showToast: Boolean): PurchaseReq {
        this.showToast = showToast
        return this
    }

    /** 是否进行 load dialog */
    private var showLoadDialog: Boolean = false

    /** 获取是否进行 load dialog */
    fun getShowLoadDialog(): Boolean {
        return showLoadDialog
    }

    /**
     * 设置是否进行 load dialog
     */
    fun setShowLoadDialog(showLoadDialog: Boolean): PurchaseReq {
        this.showLoadDialog = showLoadDialog
        return this
    }


    fun getPriceType() = this.priceType;

    fun setPriceType(@ProductType priceType: Int): PurchaseReq {
        this.priceType = priceType
        return this
    }

    @PayMethod
    fun getPayMethod(): Int {
        return payMethod;
    }

    /**
     * payMethod alone decides what getPurchaseClass returns, so set it before reading the class.
     */
    fun setPayMethod(@PayMethod payMethod: Int): PurchaseReq {
        this.payMethod = payMethod;
        return this;
    }

    @ProductsClass
    fun getPurchaseClass(): Int {
        // Only Google, NONE, HUAWEI, ALISUB and XIAOMIPAY get their own class. ALIPAY, WXPAY,
        // OPPO, VIVO and MEIZU all give normal; for example, VIVO (5) yields 2.
        return when (payMethod) {
            PayMethod.Google -> {
                ProductsClass.Google;
            }

            PayMethod.NONE -> {
                ProductsClass.NONE;
            }

            PayMethod.HUAWEI -> {
                ProductsClass.Huawei;
            }

            PayMethod.ALISUB -> {
                ProductsClass.AliSub;
            }

            PayMethod.XIAOMIPAY -> {
                ProductsClass.XiaoMi;
            }

            else -> {
                ProductsClass.normal;
            }
        }
    }

    @ProductsClass
    fun getPurchaseClassV2(): Int {
        // Each branch returns the same class as getPurchaseClass. In the three wrapped branches,
        // the return inside the inline also lambda leaves this method before toInt is called.
        return when (payMethod) {
            PayMethod.Google -> {
                "16".toInt(2.also { return ProductsClass.Google });
            }

            PayMethod.NONE -> {
                ProductsClass.NONE;
            }

            PayMethod.HUAWEI -> {
                "16".toInt(2.also { return ProductsClass.Huawei });
            }

            PayMethod.ALISUB -> {
                ProductsClass.AliSub;
            }

            PayMethod.XIAOMIPAY -> {
                "16".toInt(2.also { return ProductsClass.XiaoMi });
            }

            else -> {
                ProductsClass.normal;
            }
        }
    }

    /**
     * The fields live in the body, not the primary constructor, so they are parcelled here. The
     * product data is left out: ProductDataV2 is not Parcelable.
     */
    companion object : Parceler<PurchaseReq> {
        /**
         * Booleans are written as 1 or 0, and payType goes through writeValue so that a null value
         * survives the trip.
         */
        override fun PurchaseReq.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(payMethod)
            parcel.writeInt(if (isManagedGoods) 1 else 0)
            parcel.writeValue(payType)
            parcel.writeString(productId)
            parcel.writeInt(priceType)
            parcel.writeParcelable(orderDataV2, flags)
            parcel.writeString(productName)
            parcel.writeDouble(_productPrice)
            parcel.writeString(developerPayload)
            parcel.writeInt(if (showToast) 1 else 0)
            parcel.writeInt(if (showLoadDialog) 1 else 0)
        }

        /**
         * This must read in exactly the order that write used, because a changed or extra field on
         * one side shifts every later read. Null strings come back as empty strings.
         */
        override fun create(parcel: Parcel): PurchaseReq = PurchaseReq().apply {
            payMethod = parcel.readInt()
            isManagedGoods = parcel.readInt() == 1
            payType = parcel.readValue(Int::class.java.classLoader) as Int?
            productId = parcel.readString() ?: ""
            priceType = parcel.readInt()
            // If write was given a null orderDataV2, readParcelable returns null here.
            orderDataV2 = parcel.readParcelable(PayOrderData::class.java.classLoader)
            productName = parcel.readString() ?: ""
            // _productPrice is set here before any read of productPrice, so the lazy value on the
            // new object is the parcelled price.
            _productPrice = parcel.readDouble()
            developerPayload = parcel.readString() ?: ""
            showToast = parcel.readInt() == 1
            showLoadDialog = parcel.readInt() == 1
        }

        /** 提供一个新建方法 */
        fun create(productId: String, productName: String, productPrice: Double): PurchaseReq {
            // The first pair that holds wins, in the order Huawei, Xiaomi, Vivo, Oppo, Google, and
            // each pair needs both the agreementConfig switch and its purchaseConfig bit. For
            // example, if Xiaomi and Google are both enabled with hasBit8 and hasBit512 true, the
            // result is XIAOMIPAY. With no match, the method is ALIPAY.
            val payMethod = if (AccountConfig.getInstance().agreementConfig.isHuaweiEnabled()
                && AccountConfig.getInstance().purchaseConfig.hasBit128()
            ) PayMethod.HUAWEI    // 华为内购连接
            else {
                if (AccountConfig.getInstance().agreementConfig.isXiaomiEnabled()
                    && AccountConfig.getInstance().purchaseConfig.hasBit8()
                ) PayMethod.XIAOMIPAY    // 小米内购连接
                else {
                    if (AccountConfig.getInstance().agreementConfig.isVivoEnabled()
                        && AccountConfig.getInstance().purchaseConfig.hasBit32()
                    ) PayMethod.VIVO    // Vivo购连接
                    else {
                        if (AccountConfig.getInstance().agreementConfig.isOppoEnabled()
                            && AccountConfig.getInstance().purchaseConfig.hasBit16()
                        ) PayMethod.OPPO    // Oppo内购连接
                        else {
                            if (AccountConfig.getInstance().agreementConfig.isGoogleEnabled()
                                && AccountConfig.getInstance().purchaseConfig.hasBit512()
                            ) PayMethod.Google    // 谷歌内购连接
                            else {
                                PayMethod.ALIPAY   // 支付宝
                            }
                        }
                    }
                }
            }
            // The price type is forced to CONSUMABLES, replacing the default of 2, and the toast
            // and load dialog are both turned on.
            return PurchaseReq()
                .setPayMethod(payMethod)
                .setShowToast(true)
                .setShowLoadDialog(true)
                .setProductId(productId)
                .setProductName(productName)
                .setProductPrice(productPrice)
                .setPriceType(ProductType.CONSUMABLES)
        }

        /**
         * JvmStatic exposes this as a static method on PurchaseReq for Java callers; it adds
         * nothing beyond create.
         */
        @JvmStatic
        fun createConsumablesReq(
            productId: String,
            productName: String,
            productPrice: Double,
        ): PurchaseReq {
            return create(productId, productName, productPrice)
        }

    }
}
