/*
 * Binds the modern_chinese_almanac_layout: a LinearLayoutCompat root with an image button and two
 * EasyRecyclerView lists. Inflation always inflates without attaching, attaches by hand if asked,
 * then calls bind. bind looks up the three children in a fixed order. It either returns a binding
 * holding all of them or throws an error naming the first missing id.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public final class ModernChineseAlmanacLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final EasyRecyclerView rvLuck;

  @NonNull
  public final EasyRecyclerView rvUnluck;

  public ModernChineseAlmanacLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull EasyRecyclerView rvLuck,
      @NonNull EasyRecyclerView rvUnluck) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rvLuck = rvLuck;
    this.rvUnluck = rvUnluck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModernChineseAlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModernChineseAlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps inflation and attachment separate. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.modern_chinese_almanac_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModernChineseAlmanacLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if ib_back and rv_luck exist but rv_unluck does not, the message names rv_unluck.
    missingId: {
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rv_luck;
      EasyRecyclerView rvLuck = ViewBindings.findChildViewById(rootView, id);
      if (rvLuck == null) {
        break missingId;
      }

      id = R.id.rv_unluck;
      EasyRecyclerView rvUnluck = ViewBindings.findChildViewById(rootView, id);
      if (rvUnluck == null) {
        break missingId;
      }

      return new ModernChineseAlmanacLayoutBinding((LinearLayoutCompat) rootView, ibBack, rvLuck,
          rvUnluck);
    }
    // getResourceName returns the full package:type/entry name for the id, so the message
    // identifies which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
