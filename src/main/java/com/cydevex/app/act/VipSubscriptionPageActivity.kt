/*
 * Builds a membership subscription screen on top of BaseMemActivity. The base class reads its
 * views through the overridden getters, each of which returns a view from this layout's binding.
 * It gets its product list from createAdapter, whose adapter supplies the card colors and stroke
 * widths. The privacy policy text opens the privacy page in WebLoadActivity.
 */
package com.cydevex.app.act

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.cydevex.app.databinding.ActivityVipSubscriptionPageBinding

class VipSubscriptionPageActivity : BaseMemActivity<ActivityVipSubscriptionPageBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout's data binding variable. Bound now, so the back
        // listener MemViewController sets on first resume is not replaced by the binding's.
        binding.activity = this
        binding.executePendingBindings()
        // The type string "privacy" becomes both the title choice and the /app/privacy path
        // segment in WebLoadActivity.buildUrl.
        binding.tvPrivacyPolicy.setOnClickListener { WebLoadActivity.startActivity(this, "privacy") }
    }

    /**
     * The base class drives whatever view each getter returns. These mappings follow no naming
     * pattern: getDivider returns ivBack, getNameText returns pay, and getStatusText returns the
     * same tvPrivacyPolicy that has a click listener above.
     */
    override fun getContentLayout(): LinearLayout {
        return binding.llAgree
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getTitleText(): TextView {
        return binding.tvAgreeHint
    }

    override fun getSelectBox(): CheckBox {
        return binding.checkbox
    }


    override fun getNameText(): TextView {
        return binding.pay
    }

    override fun getPhoneText(): TextView {
        return binding.tvServer
    }


    override fun getStatusText(): TextView {
        return binding.tvPrivacyPolicy
    }


    override fun getDivider(): View {
        return binding.ivBack
    }

    override fun getActionText(): TextView {
        return binding.Null
    }

    override fun createAdapter(): BaseProductAdapter {
        // Starts with three default-constructed ProductDataV2 entries, so three cards exist before
        // any real product data is present.
        val data = MutableList<ProductDataV2>(3) { ProductDataV2() }
        return MyAdapter(data)
    }

    inner class MyAdapter(data: List<ProductDataV2>) :
        BaseProductAdapter(products = data) {
        override fun getSelectedCardColor(): Int {
            return Color.parseColor("#FFF2E5")
        }

        override fun getCardColor(): Int {
            return Color.parseColor("#ffffff")
        }

        /**
         * States are matched in order. The empty state set matches anything, so it must stay last:
         * selected cards get #C58245, and all others get #666666.
         */
        override fun getStrokeColor(): ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(
                    Color.parseColor("#C58245"),
                    Color.parseColor("#666666")
                )
            )
        }

        override fun getStrokeWidth(): Int {
            return 4
        }

        /**
         * This equals getStrokeWidth, so selecting a card changes only its stroke color and fill,
         * not the border thickness.
         */
        override fun getSelectedStrokeWidth(): Int {
            return 4
        }

    }
}
