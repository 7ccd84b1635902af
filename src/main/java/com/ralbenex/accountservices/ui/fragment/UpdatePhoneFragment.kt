/*
 * Runs the phone-update screen. Its fields live in a FormState bound to the layout, and
 * UpdatePhoneController takes this fragment as a LoginHeaderView to read the buttons and field
 * values through its getters. Setup happens once in onFirstResume, while onStop and onResume move
 * a value between the form and the activity-scoped view model.
 */
package com.ralbenex.accountservices.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.login.LoginHeaderView
import com.ralbenex.accountservices.logic.viewCtl.login.UpdatePhoneController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentUpdatePhoneBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import form.FormState

class UpdatePhoneFragment : BaseDBFragment<BgasFragmentUpdatePhoneBinding>(),
    LoginHeaderView {

    override val layoutId: Int get() = R.layout.bgas_fragment_update_phone
    override fun usesDataBinding(): Boolean = true

    /**
     * Scoped to the host activity, so what this fragment writes outlives it and other fragments of
     * that activity can see it.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()
    private lateinit var binding: BgasFragmentUpdatePhoneBinding

    override fun onFirstResume() {
        // binding must be set before the controller binds, because getSubmitButton and
        // getCodeButton read it.
        binding = getDataBinding() ?: throw IllegalArgumentException("binding is null");
        binding.setAccount(phoneState)

        (activity as? BaseActivity)?.let { base ->
            UpdatePhoneController(base, accountViewModel).bindClicks(this)
        }

        binding.bgasIvBack.setOnClickListener { onBackClicked(it) }
    }

    override fun getSubmitButton(): View = binding.bgasTvBind

    override fun getCodeButton(): TextView = binding.bgasTvGetCode

    /**
     * Created with the fragment, so it exists before onFirstResume binds it; its fields may be
     * null, which the getters turn into empty strings.
     */
    private val phoneState = FormState()

    override fun getVerificationCode(): String = phoneState.code.get() ?: ""

    override fun getPassword(): String {
        return phoneState.password.get() ?: ""
    }

    override fun getPhoneNumber(): String {
        return phoneState.phoneNumber.get() ?: ""
    }

    /**
     * Goes through the activity's back dispatcher, so any registered back callbacks run just as on
     * a system back press.
     */
    private fun onBackClicked(it: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // savedPhoneNumber lives in the view model scoped to SettingActivity, so the login
        // fragments, which live in LoginTemplateActivity, never see this value.
        accountViewModel.savedPhoneNumber = phoneState.password.get() ?: ""
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and refills the field with whatever the view model holds at that
        // moment.
        phoneState.password.set(accountViewModel.savedPhoneNumber)
    }
}
