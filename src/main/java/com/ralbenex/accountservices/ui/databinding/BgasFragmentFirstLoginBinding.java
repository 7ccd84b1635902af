/*
 * Base type for a layout that has no bound variables, only view references: a close image, a
 * FrameLayout container, a title text, a LinearLayout list and an AgreementView. Every static
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * bgas_fragment_first_login layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. Callers fill or handle these views directly, because
 * nothing here pushes data into them.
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

public abstract class BgasFragmentFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgasIvClose;

  @NonNull
  public final android.widget.FrameLayout bgasFlTopPartContainer;

  @NonNull
  public final android.widget.TextView bgasThirdLoginTitle;

  @NonNull
  public final android.widget.LinearLayout bgasListView;

  @NonNull
  public final com.ralbenex.accountservices.logic.view.AgreementView bgasTvAgreement;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass passes 0 because it
   * watches no fields.
   */
  protected BgasFragmentFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgasIvClose, android.widget.FrameLayout bgasFlTopPartContainer, android.widget.TextView bgasThirdLoginTitle, android.widget.LinearLayout bgasListView, com.ralbenex.accountservices.logic.view.AgreementView bgasTvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasIvClose = bgasIvClose;
    this.bgasFlTopPartContainer = bgasFlTopPartContainer;
    this.bgasThirdLoginTitle = bgasThirdLoginTitle;
    this.bgasListView = bgasListView;
    this.bgasTvAgreement = bgasTvAgreement;
  }

  @NonNull
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal returns, so it must stay in step with
    // the return type's cast.
    return ViewDataBinding.<BgasFragmentFirstLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached.
    return ViewDataBinding.<BgasFragmentFirstLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_login, null, false, component);
  }

  public static BgasFragmentFirstLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bgas_fragment_first_login.
    return (BgasFragmentFirstLoginBinding)bind(component, view, R.layout.bgas_fragment_first_login);
  }
}
