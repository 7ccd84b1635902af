/*
 * Registration screen: it validates the phone number, nickname and password locally, can request a
 * verification code for the phone, and submits the registration. Both network branches show the
 * progress indicator created in onCreate and pass the result to a callback that is given this
 * activity. disposableSlot holds a countdown subscription. In this class it is only read in
 * onDestroy, where its disposable is cancelled.
 */
package com.ralbenex.compass.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.compass.core.act.RegisterCallback;
import app.compass.core.act.SendCodeCallback;
import app.compass.core.net.ApiClient;
import app.compass.core.util.AppUtils;

import app.common.net.api.ApiHelper;
import async.flow.core.internal.dispose.CancelUtils;
import async.flow.core.observer.DisposableSlot;

import com.ralbenex.compass.R;

/**
 * 注册
 */
public class RegisterAct extends BaseAct implements View.OnClickListener {

    //返回按钮
    public AppCompatImageButton ibBack;
    //顶部关闭按钮
    public AppCompatTextView tvClose;
    //手机号
    public AppCompatEditText etPhone;
    //名字
    public AppCompatEditText etUsername;
    //获取验证码
    public AppCompatTextView tvCode;
    //密码
    public AppCompatEditText etPassword;
    //注册按钮
    public AppCompatTextView tvRegister;
    //禁用倒计时
    public DisposableSlot<Long> disposableSlot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        //进度条对话框
        createProgressHud();

        //退出按钮
        ibBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        //电话
        etPhone = findViewById(R.id.et_phone);
        //用户昵称
        etUsername = findViewById(R.id.et_username);
        //发送验证码
        tvCode = findViewById(R.id.tv_code);
        //密码
        etPassword = findViewById(R.id.et_new_psd);
        //注册
        tvRegister = findViewById(R.id.tv_register);

        //关闭注册
        ibBack.setOnClickListener(this);
        // Both the back and close controls leave the screen: back goes through onBackPressed,
        // while close calls finish directly.
        tvClose.setOnClickListener(this);
        //发送验证码
        tvCode.setOnClickListener(this);
        //点击注册
        tvRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://退出注册
                onBackPressed();
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_code:
                //判定手机号是否错误
                String phone = etPhone.getText().toString().trim();
                if (!ApiHelper.isPhone(phone)) {
                    AppUtils.showToast(getResources().getString(R.string.phone_error));
                    return;
                }
                showProgress();
                // partnerCode is sent as the string "5" together with a fixed "86".
                // SendCodeCallback is given this activity to handle the reply.
                String partnerCode = "5"; //注册
                ApiHelper.sendCode(phone, "86", partnerCode, new SendCodeCallback(this));
                break;
            case R.id.tv_register:
                //强制收键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden before validation, so it is gone even when a check fails.
                imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
                //判定手机号是否错误
                phone = etPhone.getText().toString().trim();
                // The checks run in order: phone, nickname, empty password, then password length.
                // The first failure shows a toast and returns.
                if (!ApiHelper.isPhone(phone)) {
                    AppUtils.showToast(getResources().getString(R.string.phone_error));
                    return;
                }
                //判定用户昵称是否为空
                String userName = etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    AppUtils.showToast(getResources().getString(R.string.username_tips));
                    return;
                }
                //判定密码是否为空
                String psd = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(psd)) {
                    AppUtils.showToast(getString(R.string.psd_tip));
                    return;
                }
                //判定密码是否小于6位数
                if (psd.length() < 6) {
                    AppUtils.showToast(getString(R.string.psd_wrong_tip));
                    return;
                }

                showProgress();
                //加密处理
                psd = ApiHelper.encrypt(psd);
                RegisterCallback registerCallback = new RegisterCallback(RegisterAct.this);
                // The request takes its arguments in this order: phone, the fixed "86", the
                // encrypted password, then the nickname.
                ApiHelper.subscribe(ApiClient.getService().register(phone, "86", psd, userName), registerCallback);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The slot is null if no countdown was ever stored. Otherwise its disposable is cancelled,
        // so the countdown stops once the screen is gone.
        if (disposableSlot != null) CancelUtils.cancel(disposableSlot.disposable);
    }
}
