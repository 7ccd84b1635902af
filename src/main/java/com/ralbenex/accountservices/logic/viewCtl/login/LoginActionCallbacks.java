package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;

/**
 * Exposes the submit and back button views, and opens the login page or the bind-phone page.
 */
public interface LoginActionCallbacks {
    View getSubmitButton();
    View getBackButton();
    void showLoginPage();
    void openBindPhone();
}
