/*
 * Live compass screen with position text, an angle, two further readings and a compass image. Its
 * go button opens the camera analysis screen, but only when camera permission is granted. Updates
 * arrive as CompassEvent posts on the main thread: type 0 fills the position and angle, type 1
 * fills the two lower fields, and type 5 reloads the skin. Without camera permission, a dialog
 * offers to open this app's system settings page through settingsLauncher.
 */
package com.ralbenex.compass.act;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ad.core.StatisticsUtil;
import app.compass.core.act.CameraInitCallback;
import app.compass.core.act.CameraPermissionCallback;
import app.compass.core.act.DialogPermissionCallback;
import app.compass.core.act.PermissionsResultCallback;
import app.compass.core.act.SettingsReturnCallback;
import app.compass.core.event.CompassEvent;
import app.compass.core.service.ServiceConnectionHolder;
import app.compass.core.util.AppUtils;
import app.compass.core.util.DialogClickListener;
import app.compass.core.util.DialogDismissListener;

import com.ralbenex.compass.R;
import com.ralbenex.compass.app.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealCompassAct extends BaseAct implements View.OnClickListener {
    public AppCompatTextView tvLatitude;
    public AppCompatTextView tvDirection;
    public AppCompatTextView tvSpeed;
    public AppCompatTextView tvAngle;
    //指南针
    public AppCompatImageView ivCompass;
    /**
     * All three launchers are registered as field initialisers, before the activity starts, as
     * registerForActivityResult requires. Each one routes its result to a callback that is given
     * this activity.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionsResultCallback(this));
    public ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new SettingsReturnCallback(this));
    public ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new CameraPermissionCallback(this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_real_compass);
        EventBus.getDefault().register(this);
        AppCompatImageButton ibBack = findViewById(R.id.iv_back);
        tvLatitude = findViewById(R.id.tv_latitude);
        tvDirection = findViewById(R.id.tv_direction);
        tvSpeed = findViewById(R.id.tv_speed);
        tvAngle = findViewById(R.id.tv_angle);
        ivCompass = findViewById(R.id.iv_compass);
        AppCompatTextView tvGo = findViewById(R.id.tv_go);

        ibBack.setOnClickListener(this);
        tvGo.setOnClickListener(this);
        //指南针标志
        ivCompass.setImageResource(AppUtils.getCompassSkin());
        // Until a type 1 event arrives, these two fields show the values stored under the
        // preference keys "latitude" and "longitude", or "---" if a key is absent.
        tvDirection.setText(AppUtils.getPreferences().getString("latitude", "---"));
        tvSpeed.setText(AppUtils.getPreferences().getString("longitude", "---"));
        //初始化广告
        if (!AppUtils.isVip()) {
            // This is the same ad request the map screen makes, but here CameraInitCallback
            // handles the outcome.
            StatisticsUtil.showAd("mainpager", 3, 30, this,
                    new CameraInitCallback(this));
        }
        // The service is bound here and again in onResume, which always follows onCreate, so the
        // first start calls bind twice.
        ServiceConnectionHolder.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ServiceConnectionHolder.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {
        // Event types other than 0, 1 and 5 are ignored.
        switch (event.type) {
            case 0:
                //经纬度
                tvLatitude.setText(event.text);
                tvAngle.setText(String.format(getString(R.string.angle_tip), event.angleLabel, event.angleValue));
                break;
            case 1:
                // The values from the event replace the ones loaded from preferences in onCreate.
                tvDirection.setText(event.latitude);
                tvSpeed.setText(event.longitude);
                break;
            case 5:
                //指南针
                ivCompass.setImageResource(AppUtils.getCompassSkin());
                break;
        }
    }

    /**
     * Touching outside does not dismiss this dialog. Cancel only dismisses it, while the confirm
     * button goes through DialogClickListener together with a DialogPermissionCallback for this
     * activity.
     */
    public final void showPermissionDialog() {

        DialogPermissionCallback callback = new DialogPermissionCallback(this);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(R.layout.dialog_normal);
        dialog.setCanceledOnTouchOutside(false);
        TextView title = dialog.findViewById(R.id.tv_title);
        TextView rightNow = dialog.findViewById(R.id.tv_sure);
        title.setText(R.string.text_camera_permission);
        rightNow.setText(R.string.open_setting);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialog));
        rightNow.setOnClickListener(new DialogClickListener(dialog, callback));
        dialog.show();
    }

    /**
     * The "package:" URI is built from the application's package name, so the settings page that
     * opens belongs to this app. The result returns through settingsLauncher to
     * SettingsReturnCallback.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + App.instance.getPackageName());
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_go:
                // Permission is checked on every tap, so a permission granted from the settings
                // page takes effect on the next tap.
                boolean cameraGranted = ContextCompat.checkSelfPermission(App.instance, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                if (cameraGranted) {
                    intent = new Intent(this, RealAnalyseAct.class);
                    startActivity(intent);
                } else {
                    // No permission request is made here; the explanatory dialog is shown instead.
                    showPermissionDialog();
                }
                break;
        }
    }
}
