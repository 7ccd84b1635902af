/*
 * Shows the account settings screen: it loads the user's binding status through AccountViewModel
 * and sets the rows and labels for the phone and third-party accounts. It then routes taps to
 * binding, phone update, deregistration, logout and external document links. Visibility depends on
 * three things read in onFirstResume: whether AccountConfig is initialized, whether UserSession
 * holds a non-empty token, and which login types and SDK configs AccountConfig holds. bindData
 * caches the last loaded status and gates the bind taps. The view model is tied to the activity in
 * onCreate, receives every activity result and has its session cleared in onDestroy.
 */
package com.ralbenex.accountservices.ui

import android.widget.Toast
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.PhoneBindHelper
import com.ralbenex.accountservices.logic.view.dialog.UnregisterWarningDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.BindStatusData
import com.ralbenex.accountservices.ui.databinding.BgasActivitySettingBinding
import com.ralbenex.accountservices.ui.fragment.UpdatePhoneFragment
import com.ralbenex.commonbase.base.act.BaseDBActivity
import listener.UnregisterListener
import session.UserSession
import app.logging.ToastUtil

class SettingActivity : BaseDBActivity<BgasActivitySettingBinding>(),
    View.OnClickListener,
    UnregisterListener {

    /**
     * Stays null until getBindInfo succeeds, and the bind taps treat null as not bound. No bind
     * callback writes it, so it only reflects the last loaded status.
     */
    private var bindData: BindStatusData? = null

    /**
     * Created lazily and scoped to this activity by androidx viewModels, so the same instance
     * survives configuration changes.
     */
    private val viewModel by viewModels<AccountViewModel>()


    override fun isDataBindingEnabled() = true

    override fun getLayoutId() = R.layout.bgas_activity_setting


    /**
     * Example: initialized, a non-empty token, loginTypes holding only 1 and no qqConfig. Bind
     * info is requested, the QQ row is hidden, WeChat follows its config, Xiaomi is shown and
     * Huawei keeps its layout default. When AccountConfig is not initialized, only the token check
     * and the listeners apply.
     */
    override fun onFirstResume() {
        // A null token is replaced with an empty sequence, so a missing token and an empty one
        // both take the signed-out branch below.
        val token: CharSequence = UserSession.getToken() ?: ""
        if (AccountConfig.getInstance().isInitialized) {
            viewModel.getBindInfo { isSuccess: Boolean, bindInfo: BindStatusData? ->
                if (!isSuccess || bindInfo == null) {
                    // On failure or a null result, the views and bindData are left as they were.
                    return@getBindInfo
                }
                bindData = bindInfo
                // With a bound mobile, update-phone and the number are shown and bind-phone hidden.
                // Otherwise bind-phone is shown and the number keeps its layout visibility.
                if (bindInfo.isBindMobile) {
                    binding.bgasLlUpdatePhone.visibility = View.VISIBLE
                    binding.bgasTvPhone.visibility = View.VISIBLE
                    binding.bgasLlBindPhone.visibility = View.GONE
                } else {
                    binding.bgasLlUpdatePhone.visibility = View.GONE
                    binding.bgasLlBindPhone.visibility = View.VISIBLE
                }
                // Arrows are hidden on every successful load, whatever the bound state.
                binding.bgasIvArrowHw.visibility = View.GONE
                binding.bgasIvArrowQq.visibility = View.GONE
                binding.bgasIvArrowWx.visibility = View.GONE
                binding.bgasIvArrowXm.visibility = View.GONE
                binding.bgasIvArrowPhone.visibility = View.GONE

                binding.bgasTvBindHw.visibility = View.VISIBLE
                binding.bgasTvBindQq.visibility = View.VISIBLE
                binding.bgasTvBindWx.visibility = View.VISIBLE
                binding.bgasTvBindXm.visibility = View.VISIBLE
                // Each label maps its provider's flag through getBindLabel; for example, isBindQQ
                // false gives the bgas_unbind string.
                binding.bgasTvBindHw.text = getBindLabel(bindInfo.isBindHuawei)
                binding.bgasTvBindQq.text = getBindLabel(bindInfo.isBindQQ)
                binding.bgasTvBindWx.text = getBindLabel(bindInfo.isBindWechat)
                binding.bgasTvBindXm.text = getBindLabel(bindInfo.isBindXiaomi)
                // The mobile text is written on every load, bound or not.
                binding.bgasTvPhone.text = bindInfo.mobile
            }
            if (token.isNotEmpty()) {
                // Only with a token: the QQ and WeChat rows follow whether their SDK config
                // exists.
                updateQqItemVisibility()
                updateWechatItemVisibility()
                // Neither view is hidden here, so a value missing from loginTypes leaves the
                // layout default.
                if (AccountConfig.getInstance().loginTypes.contains(0)) {
                    binding.bgasLlBindHw.visibility = View.VISIBLE
                }
                if (AccountConfig.getInstance().loginTypes.contains(1)) {
                    binding.bgasLlBindXm.visibility = View.VISIBLE
                }
            }
        }
        // Checked outside the isInitialized branch, so the rows are hidden when signed out even if
        // AccountConfig is not initialized. If getBindInfo answers after this, its callback can
        // make the update-phone row visible again; whichever runs last decides.
        if (token.isEmpty()) {
            hideBindItems()
        }
        // Runs on every call, including repeat calls from onResume. setOnClickListener replaces
        // the previous listener, so a tap is still handled once.
        bindClickListeners()
    }

    /**
     * The bind callbacks pass isSuccess here, so a failed bind shows the unbound label even if the
     * account was bound before.
     */
    private fun getBindLabel(ifBind: Boolean): String {
        return if (ifBind) getString(R.string.bgas_bind)
        else getString(R.string.bgas_unbind)
    }

    /**
     * Called only when a token exists; the row is hidden whenever AccountConfig has no qqConfig.
     */
    private fun updateQqItemVisibility() {
        binding.bgasLlBindQq.visibility =
            if (AccountConfig.getInstance().qqConfig == null) View.GONE
            else View.VISIBLE
    }

    private fun updateWechatItemVisibility() {
        binding.bgasLlBindWx.visibility =
            if (AccountConfig.getInstance().wechatConfig == null) View.GONE
            else View.VISIBLE
    }

    private fun bindClickListeners() {
        binding.bgasLlBindHw.setOnClickListener(this)
        binding.bgasLlBindXm.setOnClickListener(this)
        binding.bgasLlBindQq.setOnClickListener(this)
        binding.bgasLlBindWx.setOnClickListener(this)
        binding.bgasLlUpdatePhone.setOnClickListener(this)
        binding.bgasLlBindPhone.setOnClickListener(this)
        binding.bgasLlUnregister.setOnClickListener(this)
        binding.bgasLlRestoreMem.setOnClickListener(this)
        binding.bgasLlUserAgreement.setOnClickListener(this)
        binding.bgasTvSignOut.setOnClickListener(this)
        binding.bgasIvOff.setOnClickListener(this)
        binding.bgasLlPrivacyPolicy.setOnClickListener(this)
        binding.bgasLlPersonalInfo.setOnClickListener(this)
        binding.bgasLlThirdPart.setOnClickListener(this)
    }


    /**
     * Hides the rows that need a signed-in user; the Huawei, Xiaomi and bind-phone rows are not
     * changed here.
     */
    private fun hideBindItems() {
        binding.bgasLlBindQq.visibility = View.GONE
        binding.bgasLlBindWx.visibility = View.GONE
        binding.bgasLlUnregister.visibility = View.GONE
        binding.bgasLlUpdatePhone.visibility = View.GONE
        binding.bgasTvSignOut.visibility = View.GONE

    }

    /**
     * Called through UnregisterListener. The message is toasted whether the request succeeded or
     * not, but the screen closes only on success.
     */
    override fun unregisterAccount() {
        showLoadDialog()
        viewModel.deregisterAccount { isSuccess: Boolean, message: String ->
            dismissLoadDialog()
            showToast(message)
            if (isSuccess) {
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this activity right after creation; clearSession in onDestroy is its
        // counterpart.
        viewModel.bindActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearSession()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the view model without checking requestCode or resultCode.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches on the view id; an id that is not listed does nothing.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.bgas_iv_off) {
            finish()
        } else if (id == R.id.bgas_ll_update_phone) {
            // Each tap adds a new UpdatePhoneFragment into bgas_fl_container.
            addFragment(
                R.id.bgas_fl_container,
                UpdatePhoneFragment()
            )
        } else if (id == R.id.bgas_ll_bind_phone) {
            PhoneBindHelper.bindPhone(this, false)
        } else if (id == R.id.bgas_ll_restore_mem) {
            // Both callback values are ignored, so this tap gives no feedback on screen.
            viewModel.fetchUserInfo { _: Boolean, _: String -> }
        } else if (id == R.id.bgas_ll_unregister) {
            val dialog = UnregisterWarningDialog()
            // When initialized but 0 is not in loginTypes, setContent is never called.
            if (AccountConfig.getInstance()
                    .isInitialized
            ) {
                // Initialized with login type 0 gets the server variant of the Huawei text.
                if (AccountConfig.getInstance()
                        .loginTypes
                        .contains(0)
                ) {
                    val content =
                        getString(R.string.bgas_unregister_content_hw_server)
                    dialog.setContent(content)
                }
            } else {
                // When AccountConfig is not initialized, the plain Huawei text is always used.
                val content = getString(R.string.bgas_unregister_content_hw)
                dialog.setContent(content)
            }
            dialog.show(supportFragmentManager, "UnregisterWarningDialog")
        } else if (id == R.id.bgas_ll_bind_qq) {
            // Binding starts only when the status is unknown or QQ is unbound, so a tap on a bound
            // row does nothing. The QQ and Huawei callbacks don't toast the message, while the
            // Xiaomi and WeChat ones do.
            if (bindData == null || !bindData!!.isBindQQ) {
                showLoadDialog()
                viewModel.bindQq { isSuccess: Boolean, message: String ->
                    dismissLoadDialog()
                    // The label follows isSuccess, so a failure sets it to unbound.
                    binding.bgasTvBindQq.text = getBindLabel(isSuccess)
                }
                // The start toast is issued once bindQq returns, separately from the callback.
                ToastUtil.show(this, "开始绑定QQ", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_bind_hw) {
            if (bindData == null || !bindData!!.isBindHuawei) {
                showLoadDialog()
                viewModel.bindHuawei { isSuccess: Boolean, message: String ->
                    dismissLoadDialog()
                    binding.bgasTvBindHw.text = getBindLabel(isSuccess)
                }
                ToastUtil.show(this, "开始绑定华为", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_bind_xm) {
            if (bindData == null || !bindData!!.isBindXiaomi) {
                showLoadDialog()
                viewModel.bindXiaomi { isSuccess: Boolean, message: String ->
                    dismissLoadDialog()
                    showToast(message)
                    binding.bgasTvBindXm.text = getBindLabel(isSuccess)
                }
                ToastUtil.show(this, "开始绑定小米", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_bind_wx) {
            if (bindData == null || !bindData!!.isBindWechat) {
                showLoadDialog()
                viewModel.bindWeChat { isSuccess: Boolean, message: String ->
                    dismissLoadDialog()
                    showToast(message)
                    binding.bgasTvBindWx.text = getBindLabel(isSuccess)
                }
                ToastUtil.show(this, "开始绑定微信", Toast.LENGTH_SHORT)
            }
        } else if (id == R.id.bgas_ll_user_agreement) {
            // Each link row opens its AccountConfig URL with ACTION_VIEW, and the system picks the
            // app that handles it.
            val userAgreementUrl = AccountConfig.getInstance().userAgreementUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(userAgreementUrl)))
        } else if (id == R.id.bgas_ll_privacy_policy) {
            val privacyUrl = AccountConfig.getInstance().privacyUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
        } else if (id == R.id.bgas_ll_personal_info) {
            val userInfoUrl = AccountConfig.getInstance().userInfoUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(userInfoUrl)))
        } else if (id == R.id.bgas_ll_third_part) {
            val thirdSdkUrl = AccountConfig.getInstance().thirdSdkUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(thirdSdkUrl)))
        } else if (id == R.id.bgas_tv_sign_out) {
            // The session is dropped, then the activity closes.
            viewModel.logout {
                finish()
            }
        }
    }

    /**
     * Cancelling does nothing, and the screen stays as it is.
     */
    override fun onCancel() {
    }

    override fun onResume() {
        // Read before super.onResume(), so it reflects the state before the base class handles
        // this resume. When isFirstResume() is false, onFirstResume runs again and reloads the
        // bind info and visibility.
        val again = !isFirstResume()
        super.onResume()
        if (again) onFirstResume()
    }
}
