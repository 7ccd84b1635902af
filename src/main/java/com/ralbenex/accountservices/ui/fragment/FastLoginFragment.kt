/*
 * Shows the one-key sign-in page. On its first resume it wires the back button, sets up
 * FastLoginPresenter with this fragment as callbacks, and configures the one-key flow, whose
 * fallback opens the phone-binding page. The callbacks expose the submit and "other login" views
 * and swap the container's fragment to either the activity's login page or a new
 * BindPhoneFragment.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.AliOneKeyLoginBuilder
import com.ralbenex.accountservices.logic.viewCtl.login.FastLoginPresenter
import com.ralbenex.accountservices.logic.viewCtl.login.LoginActionCallbacks
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasActivityFirstLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment

/** One-key sign-in page for users who already agreed; "other login" opens the normal login page. */
class FastLoginFragment : BaseDBFragment<BgasActivityFirstLoginBinding>(), LoginActionCallbacks {
    private val viewModel: AccountViewModel by activityViewModels()
    override val layoutId: Int get() = R.layout.bgas_activity_first_login
    override fun usesDataBinding(): Boolean = true

    /**
     * Throws if it is read while the fragment has no data binding, for example before the view
     * exists.
     */
    private val binding get() = getDataBinding() ?: throw NullPointerException("binding is null")

    override fun onFirstResume() {
        binding.bgasIvBack.setOnClickListener { activity?.finish() }
        (activity as? BaseActivity)?.let { FastLoginPresenter(it, viewModel).setup(this) }
        // The carrier's number auth runs at once; the one-key button retries with the token it handed over.
        AliOneKeyLoginBuilder().configure(requireActivity(), viewModel, 0) { openBindPhone() }
    }

    override fun getSubmitButton(): View = binding.bgasBtnLogin

    override fun getBackButton(): View = binding.bgasTvOtherLogin

    /**
     * Casts the host to LoginTemplateActivity, so hosting this fragment in any other activity
     * makes this call throw.
     */
    override fun showLoginPage() = replaceFragment(parentFragmentManager, R.id.bgas_fl_container, (activity as LoginTemplateActivity).loginFragment, false)

    /**
     * Passes no arguments, so BindPhoneFragment falls back to bind-and-login mode.
     */
    override fun openBindPhone() = replaceFragment(parentFragmentManager, R.id.bgas_fl_container, BindPhoneFragment(), false)
}
