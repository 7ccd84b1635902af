/*
 * Holds typed references to the views of the bgas_dialog_hw_login layout: a title and two buttons
 * under a LinearLayout root. inflate builds the layout and then calls bind. bind looks up each
 * required child by id and returns a binding only when all three exist; otherwise it throws.
 * getRoot hands back the root so a dialog can use it as its content.
 */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbenex.accountservices.logic.R;

public final class BgasDialogHwLoginBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.Button btnGoLogin;

  @NonNull
  public final android.widget.Button btnNotNeed;

  private BgasDialogHwLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.Button btnGoLogin, @NonNull android.widget.Button btnNotNeed) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnGoLogin = btnGoLogin;
    this.btnNotNeed = btnNotNeed;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasDialogHwLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasDialogHwLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the parent can still supply layout params. It is
    // attached through addView only when the caller asks for that.
    View root = inflater.inflate(R.layout.bgas_dialog_hw_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasDialogHwLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result. Breaking out of the labeled block
    // therefore leaves the id of the first missing view for the error message.
    missingId: {
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_go_login;
      android.widget.Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btn_not_need;
      android.widget.Button btnNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNeed == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new BgasDialogHwLoginBinding((android.widget.LinearLayout) rootView, tvTitle, btnGoLogin, btnNotNeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
