/*
 * Shows a phone-plus-code form backed by a local FormState and hands its buttons and values to
 * BindPhonePresenter. The bind-and-login flag comes from the fragment arguments and defaults to
 * true when they are missing.
 */
package com.ralbenex.accountservices.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.BindPhonePresenter
import com.ralbenex.accountservices.logic.viewCtl.login.LoginFooterView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentBindPhoneBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import form.FormState

/** Binds a phone number: bind-and-sign-in (after a third-party or one-key fallback) or a plain bind. */
class BindPhoneFragment : BaseDBFragment<BgasFragmentBindPhoneBinding>() {
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Owned by this fragment and handed to the binding, so the two-way fields fill this object as
     * the user types.
     */
    private val formState = FormState()
    override val layoutId: Int get() = R.layout.bgas_fragment_bind_phone
    override fun usesDataBinding(): Boolean = true

    override fun onFirstResume() {
        // Setup runs on the first resume, when the view binding exists, and fails loudly if it
        // does not.
        val binding = getDataBinding() ?: throw NullPointerException("binding is null")
        binding.setAccount(formState)
        binding.bgasIvBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        (activity as? BaseActivity)?.let {
            // The presenter is created only when the host is a BaseActivity. The getters read
            // formState at call time, with null values turned into empty strings and the password
            // always empty. The flag is true when there are no arguments, so the openBindPhone
            // call in FastLoginFragment, which passes none, selects bind-and-login.
            BindPhonePresenter(it, viewModel).setListeners(object : LoginFooterView {
                override fun getSubmitButton(): View = binding.bgasTvBind
                override fun getCodeButton(): TextView = binding.bgasTvGetCode
                override fun getPhoneNumber(): String = formState.phoneNumber.get() ?: ""
                override fun getPassword(): String = ""
                override fun getVerificationCode(): String = formState.code.get() ?: ""
            }, arguments?.getBoolean(KEY_BIND_AND_LOGIN, true) ?: true)
        }
    }

    companion object {
        private const val KEY_BIND_AND_LOGIN = "isBindAndLogin"

        /**
         * Stores the flag in the arguments bundle so it is read back in onFirstResume.
         */
        fun newInstance(bindAndLogin: Boolean) = BindPhoneFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_BIND_AND_LOGIN, bindAndLogin) }
        }
    }
}
