/*
 * Declares the verification-form binding. It holds the ten views that a generated subclass pulls
 * out of the inflated layout, plus the account form state and a register-mode flag as bindable
 * variables. Callers get an instance through inflate or bind, which both go through the data
 * binding library with this layout's resource id, and then hand it a FormState through setAccount.
 * The subclass turns that state into view updates, and the getters only return what the last
 * setter stored.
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

public abstract class BgasFragmentFristVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText bgasEtPhone;

  @NonNull
  public final android.widget.EditText bgasEtCode;

  @NonNull
  public final android.widget.TextView bgasTvGetCode;

  @NonNull
  public final android.widget.TextView bgasTvGetCodeRegister;

  @NonNull
  public final android.widget.EditText bgasEtPassword;

  @NonNull
  public final android.widget.Button bgasBtnLogin;

  @NonNull
  public final android.widget.Button bgasBtnRegister;

  @NonNull
  public final android.widget.TextView bgasTvLoginPassword;

  @NonNull
  public final android.widget.TextView bgasTvLoginMode;

  @NonNull
  public final android.widget.TextView bgasTvRegister;

  /**
   * Set only through the subclass's setAccount, which also marks the binding dirty. Writing the
   * field directly would leave the views stale.
   */
  @Bindable
  protected form.FormState mAccount;

  /**
   * Stored by setRegisterMode and stays null until a caller sets it.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mRegisterMode;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the
   * verification subclass passes 3. The views arrive in the order of the subclass's id table.
   */
  protected BgasFragmentFristVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText bgasEtPhone, android.widget.EditText bgasEtCode, android.widget.TextView bgasTvGetCode, android.widget.TextView bgasTvGetCodeRegister, android.widget.EditText bgasEtPassword, android.widget.Button bgasBtnLogin, android.widget.Button bgasBtnRegister, android.widget.TextView bgasTvLoginPassword, android.widget.TextView bgasTvLoginMode, android.widget.TextView bgasTvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasEtPhone = bgasEtPhone;
    this.bgasEtCode = bgasEtCode;
    this.bgasTvGetCode = bgasTvGetCode;
    this.bgasTvGetCodeRegister = bgasTvGetCodeRegister;
    this.bgasEtPassword = bgasEtPassword;
    this.bgasBtnLogin = bgasBtnLogin;
    this.bgasBtnRegister = bgasBtnRegister;
    this.bgasTvLoginPassword = bgasTvLoginPassword;
    this.bgasTvLoginMode = bgasTvLoginMode;
    this.bgasTvRegister = bgasTvRegister;
  }

  public abstract void setAccount(@Nullable form.FormState account);

  @Nullable
  public form.FormState getAccount() {
    return mAccount;
  }

  public abstract void setRegisterMode(@Nullable androidx.databinding.ObservableBoolean registerMode);

  @Nullable
  public androidx.databinding.ObservableBoolean getRegisterMode() {
    return mRegisterMode;
  }

  /**
   * Inflates into root with the default binding component. With attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasFragmentFristVerificationBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BgasFragmentFristVerificationBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_verification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BgasFragmentFristVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFristVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgasFragmentFristVerificationBinding)bind(component, view, R.layout.bgas_fragment_frist_verification);
  }
}
