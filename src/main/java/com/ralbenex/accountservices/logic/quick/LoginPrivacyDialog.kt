/*
 * Reuses the login tip as the title too; the base content text is formatted with title, so it
 * changes as well.
 */
package com.ralbenex.accountservices.logic.quick

import android.content.Context
import com.ralbenex.accountservices.logic.R

// 登录隐私弹框
class LoginPrivacyDialog(context: Context) : PrivacyDialog(context) {

    override val title: String
        get() = tip

    override val tip: String
        get() = context.getString(R.string.login_privacy_dialog_tip)

}
