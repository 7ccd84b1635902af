/*
 * Camera screen that shows live position text, an angle reading and a compass over a camera
 * preview. It rates the current heading against a chosen mode. Updates arrive as CompassEvent
 * posts on the main thread. Type 0 refreshes the text and recomputes the recommended or
 * not-recommended badge from event.degree and fitModel, and type 5 reloads the compass skin.
 * onPause stops the container's sensor listener, preview, sound pool and handler thread, and
 * cameraContainer.onResume restarts the camera work. The fit button opens a bottom-sheet grid
 * built from two parallel string arrays, with the current fitModel preselected.
 */
package com.ralbenex.compass.act;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.compass.core.act.DialogCloseListener;
import app.compass.core.act.FitAdapterCallback;
import app.compass.core.act.FitConfirmListener;
import app.compass.core.act.FitLayoutManager;
import app.compass.core.event.CompassEvent;
import app.compass.core.service.ServiceConnectionHolder;
import app.compass.core.util.AppUtils;
import app.sensor.core.SensorHelper;

import com.ralbenex.compass.R;
import com.ralbenex.compass.adapter.FitAdapter;
import com.ralbenex.compass.bean.FitModel;
import com.ralbenex.compass.ralbenex.umeng.AdvancedAct;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jianjin.camera.widget.CameraContainer;
import com.jianjin.camera.widget.CameraPreview;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时经纬度
 */
public class RealAnalyseAct extends BaseAct implements View.OnClickListener {

    //顶部返回按钮
    public AppCompatImageButton ibBack;
    //经纬度
    public AppCompatTextView tvLatitude;
    //角度
    public AppCompatTextView tvAngle;
    //状态显示
    public AppCompatTextView tvStatus;
    //选择按钮
    public AppCompatTextView tvFit;
    /**
     * This view opens AdvancedAct when tapped.
     */
    public AppCompatTextView tvAdvanced;
    //指南针
    public AppCompatImageView ivCompass;
    //所有模式
    public int fitModel = defaultMode;
    public static final int defaultMode = 0;
    //摄像头
    public CameraContainer cameraContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_real_analyse);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        cameraContainer = findViewById(R.id.camera_container);

        ibBack = findViewById(R.id.iv_back);
        tvLatitude = findViewById(R.id.tv_latitude);
        tvAngle = findViewById(R.id.tv_angle);
        AppCompatImageView ivCompassLocation = findViewById(R.id.iv_compass_location);
        tvStatus = findViewById(R.id.tv_state);
        ivCompass = findViewById(R.id.iv_compass);
        tvFit = findViewById(R.id.tv_fit);
        tvAdvanced = findViewById(R.id.tv_advanced);

        //初始化各种事件
        ibBack.setOnClickListener(this);
        tvFit.setOnClickListener(this);
        tvAdvanced.setOnClickListener(this);
        // The activity becomes the orientation listener of the container. It also becomes the
        // listener of the preview, but only if the preview already exists at this point; a null
        // preview gets no listener.
        cameraContainer.orientationListener = this;

        CameraPreview cameraPreview = cameraContainer.cameraPreview;
        if (null != cameraPreview) {
            cameraPreview.orientationListener = this;
        }

        //指南针标志
        ivCompass.setImageResource(AppUtils.getCompassSkin());
    }

    @Override
    public void onResume() {
        super.onResume();
        ServiceConnectionHolder.bind(this);
        // Camera work restarts through the container on each resume, which mirrors the teardown in
        // onPause.
        if (null != cameraContainer) cameraContainer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown runs in this order: sensor listener, preview callbacks, the preview itself, the
        // sound pool, and finally the handler thread.
        if (null != cameraContainer) {
            //停止传感器监听
            SensorHelper sensorHelper = cameraContainer.sensorHelper;
            sensorHelper.sensorManager.unregisterListener(sensorHelper, sensorHelper.sensor);
            // registered is cleared by hand because the listener is removed directly from the
            // SensorManager, not through a SensorHelper method.
            sensorHelper.registered = false;
            //停止预览
            CameraPreview cameraPreview = cameraContainer.cameraPreview;
            if (null != cameraPreview) {
                cameraPreview.orientationEventListener.disable();
                Camera camera = cameraPreview.camera;
                if (null != camera) {
                    // Both preview callback slots are cleared before stopPreview, so neither one
                    // keeps receiving frames.
                    camera.setPreviewCallback(null);
                    cameraPreview.camera.setPreviewCallbackWithBuffer(null);
                    cameraPreview.camera.stopPreview();
                }
            }
            //释放音效
            SoundPool soundPool = cameraContainer.soundPool;
            if (null != soundPool) {
                soundPool.release();
            }
            // The field is set to null after release, so the released pool cannot be reached
            // through cameraContainer again.
            cameraContainer.soundPool = null;
            HandlerThread handlerThread = cameraContainer.handlerThread;
            if (null != handlerThread) {
                // quit() stops the thread's looper and drops any messages still waiting in its
                // queue.
                handlerThread.quit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The preview is destroyed only here; onPause has already stopped it earlier.
        CameraPreview cameraPreview = cameraContainer.cameraPreview;
        if (null != cameraPreview) cameraPreview.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {
        float degree;
        boolean status = false;
        // Event types other than 0 and 5 are ignored.
        switch (event.type) {
            case 0:
                //经纬度
                tvLatitude.setText(event.text);
                tvAngle.setText(String.format(getString(R.string.angle_tip), event.angleLabel, event.angleValue));

                // Each mode accepts one or more heading ranges in degrees, lower bound inclusive
                // and upper bound exclusive. status stays false if no range matches or if fitModel
                // is outside 0 to 7. For example, in mode 0 a heading of 100 falls in [68, 203)
                // and gives the green badge, while 250 gives the red one.
                switch (fitModel) {
                    case 0:
                        if (event.degree >= 68 && event.degree < 203) status = true;
                        break;
                    case 1:
                        if (event.degree >= 113 && event.degree < 248) status = true;
                        break;
                    case 2:
                        // Mode 2 accepts anything below 203 or from 248 up, so only [203, 248) is
                        // rejected. For example, 220 gives red and 300 gives green.
                        if (event.degree >= 248 || event.degree < 203) status = true;
                        break;
                    case 3:
                        degree = event.degree;
                        if (degree >= 68 && degree < 158) status = true;
                        break;
                    case 4:
                        degree = event.degree;
                        if (degree >= 68 && degree < 158) status = true;
                        // The mode 4 checks are independent and can only set status to true.
                        // Together they accept [0, 23), [68, 158) and [293, 360], with 360 itself
                        // included. For example, 350 and 10 pass, while 40 fails.
                        if (degree >= 0 && degree < 23) status = true;
                        if (degree >= 338 && degree <= 360) status = true;
                        if (degree < 338 && degree >= 293) status = true;
                        break;
                    case 5:
                        degree = event.degree;
                        // Mode 5 accepts [23, 68) and [293, 338). For example, 45 passes and 90
                        // fails.
                        if (degree < 68 && degree >= 23) status = true;
                        if (degree < 338 && degree >= 293) status = true;
                        break;
                    case 6:
                        // Modes 1 and 6 use the same range, [113, 248).
                        if (event.degree >= 113 && event.degree < 248) status = true;
                        break;
                    case 7:
                        degree = event.degree;
                        if (degree >= 23 && degree < 113) status = true;
                        break;
                }
                // Both branches set the background, text and text colour, so the badge never keeps
                // styling from the previous event.
                if (status) {
                    tvStatus.setBackgroundResource(R.mipmap.icon_state_green);
                    tvStatus.setText(R.string.text_state_recommended);
                    tvStatus.setTextColor(Color.WHITE);
                } else {
                    tvStatus.setBackgroundResource(R.mipmap.icon_state_red);
                    tvStatus.setText(R.string.text_state_not_recommended);
                    tvStatus.setTextColor(getResources().getColor(R.color.color_E9471E));
                }
                break;
            case 5:
                ivCompass.setImageResource(AppUtils.getCompassSkin());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_advanced:
                intent = new Intent(this, AdvancedAct.class);
                startActivity(intent);
                break;
            case R.id.tv_fit:
                // A new adapter and a new dialog are built on every tap. That same adapter is
                // handed to FitConfirmListener and to FitAdapterCallback.
                FitAdapter adapter = new FitAdapter(this);
                BottomSheetDialog dialog = new BottomSheetDialog(this,
                        R.style.BottomSheetDialog);
                dialog.setContentView(R.layout.dialog_fit);
                dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogCloseListener(dialog));
                dialog.findViewById(R.id.tv_fit).setOnClickListener(new FitConfirmListener(this, dialog, adapter));
                EasyRecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
                FitLayoutManager gridLayoutManager =
                        new FitLayoutManager(this, this, 4, GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
                List<FitModel> models = new ArrayList<>();
                String[] drawableNames = getResources().getStringArray(R.array.model_drawable);
                String[] stringNames = getResources().getStringArray(R.array.model_name);
                // The two arrays are read in parallel by index. The loop length comes from
                // model_drawable, so model_name needs at least as many entries; otherwise
                // stringNames[i] throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < drawableNames.length; i++) {
                    FitModel model = new FitModel();
                    model.name = stringNames[i];
                    // getIdentifier looks up each drawable name in this package. A name with no
                    // matching drawable gives 0.
                    model.res = getResources().getIdentifier(drawableNames[i], "drawable",
                            getPackageName());
                    models.add(model);
                }
                adapter.setItems(models);
                adapter.callback = new FitAdapterCallback(adapter);
                // The current mode is used directly as the selected list position, and
                // notifyDataSetChanged then redraws the grid with the items and selection set
                // above.
                adapter.selectedPosition = fitModel;
                adapter.notifyDataSetChanged();
                dialog.show();
                break;
        }
    }
}
