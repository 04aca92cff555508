/*
 * Listens to the accelerometer and, once started, waits for the device to stay still, then sends
 * code 7 to the activity's handler. Any large move restarts that wait. A separate timer shows a
 * toast every 5 seconds until a frame is requested. Camera frames that arrive here as code 7 are
 * forwarded to the activity's handler as code 8 with the same arguments. Code 4 unregisters the
 * sensor and cancels both timers. The sensor is registered in the constructor, but its readings
 * are ignored until start sets active.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.zxing.client.bus.ArCaptureActivity;
import com.meituan.android.quickpass.config.R;

/**
 * Handler which monitors motion events, and requests frames when the device is still.
 */
public class MotionMonitor extends Handler implements SensorEventListener {
    /**
     * Checked per axis against the change between two readings. For example, x going from 9.5 to
     * 10.2 gives dx = 0.7, which is above 0.6, so the still delay restarts.
     */
    private static final float MOVE_THRESHOLD = 0.6f;
    private static final long STILL_DELAY_MS = 2000;
    private static final long TIMEOUT_MS = 5 * 1000;

    // listening states
    private boolean active;

    private ArCaptureActivity activity;
    private SensorManager sensorManager;

    private float lastX;
    private float lastY;
    private float lastZ;

    /**
     * Runs only after STILL_DELAY_MS passes with no reading over the threshold. It asks for a
     * frame and cancels the timeout so that the reminder toast stops.
     */
    private Runnable stillRunnable = new Runnable() {
        @Override
        public void run() {
            if (active && activity != null && !activity.isFinishing()) {
                if (activity.getHandler() != null) {
                    // 7: request a preview frame
                    activity.getHandler().sendEmptyMessage(7);

                    // timeout no longer needed
                    removeCallbacks(timeoutRunnable);
                }
            }
        }
    };
    /**
     * Posts itself again after each toast, so the reminder repeats every TIMEOUT_MS while the
     * monitor is active and still has no frame.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (active && activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.zxing_ar_timeout_remind), Toast.LENGTH_SHORT).show();
                removeCallbacks(this);
                postDelayed(this, TIMEOUT_MS);
            }
        }
    };

    public MotionMonitor(ArCaptureActivity activity) {
        this.activity = activity;
        sensorManager = (SensorManager) activity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        registerSensor();
    }

    /**
     * Leaves the sensor registered; only message 4 unregisters it.
     */
    public void stop() {
        active = false;
        removeCallbacks(stillRunnable);
        removeCallbacks(timeoutRunnable);
    }

    public void registerSensor() {
        // register sensor
        Sensor accelerateSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerateSensor != null) {
            sensorManager.registerListener(this, accelerateSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregisterSensor() {
        // unregister sensor
        Sensor accelerateSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerateSensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // A null frame, or a null handler from the activity, drops the frame.
            case 7: // preview frame delivered by the camera
                byte[] rotatedData = (byte[]) msg.obj;
                Handler decodeHandler = activity.getHandler();
                if (rotatedData != null && decodeHandler != null) {
                    Message dataMessage = Message.obtain(decodeHandler, 8, msg.arg1, msg.arg2, rotatedData);
                    dataMessage.sendToTarget();
                }
                break;
            case 4: // quit
                unregisterSensor();

                // cancel any pending runnables
                removeCallbacks(stillRunnable);
                removeCallbacks(timeoutRunnable);
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // While inactive the last values are not updated. The first reading after start is
        // therefore compared with old values, or with 0 on first use. With the device flat, z is
        // about 9.8 against 0, so that first reading restarts the still delay.
        if (!active) {
            return;
        }

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        float dz = Math.abs(z - lastZ);

        if (dx > MOVE_THRESHOLD || dy > MOVE_THRESHOLD || dz > MOVE_THRESHOLD) {
            removeCallbacks(stillRunnable);
            postDelayed(stillRunnable, STILL_DELAY_MS);
        }

        lastX = x;
        lastY = y;
        lastZ = z;
    }

    /**
     * Call this method to clear stopping state, will be sure to trigger measurement after
     */
    public void start() {
        // Each runnable is removed before it is posted so that repeated start calls never queue it
        // twice.
        active = true;
        removeCallbacks(stillRunnable);
        postDelayed(stillRunnable, STILL_DELAY_MS);
        removeCallbacks(timeoutRunnable);
        postDelayed(timeoutRunnable, TIMEOUT_MS);
    }

}
