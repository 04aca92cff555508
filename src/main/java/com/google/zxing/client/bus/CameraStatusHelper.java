/*
 * Turns the camera torch on or off from ambient light readings. start stores the camera manager
 * and registers this listener only when Preferences.orientationMode is AUTO and the device has a
 * light sensor. onSensorChanged then switches the torch, and stop unregisters the listener and
 * clears both fields.
 */
package com.google.zxing.client.bus;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.zxing.client.bus.camera.CameraManager2;

/**
 * 类 CameraStatusHelper.java 的实现描述：根据环境光传感器开关闪光灯
 */
 final class CameraStatusHelper implements SensorEventListener {

    /**
     * Readings at or above this many lux turn the torch off.
     */
    private static final float BRIGHT_LUX_THRESHOLD = 450.0F;

    /**
     * Readings at or below this many lux turn the torch on.
     */
    private static final float DARK_LUX_THRESHOLD = 45.0F;

    private final Context context;

    private CameraManager2 cameraManager;

    private Sensor lightSensor;

    CameraStatusHelper(Context context) {
        this.context = context;
    }

    void stop() {
        if(this.lightSensor != null) {
            ((SensorManager)this.context.getSystemService("sensor")).unregisterListener(this);
            this.cameraManager = null;
            this.lightSensor = null;
        }

    }

    void start(CameraManager2 cameraManager) {
        this.cameraManager = cameraManager;
        // A sensor is registered only in AUTO mode. stop() clears the camera manager only when a
        // sensor was registered.
        if(Preferences.orientationMode == CameraManager2.ScanMode.AUTO) {
            // The "sensor" string is the platform's sensor service name, so this cast yields the
            // SensorManager.
            SensorManager manager = (SensorManager)this.context.getSystemService("sensor");
            this.lightSensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if(this.lightSensor != null) {
                manager.registerListener(this, this.lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor, the first value is the ambient illuminance in lux.
        float ambientLightLux = event.values[0];
        // Events that arrive after stop() find a null camera manager and are ignored.
        if (this.cameraManager != null) {
            // Readings strictly between 45 and 450 lux, such as 200, leave the torch as it is, so
            // a light level drifting around one threshold does not keep toggling it.
            if (ambientLightLux <= DARK_LUX_THRESHOLD) {
                this.cameraManager.setTorchEnabled(true);
            } else if (ambientLightLux >= BRIGHT_LUX_THRESHOLD) {
                this.cameraManager.setTorchEnabled(false);
            }

        }
    }

}
