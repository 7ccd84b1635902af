/*
 * Runs the verification-code step of phone login and registration, with a switch to password
 * login. onFirstResume connects a FormState and an ObservableBoolean register flag to the data
 * binding, sets up click handling, and attaches a LoginController and a RegisterController to this
 * fragment. Those controllers read input and buttons back through the LoginSwitchView and
 * LoginToggleView getters. Clicks switch between the login and register button sets, or put
 * PasswordLoginFragment in place of this one. The activity-scoped AccountViewModel keeps the phone
 * number across onStop and onResume.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.LoginController
import com.ralbenex.accountservices.logic.viewCtl.login.LoginSwitchView
import com.ralbenex.accountservices.logic.viewCtl.login.LoginToggleView
import com.ralbenex.accountservices.logic.viewCtl.login.RegisterController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristVerificationBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import form.FormState

class VerificationFragment : BaseDBFragment<BgasFragmentFristVerificationBinding>(),
    View.OnClickListener ,
    LoginSwitchView, LoginToggleView {

    /**
     * Scoped to the host activity, so savedPhoneNumber and agreed are shared with other fragments
     * hosted by the same activity.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Lateinit: until onFirstResume assigns it, any click handler or getter that touches binding
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BgasFragmentFristVerificationBinding
     /**
      * Starts false, so the screen opens in login mode.
      */
     var registerMode = ObservableBoolean(false)
    private val formState = FormState()
    override val layoutId: Int get() = R.layout.bgas_fragment_frist_verification


    override fun onFirstResume() {
        // Fails right away with a clear message when the base class returns no binding.
        binding = getDataBinding() ?: throw NullPointerException("binding is null")
        binding.setAccount(formState)
        binding.setRegisterMode(registerMode)

        bindClickListeners()
        (activity as? BaseActivity)?.let { activity ->
            LoginController(activity, viewModel).bindView(this)
            RegisterController(activity, viewModel).bindView(this)
        }

    }

    override fun usesDataBinding(): Boolean = true


    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_login_password -> {
                replaceFragment(
                    this.parentFragmentManager,
                    R.id.bgas_fl_top_part_container,
                    PasswordLoginFragment()
                )
            }

            // Login mode hides the register button and its code button and shows the login pair.
            // The register branch below is the exact mirror. The hard cast to
            // LoginTemplateActivity throws if the fragment has a different host.
            R.id.bgas_tv_login_mode -> {
                registerMode.set(false)
                binding.bgasBtnRegister.visibility = View.GONE
                binding.bgasBtnLogin.visibility = View.VISIBLE
                binding.bgasTvGetCodeRegister.visibility = View.GONE
                binding.bgasTvGetCode.visibility = View.VISIBLE
                (activity as LoginTemplateActivity).showThirdLogin()
            }

            R.id.bgas_tv_register -> {
                registerMode.set(true)
                binding.bgasBtnRegister.visibility = View.VISIBLE
                binding.bgasBtnLogin.visibility = View.GONE
                binding.bgasTvGetCodeRegister.visibility = View.VISIBLE
                binding.bgasTvGetCode.visibility = View.GONE
                (activity as LoginTemplateActivity).hideThirdLogin()

            }
        }
    }


    // 将所有点击监听集中在一个地方处理
    private fun bindClickListeners() = binding.run {
        bgasTvRegister.setOnClickListener(this@VerificationFragment)
        bgasTvLoginPassword.setOnClickListener(this@VerificationFragment)
        bgasTvLoginMode.setOnClickListener(this@VerificationFragment)
    }

    override fun onResume() {
        super.onResume()
        (activity as LoginTemplateActivity).setClosable(true)
        // Restores the number that onStop saved, so switching fragments or backgrounding the app
        // keeps what was typed.
        formState.phoneNumber.set(viewModel.savedPhoneNumber)
    }

    override fun onStop() {
        super.onStop()
        // A null phone number is stored as an empty string.
        viewModel.savedPhoneNumber = formState.phoneNumber.get() ?: ""
    }

    /**
     * Reports to the controllers that this screen uses a code, not a password.
     */
    override fun isPasswordLogin(): Boolean = false

    override fun getPhoneNumber(): String = formState.phoneNumber.get() ?: ""
    override fun getPassword(): String = formState.password.get() ?: ""

    // ---------------------------------------------------------------- Interface：Login Switch View
    override fun getLoginButton(): View = binding.bgasBtnLogin
    /**
     * Login and register both read the same formState.code, so a code typed in one mode carries
     * over to the other.
     */
    override fun getLoginCode(): String = formState.code.get() ?: ""
    override fun getLoginCodeButton(): TextView = binding.bgasTvGetCode

    // ---------------------------------------------------------------- Interface：Login Toggle View
    override fun getRegisterButton(): View = binding.bgasBtnRegister
    override fun getRegisterCodeButton(): TextView = binding.bgasTvGetCodeRegister
    override fun getRegisterCode(): String = formState.code.get() ?: ""
    /**
     * The checked state is the view model's agreed flag; null counts as false.
     */
    override fun isChecked(): Boolean = viewModel.agreed.value ?: false
    override fun setChecked(checked: Boolean) {
        viewModel.agreed.value = checked
    }
}
