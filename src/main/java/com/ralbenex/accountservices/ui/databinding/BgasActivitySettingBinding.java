/*
 * Gives typed access to the settings views of layout bgas_activity_setting. These are a close
 * icon, a phone group, and four account groups (hw, xm, qq, wx), each with a row, a text and an
 * arrow. There are also rows for user agreement, privacy policy, personal info and third part, a
 * restore row, an unregister row, a sign-out text and a container. The public final fields are set
 * once, from BgasActivitySettingBindingImpl through the constructor. The non-deprecated inflate
 * and bind forward DataBindingUtil's default component to deprecated overloads that work via
 * ViewDataBinding for this layout id.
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

public abstract class BgasActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgasIvOff;

  /**
   * The phone group has two rows: bgasLlUpdatePhone with its text and arrow, and a separate
   * bgasLlBindPhone.
   */
  @NonNull
  public final android.widget.LinearLayout bgasLlUpdatePhone;

  @NonNull
  public final android.widget.TextView bgasTvPhone;

  @NonNull
  public final android.widget.ImageView bgasIvArrowPhone;

  @NonNull
  public final android.widget.LinearLayout bgasLlBindPhone;

  /**
   * Each account group below pairs a row with a TextView and an arrow ImageView, in the order hw,
   * xm, qq, wx.
   */
  @NonNull
  public final android.widget.LinearLayout bgasLlBindHw;

  @NonNull
  public final android.widget.TextView bgasTvBindHw;

  @NonNull
  public final android.widget.ImageView bgasIvArrowHw;

  @NonNull
  public final android.widget.LinearLayout bgasLlBindXm;

  @NonNull
  public final android.widget.TextView bgasTvBindXm;

  @NonNull
  public final android.widget.ImageView bgasIvArrowXm;

  @NonNull
  public final android.widget.LinearLayout bgasLlBindQq;

  @NonNull
  public final android.widget.TextView bgasTvBindQq;

  @NonNull
  public final android.widget.ImageView bgasIvArrowQq;

  @NonNull
  public final android.widget.LinearLayout bgasLlBindWx;

  @NonNull
  public final android.widget.TextView bgasTvBindWx;

  @NonNull
  public final android.widget.ImageView bgasIvArrowWx;

  /**
   * The next six rows are exposed as LinearLayouts alone, with no text or arrow fields.
   */
  @NonNull
  public final android.widget.LinearLayout bgasLlUserAgreement;

  @NonNull
  public final android.widget.LinearLayout bgasLlPrivacyPolicy;

  @NonNull
  public final android.widget.LinearLayout bgasLlPersonalInfo;

  @NonNull
  public final android.widget.LinearLayout bgasLlThirdPart;

  @NonNull
  public final android.widget.LinearLayout bgasLlRestoreMem;

  @NonNull
  public final android.widget.LinearLayout bgasLlUnregister;

  @NonNull
  public final android.widget.TextView bgasTvSignOut;

  /**
   * bgasFlContainer is the last field; the subclass fills it from the final slot, 25.
   */
  @NonNull
  public final android.widget.FrameLayout bgasFlContainer;

  /**
   * Parameter order is the order in which the subclass reads bindings[1] to bindings[25]; several
   * share a type, so a swap compiles but wires the wrong view.
   */
  protected BgasActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgasIvOff, android.widget.LinearLayout bgasLlUpdatePhone, android.widget.TextView bgasTvPhone, android.widget.ImageView bgasIvArrowPhone, android.widget.LinearLayout bgasLlBindPhone, android.widget.LinearLayout bgasLlBindHw, android.widget.TextView bgasTvBindHw, android.widget.ImageView bgasIvArrowHw, android.widget.LinearLayout bgasLlBindXm, android.widget.TextView bgasTvBindXm, android.widget.ImageView bgasIvArrowXm, android.widget.LinearLayout bgasLlBindQq, android.widget.TextView bgasTvBindQq, android.widget.ImageView bgasIvArrowQq, android.widget.LinearLayout bgasLlBindWx, android.widget.TextView bgasTvBindWx, android.widget.ImageView bgasIvArrowWx, android.widget.LinearLayout bgasLlUserAgreement, android.widget.LinearLayout bgasLlPrivacyPolicy, android.widget.LinearLayout bgasLlPersonalInfo, android.widget.LinearLayout bgasLlThirdPart, android.widget.LinearLayout bgasLlRestoreMem, android.widget.LinearLayout bgasLlUnregister, android.widget.TextView bgasTvSignOut, android.widget.FrameLayout bgasFlContainer) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasIvOff = bgasIvOff;
    this.bgasLlUpdatePhone = bgasLlUpdatePhone;
    this.bgasTvPhone = bgasTvPhone;
    this.bgasIvArrowPhone = bgasIvArrowPhone;
    this.bgasLlBindPhone = bgasLlBindPhone;
    this.bgasLlBindHw = bgasLlBindHw;
    this.bgasTvBindHw = bgasTvBindHw;
    this.bgasIvArrowHw = bgasIvArrowHw;
    this.bgasLlBindXm = bgasLlBindXm;
    this.bgasTvBindXm = bgasTvBindXm;
    this.bgasIvArrowXm = bgasIvArrowXm;
    this.bgasLlBindQq = bgasLlBindQq;
    this.bgasTvBindQq = bgasTvBindQq;
    this.bgasIvArrowQq = bgasIvArrowQq;
    this.bgasLlBindWx = bgasLlBindWx;
    this.bgasTvBindWx = bgasTvBindWx;
    this.bgasIvArrowWx = bgasIvArrowWx;
    this.bgasLlUserAgreement = bgasLlUserAgreement;
    this.bgasLlPrivacyPolicy = bgasLlPrivacyPolicy;
    this.bgasLlPersonalInfo = bgasLlPersonalInfo;
    this.bgasLlThirdPart = bgasLlThirdPart;
    this.bgasLlRestoreMem = bgasLlRestoreMem;
    this.bgasLlUnregister = bgasLlUnregister;
    this.bgasTvSignOut = bgasTvSignOut;
    this.bgasFlContainer = bgasFlContainer;
  }

  @NonNull
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root, if any, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasActivitySettingBinding>inflateInternal(inflater, R.layout.bgas_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BgasActivitySettingBinding>inflateInternal(inflater, R.layout.bgas_activity_setting, null, false, component);
  }

  public static BgasActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bgas_activity_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgasActivitySettingBinding)bind(component, view, R.layout.bgas_activity_setting);
  }
}
