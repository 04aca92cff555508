/*
 * Drives ShakeDebugManager through Robolectric's shadow sensor manager with a fake accelerometer.
 * A large jump between two readings must vibrate the device and start DebugActivity. A small jump
 * must do nothing. In the background no listener may be registered at all. The singleton is
 * cleared by OneProcess after each test, so each test's onToggle acts on a fresh manager.
 */
package com.meituan.android.bus.debug;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.meituan.android.bus.app.OneProcess;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShakeDebugManagerTest {
    @Rule
    public final OneProcess process = new OneProcess();
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        // The accelerometer is added before onToggle, so it already exists when the manager
        // registers for it.
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // the app comes to the foreground, as ForegroundTracker tells it
        ShakeDebugManager.getInstance().onToggle(false);
    }

    /** ShakeDetector samples the wall clock at most every 100 ms. */
    private void move(float x, float y) throws InterruptedException {
        // 110 ms is past the 100 ms sampling gap, so every event sent here is sampled rather than
        // skipped.
        Thread.sleep(110);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, y, 0}).build());
    }

    @Test
    public void shakeAboveTheThresholdVibratesAndOpensTheDebugScreen() throws Exception {
        move(0, 0);
        // From (0,0) to (30,40) the reading moves by 50 (a 3-4-5 triangle scaled by ten), which
        // must count as a shake.
        move(30, 40);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void aSmallMoveIsNoShake() throws Exception {
        move(0, 0);
        // Here the move is only 5, ten times smaller, and must not count as a shake.
        move(3, 4);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void inTheBackgroundShakesAreNotListenedTo() throws Exception {
        // Back to background: the listener list must be empty, so the events sent afterwards reach
        // nobody.
        ShakeDebugManager.getInstance().onToggle(true);
        assertTrue(sensors.getListeners().isEmpty());
        move(0, 0);
        move(30, 40);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
