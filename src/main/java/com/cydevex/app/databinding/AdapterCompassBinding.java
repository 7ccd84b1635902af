/*
 * Declares the data-binding base for the adapter_compass layout: a root FrameLayout, a compass
 * image and two plain Views. The static factories hand the layout id to ViewDataBinding and use
 * the default component when none is given. The subclass supplies the views to the constructor. No
 * binding variables or accessors are declared, so this class holds only view references.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

public abstract class AdapterCompassBinding extends ViewDataBinding {
  @NonNull
  public final View shadowView;

  @NonNull
  public final View lockView;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Parameter order is rootFrame, ivCompass, lockView, shadowView, unlike field order; the
   * two plain Views are easy to swap.
   */
  public AdapterCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, AppCompatImageView ivCompass, View lockView, View shadowView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the superclass
    // keeps it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.ivCompass = ivCompass;
    this.lockView = lockView;
    this.shadowView = shadowView;
  }

  @NonNull
  public static AdapterCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static AdapterCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCompassBinding>inflateInternal(inflater, R.layout.adapter_compass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with no parent and no attachment.
    return ViewDataBinding.<AdapterCompassBinding>inflateInternal(inflater, R.layout.adapter_compass, null, false, component);
  }

  public static AdapterCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must already be inflated from adapter_compass; bind wraps it without inflating, and the
   * result is cast to this type.
   */
  public static AdapterCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCompassBinding)bind(component, view, R.layout.adapter_compass);
  }
}
