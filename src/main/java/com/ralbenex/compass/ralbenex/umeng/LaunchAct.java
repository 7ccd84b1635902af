/*
 * Shows the launch screen and checks stored privacy consent. If consent was already given, a
 * DelayedLaunchRunnable built with this activity is posted to run after 2000 ms. Otherwise a
 * consent dialog is shown that the user cannot dismiss. Its text carries two clickable spans that
 * open web pages, and its agree and cancel buttons get listener objects built with both the
 * activity and the dialog.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import lib.app.base.component.listener.DelayedLaunchRunnable;
import lib.app.base.component.listener.DialogAgreeListener;
import lib.app.base.component.listener.DialogCancelListener;
import lib.app.base.util.AppUtils;

import com.ralbenex.compass.act.BaseAct;
import com.ralbenex.compass.act.WebLoadAct;
import com.ralbenex.compass.app.App;

import org.jetbrains.annotations.NotNull;

public class LaunchAct extends BaseAct {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_launch);

        // 如果用户同意了隐私政策
        if (AppUtils.hasAgreedPrivacy()) {
            // new Handler() binds to the looper of the thread running onCreate, which is the main
            // thread, so the runnable runs on the UI thread after the 2-second delay.
            new Handler().postDelayed(new DelayedLaunchRunnable(this), 2000);
        } else {
            // 用户未同意隐私政策时，弹出隐私用户框
            Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog);
            dialog.setContentView(R.layout.dialog_agreement_confirm);
            // Back presses and taps outside the dialog do not dismiss it, so the user has to go
            // through one of the two buttons below.
            dialog.setCancelable(false);
            AppCompatTextView textView = dialog.findViewById(R.id.tv_content);
            // A transparent highlight stops a tapped link from keeping a coloured background.
            textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            String msg = getResources().getString(R.string.str_agreement_content);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(msg);
            if (App.agreementLinksEnabled) {
                // Each span starts at the first occurrence of its marker and covers 6 characters.
                // For example, a marker at index 10 gives the range 10 to 16 with an exclusive
                // end. The resource string must contain both markers: if one is missing, indexOf
                // returns -1 and setSpan gets a negative start.
                stringBuilder.setSpan(new UserAgreementSpan(), stringBuilder.toString().indexOf(
                        "《用户"), stringBuilder.toString().indexOf("《用户") + 6
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new PrivacyPolicySpan(), stringBuilder.toString().indexOf(
                        "《隐私"), stringBuilder.toString().indexOf("《隐私") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(stringBuilder);
            dialog.findViewById(R.id.tv_agree).setOnClickListener(new DialogAgreeListener(this
                    , dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(this
                    , dialog));
            dialog.show();
        }
    }

    /**
     * Opens the user-agreement page in WebLoadAct, passing a localized title. updateDrawState does
     * not call super, so the link takes the primary colour and loses ClickableSpan's default
     * underline.
     */
    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NotNull View view) {

            WebLoadAct.start(LaunchAct.this, getString(R.string.title_user_agreement),
                    "https://privacy.app" + ".example/app/userAgreement?name=luopan&os=android&language=zh&channelNo=huawei");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * 隐私政策
     */
    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NotNull View view) {

            // Same pattern as UserAgreementSpan, but with the privacy-policy title and URL.
            WebLoadAct.start(LaunchAct.this, getString(R.string.title_privacy_policy),
                    "https://privacy.app" + ".example/app/privacy?name=luopan&os=android&language=zh&channelNo=huawei");

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.colorPrimary));
        }
    }
}
