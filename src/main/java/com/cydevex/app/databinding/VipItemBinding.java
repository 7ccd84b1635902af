/*
 * Holds the two text views of a vip_item row, tv_name and tv_price, under a LinearLayoutCompat
 * root; both inflate overloads pass the new root to bind. bind throws, naming the first id it
 * cannot find, so a returned instance never holds a null view.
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

public final class VipItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  public VipItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The call keeps attachToRoot false so that the new root is returned; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.vip_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new VipItemBinding((LinearLayoutCompat) rootView, tvName, tvPrice);
    }
    // For example "Missing required view with ID: com.cydevex.app:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // tv_name is checked first, so if both ids are missing the message names tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
