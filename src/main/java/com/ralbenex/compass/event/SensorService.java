/*
 * Runs as a bound service that reads the azimuth directly from the orientation sensor and also
 * listens for AMap location fixes, posting each as a CompassEvent on the default EventBus. Heading
 * events are type 0 and carry text, degree and bearing symbols. Location events are type 1 and
 * carry coordinates labelled by hemisphere, which are also saved through AppUtils. onCreate
 * registers the sensor listener and starts the AMap client, and onDestroy unregisters both. The
 * sensor and location paths share no state except the negated heading the sensor path writes.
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

public class SensorService extends Service implements SensorEventListener, LocationListener, AMapLocationListener {

    /**
     * Holds the raw azimuth of the last posted heading with its sign flipped, e.g. 123.4 stores
     * -123.4; nothing in this class reads it.
     */
    public float lastNegatedHeading = 0;
    /**
     * Returned from every onBind call; LocalBinder declares no members.
     */
    public LocalBinder localBinder = new LocalBinder();
    public SensorManager sensorManager;
    /**
     * Stays null if the AMapLocationClient constructor in onCreate throws, so onDestroy checks it
     * before use.
     */
    public AMapLocationClient locationClient;

    /**
     * Listens to the orientation sensor and to AMap location fixes for as long as the service
     * lives; onDestroy removes both.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // TYPE_ORIENTATION reports the azimuth directly in degrees, from 0 to 359 measured from
        // magnetic north, so no rotation-matrix step is needed.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return localBinder;
    }

    public class LocalBinder extends Binder {
    }


    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * unregisterListener with no sensor argument removes this listener from every sensor it was
     * registered for.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient = null;
        }
    }


    /**
     * Prefixes each coordinate by its sign and formats its absolute value, e.g. longitude -70.6
     * becomes the west-longitude prefix followed by formatCoordinate(70.6). The result is saved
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
        // Events from other sensor types are ignored; only the orientation sensor is registered.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {

            float azimuth = event.values[0];
            CompassEvent compassEvent = new CompassEvent();
            compassEvent.type = 0; // 方向更新
            // The azimuth can be fractional, so the sector tests use the raw value while the text
            // shows it rounded. For example, 337.7 is below 338, so it gets the north-west label
            // followed by 338°.
            float angle = Math.abs(azimuth); // Get the absolute value of the bearing
            String directionLabel;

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
            compassEvent.degree = Math.abs(azimuth);
            // With 337.7 the bearing symbol is 壬, because the value is at least 337.5; the
            // opposite angle, 157.7, gives 丙.
            compassEvent.bearingSymbol = getBearingSymbol(azimuth);
            // 相反方向的角度
            float reverseAngle;
            // Keeps the opposite angle within 0 to 360 for getBearingSymbol: values above 180
            // subtract 180, and all others add it.
            if (azimuth > 180.0f) {
                reverseAngle = azimuth - 180.0f;
            } else {
                reverseAngle = azimuth + 180.0f;
            }
            compassEvent.oppositeSymbol = getBearingSymbol(reverseAngle);
            EventBus.getDefault().post(compassEvent);
            // Save the last known heading
            lastNegatedHeading = -azimuth;
        }
    }

    /**
     * Only fixes with LOCATION_SUCCESS are formatted, saved and posted. Any other error code is
     * logged along with the client's error info, and no event is posted.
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
            Log.e("AmapError", "location Error, ErrCode:"
                    + location.getErrorCode() + ", errInfo:"
                    + location.getErrorInfo());
        }
    }

    // 角度对应的二十四山方位
    public String getBearingSymbol(float angle) {
        // Twenty-four 15-degree sectors, each centred on a multiple of 15. Angles below 7.5 or
        // from 352.5 up both map to 子, so a reverse angle of exactly 360 still resolves.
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



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }
}
