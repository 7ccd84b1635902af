/*
 * Holds typed references to the back button, top bar, EasyRecyclerView list and open-VIP text view
 * of advanced_layout, under a ConstraintLayout root. The inflate overloads delegate to bind. bind
 * resolves each view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a binding returned from bind has all four views.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public final class AdvancedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final EasyRecyclerView rvMain;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  public AdvancedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull ConstraintLayout llTop,
      @NonNull EasyRecyclerView rvMain, @NonNull AppCompatTextView tvOpenVip) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llTop = llTop;
    this.rvMain = rvMain;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while leaving
    // attachment to the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.advanced_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the return and leaves id at the missing view's id, which is
    // turned into a readable resource name below. For example, if rv_main is absent, the message
    // names rv_main, not tv_open_vip.
    missingId: {
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_main;
      EasyRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      AppCompatTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The cast requires the advanced_layout root to be a ConstraintLayout.
      return new AdvancedLayoutBinding((ConstraintLayout) rootView, ibBack, llTop, rvMain,
          tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
