/*
 * Builds the third-party login icon row from the login types in AccountConfig and routes taps to a
 * sign-in through AccountViewModel. renderPanel sorts and deduplicates the types, hides the holder
 * when there are none, and otherwise shows it and adds one padded ImageView per type that has an
 * icon. A tap needs agreement first: if agreed is already true it opens ToOtherAppDialog directly,
 * otherwise AgreementTipDialog comes first and its confirm sets agreed. ToOtherAppDialog's
 * callback calls login, which records the type on the view model before signing in. bindView
 * renders right away.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import com.ralbenex.accountservices.api.v2.ASCode
import android.view.View
import android.widget.ImageView
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.R
import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog
import com.ralbenex.accountservices.logic.view.dialog.ToOtherAppDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import listener.AgreementListener

class ThirdLoginController(val activity: BaseActivity, val accountViewModel: AccountViewModel) {

    /**
     * This is null until bindView. Every holder call is null-safe, so before binding the icons
     * fall back to defaults and nothing is shown.
     */
    private var view: LoginStateHolder? = null

    fun bindView(thirdLoginControllerView: LoginStateHolder) {
        view = thirdLoginControllerView

        renderPanel()
    }

    // 登录方式对应的图标，视图未提供时使用默认图标
    fun getLoginIcon(type: Int): Int? = when (type) {
        // Types 0 to 3 map to holder icons, falling back to the bundled mipmaps when the holder
        // returns null. Any other type, such as 7, returns null and gets no button.
        0 -> view?.getHuaweiIcon() ?: R.mipmap.bgas_ic_template_1_hw
        1 -> view?.getXiaomiIcon() ?: R.mipmap.bgas_ic_template_1_xm
        2 -> view?.getQqIcon() ?: R.mipmap.bgas_ic_template_1_qq
        3 -> view?.getWechatIcon() ?: R.mipmap.bgas_ic_template_1_wx
        else -> null
    }

    fun renderPanel() {


        // toSortedSet removes duplicates and orders the types ascending. For example, [3, 0, 3]
        // renders icon 0 and then icon 3.
        val loginTypes = AccountConfig.getInstance().getLoginTypes().toSortedSet()
        if (loginTypes.size <= 0) {
            view?.onDismiss()
            return
        }

        view?.onShow()



        // Icons are appended to the container, and nothing here removes icons added by an earlier
        // renderPanel call.
        loginTypes.forEach { loginType ->

            val icon = getLoginIcon(loginType)

            icon?.let { iconRes ->
                view?.getContainer()?.apply {
                    val imageView = ImageView(activity)
                    imageView.setImageResource(iconRes)
                    addView(imageView)

                    // setPadding takes pixels, so each icon gets 30 px on the left and right.
                    imageView.setPadding(30, 0, 30, 0)

                    // Each listener captures its own loginType, so a tap signs in with that icon's
                    // type.
                    imageView.setOnClickListener factory@{ view: View ->
                        if (util.FastClick.isFastClick()) return@factory
                        // 三方登录入口
                        if (accountViewModel.agreed.value == true) {
                            // agreed == true means the agreement was already accepted.
                            ToOtherAppDialog(activity).setCallBack { login(loginType) }.show()
                        } else { // 没有同意服务协议

                            AgreementTipDialog().apply {
                                // Cancel leaves agreed unchanged, so the next tap shows this
                                // dialog again.
                                setAgreementListener(object : AgreementListener {
                                    override fun onCancel() {
                                    }

                                    override fun onConfirm() {
                                        // Setting agreed records acceptance, so later taps on any
                                        // icon go straight to ToOtherAppDialog.
                                        accountViewModel.agreed.value = true
                                        // 对话框所在的 Activity
                                        activity?.let {
                                            ToOtherAppDialog(it).setCallBack {
                                                login(loginType)
                                            }.show()
                                        }
                                    }

                                })
                            }.show(activity.supportFragmentManager, "agreement")

                        }

                    }

                }
            }
        }


    }



    /**
     * Stores the chosen type before signing in with it, then finishes on success.
     */
    private fun login(loginType: Int) {
        activity.showLoadDialog()
        // loginWithThirdAccount takes no type argument, so the chosen type must be stored on the
        // view model before the call.
        accountViewModel.loginType = loginType

        accountViewModel.loginWithThirdAccount { success: Boolean, message: String, code: Int ->
            activity.dismissLoadDialog()
            // Success finishes through accountOperationFinish. A failure stays on the page, apart
            // from the bind-phone case.
            if (success){
                activity.accountOperationFinish(accountViewModel)
            }else{
                // Only code "2201" opens the bind-phone page. Every outcome shows the returned
                // message.
                if (code == ASCode.CODE_SYS_FORCE_BIND_MOBILE) view?.openBindPhone()
            }
            // The returned message is shown after both branches, including on success.
            activity.showToast(message)
        }
    }

}
