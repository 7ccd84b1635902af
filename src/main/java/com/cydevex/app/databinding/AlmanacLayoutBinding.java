/*
 * Declares the almanac_layout views as fields of a data binding base class: a banner frame, back
 * and to-today buttons, a PageView and a cover view. Every static bind and inflate overload
 * funnels into ViewDataBinding.bind or inflateInternal with R.layout.almanac_layout, and the
 * result is cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;
import com.cydevex.app.pageview.PageView;

public abstract class AlmanacLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibToToday;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final View vCover;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view fields are final
   * and set only here.
   */
  public AlmanacLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, AppCompatImageButton ibBack, AppCompatImageButton ibToToday,
      PageView pageView, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.ibBack = ibBack;
    this.ibToToday = ibToToday;
    this.pageView = pageView;
    this.vCover = vCover;
  }

  public static AlmanacLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding to build; the cast assumes it
    // builds this type.
    return (AlmanacLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.almanac_layout);
  }

  @NonNull
  public static AlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this path and the deprecated overload behave the
    // same once a component is chosen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return (AlmanacLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.almanac_layout, null, false, bindingComponent);
  }

  @NonNull
  public static AlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null for the view to be attached.
    return (AlmanacLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.almanac_layout, root, attachToRoot, bindingComponent);
  }
}
