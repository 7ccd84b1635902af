package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * The login button, the password-login mode, the agreement check, the code and its get-code
 * button, plus credentials.
 */
public interface LoginSwitchView extends LoginCredentials{
    View getLoginButton();
    boolean isPasswordLogin();
    boolean isChecked();
    void setChecked(boolean checked);
    String getLoginCode();
    TextView getLoginCodeButton();
}
