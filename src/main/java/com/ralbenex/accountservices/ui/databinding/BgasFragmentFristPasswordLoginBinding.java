/*
 * Base type for a data-bound login layout with phone and password inputs, a login button and two
 * texts, one for switching to code login and one for forgotten passwords. Every static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * bgas_fragment_frist_password_login layout id. The overloads without a component argument use
 * DataBindingUtil's default component. The form state is stored in mAccount through a subclass's
 * setAccount and read when the views are bound.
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

public abstract class BgasFragmentFristPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText bgasEtPhone;

  @NonNull
  public final android.widget.EditText bgasEtPassword;

  @NonNull
  public final android.widget.Button bgasTvLogin;

  @NonNull
  public final android.widget.TextView bgasTvLoginVerificationCode;

  @NonNull
  public final android.widget.TextView bgasTvForgetPd;

  /**
   * Form state bound into this layout. It is null until setAccount is called.
   */
  @Bindable
  protected form.FormState mAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed through
   * unchanged.
   */
  protected BgasFragmentFristPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText bgasEtPhone, android.widget.EditText bgasEtPassword, android.widget.Button bgasTvLogin, android.widget.TextView bgasTvLoginVerificationCode, android.widget.TextView bgasTvForgetPd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasEtPhone = bgasEtPhone;
    this.bgasEtPassword = bgasEtPassword;
    this.bgasTvLogin = bgasTvLogin;
    this.bgasTvLoginVerificationCode = bgasTvLoginVerificationCode;
    this.bgasTvForgetPd = bgasTvForgetPd;
  }

  /**
   * Implementations must store the value in mAccount and request a rebind so that the inputs
   * reflect the new form.
   */
  public abstract void setAccount(@Nullable form.FormState account);

  @Nullable
  public form.FormState getAccount() {
    return mAccount;
  }

  @NonNull
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasFragmentFristPasswordLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root stays detached.
    return ViewDataBinding.<BgasFragmentFristPasswordLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_password_login, null, false, component);
  }

  public static BgasFragmentFristPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFristPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bgas_fragment_frist_password_login, because
    // that layout id selects the binding returned.
    return (BgasFragmentFristPasswordLoginBinding)bind(component, view, R.layout.bgas_fragment_frist_password_login);
  }
}
