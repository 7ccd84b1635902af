/*
 * Declares typed handles for seventeen id-carrying views of the mine_page layout as a data-binding
 * base class. The views are text views, image views, linear and constraint layouts, a frame layout
 * and a plain View. Every factory resolves the layout through ViewDataBinding and defaults the
 * component from DataBindingUtil. The instance the library returns fills these final fields
 * through the constructor.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

public abstract class MinePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final LinearLayoutCompat llConnect;

  @NonNull
  public final LinearLayoutCompat llGrade;

  @NonNull
  public final LinearLayoutCompat llLevel;

  @NonNull
  public final LinearLayoutCompat llSet;

  /**
   * Typed as ConstraintLayout despite the ll prefix, so code that treats it as a
   * LinearLayoutCompat will not compile.
   */
  @NonNull
  public final ConstraintLayout llSound;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvVipDetail;

  @NonNull
  public final AppCompatTextView tvVipName;

  /**
   * A plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View vDot;

  /**
   * Subclasses pass the seventeen views positionally, in alphabetical field-name order rather than
   * layout order. Any reordering here must be matched by every caller.
   */
  public MinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout flBanner, AppCompatImageView ivHead,
      AppCompatImageView ivIcon, AppCompatImageView ivSound, LinearLayoutCompat llConnect,
      LinearLayoutCompat llGrade, LinearLayoutCompat llLevel, LinearLayoutCompat llSet,
      ConstraintLayout llSound, LinearLayoutCompat llUser, AppCompatTextView tvId,
      AppCompatTextView tvName, AppCompatTextView tvOpen, AppCompatTextView tvVipDetail,
      AppCompatTextView tvVipName, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.flBanner = flBanner;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivSound = ivSound;
    this.llConnect = llConnect;
    this.llGrade = llGrade;
    this.llLevel = llLevel;
    this.llSet = llSet;
    this.llSound = llSound;
    this.llUser = llUser;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvVipDetail = tvVipDetail;
    this.tvVipName = tvVipName;
    this.vDot = vDot;
  }

  @NonNull
  public static MinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so that the deprecated four-argument overload does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the library adds the root to parent during inflation. With false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<MinePageBinding>inflateInternal(inflater, R.layout.mine_page, parent, attachToParent, component);
  }

  @NonNull
  public static MinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<MinePageBinding>inflateInternal(inflater, R.layout.mine_page, null, false, component);
  }

  public static MinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which holds only if the view was inflated from mine_page.
    return (MinePageBinding)bind(component, view, R.layout.mine_page);
  }
}
