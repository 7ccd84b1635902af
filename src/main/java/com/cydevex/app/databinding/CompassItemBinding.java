/*
 * Gives typed access to the views of the compass_item layout under its FrameLayout root. The
 * inflate overloads inflate that layout and hand the root to bind. bind looks up iv_compass,
 * iv_lock and v_shaw in that order and throws naming the first one that is absent. Otherwise it
 * builds a binding that holds all three views and the root.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class CompassItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompass;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, unlike the two image
   * views, which must be AppCompatImageView.
   */
  @NonNull
  public final View ivLock;

  @NonNull
  public final AppCompatImageView vShaw;

  public CompassItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCompass,
      @NonNull View ivLock, @NonNull AppCompatImageView vShaw) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.ivLock = ivLock;
    this.vShaw = vShaw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.compass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup; e.g. with iv_lock absent, the block ends there, v_shaw
    // is skipped, and the message names iv_lock.
    missingId: {
      id = R.id.iv_compass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      View ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.v_shaw;
      AppCompatImageView vShaw = ViewBindings.findChildViewById(rootView, id);
      if (vShaw == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new CompassItemBinding((FrameLayout) rootView, ivCompass, ivLock, vShaw);
    }
    // Resolves the failed id to its package:type/entry resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
