/*
 * Hosts a BindPhoneFragment in the shared login layout and prepares the activity-scoped
 * AccountViewModel before the fragment is added.
 */
package com.ralbenex.accountservices.ui.usercenter

import androidx.activity.viewModels

import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBinding
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity

class BindPhoneActivity : BaseDBActivity<BgasActivityLoginBinding>() {

    companion object

    private val viewModel by viewModels<AccountViewModel>()

    override fun getLayoutId() = R.layout.bgas_activity_login

    override fun onFirstResume() {
        // A missing extra defaults to true, so the fragment is created for binding and login
        // unless a caller passes false explicitly.
        val bindForLogin = intent.getBooleanExtra("isBindAndLogin", true)
        // loginType ends up 0 (Huawei) when loginTypes holds 0x00, and 1 (Xiaomi) otherwise. It is
        // set before the fragment is added.
        val huaweiOffered = AccountConfig.instance.loginTypes.contains(0x00)
        viewModel.loginType = if (huaweiOffered) 0 else 1

        // The fragment goes into bgas_fl_container, and the third argument is passed as false to
        // the base class's addFragment.
        addFragment(
            R.id.bgas_fl_container,
            BindPhoneFragment.newInstance(bindForLogin),
            false
        )
    }

    /**
     * Turns data binding on for the BgasActivityLoginBinding that this activity inflates from its
     * layout.
     */
    override fun isDataBindingEnabled(): Boolean = true
}
