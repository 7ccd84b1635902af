/*
 * Shows the back camera's live preview behind a compass overlay and rates the current heading
 * against a layout the user picks. Sensor events arriving over EventBus on the main thread rotate
 * the compass, fill the direction texts and switch the fit badge. The camera is set up as a chain
 * of callbacks: the texture becomes available, a back camera and preview size are chosen, the
 * device opens, and then a session runs a repeating preview request. onCreate builds both camera
 * callbacks before any surface can exist, and onPause and onResume close and reopen the camera.
 * Pinch gestures and the two zoom buttons step the compass through a fixed list of pixel sizes.
 */
package com.cydevex.app.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.cydevex.app.R;
import com.cydevex.app.adapter.FitAdapter;
import com.cydevex.app.bean.FitModel;
import com.cydevex.app.event.SensorService;
import com.cydevex.app.event.ServiceBinder;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.BuryThePointClickUtils;
import com.cydevex.app.utils.DimenUtils;
import com.cydevex.app.utils.DirectionSector;
import com.cydevex.app.utils.SoundPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sensor.SensorDataEvent;

/**
 * Registered with EventBus from onCreate to onDestroy, so sensor events reach the views only while
 * it exists.
 */
public class RealAnalyseAct extends BaseAct implements View.OnClickListener {

    public static final String TAG = RealAnalyseAct.class.getSimpleName();

    /**
     * Pinch state: pinching turns on with a second finger, pinchStartDistance holds the finger gap
     * at that moment, and pinchScale holds the ratio of the latest gap to it, reset to 0 on lift.
     */
    public boolean pinching = false;
    public float pinchStartDistance = 0;
    public float pinchScale;

    public AppCompatImageButton backButton;
    public TextureView previewTexture;
    public AppCompatTextView directionText;
    public AppCompatTextView alarmText;
    public AppCompatTextView magnifyText;
    public AppCompatTextView lessenText;
    public AppCompatImageView baseImage;
    public AppCompatTextView fsText;
    public AppCompatImageView compassImage;
    public AppCompatTextView changeText;
    public AppCompatTextView fitText;
    public View lineView;

    /**
     * Heading in angles[1] that last triggered a tick sound; it only changes when a new reading
     * differs by at least one degree.
     */
    public float baseAngle;
    /**
     * angles[0] of the most recent sensor event.
     */
    public float currentAngle;

    public CameraDevice.StateCallback cameraStateCallback;

    public CaptureRequest.Builder captureBuilder;

    public CameraCaptureSession.StateCallback sessionStateCallback;

    public Size previewSize;
    public ArrayList<Integer> zoomSteps;

    public CameraCaptureSession captureSession;

    public CameraDevice cameraDevice;

    public CameraManager cameraManager;

    public boolean paused = false;

    /**
     * Stays "0" unless selectBackCamera finds a back-facing lens.
     */
    public String cameraId = String.valueOf(0);

    /**
     * Index into zoomSteps; it starts at 2, the 330dp entry, but the layout's own compass size
     * stays until the first zoom step applies a size.
     */
    public int zoomIndex = 2;

    /**
     * Position of the layout chosen in the fit dialog; it is passed to DirectionSector.isInSector
     * and changes only when the dialog's confirm button is pressed.
     */
    public int fitIndex = 0;

    /**
     * Type 5 reloads the compass image and alpha from AppConfig, and TYPE_SENSOR drives the
     * compass, the texts and the fit badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent event){
        switch (event.type){

            case 5:
                Glide.with(RealAnalyseAct.this).load(AppConfig.getCompassResId()).into(compassImage);
                compassImage.setAlpha(AppConfig.getCompassAlpha());
                break;

            case SensorService.TYPE_SENSOR:
                currentAngle = event.angles[0];
                // Example: baseAngle 90 and a reading of 90.6 plays nothing and keeps 90, while
                // 91.2 plays the tick and stores 91.2; while paused the sound is muted, but
                // baseAngle still follows.
                if(Math.abs(baseAngle - event.angles[1]) >= 1){
                    if(!paused){
                        SoundPlayer.play(2);
                    }
                    baseAngle = event.angles[1];
                }


                // Rotates about the image centre from angles[0] to angles[1] over 200 ms, and
                // fill-after keeps the final angle until the next event replaces the animation.
                RotateAnimation animation = new RotateAnimation(event.angles[0], event.angles[1], Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                compassImage.startAnimation(animation);

                directionText.setText(event.direction);

                alarmText.setText(String.format(getString(R.string.zuo_xiang), event.sitDirection, event.faceDirection));
                // 方位符合所选布局时显示为适合，否则显示为不适合
                if(DirectionSector.isInSector(fitIndex, event.degree)){
                    // Filled badge with white text for a match; the else branch uses the outlined
                    // badge with dark text.
                    fsText.setBackgroundResource(R.drawable.main_shape_19);
                    fsText.setText(R.string.fine);
                    fsText.setTextColor(Color.WHITE);
                }else {
                    fsText.setBackgroundResource(R.drawable.white_shape19);
                    fsText.setText(R.string.bad);
                    fsText.setTextColor(getResources().getColor(R.color._333333));
                }

                break;
        }
    }

    /**
     * Used by applyZoomSize with from equal to to and a zero duration, which simply pins the
     * compass at that angle after a resize; it always plays the tick sound.
     */
    public final void rotateCompass(double from, double to, long duration){
        RotateAnimation animation = new RotateAnimation((float) from, (float) to, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(duration);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        compassImage.startAnimation(animation);
        SoundPlayer.play(2);
    }

    private void initViews() {
        backButton = findViewById(R.id.ib_back);
        directionText = findViewById(R.id.tv_direction);
        alarmText = findViewById(R.id.tv_alarm);
        magnifyText = findViewById(R.id.tv_magnify);
        lessenText = findViewById(R.id.tv_lessen);
        baseImage = findViewById(R.id.iv_base);
        fsText = findViewById(R.id.tv_fs);
        compassImage = findViewById(R.id.iv_compass);
        changeText = findViewById(R.id.tv_change);
        fitText = findViewById(R.id.tv_fit);
        lineView = findViewById(R.id.v_line);

        backButton.setOnClickListener(this);
        fitText.setOnClickListener(this);
        changeText.setOnClickListener(this);
        magnifyText.setOnClickListener(this);
        lessenText.setOnClickListener(this);
        // The TextureView that receives the camera frames; its listener is attached later in
        // initTextureListener.
        previewTexture = findViewById(R.id.tv_main);

        Glide.with(this).load(AppConfig.getCompassResId()).into(compassImage);
        compassImage.setAlpha(AppConfig.getCompassAlpha());

        // The pinch handler sits on the compass image, and because it always returns true, the
        // compass consumes every touch on it.
        compassImage.setOnTouchListener(this::onPreviewTouch);
    }

    /**
     * Pairs res_values and fit_names by index, so fit_names needs at least as many entries as
     * res_values; each value is looked up as a drawable name, and getIdentifier yields 0 when no
     * such drawable exists.
     */
    public final List<FitModel> buildFitModels() {
        ArrayList<FitModel> models = new ArrayList<>();

        // 获取资源值和资源名称数组
        String[] resValues = getResources().getStringArray(R.array.res_values);
        String[] fitNames = getResources().getStringArray(R.array.fit_names);

        // 循环创建 FitModel 对象，并添加到列表中
        for (int i = 0; i < resValues.length; i++) {
            FitModel fitModel = new FitModel();
            fitModel.name = fitNames[i];
            fitModel.res = getResources().getIdentifier(resValues[i], "drawable", getPackageName());
            models.add(fitModel);
        }
        return models;
    }

    private void startService() {
        ServiceBinder.startService(this);
    }

    /**
     * Each call builds a fresh adapter preselected at fitIndex. Tapping grid items only moves the
     * adapter's selection; the tv_fit button commits it through onFitSelected, while the close
     * button drops it.
     */
    public final void showFitDialog() {
        FitAdapter adapter = new FitAdapter(this);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.fit_dialog_view);

        bottomSheetDialog.findViewById(R.id.ib_close).setOnClickListener(v -> dismissDialog(bottomSheetDialog, v));
        bottomSheetDialog.findViewById(R.id.tv_fit).setOnClickListener(v -> onFitSelected(bottomSheetDialog, adapter, v));

        EasyRecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.rv_main);
        // Four columns with vertical scrolling turned off, so the grid sits inside the bottom
        // sheet instead of scrolling on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止垂直滚动
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.addAll(buildFitModels());
        adapter.setOnItemClickListener(adapter::setSelectedPosition);
        adapter.setSelectedPosition(fitIndex);
        bottomSheetDialog.show();
    }

    /**
     * Picks the output size whose width/height is closest to the view's height/width, because
     * camera sizes are given in landscape while the view is portrait. Example: for a 1080x2160
     * view the target is 2.0; 1920x1080 gives 1.778, a difference of 0.222, while 1440x720 gives
     * 2.0 and wins. On a tie the earlier size stays because the test is strict, and any exception
     * returns null.
     */
    public final Size choosePreviewSize() {
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            configurationMap.getOutputFormats();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Read when the surface becomes available, so the view already has its laid-out size.
            int width = previewTexture.getWidth();
            int height = previewTexture.getHeight();
            float viewRatio = (float) height / width;

            Size[] sizes = configurationMap.getOutputSizes(SurfaceTexture.class);
            float minRatioDiff = Float.MAX_VALUE;
            Size bestSize = null;
            for (Size size : sizes) {
                float sizeRatio = (float) size.getWidth() / size.getHeight();
                float ratioDiff = Math.abs(viewRatio - sizeRatio);
                if (ratioDiff < minRatioDiff) {
                    minRatioDiff = ratioDiff;
                    bestSize = size;
                }
            }
            return bestSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void initDeviceCallback() {
        // Camera callbacks run on the main thread's looper because openCamera passes a null
        // handler.
        cameraStateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice device) {
                // Needs previewSize from choosePreviewSize and sessionStateCallback from
                // initSessionCallback to be ready; the buffer is sized to previewSize before the
                // Surface wraps it, and the request keeps continuous autofocus.
                try {
                    cameraDevice = device;
                    // 创建预览请求
                    previewTexture.getSurfaceTexture().setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
                    Surface surface = new Surface(previewTexture.getSurfaceTexture());
                    captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    captureBuilder.addTarget(surface);

                    // 创建预览会话
                    cameraDevice.createCaptureSession(Arrays.asList(surface), sessionStateCallback, null);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice device) {
                // closeCamera releases what was stored, and device.close also covers a device that
                // reached this callback without being stored in cameraDevice.
                closeCamera();
                device.close();
            }

            @Override
            public void onError(@NonNull CameraDevice device, int error) {
                closeCamera();
                device.close();
            }

        };
    }

    public final void initCameraManager() {
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
    }

    public final void initSessionCallback() {
        sessionStateCallback = new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(@NonNull CameraCaptureSession session) {
                // Keeps the session so closeCamera can close it, then streams the preview request
                // built in onOpened until the session closes.
                captureSession = session;
                try {
                    captureSession.setRepeatingRequest(captureBuilder.build(), null, null);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            // A failed configuration only leaves the preview without frames; nothing is retried.
            @Override
            public void onConfigureFailed(@NonNull CameraCaptureSession session) {

            }
        };
    }

    /**
     * Seven square compass sizes in pixels, ascending from 270dp to 500dp, so valid zoomIndex
     * values run from 0 to 6.
     */
    public final void initZoomSteps() {
        zoomSteps = new ArrayList<>();
        zoomSteps.add( DimenUtils.dpToPx(270.0f));
        zoomSteps.add( DimenUtils.dpToPx(300.0f));
        zoomSteps.add( DimenUtils.dpToPx(330.0f));
        zoomSteps.add( DimenUtils.dpToPx(360.0f));
        zoomSteps.add( DimenUtils.dpToPx(400.0f));
        zoomSteps.add( DimenUtils.dpToPx(450.0f));
        zoomSteps.add( DimenUtils.dpToPx(500.0f));
    }

    public final void initTextureListener() {
        previewTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Order matters: choosePreviewSize reads cameraId from selectBackCamera and the
                // view size, and openCamera's onOpened needs previewSize.
                initCameraManager();
                selectBackCamera();
                previewSize = choosePreviewSize();
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The camera stops drawing into the texture first; returning true lets TextureView
                // release it.
                closeCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Zoom is decided only on ACTION_UP, so a gesture moves at most one step. Example: a start gap
     * of 200px and a last gap of 260px give 1.3, which zooms in; 170px gives 0.85, which does
     * nothing.
     */
    public final boolean onPreviewTouch(View v, MotionEvent event) {
        // Masking strips the pointer-index bits, so a second finger matches ACTION_POINTER_DOWN
        // whichever pointer it is.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pinching = true;
                pinchStartDistance = pinchDistance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinching) {
                    float distance = pinchDistance(event);
                    // A single finger moving returns 0 from pinchDistance, so it falls under the
                    // threshold and leaves pinchScale unchanged.
                    if (distance > 10f) { // Set a threshold to filter small movements
                        pinchScale = distance / pinchStartDistance;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pinching) {
                    if (pinchScale >= 1.2) {
                        // Zoom in
                        zoomIn();
                    } else if (pinchScale <= 0.8) {
                        // Zoom out
                        zoomOut();
                    }
                }
                // Cleared on every lift, so a later single tap cannot reuse an old scale.
                pinching = false;
                pinchScale = 0;
                break;
        }
        return true;
    }

    /**
     * Commits the adapter's current selection as fitIndex; the next sensor event re-evaluates the
     * badge with it.
     */
    public final void onFitSelected(BottomSheetDialog bottomSheetDialog, FitAdapter adapter, View v) {
        bottomSheetDialog.dismiss();
        fitIndex = adapter.getSelectedPosition();
        BuryThePointClickUtils.trackRealAnalysis("适合布局&" + fitIndex);
    }

    /**
     * Straight-line distance between the first two pointers. Example: (100,100) and (400,500) give
     * dx 300 and dy 400, so the result is 500; with one pointer it returns 0.
     */
    public static float pinchDistance(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    /**
     * Stops at index 0; each step resizes through applyZoomSize.
     */
    public final void zoomOut(){
        if(zoomIndex <= 0){
            return;
        }
        zoomIndex--;

        int size = zoomSteps.get(zoomIndex);
        applyZoomSize(size);
    }

    public final void zoomIn() {
        // Stops at the last index, so zoomIn never reads past the list.
        if ( zoomIndex >= zoomSteps.size() -1 ){
            return;
        }

        zoomIndex++;
        int size = zoomSteps.get(zoomIndex);
        applyZoomSize(size);
    }

    public final void openCamera() {
        try {
            // cameraStateCallback must already exist; the open completes asynchronously in
            // onOpened, onDisconnected or onError.
            cameraManager.openCamera(cameraId, cameraStateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /** Releases the session and the device, so the camera is free for this screen's next open or another app. */
    public final void closeCamera() {
        // The session closes before the device, and both fields are nulled, so the overlapping
        // calls from onPause and onSurfaceTextureDestroyed close each object once.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * Keeps the first back-facing camera in list order; with none, cameraId keeps its previous
     * value.
     */
    public final void selectBackCamera() {

        if (cameraManager == null) {
            Log.e(TAG, "selectCamera: CameraManager is null");
        }

        try {
            String[] cameraIdList = cameraManager.getCameraIdList();

            if (cameraIdList.length == 0) {
                Log.e(TAG, "selectCamera: cameraIdList length is 0");
            }

            for (String cameraId : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    this.cameraId = cameraId;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The compass becomes a size-by-size square, the base image's bottom margin becomes half the
     * size, and the line reaches that margin plus 50dp. Example: 600px gives a 300px margin and a
     * line of 300px plus 50dp in pixels. The compass is then re-pinned at baseAngle.
     */
    public final void applyZoomSize(int size){
        ConstraintLayout.LayoutParams baseLp = (ConstraintLayout.LayoutParams) baseImage.getLayoutParams();
        baseLp.bottomMargin = (int) (size / 2f);

        ConstraintLayout.LayoutParams compassLp = (ConstraintLayout.LayoutParams) compassImage.getLayoutParams();
        compassLp.height = compassLp.width = size;
        compassImage.setLayoutParams(compassLp);
        baseImage.setLayoutParams(baseLp);

        ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams( );
        layoutParams.height = baseLp.bottomMargin + DimenUtils.dpToPx(50);
        lineView.setLayoutParams(layoutParams);



        rotateCompass(baseAngle, baseAngle, 0);
    }

    /**
     * The View parameter only matches the click listener's shape.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View v){
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ib_back){
            onBackPressed();
        }else if(v.getId() == R.id.tv_fit){
            showFitDialog();
        }else if(v.getId() == R.id.tv_change){
            // Opens AdvancedAct with the boolean extra "key" set to true.
            Intent intent = new Intent(this, AdvancedAct.class);
            intent.putExtra("key", true);
            startActivity(intent);
        }else if(v.getId() == R.id.tv_magnify){
            BuryThePointClickUtils.trackRealAnalysis("放大");
            zoomIn();
        }else if(v.getId() == R.id.tv_lessen){
            BuryThePointClickUtils.trackRealAnalysis("缩小");
            zoomOut();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTextureListener reads previewTexture from initViews, so that call must come first;
        // the camera callbacks are built before the surface can be available.
        setContentView(R.layout.real_analyse_layout);
        EventBus.getDefault().register(this);
        initViews();
        initZoomSteps();
        initTextureListener();
        initDeviceCallback();
        initSessionCallback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused mutes the tick sound for events that keep arriving, and the camera is released
        // while the screen is hidden.
        paused = true;
        closeCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor service is started again on every resume.
        startService();
        paused = false;
        // A surface that outlived the pause gets no new onSurfaceTextureAvailable, so the camera
        // closed in onPause is opened again here.
        if (cameraManager != null && previewTexture.isAvailable()) {
            openCamera();
        }
    }
}
