/*
 * Declares the data-binding view holder for real_compass_layout. It has eight view fields: a
 * banner FrameLayout, a back button, a compass image and five text views, which a subclass fills
 * through the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil's default component. Because the class is abstract,
 * instances come from those library calls, which return a concrete subclass.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

public abstract class RealCompassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvAnalyse;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvLat;

  @NonNull
  public final AppCompatTextView tvLng;

  public RealCompassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, AppCompatImageButton ibBack, AppCompatImageView ivCompass,
      AppCompatTextView tvAlarm, AppCompatTextView tvAnalyse, AppCompatTextView tvDirection,
      AppCompatTextView tvLat, AppCompatTextView tvLng) {
    // _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.ibBack = ibBack;
    this.ivCompass = ivCompass;
    this.tvAlarm = tvAlarm;
    this.tvAnalyse = tvAnalyse;
    this.tvDirection = tvDirection;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
  }

  @NonNull
  public static RealCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned binding's root is not attached to anything.
    return ViewDataBinding.<RealCompassLayoutBinding>inflateInternal(inflater, R.layout.real_compass_layout, null, false, component);
  }

  @NonNull
  public static RealCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealCompassLayoutBinding>inflateInternal(inflater, R.layout.real_compass_layout, root, attachToRoot, component);
  }

  public static RealCompassLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from real_compass_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RealCompassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from real_compass_layout. The layout id passed here tells the
    // library which binding to build.
    return (RealCompassLayoutBinding)bind(component, view, R.layout.real_compass_layout);
  }
}
