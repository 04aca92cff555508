/*
 * Turns three-axis sensor events into shake notifications. onSensorChanged samples at most every
 * 100 ms, measures how far the three readings moved since the last accepted sample and scales that
 * by elapsed time. Above a fixed threshold it vibrates the device for 500 ms and calls the
 * ShakeListener given to the constructor. The last readings and timestamp are instance state
 * carried between calls, so one detector should serve one sensor stream. The helpers that build
 * TextViews and format dates take no part in that path.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShakeDetector implements SensorEventListener {
    /**
     * Events that arrive within 100 ms of the last accepted one are dropped, which caps processing
     * at about ten samples per second.
     */
    private static final int MIN_INTERVAL_MS = 100;
    /**
     * lastX, lastY and lastZ start at 0 and hold the readings of the last accepted event. They are
     * the baseline for the next difference.
     */
    private float lastY;
    transient Button button;
    transient Context context;
    transient InputStream firstStream;
    private float lastX;
    /**
     * Starts at 0, so the first event sees an elapsed time equal to the whole epoch time in
     * milliseconds. The speed is then tiny, and the first event only sets the baseline.
     */
    private long lastUpdateTime;
    transient InputStream secondStream;
    private float lastZ;
    transient String firstText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long firstInterval = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient String secondText = new String("a");
    transient Long secondInterval = 10L;
    transient String thirdText = new String("a");
    /**
     * Receives onShake for every accepted event over the threshold. There is no cooldown beyond
     * the 100 ms sampling gap, so a long shake can fire repeatedly.
     */
    private ShakeListener listener;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 after one label and two date formats. It plays no part in shake detection.
     */
    private static int logDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date twice and always returns null.
     */
    static Object logEvent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void flushLog() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static int countRecords() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int computeRank() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Creates eight labels between four date formats and returns null.
     */
    public Object buildPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return null;
    }

    void logTick() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Accuracy changes are ignored, so readings are used the same way whatever their reported
     * accuracy.
     */
    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        // Uses wall-clock time, so a backward clock change gives a negative duration, which is
        // dropped by the check below.
        final long now = System.currentTimeMillis();
        final long duration = now - this.lastUpdateTime;
        if (duration < MIN_INTERVAL_MS)
            return;
        // The timestamp moves only for accepted events, so dropped events never restart the 100 ms
        // window.
        this.lastUpdateTime = now;
        final float x = event.values[0];//x + 水平方向向右，-水平方向向左
        final float y = event.values[1];//y + 垂直向上，-垂直向下
        final float z = event.values[2];//z + 屏幕表面向上，-屏幕表面向下
        // Differences are taken before the last values are overwritten. Swapping these steps would
        // make every difference zero.
        final float dx = x - this.lastX;
        final float dy = y - this.lastY;
        final float dz = z - this.lastZ;
        this.lastX = x;
        this.lastY = y;
        this.lastZ = z;

        // Speed is the change magnitude divided by milliseconds, times 10000. For example, dx=15,
        // dy=20, dz=0 over 100 ms gives sqrt(625)=25, and 25/100*10000=2500.
        final double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / duration * 10000;

        // A shake needs a change above 0.2 per elapsed millisecond, that is, more than 20 over 100
        // ms or more than 40 over 200 ms.
        final float threshold = 2000;
        if ((float) speed > threshold) {
            // Vibrates through the application context before notifying, which requires the
            // VIBRATE permission in the manifest.
            Vibrator vibrator = (Vibrator) AppContextHolder.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500L);
            listener.onShake();
        }
    }

    /**
     * Builds four labels between four date formats and returns null.
     */
    Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Callback the owner implements. onShake takes no arguments, so the listener learns only that
     * a shake happened, not how strong it was.
     */
    public interface ShakeListener {
        void onShake();
    }
}
