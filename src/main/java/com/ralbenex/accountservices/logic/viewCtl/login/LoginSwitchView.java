package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * A switch with checked and enabled state, label and status text, plus credentials.
 */
public interface LoginSwitchView extends LoginCredentials{
    View getSwitchView();
    boolean isEnabled();
    boolean isChecked();
    void setChecked(boolean checked);
    String getSwitchLabel();
    TextView getStatusText();
}
