/*
 * Resets a password in two steps on one screen. It binds a FormState to the layout and hands
 * itself to a ForgetPasswordPresenter as the LoginHintView. The presenter then reads the typed
 * values and the two buttons through the getters here. The "next" tap checks the phone number
 * before swapping the phone step for the code step. The phone number survives stop and resume
 * through the activity-scoped AccountViewModel: onStop saves it and onResume restores it.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import form.FormState
import com.ralbenex.accountservices.logic.viewCtl.login.ForgetPasswordPresenter
import com.ralbenex.accountservices.logic.viewCtl.login.LoginHintView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.LoginTemplateActivity
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstForgetPdBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import util.PhoneValidator

class ForgetPDFragment : BaseDBFragment<BgasFragmentFirstForgetPdBinding>(), View.OnClickListener, LoginHintView {

    /**
     * Assigned only in onFirstResume, so onClick, getCodeButton and getSubmitButton must not run
     * before the first resume.
     */
    private lateinit var binding: BgasFragmentFirstForgetPdBinding
    /**
     * Scoped to the activity, so the saved phone number outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    private val formState = FormState()
    override val layoutId: Int get() {
        return R.layout.bgas_fragment_first_forget_pd
    }

    private fun bindListeners() {
        binding.bgasTvPdNext.setOnClickListener(this)
    }

    /**
     * Throws a NullPointerException at once if there is no data binding. A presenter is created
     * only when the host is a BaseActivity; otherwise nothing listens to this view.
     */
    override fun onFirstResume() {
        val dataBinding = getDataBinding()
            ?: throw NullPointerException("binding is null")
        binding = dataBinding
        dataBinding.setAccount(formState)
        bindListeners()
        (activity as? BaseActivity)?.let {
            // No reference to the presenter is kept here; setListeners gives it this fragment as
            // the source of input and buttons.
            ForgetPasswordPresenter(it, viewModel)
                .setListeners(this@ForgetPDFragment)
        }
    }

    override fun usesDataBinding(): Boolean {
        return true
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.bgas_tv_pd_next -> {
                // Only the visibility of the two step containers changes, so moving between steps
                // adds nothing to the back stack.
                if (PhoneValidator.isValid(formState.phoneNumber.get()!!)) {
                    // Valid phone number: switch to the next step
                    binding.bgasLlPhoneStep.visibility = View.GONE
                    binding.bgasLlCodeStep.visibility = View.VISIBLE
                } else {
                    showToast(R.string.bgas_require_correct_phone_number)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(activity as LoginTemplateActivity) {
            setClosable(false)
            hideThirdLogin()
        }
        formState.phoneNumber.set(viewModel.savedPhoneNumber)
    }

    override fun onStop() {
        super.onStop()
        // A null field is saved as an empty string, so the view model never holds null.
        viewModel.savedPhoneNumber = formState.phoneNumber.get() ?: ""
    }

    override fun getPhoneNumber(): String {
        return formState.phoneNumber.get() ?: ""
    }

    // The new password is typed into the field bound to hint.
    override fun getPassword(): String {
        return formState.hint.get() ?: ""
    }

    /**
     * Like the other getters, this maps a null field to "" so the presenter always gets a non-null
     * string.
     */
    override fun getVerificationCode(): String = formState.code.get() ?: ""

    override fun getNewPassword(): String {
        return formState.hint.get() ?: ""
    }

    override fun getCodeButton(): TextView {
        return binding.bgasTvGetCode
    }

    override fun getSubmitButton(): View {
        return binding.bgasTvPdConfirm
    }

}
