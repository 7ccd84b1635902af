/*
 * A screen that lets the user pick one of five position icons, and shows their VIP status.
 * onCreate binds the views, registers with EventBus and calls loadVipStatus. The reply to that
 * call stores the VIP flag, then either hides the plans' tags and icons or shows the VIP prompt. A
 * CompassEvent of type 2 runs the same load again. Tapping a plan opens a bottom dialog whose buy
 * button stores the chosen drawable through saveAndFinish and closes the screen. The view fields
 * are shared by onCreate, the network callback and hideVipViews, so they must be bound before
 * either of the other two runs.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import base.common.core.net.ApiHelper;
import base.compass.core.event.CompassEvent;
import base.compass.core.net.ApiCallback;
import base.compass.core.util.AppUtils;

import com.ralbenex.compass.R;
import com.ralbenex.compass.act.BaseAct;
import com.ralbenex.compass.act.PsdLoginAct;
import com.ralbenex.compass.bean.BaseModel;
import com.ralbenex.compass.bean.VipStatusModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvancedAct extends BaseAct implements View.OnClickListener {

    public AppCompatImageButton backButton;
    public FrameLayout firstPlanLayout;
    public FrameLayout secondPlanLayout;
    public FrameLayout thirdPlanLayout;
    public FrameLayout fourthPlanLayout;
    public AppCompatImageView vipIcon;
    public View firstPlanTag;
    public View firstPlanIcon;
    public View secondPlanTag;
    public View secondPlanIcon;
    public View thirdPlanTag;
    public View thirdPlanIcon;
    public View fourthPlanTag;
    public View fourthPlanIcon;
    public AppCompatTextView vipStatusText;
    /**
     * Read from the from_advance extra in onCreate, defaulting to false; when it is true,
     * saveAndFinish also calls postEvent with 8.
     */
    public boolean fromAdvance;

    /**
     * Delivered on the main thread because loadVipStatus changes views. Only type 2 triggers a
     * reload; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {
        if (event.type == 2) {
            loadVipStatus();
        }
    }

    /**
     * Returns early for a logged-out user, so no progress indicator ever shows. Otherwise it shows
     * progress, asks for the status with the stored token, and hides progress in both callbacks so
     * the indicator cannot stay up after a reply.
     */
    public final void loadVipStatus() {
        if (!AppUtils.isLogin()) {
            return;
        }

        showProgress();

        ApiHelper.getVipStatus(AppUtils.getToken(), new ApiCallback() {
            @Override
            public void onFailure(String msg, int code) {
                // On failure the message is shown as a toast, and the stored VIP flag and the
                // views are left as they were.
                AppUtils.showToast(msg);
                hideProgress();
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The cast expects getVipStatus to deliver a VipStatusModel; any other type throws
                // ClassCastException here.
                VipStatusModel vipStatusModel = (VipStatusModel) baseModel;
                hideProgress();
                VipStatusModel.DataBean dataBean = vipStatusModel.data;
                // A null data changes neither the stored VIP flag nor the views; progress has
                // already been hidden just above.
                if (dataBean != null) {
                    //高级
                    if (dataBean.isFVip) {
                        // isFVip wins over isVip. With isFVip true the user is stored as VIP and
                        // the plan views are hidden, even when isVip is false.
                        AppUtils.setVip(true);
                        hideVipViews(AdvancedAct.this);
                    } else {
                        // Otherwise isVip decides. If it is false, the advance drawable is stored
                        // as the position icon and the VIP prompt is shown. If it is true, the
                        // same views as above are hidden.
                        AppUtils.setVip(dataBean.isVip);
                        if (!dataBean.isVip) {
                            AppUtils.setPositionIcon(R.drawable.ic_position_advance);
                            vipStatusText.setVisibility(View.VISIBLE);
                        } else {
                            hideVipViews(AdvancedAct.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * A static helper that takes the activity as an argument. It sets nine views to GONE: the
     * status text and each of the four plans' tag and icon. GONE also frees their layout space.
     * Calling it before onCreate has bound these fields throws NullPointerException.
     */
    public static void hideVipViews(AdvancedAct advancedAct) {
        AppCompatTextView vipStatusText = advancedAct.vipStatusText;
        vipStatusText.setVisibility(View.GONE);
        View firstPlanTag = advancedAct.firstPlanTag;
        firstPlanTag.setVisibility(View.GONE);
        View firstPlanIcon = advancedAct.firstPlanIcon;
        firstPlanIcon.setVisibility(View.GONE);
        View secondPlanTag = advancedAct.secondPlanTag;
        secondPlanTag.setVisibility(View.GONE);
        View secondPlanIcon = advancedAct.secondPlanIcon;
        secondPlanIcon.setVisibility(View.GONE);
        View thirdPlanTag = advancedAct.thirdPlanTag;
        thirdPlanTag.setVisibility(View.GONE);
        View thirdPlanIcon = advancedAct.thirdPlanIcon;
        thirdPlanIcon.setVisibility(View.GONE);
        View fourthPlanTag = advancedAct.fourthPlanTag;
        fourthPlanTag.setVisibility(View.GONE);
        View fourthPlanIcon = advancedAct.fourthPlanIcon;
        fourthPlanIcon.setVisibility(View.GONE);
    }

    /**
     * Shows a success toast and stores resId as the position icon. It then calls postEvent with 5,
     * and also with 8 when the screen was opened with from_advance. All of this happens before
     * finish() closes the screen.
     */
    public final void saveAndFinish(int resId) {
        AppUtils.showToast(getString(R.string.position_change_success));
        AppUtils.setPositionIcon(resId);
        ApiHelper.postEvent(5);
        if (fromAdvance) {
            ApiHelper.postEvent(8);
        }
        finish();
    }

    public final void showPayDialog(int resId) {
        // setCancelable(false) stops the back key and outside taps from closing this bottom
        // dialog, so only the cancel and buy buttons dismiss it.
        final Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        dialog.setContentView(R.layout.dialog_am_mine_pay);
        dialog.setCancelable(false);

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AppCompatImageView compassIcon = dialog.findViewById(R.id.compass_icon);
        AppCompatTextView tvBuy = dialog.findViewById(R.id.btn_buy);

        compassIcon.setImageResource(resId);
        // Buy closes the dialog and always applies resId through saveAndFinish, whatever label the
        // button shows.
        tvBuy.setOnClickListener(v -> {
            dialog.dismiss();
            saveAndFinish(resId);
        });

        // Picks the label. The advance drawable always gets purchase_authority. Any other drawable
        // gets purchase_authority for a stored VIP and purchase_vip otherwise; for example, a
        // non-VIP who taps the fourth plan sees purchase_vip.
        if (resId == R.drawable.ic_position_advance) {
            tvBuy.setText(R.string.purchase_authority);
        } else {
            if (AppUtils.isVip()) {
                tvBuy.setText(R.string.purchase_authority);
            } else {
                tvBuy.setText(R.string.purchase_vip);
            }
        }

        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Maps the tapped view's id to an action: the back button, the VIP icon, the four plan
        // layouts and the status text each have a case. The VIP icon and the four layouts each
        // open the pay dialog with a different drawable.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            //高级导航
            case R.id.compass_icon:
                showPayDialog(R.drawable.ic_position_advance);
                break;
            case R.id.first_plan_layout:
                showPayDialog(R.drawable.ic_position_first);
                break;
            //活力导航
            case R.id.second_plan_layout:
                showPayDialog(R.drawable.ic_position_vitality);
                break;
            //铁桶导航
            case R.id.third_plan_layout:
                showPayDialog(R.drawable.ic_position_iron_barrel);
                break;
            //标准导航
            case R.id.fourth_plan_layout:
                showPayDialog(R.drawable.ic_position_standard);
                break;
            // Sends a logged-out user to PsdLoginAct and a logged-in user to
            // ApiHelper.openVipPage.
            case R.id.vip_status_text:
                if (!AppUtils.isLogin()) {
                    startActivity(new Intent(this, PsdLoginAct.class));
                } else {
                    ApiHelper.openVipPage(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_am_mine_advanced);

        // Registered before the first loadVipStatus and unregistered in onDestroy, so type 2
        // events can arrive at any point in between.
        EventBus.getDefault().register(this);

        fromAdvance = getIntent().getBooleanExtra("from_advance", false);
        // Has to run before loadVipStatus, which calls showProgress.
        createProgressHud();

        // All views are bound before listeners are attached and before loadVipStatus, because its
        // callback and hideVipViews read these fields.
        backButton = findViewById(R.id.btn_back);
        vipIcon = findViewById(R.id.compass_icon);
        firstPlanLayout = findViewById(R.id.first_plan_layout);
        firstPlanTag = findViewById(R.id.first_currently_using_tag);
        firstPlanIcon = findViewById(R.id.first_plan_icon);
        secondPlanLayout = findViewById(R.id.second_plan_layout);
        secondPlanTag = findViewById(R.id.second_currently_using_tag);
        secondPlanIcon = findViewById(R.id.second_plan_icon);
        thirdPlanLayout = findViewById(R.id.third_plan_layout);
        thirdPlanTag = findViewById(R.id.third_currently_using_tag);
        thirdPlanIcon = findViewById(R.id.third_plan_icon);
        fourthPlanLayout = findViewById(R.id.fourth_plan_layout);
        fourthPlanTag = findViewById(R.id.fourth_currently_using_tag);
        fourthPlanIcon = findViewById(R.id.fourth_plan_icon);
        vipStatusText = findViewById(R.id.vip_status_text);

        backButton.setOnClickListener(this);
        firstPlanLayout.setOnClickListener(this);
        secondPlanLayout.setOnClickListener(this);
        thirdPlanLayout.setOnClickListener(this);
        fourthPlanLayout.setOnClickListener(this);
        vipIcon.setOnClickListener(this);
        vipStatusText.setOnClickListener(this);
        // The first status load. It does nothing when the user is not logged in, so the plan views
        // stay as the layout defines them.
        loadVipStatus();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus drops its reference to this
        // destroyed activity and stops sending events to it.
        EventBus.getDefault().unregister(this);
    }
}
