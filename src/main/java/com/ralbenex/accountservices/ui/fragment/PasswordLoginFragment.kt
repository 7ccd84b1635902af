package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.LoginController
import com.ralbenex.accountservices.logic.viewCtl.login.LoginSwitchView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristPasswordLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import form.FormState

class PasswordLoginFragment : BaseDBFragment<BgasFragmentFristPasswordLoginBinding>(),
    View.OnClickListener, LoginSwitchView {

    override val layoutId: Int get() = R.layout.bgas_fragment_frist_password_login
    override fun usesDataBinding(): Boolean = true

    private val accountViewModel by activityViewModels<AccountViewModel>()
    private lateinit var binding: BgasFragmentFristPasswordLoginBinding

    override fun onFirstResume() {
        // getLoginButton reads binding, so it must be assigned before the controller binds; a
        // lateinit read before this throws UninitializedPropertyAccessException.
        binding = getDataBinding() ?: throw NullPointerException("binding is null")
        binding.setAccount(accountState)
        bindClickListeners()

        (activity as? BaseActivity)?.let { base ->
            LoginController(base, accountViewModel).bindView(this)
        }
    }

    override fun getLoginCodeButton(): TextView? = null

    /**
     * The switch's checked state is the activity-scoped agreed flag, so every view bound to this
     * view model sees the same value.
     */
    override fun setChecked(checked: Boolean) {
        accountViewModel.agreed.value = checked
    }

    /**
     * An agreed value not yet set counts as unchecked.
     */
    override fun isChecked(): Boolean = accountViewModel.agreed.value ?: false

    override fun getLoginButton(): View = binding.bgasTvLogin


    /**
     * Initialised at construction, so it is ready before onFirstResume uses it despite being
     * declared later.
     */
    private val accountState = FormState()

    private fun bindClickListeners() {
        binding.bgasTvLoginVerificationCode.setOnClickListener(this)
        binding.bgasTvForgetPd.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_forget_pd -> replaceFragment(
                parentFragmentManager,
                R.id.bgas_fl_top_part_container,
                ForgetPDFragment()
            )

            R.id.bgas_tv_login_verification_code -> {
                replaceFragment(
                    parentFragmentManager,
                    R.id.bgas_fl_top_part_container,
                    VerificationFragment()
                )
            }
        }
    }

    override fun getPassword(): String {
        return accountState.password.get() ?: ""
    }

    override fun getPhoneNumber(): String = accountState.phoneNumber.get() ?: ""

    override fun isPasswordLogin(): Boolean {
        return true
    }

    override fun getLoginCode(): String {
        return accountState.label.get() ?: ""
    }

    override fun onStop() {
        super.onStop()
        // Saves the typed phone number into the activity-scoped savedPhoneNumber so onResume can
        // put it back, as the other login fragments of this activity do.
        accountViewModel.savedPhoneNumber = accountState.phoneNumber.get() ?: ""
    }

    override fun onResume() {
        super.onResume()

        (activity as LoginTemplateActivity).setClosable(false)
        (activity as LoginTemplateActivity).showThirdLogin()

        // Runs on every resume and fills the phone number with whatever savedPhoneNumber holds,
        // including a number typed on another login fragment.
        accountState.phoneNumber.set(accountViewModel.savedPhoneNumber)

    }

}
