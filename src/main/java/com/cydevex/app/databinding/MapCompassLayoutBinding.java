/*
 * Declares typed view handles for map_compass_layout as a data-binding base class: a MapView, a
 * CardView, five image views and two linear layouts. Every factory forwards to ViewDataBinding's
 * inflateInternal or bind with this layout id. When no component is given, the factory passes the
 * DataBindingUtil default component. The library returns the concrete binding, whose constructor
 * fills these final fields.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;
import com.google.android.gms.maps.MapView;

public abstract class MapCompassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvControl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivLes;

  @NonNull
  public final AppCompatImageView ivMan;

  @NonNull
  public final LinearLayoutCompat llGps;

  @NonNull
  public final LinearLayoutCompat llMap;

  @NonNull
  public final MapView mapView;

  /**
   * Subclasses pass the views positionally, so the arguments after _localFieldCount must follow
   * this exact order. The fields are final, so they are set only here.
   */
  public MapCompassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvControl, AppCompatImageView ivBack, AppCompatImageView ivChange,
      AppCompatImageView ivCompass, AppCompatImageView ivLes, AppCompatImageView ivMan,
      LinearLayoutCompat llGps, LinearLayoutCompat llMap, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvControl = cvControl;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivCompass = ivCompass;
    this.ivLes = ivLes;
    this.ivMan = ivMan;
    this.llGps = llGps;
    this.llMap = llMap;
    this.mapView = mapView;
  }

  @NonNull
  public static MapCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here the library inflates the layout and, when attachToParent is true, also adds the root to
    // parent.
    return ViewDataBinding.<MapCompassLayoutBinding>inflateInternal(inflater, R.layout.map_compass_layout, parent, attachToParent, component);
  }

  @NonNull
  public static MapCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and must be added
    // somewhere by the caller.
    return ViewDataBinding.<MapCompassLayoutBinding>inflateInternal(inflater, R.layout.map_compass_layout, null, false, component);
  }

  public static MapCompassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MapCompassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind wraps an already inflated view. The cast holds only if that
    // view came from map_compass_layout.
    return (MapCompassLayoutBinding)bind(component, view, R.layout.map_compass_layout);
  }
}
