/*
 * Runs the main login screen. It embeds a VerificationFragment in the top container and lets
 * ThirdLoginController fill bgasListView with third-party login entries, using the icons this
 * fragment returns as a LoginStateHolder. The agreement checkbox state is relayed into the shared
 * AccountViewModel. The top-left icon either closes the activity or goes back, depending on
 * navIcon, which setNavIcon changes. onShow, onDismiss, hideLoginViews and showLoginViewsIfPresent
 * show or hide the third-party title and list together.
 */
package com.ralbenex.accountservices.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.AgreementView
import com.ralbenex.accountservices.logic.viewCtl.login.LoginStateHolder
import com.ralbenex.accountservices.logic.viewCtl.login.ThirdLoginController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import agreement.AgreementViewListener

class LoginFragment : BaseDBFragment<BgasFragmentFirstLoginBinding>(), LoginStateHolder {
    private lateinit var binding: BgasFragmentFirstLoginBinding
    private val viewModel by activityViewModels<AccountViewModel>()
    /**
     * Holds the drawable shown on bgasIvClose. The click handler compares against it to choose
     * between finishing and going back, so it must change only through setNavIcon to stay in step
     * with the image.
     */
    private var navIcon = R.mipmap.bgas_template_1_close
    override val layoutId: Int get() {
        return R.layout.bgas_fragment_first_login
    }

    override fun onFirstResume() {
        // Throws if there is no data binding. Every member that uses binding depends on this
        // assignment having run.
        binding = getDataBinding()!!
        setupAgreementView()
        (activity as? BaseActivity)?.let {
            ThirdLoginController(it, viewModel).bindView(this)
        }
        // Puts VerificationFragment in the top part of this screen's layout through the parent
        // fragment manager.
        replaceFragment(
            parentFragmentManager,
            R.id.bgas_fl_top_part_container,
            VerificationFragment(),
            false
        )
        binding.bgasIvClose.setOnClickListener {
            if (navIcon == R.mipmap.bgas_template_1_close) {
                activity?.finish()
            } else {
                // After the back press, searches the fragment list from newest to oldest for a
                // VerificationFragment. If one is found, the third-party views come back, but only
                // when the list has entries.
                activity?.onBackPressedDispatcher?.onBackPressed()
                parentFragmentManager.fragments.asReversed().find { it is BaseDBFragment<*> && it is VerificationFragment }?.apply {
                    this@LoginFragment.showLoginViewsIfPresent()
                }
            }
        }
        // The agreement checkbox state lives in viewModel.agreed: onCheckedChange writes it and
        // this observer mirrors it back into isAgreed, so other fragments of the same activity
        // share it.
        viewModel.agreed.observe(this) {
            binding.bgasTvAgreement.setAgreed(it)
        }
    }

    override fun usesDataBinding(): Boolean {
        return true;
    }

    /**
     * Replaces the whole bgas_fl_container, not just the top part, with BindPhoneFragment.
     */
    override fun openBindPhone() {
        replaceFragment(
            parentFragmentManager,
            R.id.bgas_fl_container,
            BindPhoneFragment()
        )
    }

    /**
     * For example, setNavIcon(false) stores bgas_arrow_back, so the next tap on the icon goes back
     * instead of finishing the activity.
     */
    fun setNavIcon(isClose: Boolean) {
        navIcon =
            if (isClose) R.mipmap.bgas_template_1_close else R.mipmap.bgas_arrow_back
        binding.bgasIvClose.setImageResource(navIcon)
    }

    override fun onShow() {
        binding.bgasListView.visibility = View.VISIBLE
        binding.bgasThirdLoginTitle.visibility = View.VISIBLE
    }

    override fun onDismiss() {
        binding.bgasListView.visibility = View.GONE
        binding.bgasThirdLoginTitle.visibility = View.GONE
    }

    /**
     * Has the same effect as onDismiss but can be called from outside this fragment.
     */
    fun hideLoginViews() {
        binding.bgasThirdLoginTitle.visibility = View.GONE
        binding.bgasListView.visibility = View.GONE
    }

    /**
     * Each icon getter returns a non-null drawable even though the return type allows null.
     */
    override fun getHuaweiIcon(): Int? {
        return R.mipmap.bgas_ic_template_1_hw
    }

    override fun getQqIcon(): Int? {
        return R.mipmap.bgas_ic_template_1_qq
    }

    override fun getWechatIcon(): Int? {
        return R.mipmap.bgas_ic_template_1_wx
    }

    /**
     * ThirdLoginController adds its entries here, and showLoginViewsIfPresent uses the child count
     * to decide whether to show anything.
     */
    override fun getContainer(): ViewGroup {
        return binding.bgasListView
    }

    override fun getXiaomiIcon(): Int? {
        return R.mipmap.bgas_ic_template_1_xm
    }

    /**
     * With zero children the views stay hidden, so an empty list never reappears under its title.
     */
    fun showLoginViewsIfPresent() {
        if (binding.bgasListView.childCount > 0) {
            binding.bgasThirdLoginTitle.visibility = View.VISIBLE
            binding.bgasListView.visibility = View.VISIBLE
        }
    }

    private fun setupAgreementView() {
        // Returns silently if the view is not created yet, leaving the agreement listener unset.
        val rootView = view ?: return
        // Looked up by id rather than through binding; the !! throws if the layout lacks this
        // view.
        with(rootView.findViewById<AgreementView>(R.id.bgas_tv_agreement)!!) {
            setAgreementViewListener(
                object : AgreementViewListener {
                    override fun uncheckedResId(): Int {
                        return R.mipmap.bgas_btn_selection_off
                    }

                    override fun checkedResId(): Int {
                        return R.mipmap.bgas_btn_selection_on
                    }

                    // Opens the configured URL in whatever app handles ACTION_VIEW.
                    override fun onUserAgreementClick() {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(AccountConfig.getInstance().userAgreementUrl)
                        )
                        startActivity(intent)
                    }

                    override fun onAgreedChanged(isChecked: Boolean) {
                        // Writing here fires the observer in onFirstResume, which pushes the value
                        // back into the agreement view.
                        viewModel.agreed.value = isChecked
                    }

                    override fun onPrivacyPolicyClick() {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(AccountConfig.getInstance().privacyUrl)
                        )
                        startActivity(intent)
                    }
                }
            )
        }
    }
}
