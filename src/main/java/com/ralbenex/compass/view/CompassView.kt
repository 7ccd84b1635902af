/*
 * Turns an image view into a compass dial driven by the accelerometer and magnetometer. While
 * visible, the view listens to both sensors. Each event stores the latest reading of one sensor.
 * Once both exist, SensorManager turns them into an azimuth and the view's rotation animates to it
 * over 100 ms. The animating flag drops events while an animation runs, and the target is the
 * equivalent angle nearest the current rotation.
 */
package com.ralbenex.compass.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

class CompassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), SensorEventListener {
    /**
     * Empty until first reported, so no orientation is computed before both sensors have delivered
     * a reading.
     */
    var gravity = floatArrayOf()
    var geomagnetic = floatArrayOf()
    val rotationMatrix = FloatArray(9)
    val orientation = FloatArray(3)
    var animating = false

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            // Copied because the framework may reuse the event's values array for later events.
            geomagnetic = event.values.copyOf()
        } else {
            gravity = event.values.copyOf()
        }

        if (gravity.isEmpty() || geomagnetic.isEmpty() || animating) {
            return
        }
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        SensorManager.getOrientation(rotationMatrix, orientation)

        // orientation[0] is the azimuth in radians; negating it turns the image against the device
        // heading.
        val degree = -Math.toDegrees(orientation.first().toDouble()).toFloat()
        val myRotation = rotation
        val fullCircle = 360.0f


        // normal is the target in [0, 360) and above is the same angle minus 360. The one closer
        // to the current rotation wins, e.g. rotation 10 with normal 350 gives distances 340 and
        // 20, so the view animates to -10.
        val normal = (degree % fullCircle).let { if (it < 0.0f) it + fullCircle else it }
        val above = normal - fullCircle
        val normalAngle = abs(myRotation - normal)
        val aboveAngle = abs(myRotation - above)
        animating = true
        if (normalAngle < aboveAngle) {
            animate().rotation(normal).setDuration(100).withEndAction { animating = false }.start()
        } else {
            // After animating to the negative equivalent, rotation is reset to normal, the same
            // visual angle, so later comparisons start from [0, 360).
            animate().rotation(above).setDuration(100).withEndAction { rotation = normal; animating = false }.start()
        }
    }


    /**
     * Accuracy changes are ignored; readings are used as delivered.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible registers this view for both sensors; any other visibility unregisters
        // it from all of them.
        if (visibility == VISIBLE) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        } else {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager.unregisterListener(this)
        }
    }

    /**
     * A view leaving its window stops listening too, as it may get no visibility change first.
     * Attaching again reports the visibility, which registers the sensors again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    companion object{
        const val defaultValue = 0;
    }


}
