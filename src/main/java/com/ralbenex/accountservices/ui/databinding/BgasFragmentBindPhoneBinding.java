/*
 * Base type for a data-bound layout with a back image, phone and code inputs, a get-code text and
 * a bind button. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the bgas_fragment_bind_phone layout id, which returns the binding for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component. The account
 * variable lives in mAccount; a subclass stores it there and reads it whenever it copies form
 * values into the views.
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

public abstract class BgasFragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgasIvBack;

  @NonNull
  public final android.widget.EditText bgasEtPhone;

  @NonNull
  public final android.widget.EditText bgasEtCode;

  @NonNull
  public final android.widget.TextView bgasTvGetCode;

  @NonNull
  public final android.widget.Button bgasTvBind;

  /**
   * Form state bound into the layout. It stays null until setAccount is called, and every reader
   * of it checks for null.
   */
  @Bindable
  protected form.FormState mAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  protected BgasFragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgasIvBack, android.widget.EditText bgasEtPhone, android.widget.EditText bgasEtCode, android.widget.TextView bgasTvGetCode, android.widget.Button bgasTvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasIvBack = bgasIvBack;
    this.bgasEtPhone = bgasEtPhone;
    this.bgasEtCode = bgasEtCode;
    this.bgasTvGetCode = bgasTvGetCode;
    this.bgasTvBind = bgasTvBind;
  }

  /**
   * Implementations must store the value in mAccount and schedule a rebind so that the views pick
   * up the new form's values.
   */
  public abstract void setAccount(@Nullable form.FormState account);

  @Nullable
  public form.FormState getAccount() {
    return mAccount;
  }

  @NonNull
  public static BgasFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers that do not supply one still get the project-wide
    // binding setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasFragmentBindPhoneBinding>inflateInternal(inflater, R.layout.bgas_fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root is not attached to any container.
    return ViewDataBinding.<BgasFragmentBindPhoneBinding>inflateInternal(inflater, R.layout.bgas_fragment_bind_phone, null, false, component);
  }

  public static BgasFragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bgas_fragment_bind_phone, because the
    // binding is chosen by the layout id passed here.
    return (BgasFragmentBindPhoneBinding)bind(component, view, R.layout.bgas_fragment_bind_phone);
  }
}
