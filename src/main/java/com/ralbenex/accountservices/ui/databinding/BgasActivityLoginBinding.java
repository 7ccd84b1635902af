/*
 * Gives typed access to the single container FrameLayout of layout bgas_activity_login. The
 * non-deprecated factories forward DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind through ViewDataBinding for that layout id.
 * BgasActivityLoginBindingImpl supplies the field.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.accountservices.ui.R;

public abstract class BgasActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bgasFlContainer;

  /**
   * _localFieldCount counts observed fields; BgasActivityLoginBindingImpl passes 0.
   */
  protected BgasActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bgasFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasFlContainer = bgasFlContainer;
  }

  @NonNull
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root, if any, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasActivityLoginBinding>inflateInternal(inflater, R.layout.bgas_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BgasActivityLoginBinding>inflateInternal(inflater, R.layout.bgas_activity_login, null, false, component);
  }

  public static BgasActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bgas_activity_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding class for the view.
    return (BgasActivityLoginBinding)bind(component, view, R.layout.bgas_activity_login);
  }
}
