package com.ralbenex.accountservices.logic.viewCtl.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface UserCenterView {
    boolean isVisible();
    ImageView getAvatarView();
    TextView getTitleText();
    TextView getSubtitleText();
    TextView getTimeText();
    TextView getDescriptionText();
    View getDividerView();
    View getFooterView();
    TextView getActionText();

    // Default value for the optional member
    abstract class DefaultImpls {
        public static boolean isVisible(UserCenterView view) {
            return false;
        }
    }
}
