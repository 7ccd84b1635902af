/*
 * Runs as a bound service that turns accelerometer and magnetometer readings into a compass
 * heading, and turns AMap location fixes into coordinate text labelled by hemisphere. Each result
 * is posted as a CompassEvent on the default EventBus. onCreate registers both sensor listeners
 * and starts the AMap client. onSensorChanged keeps the latest reading of each sensor and
 * recomputes the heading whenever either sensor reports, while the location callbacks first save
 * the formatted coordinates through AppUtils and then post them. Heading events carry type 0 and
 * location events type 1, so subscribers tell them apart by that field.
 */
package com.ralbenex.compass.event;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.util.ApiHelper;
import app.compass.main.event.CompassEvent;
import app.compass.main.util.AppUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;

public class HighSensorService extends Service implements SensorEventListener, LocationListener, AMapLocationListener {
    public SensorManager sensorManager;//管理器

    /**
     * 声明计算所需的矩阵
     */
    public float[] accelerometerValues = new float[3];
    /**
     * Both arrays start as zeros, and each is later replaced by a copy of its own sensor's latest
     * values. Until both sensors have reported, the heading is computed with zeros for the missing
     * one.
     */
    public float[] magneticValues = new float[3];
    public Sensor magnetometer;  //地磁传感器
    //加速度传感器
    public Sensor accelerometer;
    /**
     * Set after each post to the heading with its sign flipped, e.g. a heading of 270 stores -270;
     * no method in this class reads it.
     */
    public float lastNegatedHeading = 0;
    /**
     * Returned from every onBind call; LocalBinder declares no members, so a bound client receives
     * only a plain Binder.
     */
    public LocalBinder localBinder = new LocalBinder();

    /**
     * Listens to both sensors the heading is computed from, and to AMap location fixes, for as long
     * as the service lives; onDestroy removes both.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * START_NOT_STICKY tells the system not to recreate the service after killing it unless new
     * start intents are pending; the intent itself is not inspected.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return localBinder;
    }

    public class LocalBinder extends Binder {
    }

    /**
     * Accuracy changes are ignored, and headings are computed from whatever values arrive.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * One unregisterListener call with no sensor argument removes this listener from both sensors.
     * The AMap client reference is cleared after its listener is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(sensorManager!=null){
            sensorManager.unregisterListener(this);

        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient = null;
        }
    }

    /**
     * Platform callback that formats coordinates the same way as the AMap overload. The sign picks
     * the hemisphere prefix and the absolute value is formatted, e.g. latitude -33.9 becomes the
     * south-latitude prefix followed by formatCoordinate(33.9). The text is saved through AppUtils
     * before a type 1 event is posted.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // 处理位置更新
            String lat;
            if (latitude < 0) {
                lat = "南纬：" + ApiHelper.formatCoordinate(Math.abs(latitude));
            } else {
                lat = "北纬：" + ApiHelper.formatCoordinate(latitude);
            }
            String lon;
            if (longitude < 0) {
                lon = "西经：" + ApiHelper.formatCoordinate(Math.abs(longitude));
            } else {
                lon = "东经：" + ApiHelper.formatCoordinate(longitude);
            }
            AppUtils.saveLatitude(lat);
            AppUtils.saveLongitude(lon);


            CompassEvent compassEvent = new CompassEvent();
            compassEvent.latitudeText = lat;
            compassEvent.longitudeText = lon;
            compassEvent.type = 1; // 位置更新
            EventBus.getDefault().post(compassEvent);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // 当传感器的值为加速度时。
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The framework may reuse a SensorEvent's values array, so the reading is copied
            // before it is kept for later events.
            accelerometerValues = event.values.clone();
        }
        // 当传感器的值为磁场时
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone();
        }
        float[] values = new float[3];
        float[] rotationMatrix = new float[9];
        // Runs on every event from either sensor, pairing the new reading with the last stored one
        // from the other. getOrientation writes the azimuth into values[0] in radians, from -π to
        // π.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, values);

        // 将计算出的旋转角度换算成角度
        values[0] = (float) Math.toDegrees(values[0]);

        // 动向角度，负值换算到 0-360
        float newDirection = (float) Math.ceil(values[0]);
        // Rounding up and then adding 360 to negatives maps the azimuth onto 0 to 359. For
        // example, -90.3 degrees rounds up to -90 and becomes 270, while 179.2 rounds up to 180
        // and stays as it is.
        if (newDirection < 0) {
            newDirection = 180 - Math.abs(newDirection) + 180;
        }

        CompassEvent compassEvent = new CompassEvent();
        compassEvent.type = 0; // 方向更新

        float angle = Math.abs(newDirection); // Get the absolute value of the bearing
        String directionLabel;

        // Eight 45-degree sectors centred on the cardinal and intercardinal points, with bounds
        // shifted by half a sector. For example, 100 falls in [68, 113), so directionText is the
        // east label followed by 100°.
        if ((angle >= 0 && angle < 23) || (angle >= 338 && angle <= 360)) {
            directionLabel = "北 ";
        } else if (angle < 68 && angle >= 23) {
            directionLabel = "东北 ";
        } else if (angle < 113 && angle >= 68) {
            directionLabel = "东 ";
        } else if (angle < 158 && angle >= 113) {
            directionLabel = "东南 ";
        } else if (angle < 203 && angle >= 158) {
            directionLabel = "南 ";
        } else if (angle < 248 && angle >= 203) {
            directionLabel = "西南 ";
        } else if (angle < 293 && angle >= 248) {
            directionLabel = "西 ";
        } else if (angle < 338 && angle >= 293) {
            directionLabel = "西北 ";
        } else {
            directionLabel = null;
        }

        compassEvent.directionText = directionLabel + Math.round(angle) + "°";
        compassEvent.degree = Math.abs(newDirection);

        // The opposite point adds or subtracts 180 to stay within 0 to 360. For example, 270 gives
        // 90 and the symbol 卯, while 180 gives 360, which getBearingSymbol's last branch maps back
        // to 子.
        compassEvent.bearingSymbol = getBearingSymbol(newDirection);
        // 相反方向的角度
        float reverseAngle;
        if (newDirection > 180.0f) {
            reverseAngle = newDirection - 180.0f;
        } else {
            reverseAngle = newDirection + 180.0f;
        }

        compassEvent.oppositeSymbol = getBearingSymbol(reverseAngle);


        EventBus.getDefault().post(compassEvent);
        // Save the last known heading
        lastNegatedHeading = -newDirection;
    }

    /**
     * Created in onCreate; it stays null if the AMapLocationClient constructor throws there, which
     * is why onDestroy checks it.
     */
    public AMapLocationClient locationClient;

    /**
     * Only fixes whose error code equals LOCATION_SUCCESS are formatted, saved and posted as type
     * 1 events. Any other code is logged with the client's error info, and no event is posted.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // 处理位置更新
            String lat;
            if (latitude < 0) {
                lat = "南纬：" + ApiHelper.formatCoordinate(Math.abs(latitude));
            } else {
                lat = "北纬：" + ApiHelper.formatCoordinate(latitude);
            }
            String lon;
            if (longitude < 0) {
                lon = "西经：" + ApiHelper.formatCoordinate(Math.abs(longitude));
            } else {
                lon = "东经：" + ApiHelper.formatCoordinate(longitude);
            }
            AppUtils.saveLatitude(lat);
            AppUtils.saveLongitude(lon);
            CompassEvent compassEvent = new CompassEvent();
            compassEvent.latitudeText = lat;
            compassEvent.longitudeText = lon;
            compassEvent.type = 1; // 位置更新
            EventBus.getDefault().post(compassEvent);
        } else {
            // 定位失败，处理错误
            Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
        }
    }


    // 角度对应的二十四山方位
    public String getBearingSymbol(float angle) {
        // Twenty-four 15-degree sectors, each centred on a multiple of 15. The sector around 0
        // covers both angles below 7.5 and those from 352.5 up, and any negative angle also lands
        // here. For example, 100 lies in [97.5, 112.5) and returns 乙.
        if (angle < 7.5) {
            return "子";
        } else if (angle < 22.5) {
            return "癸";
        } else if (angle < 37.5) {
            return "丑";
        } else if (angle < 52.5) {
            return "艮";
        } else if (angle < 67.5) {
            return "寅";
        } else if (angle < 82.5) {
            return "甲";
        } else if (angle < 97.5) {
            return "卯";
        } else if (angle < 112.5) {
            return "乙";
        } else if (angle < 127.5) {
            return "辰";
        } else if (angle < 142.5) {
            return "巽";
        } else if (angle < 157.5) {
            return "巳";
        } else if (angle < 172.5) {
            return "丙";
        } else if (angle < 187.5) {
            return "午";
        } else if (angle < 202.5) {
            return "丁";
        } else if (angle < 217.5) {
            return "未";
        } else if (angle < 232.5) {
            return "坤";
        } else if (angle < 247.5) {
            return "申";
        } else if (angle < 262.5) {
            return "庚";
        } else if (angle < 277.5) {
            return "酉";
        } else if (angle < 292.5) {
            return "辛";
        } else if (angle < 307.5) {
            return "戌";
        } else if (angle < 322.5) {
            return "乾";
        } else if (angle < 337.5) {
            return "亥";
        } else if (angle < 352.5) {
            return "壬";
        } else {
            return "子";
        }
    }

}
