/*
 * Holds typed references to the three child views of the advance_compass_item layout, whose root
 * is a FrameLayout. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and stops at the first one absent, turning its id into a resource name for the thrown
 * NullPointerException.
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

public final class AdvanceCompassItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final View ivLock;

  @NonNull
  public final AppCompatImageView vShaw;

  public AdvanceCompassItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCompass, @NonNull View ivLock,
      @NonNull AppCompatImageView vShaw) {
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
  public static AdvanceCompassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceCompassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the parent still supplies
    // layout params. If attachToParent is true with a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.advance_compass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceCompassItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that was missing.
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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AdvanceCompassItemBinding((FrameLayout) rootView, ivCompass, ivLock, vShaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
