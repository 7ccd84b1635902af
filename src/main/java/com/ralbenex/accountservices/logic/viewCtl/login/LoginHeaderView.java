package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;
import android.widget.TextView;

/**
 * Adds a root view and a title view to the credential accessors.
 */
public interface LoginHeaderView extends LoginCredentials {
    View getRootView2();
    TextView getTitleView();
    String getVerificationCode();
}
