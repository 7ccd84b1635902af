/*
 * Resets a forgotten password by phone. Send-code validates the number and requests a code. Submit
 * checks the number, the code and the new password, in that order. It then passes the password
 * through ApiHelper.encryptPassword and sends the reset with a ResetPasswordCallback built from
 * this activity. Unlike the login screen, there is no consent checkbox.
 */
package com.ralbenex.compass.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.R;

import shared.base.core.net.ApiHelper;
import shared.compass.core.act.ResetPasswordCallback;
import shared.compass.core.act.SendResetCodeCallback;
import shared.compass.core.net.ApiClient;
import shared.compass.core.util.AppUtils;

import async.base.internal.cancel.helper.CancelUtils;
import async.base.internal.slot.DisposableSlot;

public class ForgetPsdAct extends BaseAct implements View.OnClickListener {
  public AppCompatImageButton backButton;
  public AppCompatEditText phoneEdit;
  public AppCompatEditText codeEdit;
  public AppCompatTextView sendCodeButton;
  public AppCompatEditText newPasswordEdit;
  public AppCompatTextView submitButton;


  /**
   * Same role as in CodeLoginAct: it is not assigned in this class, and is cancelled in onDestroy
   * only when set.
   */
  public DisposableSlot<Long> countdownTimer;

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back_button) {
      onBackPressed();
    } else if (id == R.id.send_code_button) {
      String mobile = phoneEdit.getText().toString().trim();
      if (!ApiHelper.isPhoneValid(mobile)) {
        AppUtils.showToast(getResources().getString(R.string.auth_error_prompt));
        return;
      }
      showProgress();
      // Uses the same send-code call as login, with "3" where login passes "1", and a
      // reset-specific callback.
      ApiHelper.sendLoginCode(mobile, "86", "3", new SendResetCodeCallback(this));
    } else if (id == R.id.submit_button) {
      String mobile = phoneEdit.getText().toString().trim();
      if (!ApiHelper.isPhoneValid(mobile)) {
        AppUtils.showToast(getResources().getString(R.string.auth_error_prompt));
        return;
      }

      String code = codeEdit.getText().toString().trim();
      if (TextUtils.isEmpty(code)) {
        AppUtils.showToast(getResources().getString(R.string.code_hint));
        return;
      }

      // Trimmed before the length check: "  abc12 " becomes "abc12", which has length 5 and is
      // rejected by the under-6 rule.
      String password = newPasswordEdit.getText().toString().trim();
      if (TextUtils.isEmpty(password)) {
        AppUtils.showToast(getResources().getString(R.string.register_hint_psd));
        return;
      } else if (password.length() < 6) {
        AppUtils.showToast(getString(R.string.register_hint_psd2));
        return;
      }
      showProgress();

      // Only the transformed value goes into resetPassword; the plain password stays local.
      String pwdMd5 = ApiHelper.encryptPassword(password);
      ResetPasswordCallback callback = new ResetPasswordCallback(this);
      ApiHelper.enqueue(ApiClient.getInstance().resetPassword(mobile, "86", code, pwdMd5), callback);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_forget_psd);
    // Builds the HUD before any click so that showProgress has something to show.
    createProgressHud();

    backButton = findViewById(R.id.back_button);
    phoneEdit = findViewById(R.id.phone_edit);
    codeEdit = findViewById(R.id.code_edit);
    sendCodeButton = findViewById(R.id.send_code_button);
    newPasswordEdit = findViewById(R.id.new_password_edit);
    submitButton = findViewById(R.id.submit_button);

    backButton.setOnClickListener(this);
    sendCodeButton.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (countdownTimer != null) {
      CancelUtils.cancel(countdownTimer.value);
    }
  }
}
