/*
 * Gives typed access to the back icon, phone text, login button and other-login text of layout
 * bgas_activity_first_login. The non-deprecated inflate and bind factories pass DataBindingUtil's
 * default component to their deprecated overloads. Those overloads do the work through
 * ViewDataBinding.inflateInternal or bind for that one layout id, and
 * BgasActivityFirstLoginBindingImpl fills the fields.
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

public abstract class BgasActivityFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgasIvBack;

  @NonNull
  public final android.widget.TextView bgasTvPhone;

  @NonNull
  public final android.widget.Button bgasBtnLogin;

  @NonNull
  public final android.widget.TextView bgasTvOtherLogin;

  /**
   * _localFieldCount is the number of observed fields; BgasActivityFirstLoginBindingImpl passes 0
   * because this binding watches nothing.
   */
  protected BgasActivityFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgasIvBack, android.widget.TextView bgasTvPhone, android.widget.Button bgasBtnLogin, android.widget.TextView bgasTvOtherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasIvBack = bgasIvBack;
    this.bgasTvPhone = bgasTvPhone;
    this.bgasBtnLogin = bgasBtnLogin;
    this.bgasTvOtherLogin = bgasTvOtherLogin;
  }

  @NonNull
  public static BgasActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasActivityFirstLoginBinding>inflateInternal(inflater, R.layout.bgas_activity_first_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BgasActivityFirstLoginBinding>inflateInternal(inflater, R.layout.bgas_activity_first_login, null, false, component);
  }

  public static BgasActivityFirstLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bgas_activity_first_login; the layout id passed on picks
    // this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasActivityFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgasActivityFirstLoginBinding)bind(component, view, R.layout.bgas_activity_first_login);
  }
}
