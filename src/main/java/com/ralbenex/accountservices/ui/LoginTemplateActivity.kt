/*
 * Hosts the login flow in one container. On first resume it shows either the fast-login page or
 * the regular login page, and the regular page may also set up one-key login. Activity results go
 * to a shared AccountViewModel, which is bound in onCreate and cleared in onDestroy. The chainable
 * setters change loginFragment.
 */
package com.ralbenex.accountservices.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.viewCtl.login.AliOneKeyLoginBuilder
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBinding
import com.ralbenex.accountservices.ui.fragment.BindPhoneFragment
import com.ralbenex.accountservices.ui.fragment.FastLoginFragment
import com.ralbenex.accountservices.ui.fragment.LoginFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity

class LoginTemplateActivity : BaseDBActivity<BgasActivityLoginBinding>() {

    private val viewModel by viewModels<AccountViewModel>()
    /**
     * Created together with the activity, so setters called before onFirstResume change the same
     * instance that showLoginPage later adds.
     */
    internal val loginFragment = LoginFragment()

    override fun getLayoutId(): Int = R.layout.bgas_activity_login

    /**
     * Users who have agreed get FastLoginFragment when one-key login is on. loginFragment is added only on the other path.
     */
    override fun onFirstResume() {
        if (AccountConfig.getInstance().isAgreed() && AccountConfig.getInstance().isOneKeyLoginEnabled()) {
            addFragment(R.id.bgas_fl_container, FastLoginFragment(), false)
            return
        }
        showLoginPage()
    }

    override fun isDataBindingEnabled(): Boolean {
        return true
    }

    /**
     * Returns this so calls can be chained; it changes only loginFragment, not the fast-login
     * page.
     */
    fun setClosable(isClose: Boolean): LoginTemplateActivity {
        loginFragment.setNavIcon(isClose)
        return this
    }

    fun hideThirdLogin(): LoginTemplateActivity {
        loginFragment.hideLoginViews()
        return this
    }

    fun showThirdLogin(): LoginTemplateActivity {
        loginFragment.showLoginViewsIfPresent()
        return this
    }

    private fun showLoginPage() {
        addFragment(R.id.bgas_fl_container, loginFragment, false)
        // With one-key login on, this point is reached only when the user has not agreed. For
        // example, with agreed false and enabled true, the login page shows and the builder is
        // still configured.
        if (AccountConfig.getInstance().isOneKeyLoginEnabled()) {
            // Falling back to normal login swaps in the phone binding page
            AliOneKeyLoginBuilder().configure(this, viewModel, R.mipmap.bgas_arrow_back) {
                loginFragment.replaceFragment(
                    loginFragment.parentFragmentManager,
                    R.id.bgas_fl_container,
                    BindPhoneFragment()
                )
            }.setOnActivityResult { requestCode, resultCode, data ->
                viewModel.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Passes each result on to the view model after the base class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binds before super.onCreate so the view model already holds the activity while the base
        // class runs its creation steps.
        viewModel.bindActivity(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After base teardown the manager drops this page and any unused vendor answer; the signed-in user stays.
        viewModel.clearSession()
    }
}
