/*
 * Signs a user in with a phone number and a one-time code. One click handler dispatches on view
 * id. Navigation buttons open RegisterAct or ForgetPsdAct, and close finishes. The send-code and
 * login buttons validate input, show the HUD and pass the request to ApiHelper with a callback
 * built from this activity. The agreement checkbox label carries the linked consent text.
 */
package com.ralbenex.compass.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.R;

import shared.base.core.net.ApiHelper;
import shared.compass.core.act.CodeLoginCallback;
import shared.compass.core.act.SendLoginCodeCallback;
import shared.compass.core.net.ApiClient;
import shared.compass.core.util.AppUtils;

import async.base.internal.cancel.helper.CancelUtils;
import async.base.internal.slot.DisposableSlot;

public class CodeLoginAct extends BaseAct implements View.OnClickListener {
  public AppCompatImageButton backButton;
  public AppCompatTextView registerButton;
  public AppCompatEditText phoneEdit;
  public AppCompatEditText codeEdit;
  public AppCompatTextView sendCodeButton;
  public AppCompatTextView forgetPsdButton;
  public AppCompatTextView closeButton;
  public AppCompatTextView loginButton;
  public AppCompatCheckBox agreeCheckBox;

  /**
   * Public, so code outside this class can store the countdown slot; nothing in this class assigns
   * it.
   */
  public DisposableSlot<Long> countdownTimer;

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back_button) {
      onBackPressed();
    } else if (id == R.id.register_button) {
      Intent intent = new Intent(this, RegisterAct.class);
      startActivity(intent);
    } else if (id == R.id.send_code_button) {
      // Consent is checked before the phone number, so an unchecked box shows the agreement toast
      // even when the number is bad.
      if (!agreeCheckBox.isChecked()) {
        AppUtils.showToast(getString(R.string.agree_toast));
        return;
      }
      String mobile = phoneEdit.getText().toString().trim();
      // The number is trimmed before validation, so surrounding spaces don't make it fail.
      if (!ApiHelper.isPhoneValid(mobile)) {
        AppUtils.showToast(getResources().getString(R.string.auth_error_prompt));
        return;
      }
      showProgress();
      // "86" and "1" are fixed arguments; ForgetPsdAct passes "3" in the same position of the same
      // call.
      ApiHelper.sendLoginCode(mobile, "86", "1", new SendLoginCodeCallback(this));
    } else if (id == R.id.forget_psd_button) {
      Intent intent = new Intent(this, ForgetPsdAct.class);
      startActivity(intent);
    } else if (id == R.id.close_button) {
      finish();
    } else if (id == R.id.login_button) {
      if (!agreeCheckBox.isChecked()) {
        AppUtils.showToast(getString(R.string.agree_toast));
        return;
      }
      String mobile = phoneEdit.getText().toString().trim();
      if (!ApiHelper.isPhoneValid(mobile)) {
        AppUtils.showToast(getResources().getString(R.string.auth_error_prompt));
        return;
      }
      // The code is only checked for being non-empty after trimming.
      String code = codeEdit.getText().toString().trim();
      if (TextUtils.isEmpty(code)) {
        AppUtils.showToast(getResources().getString(R.string.code_hint));
        return;
      }
      // Reached only after every check has passed, so the HUD appears only when a request is
      // actually sent.
      showProgress();
      CodeLoginCallback callback = new CodeLoginCallback(this);
      ApiHelper.enqueue(ApiClient.getInstance().loginByCode(mobile, "86", code), callback);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_code_login);
    // Must run before any click, because showProgress does nothing while the HUD is null.
    createProgressHud();

    backButton = findViewById(R.id.back_button);
    registerButton = findViewById(R.id.register_button);
    phoneEdit = findViewById(R.id.phone_edit);
    codeEdit = findViewById(R.id.code_edit);
    sendCodeButton = findViewById(R.id.send_code_button);
    forgetPsdButton = findViewById(R.id.forget_psd_button);
    closeButton = findViewById(R.id.close_button);
    loginButton = findViewById(R.id.login_button);
    agreeCheckBox = findViewById(R.id.agree_checkBox);

    backButton.setOnClickListener(this);
    registerButton.setOnClickListener(this);
    sendCodeButton.setOnClickListener(this);
    forgetPsdButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    loginButton.setOnClickListener(this);

    // The checkbox's own label becomes the linked consent text.
    setupPrivacyText(agreeCheckBox);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // The slot stays null unless it is set from outside; when it is set, its value goes to
    // CancelUtils.cancel as the screen is destroyed.
    if (countdownTimer != null) {
      CancelUtils.cancel(countdownTimer.value);
    }
  }
}
