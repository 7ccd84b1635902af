/*
 * Settings screen whose rows open web pages by key through WebLoadActivity or open AboutAct, and
 * whose back button leaves the screen. Four rows and the back button share onClick, while the
 * third-party SDK and user-info rows use their own handlers.
 */
package com.cydevex.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cydevex.app.R;

public class SetAct extends BaseAct implements View.OnClickListener {

    public AppCompatImageButton backButton;
    public LinearLayoutCompat privacyLayout;
    public LinearLayoutCompat userProLayout;
    public LinearLayoutCompat messageLayout;
    public LinearLayoutCompat aboutLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_layout);
        initProgress();
        initViews();
        // These two rows are not kept as fields and go straight to their own handlers instead of
        // onClick.
        findViewById(R.id.llThirdSDK).setOnClickListener(this::onThirdSdkClick);
        findViewById(R.id.llUserInfo).setOnClickListener(this::onUserInfoClick);
    }

    private void initViews() {
        backButton = findViewById(R.id.ib_back);
        privacyLayout = findViewById(R.id.ll_private);
        userProLayout = findViewById(R.id.ll_user_pro);
        messageLayout = findViewById(R.id.ll_message);
        aboutLayout = findViewById(R.id.ll_about);

        backButton.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        userProLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
    }

    /**
     * Each key passed to WebLoadActivity picks a page: "thirdSDK" here and "userInfo" below.
     */
    public final void onThirdSdkClick(View view) {
        WebLoadActivity.Companion.startActivity(this, "thirdSDK");
    }

    public final void onUserInfoClick(View view) {
        WebLoadActivity.Companion.startActivity(this, "userInfo");
    }

    /**
     * Dispatches on view id; the privacy and user-agreement rows pass "privacy" and
     * "userAgreement" to WebLoadActivity.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ib_back){
            onBackPressed();
        }else if(v.getId() == R.id.ll_private){
            WebLoadActivity.Companion.startActivity(this, "privacy");
        }else if(v.getId() == R.id.ll_user_pro){
            WebLoadActivity.Companion.startActivity(this, "userAgreement");
        }else if(v.getId() == R.id.ll_message){
        }else if(v.getId() == R.id.ll_about){
            startActivity(new Intent(this, AboutAct.class));
        }
    }
}
