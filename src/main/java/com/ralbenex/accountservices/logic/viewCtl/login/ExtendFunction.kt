/*
 * Holds the shared exit step that login success paths call to close the page. The page's result
 * code depends on whether UserSession holds a token once both account callbacks have returned.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import com.ralbenex.accountservices.logic.quick.QuickLoginAct
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import session.UserSession

/**
 * 账号操作完成后的收尾：显示加载框，依次调用账号接口，
 * 然后关闭加载框，按是否已有 token 设置结果码并结束页面
 */
internal fun BaseActivity.accountOperationFinish(accountViewModel: AccountViewModel, signedInResult: Int = QuickLoginAct.SUCCESS_CODE, signedOutResult: Int = 887) {
    showLoadDialog(false)
    // fetchUserInfo's success and msg are ignored, and deleteAccount runs either way. The page
    // finishes only inside deleteAccount's callback, so until it fires the dialog and the page
    // stay up.
    accountViewModel.fetchUserInfo { success, msg ->
        accountViewModel.deleteAccount {
            dismissLoadDialog()
            // The token is checked only after both requests return. A non-empty token gives
            // signedInResult (default QuickLoginAct.SUCCESS_CODE), and a null or empty token gives
            // signedOutResult (default 887).
            if (UserSession.getToken().isNullOrEmpty().not()) {
                setResult(signedInResult)
            } else {
                setResult(signedOutResult)
            }
            finish()
        }
    }
}
