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

/**
 * User center screen whose views are wired to the account state through UserInfoViewController.
 */
class UserCenterActivity : BaseVBActivity<BgasActivityUseRcenterBinding>() {

    private val viewModel by viewModels<AccountViewModel>()

    private fun onSettingClick(view: View) {
        startActivity(SettingActivity::class.java)
    }

    /**
     * Binding happens once, on the first resume, not on every resume.
     */
    override fun onFirstResume() {
        val userInfoVC = UserInfoViewController(this, viewModel)
        userInfoVC.bind(
            vc = object : UserCenterView {
                // This screen has no avatar view, so null is supplied and the controller gets no
                // avatar target.
                override val userAvatarView: ImageView?
                    get() = null
                // The getters read binding on each access rather than caching views, so each call
                // returns the binding's current view.
                override val userMemTip: TextView
                    get() = binding.bgasTvMemTip
                override val userNameTip: TextView
                    get() = binding.bgasTvUserName
                override val openMemBtn: TextView
                    get() = binding.bgasBtnOpenMem
                override val userMemActionText: TextView
                    get() = binding.bgasTvUserMemLevel
                override val userTip: TextView
                    get() = binding.bgasTvUserTip
                override val memContainer: View
                    get() = binding.bgasVUserBg
                override val container: ConstraintLayout
                    get() = binding.bgasClLogin
            }
        )

        // The clicked view is passed along, but only the settings screen launch depends on the
        // click.
        binding.settingEntry.setOnClickListener { onSettingClick(it)  }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
