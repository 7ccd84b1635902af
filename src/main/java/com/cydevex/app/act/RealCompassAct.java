/*
 * Compass screen without a camera: sensor events over EventBus rotate the compass and fill the
 * direction texts, and GPS events fill latitude and longitude. The analyse button asks for the
 * camera permission and opens RealAnalyseAct only after it is granted. It registers with EventBus
 * from onCreate to onDestroy and restarts the sensor service on every resume.
 */
package com.cydevex.app.act;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.permissions.PermissionRationale;
import com.ralbenex.permissions.PermissionRequester;
import com.bumptech.glide.Glide;
import com.cydevex.app.R;
import com.cydevex.app.event.SensorService;
import com.cydevex.app.event.ServiceBinder;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.BuryThePointClickUtils;
import com.cydevex.app.utils.SoundPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

import sensor.SensorDataEvent;

public class RealCompassAct extends BaseAct implements View.OnClickListener {

    public AppCompatTextView directionText;
    public AppCompatTextView latText;
    public AppCompatTextView lngText;
    public AppCompatTextView alarmText;
    public AppCompatImageView compassImage;

    /**
     * Registered in the constructor; its result handler restarts the sensor service.
     */
    public ActivityResultLauncher<Intent> analyseLauncher;

    /**
     * Heading in angles[1] that last played a tick; it changes only on a difference of at least
     * one degree.
     */
    public float baseAngle;

    public boolean paused = false;

    /**
     * Result launchers must be registered before the activity starts, so this is done at
     * construction.
     */
    public RealCompassAct() {
        analyseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAnalyseResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent event){
        switch (event.type){

            case SensorService.TYPE_GPS:
                // GPS events carry ready-made strings for both coordinates.
                latText.setText(event.latitude);
                lngText.setText(event.longitude);
                break;

            case SensorService.TYPE_SENSOR:

                // Same tick rule as the analyse screen: a move of one degree or more plays the
                // sound unless paused and updates baseAngle.
                if(Math.abs(baseAngle - event.angles[1]) >= 1){
                    if(!paused){
                        SoundPlayer.play(2);
                    }
                    baseAngle = event.angles[1];
                }

                RotateAnimation animation = new RotateAnimation(event.angles[0], event.angles[1], Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                compassImage.startAnimation(animation);

                directionText.setText(event.direction);
                alarmText.setText(String.format(getString(R.string.zuo_xiang), event.sitDirection, event.faceDirection));
                break;

            // Type 5 reloads the compass image and alpha from AppConfig.
            case 5:
                Glide.with(RealCompassAct.this).load(AppConfig.getCompassResId()).into(compassImage);
                compassImage.setAlpha(AppConfig.getCompassAlpha());
                break;
        }
    }

    private void initViews() {
        AppCompatImageButton backButton = findViewById(R.id.ib_back);
        directionText = findViewById(R.id.tv_direction);
        latText = findViewById(R.id.tv_lat);
        lngText = findViewById(R.id.tv_lng);
        alarmText = findViewById(R.id.tv_alarm);
        compassImage = findViewById(R.id.iv_compass);
        AppCompatTextView analyseText = findViewById(R.id.tv_analyse);

        backButton.setOnClickListener(this);
        analyseText.setOnClickListener(this);

        Glide.with(this).load(AppConfig.getCompassResId()).into(compassImage);
        compassImage.setAlpha(AppConfig.getCompassAlpha());

        // Stored coordinates fill the texts until the first GPS event replaces them.
        latText.setText(AppConfig.getLatitude());
        lngText.setText(AppConfig.getLongitude());
    }

    private void startService(){
        ServiceBinder.startService(this);
    }

    /**
     * Returns the Kotlin Unit type for the permission callback; nothing happens when access is
     * refused.
     */
    public final Unit onPermissionResult(Boolean granted) {
        if(granted){
            openAnalyse();
        }
        return null;
    }

    public final void openAnalyse() {
        Intent intent = new Intent(this, RealAnalyseAct.class);
        startActivity(intent);
    }

    public final void onAnalyseResult(ActivityResult result) {
        startSensorService();
    }

    public final void startSensorService() {
        startService();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ib_back){
            onBackPressed();
        }else if(v.getId() == R.id.tv_analyse){
            BuryThePointClickUtils.trackOperation("实景分析");
            // Sets the explanation text for the camera permission before the request so the
            // rationale can show it.
            PermissionRationale.PermissionRationaleConfig.putMessageRes(Manifest.permission.CAMERA, R.string.real_permission);
            PermissionRequester.requestWithCamera(RealCompassAct.this, true, new String[0], it -> onPermissionResult(it));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_compass_layout);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only mutes the tick sound; events keep updating the views.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        startService();
        paused = false;
    }
}
