/*
 * Shows the user center screen. On first resume it builds a UserInfoViewController from this
 * activity and its AccountViewModel, then hands over the layout's views through an anonymous
 * UserCenterView. It also wires the settings entry to open SettingActivity. Each getter reads from
 * binding whenever the controller calls it, so the binding must already be set up by then.
 */
package com.ralbenex.accountservices.ui.usercenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserCenterView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity

class UserCenterActivity : BaseVBActivity<BgasActivityUseRcenterBinding>() {

    private val viewModel by viewModels<AccountViewModel>()

    private fun onSettingClick(view: View) {
        startActivity(SettingActivity::class.java)
    }

    override fun onFirstResume() {
        // A new controller is built on each call to onFirstResume, and it gets the same
        // activity-scoped view model each time.
        val controller = UserInfoViewController(this, viewModel)
        controller.bind(
            view = object : UserCenterView {
                // isVisible always answers false and no avatar view is supplied, so the controller
                // gets false and null for these two.
                override fun isVisible(): Boolean = false
                override fun getAvatarView(): ImageView? = null
                override fun getMemberStatusText(): TextView = binding.bgasTvMemTip
                override fun getUserNameText(): TextView = binding.bgasTvUserName
                override fun getOpenMemberButton(): TextView = binding.bgasBtnOpenMem
                override fun getMemberLevelText(): TextView = binding.bgasTvUserMemLevel
                override fun getUserIdText(): TextView = binding.bgasTvUserTip
                override fun getCardBackground(): View = binding.bgasVUserBg
                override fun getUserCard(): ConstraintLayout = binding.bgasClLogin
            }
        )

        // The clicked view is passed along, but onSettingClick ignores it and only opens
        // SettingActivity.
        binding.settingEntry.setOnClickListener { onSettingClick(it)  }
    }

    /**
     * Both lifecycle overrides only call super and add nothing to the base class behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
