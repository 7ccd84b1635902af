package com.ralbenex.accountservices.logic.viewCtl.login;

import android.view.ViewGroup;

/**
 * The icon getters return boxed Integer, so callers must check for null before unboxing.
 */
public interface LoginStateHolder {
    void onShow();
    void onDismiss();
    void openBindPhone();
    ViewGroup getContainer();
    Integer getHuaweiIcon();
    Integer getQqIcon();
    Integer getWechatIcon();
    Integer getXiaomiIcon();
}
