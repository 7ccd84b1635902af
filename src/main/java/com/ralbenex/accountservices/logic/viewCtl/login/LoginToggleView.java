package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * A toggle with checked state, text and label, plus the credential accessors.
 */
public interface LoginToggleView extends LoginCredentials{
    View getToggleView();
    String getToggleText();
    boolean isChecked();
    void setChecked(boolean checked);
    TextView getToggleLabel();
}
