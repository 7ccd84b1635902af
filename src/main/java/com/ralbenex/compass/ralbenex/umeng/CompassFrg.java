/*
 * Drives a compass screen: it inflates the layout, binds its views and sends every click through
 * one onClick, which either opens an image dialog for a dial choice or toggles panels, locking and
 * zoom. Title, altitude and coordinate text arrive as CompassEvent messages on the EventBus, and
 * EventMain applies them unless the screen is locked. checkVipStatus asks the server for the VIP
 * state, then shows or hides the 26 dial overlays; it runs on each view creation and again on
 * event types 2 and 3. Location is restarted on view creation, on every resume and when a location
 * permission is granted, while zoomLevel indexes zoomSizes to size the compass image.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import lib.common.core.util.ApiHelper;
import lib.compass.app.component.LocationUtil;
import lib.compass.app.component.listener.DialogItemClickListener;
import lib.compass.app.component.listener.PermissionDialogListener;
import lib.compass.app.component.listener.SettingsResultCallback;
import lib.compass.app.component.listener.DialogDismissListener;
import lib.compass.app.component.listener.CompassTouchListener;
import lib.compass.app.event.CompassEvent;
import lib.compass.app.net.ApiCallback;
import lib.compass.app.util.AppUtils;

import com.ralbenex.compass.bean.BaseModel;
import com.ralbenex.compass.bean.VipStatusModel;
import com.ralbenex.compass.fragment.BaseFrg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompassFrg extends BaseFrg implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;

    // UI Components
    public AppCompatImageView compassImage;
    public AppCompatTextView latitudeLabelTitle;
    public AppCompatTextView latitudeText;
    public AppCompatTextView longitudeText;
    public AppCompatTextView altitudeText;
    public AppCompatTextView northButtonText;
    public AppCompatTextView westButtonText;
    public AppCompatTextView modeText;
    public AppCompatTextView lockToggleText;
    public AppCompatTextView tiltText;
    public AppCompatTextView lockButtonText;
    public LinearLayoutCompat mainPanel;
    public AppCompatImageView zoomOutImage;
    public AppCompatImageView previewImage;
    public AppCompatImageView zoomInImage;
    public FrameLayout dialFrame1;
    public View dialOverlay21;
    public View dialOverlay22;
    public FrameLayout dialFrame2;
    public View dialOverlay23;
    public View dialOverlay24;
    public FrameLayout dialFrame3;

    public View dialOverlay25;
    public View dialOverlay26;
    public FrameLayout dialFrame4;
    public View dialOverlay1;
    public View dialOverlay2;
    public View dialOverlay4;
    public FrameLayout dialFrame10;
    public View dialOverlay3;
    public View dialOverlay6;
    public FrameLayout dialFrame11;
    public View dialOverlay5;
    public View dialOverlay8;
    public FrameLayout dialFrame12;
    public View dialOverlay7;
    public View dialOverlay10;
    public FrameLayout dialFrame13;
    public View dialOverlay9;
    public View dialOverlay12;
    public FrameLayout dialFrame5;
    public View dialOverlay11;
    public View dialOverlay14;
    public FrameLayout dialFrame6;
    public View dialOverlay13;
    public View dialOverlay16;
    public FrameLayout dialFrame7;
    public View dialOverlay15;
    public View dialOverlay18;
    public FrameLayout dialFrame8;
    public View dialOverlay17;
    public View dialOverlay20;
    public FrameLayout dialFrame9;
    public View dialOverlay19;
    public LinearLayoutCompat rotatePanel;
    public LinearLayoutCompat zoomPanel;
    public AppCompatTextView vipButtonText;

    // State Variables
    public int zoomLevel = 2; // Default zoom: 360
    /**
     * Holds six pixel sizes converted from 300, 330, 360, 400, 450 and 500 dp, so valid zoomLevel
     * values are 0 to 5 and the default index 2 picks 360 dp; it stays null until onCreateView
     * fills it.
     */
    public List<Integer> zoomSizes; // From 300 to 500
    public double savedLatitude = 0.0;
    public double savedLongitude = 0.0;
    /**
     * While true, EventMain drops every event, so location, altitude, VIP re-checks and image
     * changes all stop; the lock toggle flips it, and the same flip enables or disables the north,
     * west and lock buttons.
     */
    public boolean isLocked = false;
    /**
     * Flipped by lockButtonText; while true, lockToggleText is disabled, so the screen cannot be
     * unlocked until this button is pressed again.
     */
    public boolean isLockToggled = false;

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires; settingsLauncher
     * follows the same rule.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    // Handle Permission granted/rejected
                    if (result.get(Manifest.permission.ACCESS_FINE_LOCATION) == null || result.get(Manifest.permission.ACCESS_COARSE_LOCATION) == null) {
                        return;
                    }
                    // At least one location permission granted: location starts.
                    if (Objects.requireNonNull(result.get(Manifest.permission.ACCESS_FINE_LOCATION)).equals(true) || Objects.requireNonNull(result.get(Manifest.permission.ACCESS_COARSE_LOCATION)).equals(true)) {
                        refreshLocation();
                        return;
                    }
                    //精确和粗略定位权限均被拒绝
                    // The skip flag is consumed once: it is reset and the dialog is suppressed for
                    // this result only.
                    if (AppUtils.isPermissionDialogSkipped()) {
                        AppUtils.setPermissionDialogSkipped(false);
                    } else {
                        // Reached only when both permissions were denied and the skip flag was
                        // clear; requireContext throws if the fragment has been detached by the
                        // time the result arrives.
                        ApiHelper.showPermissionDialog(requireContext(), new PermissionDialogListener(CompassFrg.this));
                    }


                }
            }
    );
    /**
     * Results of activities started through this launcher go to SettingsResultCallback, which is
     * built around this fragment.
     */
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this));

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131492907, container, false);

        // Registering here and unregistering in onDestroyView ties EventBus delivery to the view's
        // lifetime, so EventMain never writes to views of a destroyed layout; EventBus rejects a
        // second register of the same object, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        // Initialize UI Components
        latitudeLabelTitle = view.findViewById(2131296916);
        latitudeText = view.findViewById(2131296934);
        longitudeText = view.findViewById(2131296936);
        altitudeText = view.findViewById(2131296904);
        northButtonText = view.findViewById(2131296941);
        westButtonText = view.findViewById(2131296935);
        modeText = view.findViewById(2131296924);
        lockToggleText = view.findViewById(2131296937);
        tiltText = view.findViewById(2131296926);
        lockButtonText = view.findViewById(2131296908);
        compassImage = view.findViewById(2131296557);
        mainPanel = view.findViewById(2131296629);
        zoomOutImage = view.findViewById(2131296558);
        previewImage = view.findViewById(2131296506);
        zoomInImage = view.findViewById(2131296997);
        dialFrame1 = view.findViewById(2131296597);
        dialOverlay21 = view.findViewById(2131296983);
        dialOverlay22 = view.findViewById(2131296562);
        dialFrame2 = view.findViewById(2131296603);
        dialOverlay23 = view.findViewById(2131296989);
        dialOverlay24 = view.findViewById(2131296568);
        dialFrame3 = view.findViewById(2131296604);
        dialOverlay25 = view.findViewById(2131296990);
        dialOverlay26 = view.findViewById(2131296569);
        dialFrame4 = view.findViewById(2131296605);
        dialOverlay1 = view.findViewById(2131296991);
        dialOverlay2 = view.findViewById(2131296570);
        dialOverlay4 = view.findViewById(2131296572);
        dialFrame10 = view.findViewById(2131296607);
        dialOverlay3 = view.findViewById(2131296993);
        dialOverlay6 = view.findViewById(2131296573);
        dialFrame11 = view.findViewById(2131296608);
        dialOverlay5 = view.findViewById(2131296994);
        dialOverlay8 = view.findViewById(2131296574);
        dialFrame12 = view.findViewById(2131296609);
        dialOverlay7 = view.findViewById(2131296995);
        dialOverlay10 = view.findViewById(2131296575);
        dialFrame13 = view.findViewById(2131296610);
        dialOverlay9 = view.findViewById(2131296996);
        dialOverlay12 = view.findViewById(2131296563);
        dialFrame5 = view.findViewById(2131296598);
        dialOverlay11 = view.findViewById(2131296984);
        dialOverlay14 = view.findViewById(2131296564);
        dialFrame6 = view.findViewById(2131296599);
        dialOverlay13 = view.findViewById(2131296985);
        dialOverlay16 = view.findViewById(2131296565);
        dialFrame7 = view.findViewById(2131296600);
        dialOverlay15 = view.findViewById(2131296986);
        dialOverlay18 = view.findViewById(2131296566);
        dialFrame8 = view.findViewById(2131296601);
        dialOverlay17 = view.findViewById(2131296987);
        dialOverlay20 = view.findViewById(2131296567);
        dialFrame9 = view.findViewById(2131296602);
        dialOverlay19 = view.findViewById(2131296988);
        rotatePanel = view.findViewById(2131296595);
        zoomPanel = view.findViewById(2131296612);
        vipButtonText = view.findViewById(2131296918);
        // Set Click Listeners
        northButtonText.setOnClickListener(this);
        westButtonText.setOnClickListener(this);
        latitudeText.setOnClickListener(this);
        modeText.setOnClickListener(this);
        lockToggleText.setOnClickListener(this);
        tiltText.setOnClickListener(this);
        lockButtonText.setOnClickListener(this);
        // Dial clicks
        dialFrame1.setOnClickListener(this);
        dialFrame2.setOnClickListener(this);
        dialFrame3.setOnClickListener(this);
        dialFrame4.setOnClickListener(this);
        dialFrame10.setOnClickListener(this);
        dialFrame11.setOnClickListener(this);
        dialFrame12.setOnClickListener(this);
        dialFrame13.setOnClickListener(this);
        dialFrame5.setOnClickListener(this);
        dialFrame6.setOnClickListener(this);
        dialFrame7.setOnClickListener(this);
        dialFrame8.setOnClickListener(this);
        dialFrame9.setOnClickListener(this);
        zoomOutImage.setOnClickListener(this);
        previewImage.setOnClickListener(this);
        vipButtonText.setOnClickListener(this);

        // The drawable comes from AppUtils, so a choice stored there, including the one
        // checkVipStatus writes for non-VIP users, appears on the next view creation or on event
        // type 5.
        compassImage.setImageResource(AppUtils.getCompassImageRes());
        compassImage.setOnTouchListener(new CompassTouchListener(this));
        // Update TextViews

        latitudeText.setText(AppUtils.getPreferences().getString("latitude", "---"));
        longitudeText.setText(AppUtils.getPreferences().getString("longitude", "---"));


        // Rebuilt on each view creation, with dp2px turning each size into pixels so LayoutParams
        // can take it directly; the ascending order matters because zoomLevel is an index, so
        // minus shrinks and plus grows.
        zoomSizes = new ArrayList<>();
        zoomSizes.add(ApiHelper.dp2px(300.0F));
        zoomSizes.add(ApiHelper.dp2px(330.0F));
        zoomSizes.add(ApiHelper.dp2px(360.0F)); // Default
        zoomSizes.add(ApiHelper.dp2px(400.0F));
        zoomSizes.add(ApiHelper.dp2px(450.0F));
        zoomSizes.add(ApiHelper.dp2px(500.0F));


        // onResume also calls this right after the first creation, so a fresh view issues two
        // start requests in a row.
        refreshLocation();

        // Rerun on every view creation, so the overlays follow the server's VIP state each time
        // the layout is rebuilt.
        checkVipStatus();

        return view;
    }

    // Subscribe to compass events
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {

        if (isLocked) {
            return;
        }
        switch (event.type) {
            case 0:
                latitudeLabelTitle.setText(event.title);
                // The resource template receives two arguments in order: altitude, then
                // altitudeDetail.
                altitudeText.setText(String.format(getString(2131755372), event.altitude, event.altitudeDetail));
                break;
            case 1://更新经纬度
                latitudeText.setText(event.latitude);
                longitudeText.setText(event.longitude);
                break;
            case 3:
            case 2:
                checkVipStatus();

                break;
            case 5:
                compassImage.setImageResource(AppUtils.getCompassImageRes());
                break;
        }

    }

    /**
     * Logged-out users are marked non-VIP locally and no request is sent, so the overlays keep
     * whatever visibility they already had; for logged-in users the result arrives later in the
     * callback.
     */
    public final void checkVipStatus() {

        if (!AppUtils.isLoggedIn()) {
            AppUtils.setVip(false);
            return;
        }


        ApiHelper.queryVipStatus(AppUtils.getToken(), new ApiCallback() {
            @Override
            public void onError(String message, int code) {
                // On failure only a toast is shown; the stored VIP flag and the overlays stay as
                // they were.
                AppUtils.showToast(message);

            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onSuccess(BaseModel model) {
                // The cast assumes queryVipStatus delivers a VipStatusModel; when data is null,
                // nothing changes.
                VipStatusModel vipStatusModel = (VipStatusModel) model;
                VipStatusModel.DataBean dataBean = vipStatusModel.data;
                if (dataBean != null) {
                    // isFVip takes precedence: VIP is stored as true and the overlays are hidden
                    // even when isVip is false.
                    if (dataBean.isFVip) {
                        AppUtils.setVip(true);
                        hideProViews(CompassFrg.this);
                    } else {
                        AppUtils.setVip(dataBean.isVip);

                        if (!dataBean.isVip) {
                            // Stores the same drawable id that previewImage's dialog shows;
                            // compassImage on screen is not changed here, only the stored choice
                            // that onCreateView and event type 5 read, and then all 26 overlays
                            // are shown.
                            AppUtils.setCompassImageRes(2131230891);

                            dialOverlay21.setVisibility(View.VISIBLE);
                            dialOverlay22.setVisibility(View.VISIBLE);
                            dialOverlay23.setVisibility(View.VISIBLE);
                            dialOverlay24.setVisibility(View.VISIBLE);
                            dialOverlay25.setVisibility(View.VISIBLE);
                            dialOverlay26.setVisibility(View.VISIBLE);
                            dialOverlay1.setVisibility(View.VISIBLE);
                            dialOverlay2.setVisibility(View.VISIBLE);
                            dialOverlay3.setVisibility(View.VISIBLE);
                            dialOverlay4.setVisibility(View.VISIBLE);
                            dialOverlay5.setVisibility(View.VISIBLE);
                            dialOverlay6.setVisibility(View.VISIBLE);
                            dialOverlay7.setVisibility(View.VISIBLE);
                            dialOverlay8.setVisibility(View.VISIBLE);
                            dialOverlay9.setVisibility(View.VISIBLE);
                            dialOverlay10.setVisibility(View.VISIBLE);
                            dialOverlay11.setVisibility(View.VISIBLE);
                            dialOverlay12.setVisibility(View.VISIBLE);
                            dialOverlay13.setVisibility(View.VISIBLE);
                            dialOverlay14.setVisibility(View.VISIBLE);
                            dialOverlay15.setVisibility(View.VISIBLE);
                            dialOverlay16.setVisibility(View.VISIBLE);
                            dialOverlay17.setVisibility(View.VISIBLE);
                            dialOverlay18.setVisibility(View.VISIBLE);
                            dialOverlay19.setVisibility(View.VISIBLE);
                            dialOverlay20.setVisibility(View.VISIBLE);
                        } else {

                            // Same hiding as the isFVip path; the VIP flag was already stored as
                            // true above.
                            hideProViews(CompassFrg.this);
                        }

                    }

                }

            }
        });
    }


    /**
     * setCancelable(false) means back presses and outside taps do nothing, so only the close
     * button or the action text, whose DialogItemClickListener receives resourceId, leaves the
     * dialog.
     */
    public final void showImageDialog(int resourceId) {
        Dialog dialog = new Dialog(getActivity(), 2131821617);
        dialog.setContentView(2131493005);
        dialog.setCancelable(false);

        // Set up dialog components
        View closeButton = dialog.findViewById(2131296529);
        closeButton.setOnClickListener(new DialogDismissListener(dialog));

        AppCompatImageView imageView = dialog.findViewById(2131296557);
        TextView dynamicTextView = dialog.findViewById(2131296909);


        imageView.setImageResource(resourceId);

        dynamicTextView.setOnClickListener(new DialogItemClickListener(this, dialog, resourceId));

        // The two ids opened by previewImage and zoomOutImage always get the label VIP users see;
        // any other image shows the second label to non-VIP users, for example dialFrame5's
        // 2131230850 opened while not VIP gets 2131755067.
        if (resourceId == 2131230891 || resourceId == 2131230847) {
            dynamicTextView.setText(2131755317);
        } else {
            if (AppUtils.isVip()) {
                dynamicTextView.setText(2131755317);
            } else {
                dynamicTextView.setText(2131755067);
            }
        }
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Ids are compared with those each field was found by in onCreateView; the numbers passed
        // to showImageDialog are image ids, not view ids.
        int id = v.getId();
        // Handle Dial Clicks
        if (id == 2131296597) { // dialFrame1
            showImageDialog(2131230848);
        } else if (id == 2131296603) { // dialFrame2
            showImageDialog(2131230860);
        } else if (id == 2131296604) { // dialFrame3
            showImageDialog(2131230862);
        } else if (id == 2131296605) { // dialFrame4
            showImageDialog(2131230864);
        } else if (id == 2131296506) { // previewImage
            showImageDialog(2131230891);
        } else if (id == 2131296558) { // zoomOutImage
            showImageDialog(2131230847);
        } else if (id == 2131296598) { // dialFrame5
            showImageDialog(2131230850);
        } else if (id == 2131296599) { // dialFrame6
            showImageDialog(2131230852);
        } else if (id == 2131296600) { // dialFrame7
            showImageDialog(2131230854);
        } else if (id == 2131296601) { // dialFrame8
            showImageDialog(2131230856);
        } else if (id == 2131296602) { // dialFrame9
            showImageDialog(2131230858);
        } else if (id == 2131296607) { // dialFrame10
            showImageDialog(2131230869);
        } else if (id == 2131296608) { // dialFrame11
            showImageDialog(2131230871);
        } else if (id == 2131296609) { // dialFrame12
            showImageDialog(2131230873);
        } else if (id == 2131296610) { // dialFrame13
            showImageDialog(2131230875);
        }


        // Handle Button Clicks
        else if (id == 2131296918 || id == 2131296924) { // Compass (vipButtonText, modeText)
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (activity instanceof MainAct) {
                    MainAct mainAct = (MainAct) activity;
                    mainAct.middleTab.setVisibility(mainAct.middleTab.isShown() ? View.GONE : View.VISIBLE);
                    mainAct.bottomBar.setVisibility(mainAct.bottomBar.isShown() ? View.GONE : View.VISIBLE);
                }
            }

            // isShown is true only when the view and all its ancestors are visible, so a panel
            // under a hidden parent is set VISIBLE; INVISIBLE keeps the panels' space in the
            // layout, unlike the GONE used for the tabs.
            mainPanel.setVisibility(mainPanel.isShown() ? View.INVISIBLE : View.VISIBLE);
            rotatePanel.setVisibility(rotatePanel.isShown() ? View.INVISIBLE : View.VISIBLE);
            // This reads rotatePanel after it has flipped, so the text describes the new state.
            modeText.setText(rotatePanel.isShown() ? 2131755129 : 2131755311);
            zoomPanel.setVisibility(zoomPanel.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == 2131296937) { // Lock Toggle
            // Locking freezes readings, because EventMain returns early, and swaps which controls
            // work: the north and west zoom buttons drop to half alpha and are disabled while
            // lockButtonText is enabled, and unlocking reverses both.
            isLocked = !isLocked;
            lockToggleText.setText(isLocked ? 2131755335 : 2131755154);
            if (isLocked) {
                AppUtils.showToast("您点击了锁定，再次点击解锁即可解除锁定");
                lockToggleText.setTextColor(ContextCompat.getColor(requireContext(), 2131099657));
                lockButtonText.setAlpha(1.0f);
                lockButtonText.setEnabled(true);
                westButtonText.setAlpha(0.5f);
                northButtonText.setAlpha(0.5f);
                westButtonText.setEnabled(false);
                northButtonText.setEnabled(false);
            } else {
                lockToggleText.setTextColor(ContextCompat.getColor(requireContext(), 2131100088));
                lockButtonText.setAlpha(0.5f);
                lockButtonText.setEnabled(false);
                westButtonText.setAlpha(1.0f);
                northButtonText.setAlpha(1.0f);
                westButtonText.setEnabled(true);
                northButtonText.setEnabled(true);
            }
        } else if (id == 2131296926) { // Tilt Toggle
            // zoomInImage is always drawn at the compass's size, because both zoom steps give it
            // the same LayoutParams.
            zoomInImage.setVisibility(zoomInImage.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == 2131296908) { // Lock Button
            // lockButtonText is enabled only while locked, so this toggle can only pin an existing
            // lock.
            isLockToggled = !isLockToggled;
            lockButtonText.setText(isLockToggled ? 2131755062 : 2131755133);
            if (isLockToggled) {
                lockToggleText.setEnabled(false);
                lockToggleText.setAlpha(0.5f);
            } else {
                lockToggleText.setEnabled(true);
                lockToggleText.setAlpha(1.0f);
            }
        } else if (id == 2131296935) { // Minus Zoom
            // westButtonText's id steps the index down, and the guard stops at index 0 (300 dp);
            // for example one tap from the default 2 gives index 1, 330 dp.
            if (zoomLevel <= 0) return;
            zoomLevel--;
            // The cast requires compassImage's parent to be a FrameLayout, and CENTER keeps the
            // resized dial centred; one params object is set on both views, so they always share a
            // size.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) compassImage.getLayoutParams();
            layoutParams.width = zoomSizes.get(zoomLevel);
            layoutParams.height = zoomSizes.get(zoomLevel);
            layoutParams.gravity = Gravity.CENTER;
            compassImage.setLayoutParams(layoutParams);
            zoomInImage.setLayoutParams(layoutParams);
        } else if (id == 2131296941) { // Plus Zoom
            // northButtonText's id steps up, and the guard uses size() - 1 = 5, so 500 dp is the
            // maximum; from index 4 (450 dp) one tap reaches 5, and further taps return.
            if (zoomLevel >= zoomSizes.size() - 1) return;
            zoomLevel++;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) compassImage.getLayoutParams();
            layoutParams.width = zoomSizes.get(zoomLevel);
            layoutParams.height = zoomSizes.get(zoomLevel);
            layoutParams.gravity = Gravity.CENTER;
            compassImage.setLayoutParams(layoutParams);
            zoomInImage.setLayoutParams(layoutParams);
        }
    }


    /**
     * Called from onCreateView, onResume and the permission callback; getActivity is null if the
     * fragment is detached.
     */
    public final void refreshLocation() {

        LocationUtil.startLocation(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting on every resume refreshes location each time the user returns to this screen.
        refreshLocation();
    }

    /**
     * Static and taking the fragment so the anonymous callback can pass CompassFrg.this; GONE
     * removes the overlays from layout, undoing the same 26 views checkVipStatus sets VISIBLE.
     */
    public static void hideProViews(CompassFrg compassFrg) {
        compassFrg.dialOverlay21.setVisibility(View.GONE);
        compassFrg.dialOverlay22.setVisibility(View.GONE);
        compassFrg.dialOverlay23.setVisibility(View.GONE);
        compassFrg.dialOverlay24.setVisibility(View.GONE);
        compassFrg.dialOverlay25.setVisibility(View.GONE);
        compassFrg.dialOverlay26.setVisibility(View.GONE);
        compassFrg.dialOverlay1.setVisibility(View.GONE);
        compassFrg.dialOverlay2.setVisibility(View.GONE);
        compassFrg.dialOverlay3.setVisibility(View.GONE);
        compassFrg.dialOverlay4.setVisibility(View.GONE);
        compassFrg.dialOverlay5.setVisibility(View.GONE);
        compassFrg.dialOverlay6.setVisibility(View.GONE);
        compassFrg.dialOverlay7.setVisibility(View.GONE);
        compassFrg.dialOverlay8.setVisibility(View.GONE);
        compassFrg.dialOverlay9.setVisibility(View.GONE);
        compassFrg.dialOverlay10.setVisibility(View.GONE);
        compassFrg.dialOverlay11.setVisibility(View.GONE);
        compassFrg.dialOverlay12.setVisibility(View.GONE);
        compassFrg.dialOverlay13.setVisibility(View.GONE);
        compassFrg.dialOverlay14.setVisibility(View.GONE);
        compassFrg.dialOverlay15.setVisibility(View.GONE);
        compassFrg.dialOverlay16.setVisibility(View.GONE);
        compassFrg.dialOverlay17.setVisibility(View.GONE);
        compassFrg.dialOverlay18.setVisibility(View.GONE);
        compassFrg.dialOverlay19.setVisibility(View.GONE);
        compassFrg.dialOverlay20.setVisibility(View.GONE);
    }
}
