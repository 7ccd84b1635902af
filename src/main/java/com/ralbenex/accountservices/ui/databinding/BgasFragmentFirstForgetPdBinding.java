/*
 * Base type for a data-bound two-step layout: a phone step container with a phone input and a next
 * button, and a code step container with a code input, a get-code text, a new-password input and a
 * confirm button. All static inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or bind with the bgas_fragment_first_forget_pd layout id. The overloads without a component
 * argument use DataBindingUtil's default component. The bound form state is held in mAccount and
 * supplied through the subclass's setAccount.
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

public abstract class BgasFragmentFirstForgetPdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bgasLlPhoneStep;

  @NonNull
  public final android.widget.EditText bgasEtPhone;

  @NonNull
  public final android.widget.Button bgasTvPdNext;

  @NonNull
  public final android.widget.LinearLayout bgasLlCodeStep;

  @NonNull
  public final android.widget.EditText bgasEtCode;

  @NonNull
  public final android.widget.TextView bgasTvGetCode;

  @NonNull
  public final android.widget.EditText bgasEtNewPassword;

  @NonNull
  public final android.widget.Button bgasTvPdConfirm;

  /**
   * Form state read by the subclass when it fills the three inputs. It is null until setAccount
   * runs, and readers check for null.
   */
  @Bindable
  protected form.FormState mAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed through
   * unchanged.
   */
  protected BgasFragmentFirstForgetPdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bgasLlPhoneStep, android.widget.EditText bgasEtPhone, android.widget.Button bgasTvPdNext, android.widget.LinearLayout bgasLlCodeStep, android.widget.EditText bgasEtCode, android.widget.TextView bgasTvGetCode, android.widget.EditText bgasEtNewPassword, android.widget.Button bgasTvPdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasLlPhoneStep = bgasLlPhoneStep;
    this.bgasEtPhone = bgasEtPhone;
    this.bgasTvPdNext = bgasTvPdNext;
    this.bgasLlCodeStep = bgasLlCodeStep;
    this.bgasEtCode = bgasEtCode;
    this.bgasTvGetCode = bgasTvGetCode;
    this.bgasEtNewPassword = bgasEtNewPassword;
    this.bgasTvPdConfirm = bgasTvPdConfirm;
  }

  /**
   * Implementations must store the value in mAccount and request a rebind so that the inputs show
   * the new form's values.
   */
  public abstract void setAccount(@Nullable form.FormState account);

  @Nullable
  public form.FormState getAccount() {
    return mAccount;
  }

  @NonNull
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasFragmentFirstForgetPdBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_forget_pd, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<BgasFragmentFirstForgetPdBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_forget_pd, null, false, component);
  }

  public static BgasFragmentFirstForgetPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFirstForgetPdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from bgas_fragment_first_forget_pd, because that
    // layout id selects the binding.
    return (BgasFragmentFirstForgetPdBinding)bind(component, view, R.layout.bgas_fragment_first_forget_pd);
  }
}
