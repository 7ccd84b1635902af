/*
 * Bound service that turns accelerometer readings into a smoothed two-axis tilt and posts it on
 * the default EventBus. A client binds, gets the instance through LocalBinder, and calls start()
 * to register the listener. Each reading is scaled, averaged with the last tilt kept in offsets,
 * and posted twice, as type 9 and as type 11, with both events sharing one array. onDestroy
 * unregisters the listener, so no more events are posted.
 */
package com.cydevex.app.event;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

import sensor.SensorDataEvent;

public class LevelSensorService extends Service implements SensorEventListener {
    public float[] gravity = new float[3];
    public SensorManager sensorManager;
    public final LocalBinder binder = new LocalBinder();
    public double[] offsets = new double[2];


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: the system does not recreate the service after killing it. Clients reach it
        // by binding, not by start commands.
        return START_NOT_STICKY;
    }

    public void start() {
        registerSensor();
    }

    /** A destroyed service stops listening, so it posts no more readings. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }


    /**
     * Unregisters first, so calling start again does not add a second listener. The manager is
     * fetched only on the first call.
     */
    public final void registerSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        } else
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Keeps a copy of the readings, because the sensor framework may reuse the event's
                // value array.
                gravity = event.values.clone();
                break;
        }
        // The axes are swapped and negated: the device's y reading drives x. For example,
        // gravity[1] = 1 gives x = -9.
        double x = -gravity[1] * 9;
        double y = -gravity[0] * 9;
        // average with the previous position to smooth the movement
        double[] tilt = {(offsets[0] + x) / 2d, (offsets[1] + y) / 2d};
        // Worked example: with offsets (0, 0) and x = -9, tilt[0] becomes -4.5. The same reading
        // next time gives -6.75, so it approaches -9.
        offsets = tilt;
        SensorDataEvent levelEvent = new SensorDataEvent();
        levelEvent.type = 9;
        levelEvent.tilt = tilt;
        EventBus.getDefault().post(levelEvent);
        // readout.tilt is the same array as levelEvent.tilt, so a subscriber that changes it
        // changes both.
        SensorDataEvent readout = new SensorDataEvent(11);
        readout.tilt = tilt;
        EventBus.getDefault().post(readout);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public class LocalBinder extends Binder {
        public LevelSensorService getService() {
            return LevelSensorService.this;
        }
    }
}
