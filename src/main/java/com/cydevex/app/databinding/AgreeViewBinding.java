/*
 * Collects the agree, no-agree and content text views of agree_view, whose root is a
 * LinearLayoutCompat. Callers either inflate a new view through an inflate overload or wrap an
 * existing view with bind. Both paths run the same ordered id lookups, and the first id not found
 * ends the lookup with a NullPointerException carrying its resource name.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class AgreeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNoAgree;

  public AgreeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNoAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attachment happens through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.agree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_agree, tv_content, tv_no_agree in order, and a break leaves id at the first
    // missing one.
    missingId: {
      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      AppCompatTextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new AgreeViewBinding((LinearLayoutCompat) rootView, tvAgree, tvContent, tvNoAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
