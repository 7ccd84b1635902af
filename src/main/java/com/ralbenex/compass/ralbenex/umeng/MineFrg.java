/*
 * Profile tab fragment. It builds its view, routes clicks from the rate, settings, connect, title,
 * member-action and feedback views to onClick, and shows either the logged-in user or login
 * prompts. refreshUserState reads login state from AppUtils and either fills in stored profile
 * data and starts user requests, or resets the texts to prompts. It runs once while the view is
 * created and again on each CompassEvent of type 2, 3 or 4. The EventBus subscription spans the
 * view's lifetime, from onCreateView to onDestroyView.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import lib.common.core.helper.ApiHelper;
import lib.app.base.component.listener.AvatarCallback;
import lib.app.base.component.listener.UserInfoCallback;
import lib.app.base.event.CompassEvent;
import lib.app.base.net.ApiClient;
import lib.app.base.util.AppUtils;
import lib.text.core.builder.StringHelper;

import com.ralbenex.compass.act.ConnectAct;
import com.ralbenex.compass.act.FragmentActivity;
import com.ralbenex.compass.act.PsdLoginAct;
import com.ralbenex.compass.act.SetAct;
import com.ralbenex.compass.app.App;
import com.ralbenex.compass.ralbenex.utils.LogUtils;
import com.ralbenex.compass.fragment.BaseFrg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrg extends BaseFrg implements View.OnClickListener {

    public LinearLayoutCompat rateAppLayout;
    public LinearLayoutCompat settingsLayout;
    public LinearLayoutCompat memberPanel;
    public AppCompatImageView avatar;
    public AppCompatTextView loginLabel;
    public LinearLayoutCompat feedbackLayout;
    public AppCompatTextView vipLabel;
    public AppCompatTextView subtitleLabel;
    public AppCompatTextView actionLabel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mine, container, false);
        rateAppLayout = view.findViewById(R.id.rate_app_container);
        settingsLayout = view.findViewById(R.id.settings_container);
        memberPanel = view.findViewById(R.id.member_panel);
        rateAppLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        view.findViewById(R.id.connect_container).setOnClickListener(this);
        avatar = view.findViewById(R.id.iv_avatar);
        loginLabel = view.findViewById(R.id.tv_title);
        vipLabel = view.findViewById(R.id.tv_vip_hint);
        subtitleLabel = view.findViewById(R.id.tv_vip_subtitle_hint);
        actionLabel = view.findViewById(R.id.tv_vip_action);
        feedbackLayout = view.findViewById(R.id.feedback_container);
        feedbackLayout.setOnClickListener(this);
        loginLabel.setOnClickListener(this);
        actionLabel.setOnClickListener(this);

        // The member panel is shown whether or not the user is logged in.
        memberPanel.setVisibility(View.VISIBLE);

        // Fills in the initial state directly, before the subscription exists, so the first render
        // does not wait for an event.
        refreshUserState();


        // Paired with unregister in onDestroyView, so each recreated view registers exactly once.
        // EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {
        // 刷新用户信息
        if (event.type == 4 || event.type == 3 || event.type == 2) {
            refreshUserState();
        }
    }


    /**
     * When logged in, it disables the action label and shows the stored member name, or an empty
     * string. It loads the stored avatar value into the image and issues two token-based requests
     * whose callbacks receive this fragment. When logged out, it re-enables and shows the action
     * label and puts back the prompt strings for title, member title and subtitle. Both branches
     * touch views, so it must only run while the view exists.
     */
    public final void refreshUserState() {
        if (AppUtils.isLoggedIn()) {
            actionLabel.setEnabled(false);
            loginLabel.setText(AppUtils.getPrefs().getString("member_name", ""));
            // The stored value, or the literal default, is passed to loadAvatar as is.
            String avatarUrl = AppUtils.getPrefs().getString("avatar", "23");
            ApiHelper.loadAvatar(getActivity(), avatarUrl, avatar);
            if (AppUtils.isLoggedIn()) {
                String token = AppUtils.getToken();
                AvatarCallback callback = new AvatarCallback(MineFrg.this);
                // The callback holds a reference to this fragment to apply the fetched user data.
                ApiHelper.request(ApiClient.getInstance().fetchUser(token), callback);
            }
            ApiHelper.requestUserInfo(AppUtils.getToken(), new UserInfoCallback(this));
        } else {
            actionLabel.setEnabled(true);
            loginLabel.setText(R.string.login_hint_title);
            actionLabel.setVisibility(View.VISIBLE);
            actionLabel.setText(R.string.login_hint_action);
            vipLabel.setText(R.string.member_title);
            subtitleLabel.setText(R.string.member_subtitle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 评分
            case R.id.rate_app_container:
                // 检查设备上是否有能打开 market 链接的应用
                Context context = App.context;
                Intent probe = new Intent();
                probe.setData(Uri.parse("market://details?id=android.browser"));
                // Builds a probe market intent and asks the package manager for activities that
                // can handle it as a default action. An empty result means no store app is
                // installed, and the toast is shown instead.
                boolean hasMarketApp = context.getPackageManager().queryIntentActivities(probe, PackageManager.MATCH_DEFAULT_ONLY).size() != 0;
                if (hasMarketApp) {
                    //启动应用商店
                    Uri uri = Uri.parse(StringHelper.newBuilder("market://details?id=").append(App.context.getPackageName()).toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // If ApiHelper names a store package, the intent goes only to that app. A null
                    // result leaves the choice to the system.
                    String packageName = ApiHelper.getMarketPackage();
                    if (packageName != null) {
                        intent.setPackage(packageName);
                    }
                    // NEW_TASK is added so the store opens in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If the first launch throws, for example because the pinned store package
                    // cannot handle it, the same URI is tried again without the package
                    // restriction. Only a second failure shows the market_null toast.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uri = Uri.parse("market://details?id=" + App.context.getPackageName());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.showToast(getString(R.string.market_null));
                        }
                    }
                } else {
                    AppUtils.showToast(getString(R.string.market_null));
                }
                break;
            // 设置
            case R.id.settings_container:
                startActivity(new Intent(getActivity(), SetAct.class));
                break;
            case R.id.connect_container:
                startActivity(new Intent(getActivity(), ConnectAct.class));
                break;
            // 未登录时 点击登录提示
            case R.id.tv_title:
                // The title works as a login link only when logged out. When logged in, the click
                // is ignored.
                if (AppUtils.isLoggedIn()) {
                    return;
                }
                startActivity(new Intent(getActivity(), PsdLoginAct.class));
                break;
            case R.id.tv_vip_action:
                // Logged-in users go to the membership flow, and everyone else goes to password
                // login.
                if (AppUtils.isLoggedIn()) {
                    ApiHelper.openMember(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), PsdLoginAct.class));
                break;
            case R.id.feedback_container:
                // Logs the same tag before and after starting the feedback screen.
                LogUtils.log("test_feed");
                startActivity(new Intent(getActivity(), FragmentActivity.class));
                LogUtils.log("test_feed");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onDestroy stops event handlers from updating views
        // that no longer exist.
        EventBus.getDefault().unregister(this);
    }
}
