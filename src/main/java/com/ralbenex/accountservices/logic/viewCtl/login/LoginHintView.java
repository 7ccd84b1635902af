package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * Adds the get-code button, the new password and the submit button to the credentials.
 */
public interface LoginHintView extends LoginCredentials{
    TextView getCodeButton();
    String getNewPassword();
    View getSubmitButton();
    String getVerificationCode();
}
