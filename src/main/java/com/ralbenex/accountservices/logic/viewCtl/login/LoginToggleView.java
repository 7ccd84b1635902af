package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * The register button, the code, the agreement check and the get-code button, plus the
 * credential accessors.
 */
public interface LoginToggleView extends LoginCredentials{
    View getRegisterButton();
    String getRegisterCode();
    boolean isChecked();
    void setChecked(boolean checked);
    TextView getRegisterCodeButton();
}
