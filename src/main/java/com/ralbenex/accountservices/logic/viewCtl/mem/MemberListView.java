/*
 * Describes a member list screen as a set of view accessors: row texts, a select box, a divider,
 * an action text, and a recycler with its layout manager and an empty view.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface MemberListView {
    TextView getTitleText();
    CheckBox getSelectBox();
    TextView getNameText();
    TextView getPhoneText();
    TextView getStatusText();
    View getDivider();
    TextView getActionText();
    RecyclerView getRecyclerView();
    LinearLayout getContentLayout();
    RecyclerView.LayoutManager getLayoutManager();
    View getEmptyView();

    // Default values for the optional members
    abstract class DefaultImpls {
        /**
         * Fallback that ignores the view and returns null, so a caller using it gets no layout
         * manager.
         */
        public static RecyclerView.LayoutManager getLayoutManager(MemberListView view) {
            return null;
        }

        public static View getEmptyView(MemberListView view) {
            return null;
        }
    }
}
