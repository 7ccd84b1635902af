/*
 * Binds the perview_compass_view layout: a LinearLayoutCompat root with an image button, an image
 * view, a seek bar and a text view. Inflation goes through bind, which resolves the four children
 * by id in a fixed order. If one is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class PerviewCompassViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvBeVip;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatSeekBar sbMain;

  /**
   * The parameter order differs from the field declaration order, with tvBeVip last here. Each
   * view has a distinct type, so a call with the arguments out of order fails to compile.
   */
  public PerviewCompassViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageView ivCompass,
      @NonNull AppCompatSeekBar sbMain, @NonNull AppCompatTextView tvBeVip) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvBeVip = tvBeVip;
    this.ivCompass = ivCompass;
    this.sbMain = sbMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PerviewCompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerviewCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.perview_compass_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerviewCompassViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If, say, sb_main is absent, the break leaves id equal
    // to R.id.sb_main and the message names it.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.sb_main;
      AppCompatSeekBar sbMain = ViewBindings.findChildViewById(rootView, id);
      if (sbMain == null) {
        break missingId;
      }

      id = R.id.tv_be_vip;
      AppCompatTextView tvBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBeVip == null) {
        break missingId;
      }

      return new PerviewCompassViewBinding((LinearLayoutCompat) rootView, ibClose, ivCompass,
          sbMain, tvBeVip);
    }
    // This local String reuses the label's name. Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
