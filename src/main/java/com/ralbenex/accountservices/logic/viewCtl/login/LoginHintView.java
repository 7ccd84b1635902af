package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * Adds a hint text view, the hint string and its container to the credentials.
 */
public interface LoginHintView extends LoginCredentials{
    TextView getHintView();
    String getHint();
    View getHintContainer();
    String getVerificationCode();
}
