/*
 * Exposes the user-center card views: avatar, name, id, member status, level and the open-member
 * button.
 */
package com.ralbenex.accountservices.logic.viewCtl.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface UserCenterView {
    boolean isVisible();
    ImageView getAvatarView();
    TextView getMemberStatusText();
    TextView getUserNameText();
    TextView getUserIdText();
    TextView getOpenMemberButton();
    View getCardBackground();
    View getUserCard();
    TextView getMemberLevelText();

    // Default value for the optional member
    abstract class DefaultImpls {
        /**
         * Fallback that ignores the view and always reports not visible.
         */
        public static boolean isVisible(UserCenterView view) {
            return false;
        }
    }
}
