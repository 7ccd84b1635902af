package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.View;

/**
 * Exposes the submit and back button views, with show and hide controls.
 */
public interface LoginActionCallbacks {
    View getSubmitButton();
    View getBackButton();
    void show();
    void hide();
}
