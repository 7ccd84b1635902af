/*
 * Declares the data-binding base for activity_vip_subscription_page, with fourteen view fields and
 * one variable, mActivity, that the subclass fills through setActivity. The static inflate and
 * bind overloads send this layout id to ViewDataBinding and use DataBindingUtil's default
 * component when none is given. Other code reads the activity back with getActivity, which returns
 * null until setActivity has been called with one.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.app.R;
import com.cydevex.app.act.VipSubscriptionPageActivity;

public abstract class ActivityVipSubscriptionPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView Null;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final AppCompatTextView pay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvAgreeHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvServer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVipHint;

  /**
   * The subclass writes this in setActivity and reads it at click time; assign it through
   * setActivity so the binding is also marked dirty and a rebind is requested.
   */
  public VipSubscriptionPageActivity mActivity;

  /**
   * The arguments follow the field order, sorted by field name with the uppercase Null first, and
   * ActivityVipSubscriptionPageBindingImpl passes its bindings array slots in that same order.
   */
  public ActivityVipSubscriptionPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView Null, CheckBox checkbox, ConstraintLayout clTop,
      AppCompatImageView ivBack, LinearLayout ll, LinearLayout llAgree, AppCompatTextView pay,
      RecyclerView recycler, AppCompatTextView tvAgreeHint, TextView tvHint,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvServer, TextView tvTitle,
      AppCompatTextView tvVipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Null = Null;
    this.checkbox = checkbox;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llAgree = llAgree;
    this.pay = pay;
    this.recycler = recycler;
    this.tvAgreeHint = tvAgreeHint;
    this.tvHint = tvHint;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServer = tvServer;
    this.tvTitle = tvTitle;
    this.tvVipHint = tvVipHint;
  }

  /**
   * The subclass stores the activity, sets dirty bit 0x1, notifies property 2 and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable VipSubscriptionPageActivity activity);

  @Nullable
  public VipSubscriptionPageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVipSubscriptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipSubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the non-deprecated ones call them
    // with the default.
    return ViewDataBinding.<ActivityVipSubscriptionPageBinding>inflateInternal(inflater, R.layout.activity_vip_subscription_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipSubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipSubscriptionPageBinding>inflateInternal(inflater, R.layout.activity_vip_subscription_page, null, false, component);
  }

  public static ActivityVipSubscriptionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipSubscriptionPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must already be inflated from this layout; bind wraps it without inflating.
    return (ActivityVipSubscriptionPageBinding)bind(component, view, R.layout.activity_vip_subscription_page);
  }
}
