/*
 * Hosts a Google map and a compass image, forwarding the activity lifecycle to the MapView by
 * hand. onCreate inflates the layout, wires the map-type and locate buttons, registers on EventBus
 * and asks for the map asynchronously; mMap stays null until that answer arrives. The locate
 * button requests both location permissions; if any is refused the app's settings page opens, and
 * returning from it runs enableMyLocation again. enableMyLocation turns on the location layer only
 * when a location permission is held, so the same method serves the first map load, a granted
 * request and the return from settings.
 */
package com.cydevex.app.act;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cydevex.app.databinding.MapCompassLayoutBinding;
import com.cydevex.app.event.ServiceBinder;
import com.cydevex.app.utils.AppConfig;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sensor.SensorDataEvent;

/**
 * Map screen on map_compass_layout: a map view with the location dot, plus the compass image,
 * whose skin is reloaded on type 5 events. Nothing routes to it.
 */
public class MapCompassAct extends BaseAct {

    /**
     * Its drawable comes from AppConfig.getCompassResId, set once in onCreate and again on each
     * type 5 sensor event.
     */
    public AppCompatImageView mIvCompass;
    public MapView mMapView;
    public GoogleMap mMap;
    /**
     * Both launchers are field initializers because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> { if (result.containsValue(false)) openAppSettings(); else enableMyLocation(); });
    /**
     * Whatever the user changed on the settings page, enableMyLocation runs and rechecks the
     * permissions itself.
     */
    public ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> enableMyLocation());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapCompassLayoutBinding binding = MapCompassLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMapView = binding.mapView;
        //指南针图片
        mIvCompass = binding.ivCompass;
        mIvCompass.setImageResource(AppConfig.getCompassResId());
        //地图类型事件
        binding.llMap.setOnClickListener(v -> mMap.setMapType(mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL
                ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL));

        //复位按钮显示
        binding.llGps.setOnClickListener(v -> permissionLauncher.launch(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));
        // The map view must get onCreate with the saved state before getMapAsync is called and before
        // location is enabled below.
        mMapView.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        //启动定位
        mMapView.getMapAsync(map -> {
            mMap = map;
            // Without a granted permission this call only applies the UI settings; the location
            // layer waits for the locate button.
            enableMyLocation();
        });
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

    /**
     * MapView does not follow the activity lifecycle on its own, so onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy each forward their event.
     */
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
        // Binding runs on every resume, not once in onCreate.
        ServiceBinder.startService(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards map state so that a recreated activity can restore it in mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whatever thread posted the event, as the image
     * view update needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent event) {
        // Only type 5 is handled; every other event type is ignored on this screen.
        if (event.type == 5) {
            mIvCompass.setImageResource(AppConfig.getCompassResId());
        }
    }

    /**
     * Needs mMap, so call it only once getMapAsync has answered.
     */
    public final void enableMyLocation() {
        // These settings are reapplied on every call, hiding the map's own locate button and zoom
        // controls and locking rotation, which leaves locating to llGps.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        //缩放按钮是否开启
        mMap.getUiSettings().setZoomControlsEnabled(false);
        //旋转手势
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        //是否可触发定位并显示定位层 (only with a location permission: the map throws without one)
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mMap.setMyLocationEnabled(true);
    }

    /**
     * Reached when any requested location permission was refused.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme opens the settings page for this app itself; the result comes back
        // through settingsLauncher.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }
}
