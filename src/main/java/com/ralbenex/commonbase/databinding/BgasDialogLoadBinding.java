/*
 * Typed view holder for the bgas_dialog_load layout that exposes its progress bar, message text
 * and cancel image as final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bgas_dialog_load, and the overloads that are not
 * deprecated supply DataBindingUtil's default component. bind wraps a view that is already
 * inflated and goes through the mapper lookup, so that view must carry the layout's root tag.
 */
package com.ralbenex.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.commonbase.R;

public abstract class BgasDialogLoadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadProgress;

  @NonNull
  public final android.widget.TextView loadMessage;

  @NonNull
  public final android.widget.ImageView loadCancel;

  protected BgasDialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar loadProgress, android.widget.TextView loadMessage, android.widget.ImageView loadCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadProgress = loadProgress;
    this.loadMessage = loadMessage;
    this.loadCancel = loadCancel;
  }

  @NonNull
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null; the binding for the inflated layout
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasDialogLoadBinding>inflateInternal(inflater, R.layout.bgas_dialog_load, root, attachToRoot, component);
  }

  @NonNull
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form never attaches, because root is null and attachToRoot is false, so the caller must
    // add the root view itself.
    return ViewDataBinding.<BgasDialogLoadBinding>inflateInternal(inflater, R.layout.bgas_dialog_load, null, false, component);
  }

  public static BgasDialogLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasDialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds BgasDialogLoadBindingImpl for this layout id; a
    // view with the wrong tag throws there before the cast is reached.
    return (BgasDialogLoadBinding)bind(component, view, R.layout.bgas_dialog_load);
  }
}
