/*
 * Declares the data-binding base for activity_advertise and exposes its splash FrameLayout. Each
 * static factory hands the layout id to ViewDataBinding, which returns the subclass built for this
 * layout. The overloads without a component fill it in from DataBindingUtil.getDefaultComponent,
 * so they differ only in how the parent is handled.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

public abstract class ActivityAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityAdvertiseBindingImpl passes 0.
   */
  public ActivityAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertiseBinding>inflateInternal(inflater, R.layout.activity_advertise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertiseBinding>inflateInternal(inflater, R.layout.activity_advertise, null, false, component);
  }

  public static ActivityAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated from activity_advertise and does not inflate
    // anything itself.
    return (ActivityAdvertiseBinding)bind(component, view, R.layout.activity_advertise);
  }
}
