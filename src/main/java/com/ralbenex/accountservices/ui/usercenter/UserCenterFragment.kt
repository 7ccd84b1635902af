/*
 * Shows the same user center content as UserCenterActivity, but as a fragment. It takes the host
 * activity's AccountViewModel, so it shares state with that activity's other users of the view
 * model. On first resume it passes the host activity and that view model to a
 * UserInfoViewController and exposes the binding's views through an anonymous UserCenterView. The
 * settings entry opens SettingActivity from the host activity.
 */
package com.ralbenex.accountservices.ui.usercenter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserCenterView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.commonbase.base.frg.BaseVBFragment

class UserCenterFragment : BaseVBFragment<BgasActivityUseRcenterBinding>() {

    /**
     * activityViewModels scopes the view model to the host activity, not to this fragment, so it
     * lives as long as the activity does.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    private fun onSettingClick(view: View) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so a click
        // that arrives after detaching would throw.
        requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
    }

    override fun onFirstResume() {
        // The controller gets the host activity rather than this fragment as its context, together
        // with the shared view model.
        val controller = UserInfoViewController(requireActivity(), viewModel)
        controller.bind(
            view = object : UserCenterView {
                // As in the activity, this reports not visible and supplies no avatar view, while
                // the other getters return the binding's views.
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

        binding.settingEntry.setOnClickListener { onSettingClick(it) }
    }
}
