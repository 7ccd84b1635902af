package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * Adds a root view and a link text view to the credential accessors.
 */
public interface LoginFooterView extends LoginCredentials{
    View getRootView();
    TextView getLinkText();
    String getVerificationCode();
}
