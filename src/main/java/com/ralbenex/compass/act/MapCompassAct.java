/*
 * Shows an AMap map with the device's own location marker and a compass image on top, and passes
 * each matching activity lifecycle call on to the MapView. onCreate wires the views and click
 * listeners, requests an ad for non-VIP users, obtains the map, registers with EventBus and then
 * turns on location display. onDestroy unregisters from EventBus again. A CompassEvent of type 5
 * reloads the compass skin. openAppSettings opens the system settings page for this app through
 * settingsLauncher.
 */
package com.ralbenex.compass.act;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.ad.core.StatisticsUtil;
import app.compass.core.act.MainPagerAdCallback;
import app.compass.core.act.MapButtonClickListener;
import app.compass.core.act.MapRecenterClickListener;
import app.compass.core.act.PermissionResultCallback;
import app.compass.core.act.SettingsResultCallback;
import app.compass.core.event.CompassEvent;
import app.compass.core.service.ServiceConnectionHolder;
import app.compass.core.util.AppUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.ralbenex.compass.R;
import com.ralbenex.compass.app.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapCompassAct extends BaseAct {

    public AppCompatImageView mIvCompass;
    public MapView mMapView;
    public AMap mAmap;
    /**
     * This launcher and settingsLauncher are created as field initialisers because
     * registerForActivityResult must be called before the activity is started. Creating them
     * later, such as in a click handler, would fail. Each launcher sends its result to a callback
     * that is given this activity.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionResultCallback(this));
    public ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new SettingsResultCallback(this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_map_compass);
        mMapView = findViewById(R.id.map);
        //地图类型按钮
        AppCompatImageView mIvMap = findViewById(R.id.iv_compass_map);
        //指南针图片
        mIvCompass = findViewById(R.id.iv_compass);
        // The skin comes from AppUtils.getCompassSkin(). EventMain repeats the same call, so a
        // change of skin shows up without recreating the screen.
        mIvCompass.setImageResource(AppUtils.getCompassSkin());
        //地图类型事件
        mIvMap.setOnClickListener(new MapButtonClickListener(this));

        //复位按钮显示
        findViewById(R.id.iv_recenter).setOnClickListener(new MapRecenterClickListener(this));
        //初始化广告
        if (!AppUtils.isVip()) {
            // The ad request is skipped entirely for VIP users. MainPagerAdCallback is given this
            // activity to handle the outcome.
            StatisticsUtil.showAd("mainpager", 3, 30, this,
                    new MainPagerAdCallback(this));
        }
        // MapView.onCreate has to run before getMap() and before the other lifecycle calls passed
        // on below. The bundle passed in restores the map state written in onSaveInstanceState.
        mMapView.onCreate(savedInstanceState);
        // On a fresh activity the field is still null, so getMap() runs here. The guard only keeps
        // an AMap instance that is already set.
        if (null == mAmap) {
            mAmap = mMapView.getMap();
        }
        // This registration is paired with the unregister in onDestroy. Without that unregister,
        // EventBus would keep holding the destroyed activity as a subscriber.
        EventBus.getDefault().register(this);
        //启动定位
        enableMyLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
            mMapView.onDestroy();
        }
        //注销
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //实现地图生命周期管理
        mMapView.onResume();
        // The service is bound again on every resume, not just once, and ServiceConnectionHolder
        // is handed this activity each time.
        ServiceConnectionHolder.bind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passing this on lets the map write its own state into the bundle that onCreate later
        // hands back to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {
        // This screen handles only type 5; every other event type is ignored.
        if (event.type == 5) {
            mIvCompass.setImageResource(AppUtils.getCompassSkin());
        }
    }

    /**
     * mAmap must already be set, so this method only works after onCreate has obtained the map.
     * Making both the stroke and the fill transparent hides the accuracy circle and leaves only
     * the marker visible.
     */
    public final void enableMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        //定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        mAmap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mAmap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        //缩放按钮是否开启
        mAmap.getUiSettings().setZoomControlsEnabled(false);
        //旋转手势
        mAmap.getUiSettings().setRotateGesturesEnabled(false);
        //是否可触发定位并显示定位层
        mAmap.setMyLocationEnabled(true);
    }

    /**
     * The "package:" URI is built from the application's package name, so the details page that
     * opens belongs to this app. The result comes back through settingsLauncher to
     * SettingsResultCallback.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + App.instance.getPackageName());
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }
}
