/*
 * Fills in the membership purchase screen for BaseMemActivity, whose shown overrides all supply
 * its pieces: a status bar colour, a product adapter, and views taken from BgasActivityMemBinding.
 * The base class decides how those pieces are used.
 */
package com.ralbenex.accountservices.ui.mem

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasActivityMemBinding
import com.ralbenex.accountservices.ui.mem.adapter.ProductAdapter
import com.google.android.material.button.MaterialButton

class MemActivity : BaseMemActivity<BgasActivityMemBinding>() {

    override fun getStatusBarColor(): Int = R.color.bgas_mem_bg

    override fun onFirstResume() {
        // Adds nothing beyond the base class.
        super.onFirstResume()
    }

    override fun getContentLayout(): LinearLayout = binding.bgasLlCheckProtocol

    /**
     * Builds the list the adapter starts with before any real product data arrives.
     */
    override fun createAdapter(): BaseProductAdapter {
        val productList = mutableListOf<ProductDataV2>()
        // The range 0..3 is inclusive, so the list holds four default-constructed ProductDataV2
        // entries.
        for (index in 0..3) productList.add(ProductDataV2())
        return ProductAdapter(this, productList)
    }

    override fun getRecyclerView(): RecyclerView = binding.bgasRvProduct

    override fun getTitleText(): TextView = binding.bgasTvMemServiceDesc

    override fun getSelectBox(): CheckBox = binding.cbProtocol

    /**
     * The base class gets the back button through this getter.
     */
    override fun getDivider(): ImageView = binding.bgasBtnBack

    /**
     * The pay button is handed over here.
     */
    override fun getNameText(): MaterialButton = binding.bgasBtnPay

    override fun getPhoneText(): TextView = binding.bgasTvPaymentProtocol

    override fun getEmptyView(): TextView = binding.bgasTvRestoreMem

    override fun getStatusText(): TextView = binding.bgasTvSubInstructions

    override fun getActionText(): TextView = binding.bgasTvDesc

    override fun onCreate(savedInstanceState: Bundle?) {
        // Adds nothing beyond the base class.
        super.onCreate(savedInstanceState)
    }
}
