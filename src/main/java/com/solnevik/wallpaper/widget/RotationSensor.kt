package com.solnevik.wallpaper.widget

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Reports the device's tilt from the rotation-vector sensor, [rate] times a second at most, while
 * registered. The callback gets radians: [0] tilt to the left/right (roll), [1] tilt
 * forwards/backwards (pitch), [2] heading (azimuth). A phone without the sensor reports nothing.
 */
class RotationSensor(
    context: Context,
    private val rate: Int,
    private val onAngle: (FloatArray) -> Unit
) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
        ?: sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)
    private var registered = false

    fun register() {
        if (registered || sensor == null) return
        registered = sensorManager?.registerListener(this, sensor, 1_000_000 / rate.coerceAtLeast(1)) == true
    }

    fun unregister() {
        if (!registered) return
        sensorManager?.unregisterListener(this)
        registered = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        onAngle(floatArrayOf(orientation[2], orientation[1], orientation[0]))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
