/*
 * Runs as a bound service that turns rotation-vector readings into compass events and location
 * fixes into formatted coordinates, posting both as SensorDataEvent on the default EventBus with
 * type TYPE_SENSOR or TYPE_GPS. Nothing is registered until a client gets the service through
 * LocalBinder and calls restartSensor, which re-registers the sensor listener and location
 * updates. Each orientation update may add the stored declination, normalises the azimuth to 0–360
 * and fills direction and 24-sector labels via SensorHelper. lastHeading carries the previous
 * heading into the next event. Location fixes also store the magnetic declination, and onDestroy
 * removes both listeners.
 */
package com.cydevex.app.event

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.cydevex.app.utils.AppConfig
import com.cydevex.app.utils.DegreeFormat
import sensor.SensorDataEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.absoluteValue

class SensorService : Service(), SensorEventListener, LocationListener {

    private val binder = LocalBinder()
    private lateinit var sensorManager: SensorManager
    /**
     * Scratch buffers reused on every sensor event: a 3x3 rotation matrix and azimuth, pitch and
     * roll in radians.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)
    /**
     * Starts at 0, so the first event's pair is [0, heading]; it changes only when an event is
     * actually posted.
     */
    private var lastHeading: Float = 0f // 存储上一个方向角

    companion object {

        private val helper = SensorHelper

        /**
         * Event type codes that tell compass events from location events on the shared EventBus.
         */
        const val TYPE_SENSOR = 0

        const val TYPE_GPS = 1

    }

    override fun onBind(intent: Intent): IBinder = binder


    /**
     * Can be called more than once: both registration paths drop earlier listeners first, so
     * repeats do not stack.
     */
    fun restartSensor() {
        registerSensor()
        registerLocation()
    }

    /** Location updates start only once a location permission is held. */
    @SuppressLint("MissingPermission")
    private fun registerLocation() {
        // Either fine or coarse permission is enough; with neither, the method returns before
        // removing any earlier updates.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Clears earlier requests so a repeat call does not add a second subscription per
        // provider.
        locationManager.removeUpdates(this)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER))
            // Each provider enabled at this moment, GPS and network, is subscribed with a 5000 ms
            // minimum interval and 10 m minimum distance, and callbacks arrive on the main thread;
            // a provider disabled now is not retried.
            if (locationManager.isProviderEnabled(provider)) locationManager.requestLocationUpdates(provider, 5000L, 10f, this, Looper.getMainLooper())
    }

    private fun registerSensor() {

        // sensorManager is lateinit: the first call fetches it, and later calls unregister the
        // previous listener before registering again.
        if (this::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        } else
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        sensorManager.run {

            // Only the rotation vector sensor is requested, at the UI rate, which matches the
            // single case handled in onSensorChanged.
            registerListener(
                this@SensorService,
                getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because restartSensor may never have run, leaving the lateinit field
        // unset.
        if (this::sensorManager.isInitialized)
            sensorManager.unregisterListener(this)
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
    }

    inner class LocalBinder : Binder() {
        /**
         * Lets a bound client in the same process call restartSensor directly.
         */
        fun getService(): SensorService = this@SensorService
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // If the process is killed, the system does not recreate the service from this start.
        return START_NOT_STICKY
    }

    override fun onSensorChanged(event: SensorEvent) {

        val data = event.values

        when (event.sensor.type) {

            Sensor.TYPE_ROTATION_VECTOR -> {
                updateOrientation(data)
            }
        }
    }

    private fun updateOrientation(rotationVector: FloatArray) {
        // getOrientation yields azimuth, pitch and roll in radians; azimuth lies in -π..π, so in
        // degrees it is -180..180 before normalisation.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        var azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        val pitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()

        if (AppConfig.isTrueNorth()) {
            // The declination is rounded to whole degrees before it is added, e.g. 170 plus 3.4
            // gives 173; a sum outside -180..180 is absorbed by the modulo below.
            azimuth += Math.round(AppConfig.getDeclination())
        }

        // 当设备倾斜角度超过±88度时，忽略更新
        if (!(pitch <= -88f) && !(pitch >= 88f)) {

            // Maps the signed range onto 0..360: -90 becomes 270, and 45 stays 45.
            azimuth = (azimuth + 360) % 360
            val direction = helper.getCardinalDirection(azimuth)
            // The heading is the negated azimuth, e.g. 270 gives -270; it is not wrapped, so
            // consecutive values can differ by nearly 360 when crossing north.
            val heading = -azimuth
            val previousHeading = lastHeading
            // Posted as the pair [previous heading, current heading].
            val values = floatArrayOf(previousHeading, heading)

            val data = SensorDataEvent().apply {
                this.angles = values
                type = TYPE_SENSOR
                this.direction = direction
                this.degree = azimuth.absoluteValue
                this.faceDirection = helper.getZodiacBranch(azimuth)
                // This is the opposite bearing: 270 gives 90 and 90 gives 270, while exactly 180
                // gives 360, which getZodiacBranch maps to 子 through its initial value.
                this.sitDirection =
                    helper.getZodiacBranch(if (azimuth > 180) azimuth - 180 else azimuth + 180)

            }

            EventBus.getDefault().post(data)

            lastHeading = heading
        }
    }


    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }


    override fun onLocationChanged(location: Location) {
        val lat = location.latitude
        val lng = location.longitude

        val latResult: String
        val lngResult: String
        lat.run {
            val realLat: String
            this.let {
                // A negative latitude drops its sign and takes the southern prefix, so -33.5 is
                // formatted as 33.5 after 南纬; longitude below does the same with 西经 and 东经.
                if (this < 0) {
                    realLat = "南纬：" + DegreeFormat.toDms(-this)
                } else {
                    realLat = "北纬：" + DegreeFormat.toDms(this)
                }
            }
            latResult = realLat
        }

        lng.run {

            val realLng: String
            this.let {
                if (this < 0) {
                    realLng = "西经：" + DegreeFormat.toDms(-this)
                } else {
                    realLng = "东经：" + DegreeFormat.toDms(this)
                }
            }
            lngResult = realLng
        }

        AppConfig.setLatitude(latResult)
        AppConfig.setLongitude(lngResult)
        // The declination for this position, altitude and current time is recomputed on each fix
        // and written as a float under the key declination.
        AppConfig.edit().putFloat("declination", GeomagneticField(lat.toFloat(), lng.toFloat(),
            location.altitude.toFloat(), System.currentTimeMillis()).declination).apply()


        // The GPS event sets only the two coordinate strings and the type; the angle and direction
        // fields are not set.
        val data = SensorDataEvent().apply {
            latitude = latResult
            longitude = lngResult
            type = TYPE_GPS
        }

        EventBus.getDefault().post(data)
        // Logs the raw signed coordinates, without the hemisphere prefixes.
        Log.e(
            "onLocationChanged",
            "lat: ${DegreeFormat.toDms(lat)} lng${DegreeFormat.toDms(lng)}"
        )

    }

    object SensorHelper {

        /**
         * Buckets the absolute azimuth into eight labels about 45 degrees wide, with north
         * covering below 23 and 338 to 360, then appends the rounded degree and °, e.g. 270.4
         * gives 西 270°.
         */
        fun getCardinalDirection(azimuth: Float): String {
            val absAzimuth = azimuth.absoluteValue
            var direction: String? = null
            if ((absAzimuth >= 0F && absAzimuth < 23F) || (absAzimuth in 338F..360F)) {
                direction = "北 "
            } else {
                if (absAzimuth < 68F && absAzimuth >= 23F) {
                    direction = "东北 "
                } else {
                    if (absAzimuth < 113F && absAzimuth >= 68F) {
                        direction = "东 "
                    } else {
                        if (absAzimuth < 158F && absAzimuth >= 113F) {
                            direction = "东南 "
                        } else {
                            if (absAzimuth < 203F && absAzimuth >= 158F) {
                                direction = "南 "
                            } else {
                                if (absAzimuth < 248F && absAzimuth >= 203F) {
                                    direction = "西南 "
                                } else {
                                    if (absAzimuth < 293F && absAzimuth >= 248F) {
                                        direction = "西 "
                                    } else {
                                        if (absAzimuth < 338F && absAzimuth >= 293F) {
                                            direction = "西北 "
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return direction + Math.round(azimuth.absoluteValue).toString() + "°"

        }


        /**
         * Splits the circle into 24 sectors of 15 degrees with boundaries at odd multiples of 7.5;
         * 子 covers both below 7.5 and, through the initial value, 352.5 and above, e.g. 100 falls
         * in 97.5..112.5 and gives 乙.
         */
        fun getZodiacBranch(azimuth: Float): String {

            var zodiacBranchName = "子"

            when {
                azimuth < 7.5 -> {
                    zodiacBranchName = "子"
                }

                azimuth < 22.5 -> {
                    zodiacBranchName = "癸"
                }

                azimuth < 37.5 -> {
                    zodiacBranchName = "丑"
                }

                azimuth < 52.5 -> {
                    zodiacBranchName = "艮"
                }

                azimuth < 67.5 -> {
                    zodiacBranchName = "寅"
                }

                azimuth < 82.5 -> {
                    zodiacBranchName = "甲"
                }

                azimuth < 97.5 -> {
                    zodiacBranchName = "卯"
                }

                azimuth < 112.5 -> {
                    zodiacBranchName = "乙"
                }

                azimuth < 127.5 -> {
                    zodiacBranchName = "辰"
                }

                azimuth < 142.5 -> {
                    zodiacBranchName = "巽"
                }

                azimuth < 157.5 -> {
                    zodiacBranchName = "巳"
                }

                azimuth < 172.5 -> {
                    zodiacBranchName = "丙"
                }

                azimuth < 187.5 -> {
                    zodiacBranchName = "午"
                }

                azimuth < 202.5 -> {
                    zodiacBranchName = "丁"
                }

                azimuth < 217.5 -> {
                    zodiacBranchName = "未"
                }

                azimuth < 232.5 -> {
                    zodiacBranchName = "坤"
                }

                azimuth < 247.5 -> {
                    zodiacBranchName = "申"
                }

                azimuth < 262.5 -> {
                    zodiacBranchName = "庚"
                }

                azimuth < 277.5 -> {
                    zodiacBranchName = "酉"
                }

                azimuth < 292.5 -> {
                    zodiacBranchName = "辛"
                }

                azimuth < 307.5 -> {
                    zodiacBranchName = "戌"
                }

                azimuth < 322.5 -> {
                    zodiacBranchName = "乾"
                }

                azimuth < 337.5 -> {
                    zodiacBranchName = "亥"
                }

                azimuth < 352.5 -> {
                    zodiacBranchName = "壬"
                }
            }

            return zodiacBranchName

        }

    }

}
