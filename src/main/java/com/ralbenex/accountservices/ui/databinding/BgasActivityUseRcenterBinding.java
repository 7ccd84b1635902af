/*
 * Inflates or wraps a layout whose root must be a LinearLayout and holds eight required child
 * views as final fields. The inflate overloads build the view tree from bgas_activity_use_rcenter,
 * optionally add it to a parent, and always finish in bind. bind looks up each child by id in a
 * fixed order, and fails on the first one that is absent. Callers then use getRoot as the screen's
 * view and the public fields to read or change the children.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbenex.accountservices.ui.R;

public final class BgasActivityUseRcenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView settingEntry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bgasClLogin;

  @NonNull
  public final android.view.View bgasVUserBg;

  @NonNull
  public final android.widget.TextView bgasTvUserName;

  @NonNull
  public final android.widget.TextView bgasTvUserTip;

  @NonNull
  public final android.widget.TextView bgasTvMemTip;

  @NonNull
  public final android.widget.TextView bgasTvUserMemLevel;

  @NonNull
  public final android.widget.TextView bgasBtnOpenMem;

  private BgasActivityUseRcenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView settingEntry, @NonNull androidx.constraintlayout.widget.ConstraintLayout bgasClLogin, @NonNull android.view.View bgasVUserBg, @NonNull android.widget.TextView bgasTvUserName, @NonNull android.widget.TextView bgasTvUserTip, @NonNull android.widget.TextView bgasTvMemTip, @NonNull android.widget.TextView bgasTvUserMemLevel, @NonNull android.widget.TextView bgasBtnOpenMem) {
    this.rootView = rootView;
    this.settingEntry = settingEntry;
    this.bgasClLogin = bgasClLogin;
    this.bgasVUserBg = bgasVUserBg;
    this.bgasTvUserName = bgasTvUserName;
    this.bgasTvUserTip = bgasTvUserTip;
    this.bgasTvMemTip = bgasTvMemTip;
    this.bgasTvUserMemLevel = bgasTvUserMemLevel;
    this.bgasBtnOpenMem = bgasBtnOpenMem;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasActivityUseRcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasActivityUseRcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view rather
    // than the parent; bind below depends on receiving that view. Attaching is done separately
    // with addView.
    View root = inflater.inflate(R.layout.bgas_activity_use_rcenter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasActivityUseRcenterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below can name the
    // exact view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw. The order of lookups decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.setting_entry;
      android.widget.ImageView settingEntry = ViewBindings.findChildViewById(rootView, id);
      if (settingEntry == null) {
        break missingId;
      }

      id = R.id.bgas_cl_login;
      androidx.constraintlayout.widget.ConstraintLayout bgasClLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgasClLogin == null) {
        break missingId;
      }

      id = R.id.bgas_v_user_bg;
      android.view.View bgasVUserBg = ViewBindings.findChildViewById(rootView, id);
      if (bgasVUserBg == null) {
        break missingId;
      }

      id = R.id.bgas_tv_user_name;
      android.widget.TextView bgasTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUserName == null) {
        break missingId;
      }

      id = R.id.bgas_tv_user_tip;
      android.widget.TextView bgasTvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUserTip == null) {
        break missingId;
      }

      id = R.id.bgas_tv_mem_tip;
      android.widget.TextView bgasTvMemTip = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvMemTip == null) {
        break missingId;
      }

      id = R.id.bgas_tv_user_mem_level;
      android.widget.TextView bgasTvUserMemLevel = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUserMemLevel == null) {
        break missingId;
      }

      id = R.id.bgas_btn_open_mem;
      android.widget.TextView bgasBtnOpenMem = ViewBindings.findChildViewById(rootView, id);
      if (bgasBtnOpenMem == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException; that only
      // happens after all eight children were found.
      return new BgasActivityUseRcenterBinding((android.widget.LinearLayout) rootView, settingEntry, bgasClLogin, bgasVUserBg, bgasTvUserName, bgasTvUserTip, bgasTvMemTip, bgasTvUserMemLevel, bgasBtnOpenMem);
    }
    // Converts the numeric id left in id into its resource name for the message. For example, if
    // only bgas_tv_user_tip is missing, the first four lookups succeed and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
