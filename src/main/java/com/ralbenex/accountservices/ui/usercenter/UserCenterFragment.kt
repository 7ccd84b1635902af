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

/**
 * Fragment form of the user center, built on the same layout binding and controller as
 * UserCenterActivity.
 */
class UserCenterFragment : BaseVBFragment<BgasActivityUseRcenterBinding>() {

    /**
     * activityViewModels scopes AccountViewModel to the host activity, so this fragment shares the
     * same account state as that activity and its other fragments.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    private fun onSettingClick(view: View) {
        // The launch goes through the host activity, and requireActivity() throws
        // IllegalStateException if the fragment is detached at click time.
        requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
    }

    override fun onFirstResume() {
        // The controller receives the host activity, not the fragment, as its context.
        val userInfoVC = UserInfoViewController(requireActivity(), viewModel)
        userInfoVC.bind(
            vc = object : UserCenterView {
                override val userAvatarView: ImageView?
                    get() = null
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

        binding.settingEntry.setOnClickListener { onSettingClick(it) }
    }
}
