/*
 * Listens to the default accelerometer of one activity and passes each x, y, z reading to
 * DataKeeper. register looks up the sensor service and starts listening at the normal delay, and
 * unRegister stops it; mActivityName lets the caller tell which activity class the hook belongs
 * to.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meituan.android.yoda.model.behavior.collection.DataKeeper;

class SensorHookTool {

    private Sensor mAccelerometerSensor;
    private SensorManager mSensorManager;

    /**
     * Package-visible so ActivityLifecycleHookTool can compare it with a newly registered
     * activity's class name.
     */
    String mActivityName;

    private SensorEventListener mSensorListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        public void onSensorChanged(SensorEvent event) {
            if (event != null) {
                if (event.sensor == null) {
                    return;
                }
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    // Readings with fewer than three values are dropped, since x, y and z are read
                    // by index.
                    if (event.values == null || event.values.length < 3) {
                        return;
                    }
                    DataKeeper.getSingleInstance().
                            recordAcceleratorEvent(event.values[0], event.values[1], event.values[2]);
                }
            }
        }
    };

    void register(Activity activity) {
        mActivityName = activity.getClass().getName();
        mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or an accelerometer, register returns without listening, and
        // unRegister then has nothing to unregister.
        if (null == mSensorManager) {
            return;
        }
        mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (null == mAccelerometerSensor) {
            return;
        }

        mSensorManager.registerListener(mSensorListener, mAccelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    void unRegister() {
        if (null != mSensorManager) {
            if (null != mAccelerometerSensor) {
                mSensorManager.unregisterListener(mSensorListener, mAccelerometerSensor);
            }
            // Nulling the manager makes a second unRegister call do nothing.
            mSensorManager = null;
        }
    }
}
