/*
 * Binds the bgas_sub_agreement_webload_layout layout: a ConstraintLayout, an image, a title text
 * and a WebView under a LinearLayout root. The fields are filled only through bind, which the
 * inflate methods call after inflating. A binding exists only when all four views were found, so
 * its fields can be used without null checks.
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

public final class BgasSubAgreementWebloadLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Looked up first, so when several views are missing, the error names this one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTool;

  @NonNull
  public final android.widget.ImageView ibLeft;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webMain;

  private BgasSubAgreementWebloadLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clTool, @NonNull android.widget.ImageView ibLeft, @NonNull android.widget.TextView tvTitle, @NonNull android.webkit.WebView webMain) {
    this.rootView = rootView;
    this.clTool = clTool;
    this.ibLeft = ibLeft;
    this.tvTitle = tvTitle;
    this.webMain = webMain;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasSubAgreementWebloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasSubAgreementWebloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. attachToParent then adds the
    // view by hand, so a caller with a null parent must pass false.
    View root = inflater.inflate(R.layout.bgas_sub_agreement_webload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasSubAgreementWebloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_tool;
      androidx.constraintlayout.widget.ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.ib_left;
      android.widget.ImageView ibLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibLeft == null) {
        break missingId;
      }

      // The id tv_title is also used by the login dialog binding. Each lookup searches only under
      // its own root, so each binding finds only its own title.
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_main;
      android.webkit.WebView webMain = ViewBindings.findChildViewById(rootView, id);
      if (webMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new BgasSubAgreementWebloadLayoutBinding((android.widget.LinearLayout) rootView, clTool, ibLeft, tvTitle, webMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
