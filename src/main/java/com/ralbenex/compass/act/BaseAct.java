/*
 * Base screen for the app. onCreate gives every subclass a white status bar with dark icons, and
 * also tries vendor window flags by reflection, ignoring any failure. A subclass that wants the
 * progress HUD must call createProgressHud before showProgress or hideProgress do anything.
 * setupPrivacyText turns the two bracketed titles in a consent text into links that open
 * WebLoadAct.
 */
package com.ralbenex.compass.act;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import shared.compass.core.util.AppUtils;

import com.ralbenex.compass.R;
import com.ralbenex.compass.app.App;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public class BaseAct extends AppCompatActivity {
  /**
   * Null until createProgressHud runs; show and hide both check for that.
   */
  public KProgressHUD progressHud;

  public void hideProgress() {
    if (progressHud != null) {
      progressHud.dismiss();
    }
  }
  public void createProgressHud() {
    // Cancellable, so a back press can dismiss the spinner while a request is still pending.
    progressHud = KProgressHUD.create(this)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(true)
        .setAnimationSpeed(1)
        .setDimAmount(.2f);
  }

  public void setupPrivacyText(TextView privacyPolicyCheckBox) {
    privacyPolicyCheckBox.setHighlightColor(getResources().getColor(android.R.color.transparent));
    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(getResources().getString(R.string.selected_privacy));
    // When privacyEnabled is false the text is shown plain, with no links.
    if (App.privacyEnabled) {
      // Each span covers a bracketed title found with indexOf, so the string resource must contain
      // both titles; a missing one gives -1, and setSpan rejects that range.
      spanBuilder.setSpan(new UserAgreementSpan(), spanBuilder.toString().indexOf("《用户"), spanBuilder.toString().indexOf("《用户") + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanBuilder.setSpan(new PrivacyPolicySpan(), spanBuilder.toString().indexOf("《隐私"), spanBuilder.toString().indexOf("《隐私") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // LinkMovementMethod routes taps to the spans' onClick; the transparent highlight set above
    // hides the tap flash.
    privacyPolicyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    privacyPolicyCheckBox.setText(spanBuilder);
  }

  public void showProgress() {
    if (progressHud != null){
      // Skips a finishing activity and an already visible HUD, so repeated calls don't stack
      // dialogs.
      if (!isFinishing() && !progressHud.isShowing()) {
        progressHud.show();
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // miui
    Class clazz = getWindow().getClass();
    // The window extension is looked up by reflection; where it is absent the lookup throws and
    // the empty catch leaves the window unchanged.
    try {
      Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      int darkModeFlag = field.getInt(layoutParams);
      Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
      setExtraFlags.invoke(getWindow(), darkModeFlag, darkModeFlag);
    } catch (Exception e) {
    }


    // 改变状态栏字体颜色 - 魅族
    try {
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      meizuFlags.setAccessible(true);
      flags.setAccessible(true);
      int meiZuValue = meizuFlags.getInt(null);
      int value = flags.getInt(lp);
      // ORs the bit into the existing flags so that other bits already set there are kept.
      flags.setInt(lp, value | meiZuValue);
      getWindow().setAttributes(lp);
    } catch (Exception e) {
    }
    // Asks for dark status bar icons to suit the white bar set below.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


    // The bar color only takes effect with this flag set and translucency cleared.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);



    getWindow().setStatusBarColor(AppUtils.calculateStatusColor(Color.WHITE, 0));
  }

  public class UserAgreementSpan extends ClickableSpan{
    @Override
    public void onClick(@NotNull View view) {
      WebLoadAct.start(BaseAct.this, getString(R.string.user_agreement), "https://privacy.vendor.example/app/userAgreement?name=luopan&os=android&language=zh&channelNo=huawei");
    }
    /**
     * Overrides without calling super, so the link gets the primary color and no default
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
      //设置文字颜色
      ds.setColor(getResources().getColor(R.color.colorPrimary));
    }
  }

  public class PrivacyPolicySpan extends ClickableSpan{
    @Override
    public void onClick(@NotNull View view) {
      WebLoadAct.start(BaseAct.this, getString(R.string.privacy_policy), "https://privacy.vendor.example/app/privacy?name=luopan&os=android&language=zh&channelNo=huawei");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      //设置文字颜色
      ds.setColor(getResources().getColor(R.color.colorPrimary));
    }
  }
}
