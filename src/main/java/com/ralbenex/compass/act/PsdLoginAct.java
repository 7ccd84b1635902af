/*
 * Password login screen: it checks a phone number and password locally and then sends the login
 * request. It also links to the registration, forgot-password and code-login screens. Every click
 * goes through the single onClick, which switches on the view id. createProgressHud runs in
 * onCreate, before any tap can reach showProgress in the login branch. The password goes through
 * ApiHelper.encrypt before loginByPassword is called, and the reply is handled by
 * LoginResultCallback, which is given this activity and the trimmed phone number.
 */
package com.ralbenex.compass.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.net.api.ApiHelper;
import app.compass.core.act.LoginResultCallback;
import app.compass.core.net.ApiClient;
import app.compass.core.util.AppUtils;

import com.ralbenex.compass.R;

/**
 * 密码登录页
 */
public class PsdLoginAct extends BaseAct implements View.OnClickListener {

    //顶部关闭按钮
    public AppCompatImageButton ibBack;
    //顶部注册按钮
    public AppCompatTextView tvRegister;
    //手机号
    public AppCompatEditText etPhone;
    //密码
    public AppCompatEditText etPassword;
    //忘记密码
    public AppCompatTextView tvForgetPsd;
    //密码切换
    public AppCompatImageView ivPsdSwap;
    //验证码登录
    public AppCompatTextView tvCodeLogin;
    //登录按钮
    public AppCompatTextView tvLogin;
    //复选框
    public AppCompatCheckBox checkBox;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_psd_login);
        //创建数据提交中
        createProgressHud();
        ibBack = findViewById(R.id.iv_back);
        tvRegister = findViewById(R.id.tv_right);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_psd);
        tvForgetPsd = findViewById(R.id.tv_forgetpsd);
        ivPsdSwap = findViewById(R.id.iv_psdswap);
        tvCodeLogin = findViewById(R.id.tv_codelogin);
        tvLogin = findViewById(R.id.tv_login);
        checkBox = findViewById(R.id.cb_check);
        //事件监听
        ibBack.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPsd.setOnClickListener(this);
        tvCodeLogin.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        ivPsdSwap.setOnClickListener(this);
        //初始化用户协议
        setupPrivacyText(checkBox);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // One listener serves all six clickable views. Any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                intent = new Intent(this, RegisterAct.class);
                startActivity(intent);
                break;
            case R.id.tv_forgetpsd:
                intent = new Intent(this, ForgetPsdAct.class);
                startActivity(intent);
                break;
            case R.id.iv_psdswap:
                // The selected state records whether the password is currently shown as plain
                // text. When it is selected, a tap hides the text and the flag is then cleared;
                // when it is not selected, a tap reveals the text and the flag is then set.
                if (ivPsdSwap.isSelected()) { // 选中后
                    //设置文本为密文
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //设置文本为明文
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                ivPsdSwap.setSelected(!ivPsdSwap.isSelected());
                //光标移到文本末尾
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.tv_codelogin:
                intent = new Intent(this, CodeLoginAct.class);
                startActivity(intent);
                // finish() removes this screen, so the code-login screen replaces it. Register and
                // forgot-password instead leave this screen on the back stack.
                finish();
                break;
            case R.id.tv_login:
                //强制收键盘
                // The keyboard is hidden on every tap, even when a check below then fails.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
                //判定是否同意协议
                if (!checkBox.isChecked()) {
                    AppUtils.showToast(getString(R.string.text_argument));
                    return;
                }
                //判定手机号是否错误
                String phone = etPhone.getText().toString().trim();
                if (!ApiHelper.isPhone(phone)) {
                    AppUtils.showToast(getResources().getString(R.string.phone_error));
                    return;
                }
                //判定密码是否为空
                String psd = etPassword.getText().toString().trim();
                // Only emptiness is checked after trimming, so a password made only of spaces
                // counts as empty.
                if (TextUtils.isEmpty(psd)) {
                    AppUtils.showToast(getResources().getString(R.string.psd_tip));
                    return;
                }

                // The progress indicator appears only after every local check has passed, so a
                // rejected tap never leaves it showing.
                showProgress();
                //加密处理
                psd = ApiHelper.encrypt(psd);
                LoginResultCallback loginResultCallback = new LoginResultCallback(PsdLoginAct.this, phone);
                // The second argument is a fixed "86" sent alongside the phone number.
                // ApiHelper.subscribe runs the request and passes the result to
                // loginResultCallback.
                ApiHelper.subscribe(ApiClient.getService().loginByPassword(phone, "86", psd), loginResultCallback);
                break;
        }
    }
}
