/*
 * Static helpers that bind the sensor and level services, each with its own shared
 * ServiceConnection and static bound flag. Before binding, each helper unbinds any earlier
 * connection, then binds with BIND_AUTO_CREATE. When the connection is made, the connection calls
 * restartSensor or start on the service instance. Since the flags and connections are static, all
 * callers in the process share them.
 */
package com.cydevex.app.event;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class ServiceBinder {

    public static boolean levelBound;
    public static boolean sensorBound;


    public static ServiceConnection sensorConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The instanceof test skips any binder that is not this service's LocalBinder,
            // including null.
            if (service instanceof SensorService.LocalBinder) {
                SensorService.LocalBinder localBinder = (SensorService.LocalBinder) service;
                SensorService localService = localBinder.getService();
                if (localService != null)
                    localBinder.getService().restartSensor();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public static ServiceConnection levelConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof LevelSensorService.LocalBinder) {
                LevelSensorService.LocalBinder localBinder = (LevelSensorService.LocalBinder) service;
                LevelSensorService localService = localBinder.getService();
                if (localService != null)
                    localBinder.getService().start();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static void bindLevelService(Context context) {
        // If unbinding throws, the trace is printed and levelBound stays true, but binding goes
        // ahead anyway.
        if (levelBound) {
            try {
                context.unbindService(levelConnection);
                levelBound = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        context.bindService(new Intent(context, LevelSensorService.class), levelConnection, Context.BIND_AUTO_CREATE);
        // The flag is set whatever bindService returns, so it records that a bind was attempted.
        levelBound = true;
    }

    public static void startService(Context context) {
        // Same unbind-then-bind pattern as bindLevelService, using sensorConnection and
        // sensorBound.
        if (sensorBound) {
            try {
                context.unbindService(sensorConnection);
                sensorBound = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent serviceIntent = new Intent(context, SensorService.class);
        context.bindService(serviceIntent, sensorConnection, Context.BIND_AUTO_CREATE);
        sensorBound = true;
    }
}
