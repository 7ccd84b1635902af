/*
 * Binds the bgas_dialog_privacy layout: a tip text, a content text and agree and disagree buttons
 * inside a LinearLayout root. Callers either inflate, which inflates and then binds, or bind a
 * view they already have. bind checks the four children in the order tip, content, agree, disagree
 * and stops at the first absent one, so the thrown error names only that view.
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

public final class BgasDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.Button btnAgreePrivacyPolicy;

  @NonNull
  public final android.widget.Button btnDisagreePrivacyPolicy;

  private BgasDialogPrivacyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTip, @NonNull android.widget.TextView tvContent, @NonNull android.widget.Button btnAgreePrivacyPolicy, @NonNull android.widget.Button btnDisagreePrivacyPolicy) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvContent = tvContent;
    this.btnAgreePrivacyPolicy = btnAgreePrivacyPolicy;
    this.btnDisagreePrivacyPolicy = btnDisagreePrivacyPolicy;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // it. addView then attaches only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bgas_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single exit for failures: every null lookup breaks to the shared
    // error path, where id still holds the id that was not found.
    missingId: {
      id = R.id.tv_tip;
      android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_agree_privacy_policy;
      android.widget.Button btnAgreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_disagree_privacy_policy;
      android.widget.Button btnDisagreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePrivacyPolicy == null) {
        break missingId;
      }

      return new BgasDialogPrivacyBinding((android.widget.LinearLayout) rootView, tvTip, tvContent, btnAgreePrivacyPolicy, btnDisagreePrivacyPolicy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, the message ends in id/tv_content when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
