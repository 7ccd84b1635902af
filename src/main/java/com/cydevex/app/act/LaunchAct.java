/*
 * Splash entry that gates startup on a stored agreement flag. onCreate either shows a modal
 * agreement dialog or schedules the next screen after one second on splashHandler. Accepting or
 * waiting out the delay both reach enterNextPage, which initializes App services, picks the next
 * screen from MmkvStore and finishes the splash; declining stores false and closes the screen. The
 * two ClickableSpan inner classes turn parts of the agreement text into links that open
 * WebLoadActivity.
 */
package com.cydevex.app.act;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;
import com.cydevex.app.app.App;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.MmkvStore;

public class LaunchAct extends BaseAct {
    /**
     * Created with the constructing thread's looper, so the delayed step runs on the UI thread
     * that built the activity.
     */
    private final Handler splashHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_layout);
        // Returning here means no delayed step is posted, so only the dialog's buttons decide what
        // happens next.
        if (!AppConfig.isUserAgree()) {
            showAgreeDialog();
            return;
        }
        splashHandler.postDelayed(this::onSplashDelayEnd, 1000L);
    }

    /** Leaving during the delay drops the pending step, so a closed splash starts nothing. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        splashHandler.removeCallbacksAndMessages(null);
    }

    public final void showAgreeDialog() {
        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(R.layout.agree_view);
        // Not cancelable, so back or an outside tap cannot close the dialog without a choice.
        dialog.setCancelable(false);
        AppCompatTextView tvText = dialog.findViewById(R.id.tv_content);
        // A transparent highlight keeps a tapped link from flashing a background colour.
        tvText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder agreeText = new SpannableStringBuilder(getResources().getString(R.string.agree_info));
        // Each span covers six characters from the first match, e.g. a match at index 12 spans 12
        // to 18 exclusive; other locales get plain text with no links.
        if (App.isChineseLocale()) {
            agreeText.setSpan(new UserAgreementSpan(), agreeText.toString().indexOf("《用户"), agreeText.toString().indexOf("《用户") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreeText.setSpan(new PrivacyPolicySpan(), agreeText.toString().indexOf("《隐私"), agreeText.toString().indexOf("《隐私") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the spans would be drawn but would ignore taps.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(agreeText);
        dialog.findViewById(R.id.tv_agree).setOnClickListener(view -> onAgreeClicked(dialog, view));
        dialog.findViewById(R.id.tv_no_agree).setOnClickListener(view -> onDisagreeClicked(dialog, view));
        dialog.show();
    }

    public final void onDisagreeClicked(Dialog dialog, View view) {
        dialog.dismiss();
        // Declining persists false and closes the splash without initializing services.
        AppConfig.setUserAgree(false);
        finish();
    }

    public final void onAgreeClicked(Dialog dialog, View view) {
        dialog.dismiss();
        AppConfig.setUserAgree(true);
        App.initServices();
        enterNextPage();
    }

    public final void onSplashDelayEnd() {
        enterNextPage();
    }

    public final void enterNextPage() {
        App.initServices();
        // Once the guide is done, launches go to AdvertiseActivity; until then to SteerActivity.
        // finish() keeps back from returning to the splash.
        if (MmkvStore.isGuideDone()) {
            startActivity(new Intent(this, AdvertiseActivity.class));
        } else {
            startActivity(new Intent(this, SteerActivity.class));
        }
        finish();
    }

    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            WebLoadActivity.startActivity(LaunchAct.this, "userAgreement");
        }

        /**
         * Only the colour is set and super is not called, so the link shows in the main colour
         * without the default underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main));
        }
    }

    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            WebLoadActivity.startActivity(LaunchAct.this, "privacy");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main));
        }
    }
}
