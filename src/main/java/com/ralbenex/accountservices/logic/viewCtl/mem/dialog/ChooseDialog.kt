/*
 * Shows a payment-method dialog for one product and reports the chosen method as 1 or 2 to the
 * select listener. The listeners and the product can be set before or after showing; onStart fills
 * in the price and tip and re-applies the current choice. The close button and back both cancel,
 * which calls the close listener. The pay button clears that listener first, so only the select
 * listener fires.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem.dialog

import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import util.toSpanned

/** Lets the user pick Alipay (1) or WeChat Pay (2) for a product. */
class ChooseDialog(context: Context) : AppCompatDialog(context) {
    private var product: ProductDataV2? = null
    /**
     * Defaults to 1, so the first radio button is checked when the user makes no choice.
     */
    private var payType = 1
    private var onClose: (() -> Unit)? = null
    private var onSelect: ((Int) -> Unit)? = null

    fun setProductData(data: ProductDataV2) {
        product = data
        // If the dialog is not showing yet, onStart binds the product later; if it is showing, the
        // product is bound at once.
        if (isShowing) bindProduct()
    }

    fun setOnCloseListener(listener: () -> Unit) { onClose = listener }

    fun setOnSelectListener(listener: (Int) -> Unit) { onSelect = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bgas_dialog_choose_paymethod)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<android.view.View>(R.id.bgas_ll_ali)?.setOnClickListener { select(1) }
        findViewById<android.view.View>(R.id.bgas_ll_wx)?.setOnClickListener { select(2) }
        findViewById<android.view.View>(R.id.bgas_dialog_close)?.setOnClickListener { cancel() }
        findViewById<android.view.View>(R.id.bgas_dialog_btn_pay)?.setOnClickListener {
            val type = payType
            // Clearing this means the close listener can no longer fire for this dialog once a
            // method is chosen. The type was read beforehand, and select is called only after
            // dismiss.
            onClose = null
            dismiss()
            onSelect?.invoke(type)
        }
        setOnCancelListener { onClose?.invoke() }
    }

    override fun onStart() {
        super.onStart()
        bindProduct()
        select(payType)
    }

    private fun bindProduct() {
        val data = product ?: return
        findViewById<TextView>(R.id.bgas_dialog_price)?.text = "¥${data.price}"
        // The title wins over the subject; when both are null, the tip is set to null text.
        findViewById<TextView>(R.id.bgas_dialog_tip)?.text = (data.title ?: data.subject)?.toSpanned()
    }

    private fun select(type: Int) {
        payType = type
        findViewById<RadioButton>(R.id.bgas_rb_ali)?.isChecked = type == 1
        findViewById<RadioButton>(R.id.bgas_rb_wx)?.isChecked = type == 2
    }
}
