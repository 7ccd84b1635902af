package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * Adds the submit button, the get-code button and the code to the credential accessors.
 */
public interface LoginHeaderView extends LoginCredentials {
    View getSubmitButton();
    TextView getCodeButton();
    String getVerificationCode();
}
