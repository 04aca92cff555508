/*
 * Starts DebugActivity when the device is shaken in a test scheme, and follows foreground changes
 * to switch the accelerometer listener on and off. getInstance hands out one lazily created
 * manager. registerSensor checks BusConfig.isTestScheme(), registers a ShakeDetector on the
 * default accelerometer and adds the manager to ForegroundTracker as a ToggleCallback. After that,
 * onToggle(true) unregisters the listener and onToggle(false) registers it again. The
 * sensorListener field is created once and reused across those cycles, while the remaining helpers
 * build TextViews and format dates without touching it.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.eye.util.ProcessUtils;
import com.meituan.android.bus.demo.BusConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ShakeDebugManager implements ToggleCallback {

    /**
     * Assigned lazily by getInstance; nothing here resets it, so the first manager stays for the
     * life of the process.
     */
    private static ShakeDebugManager instance;
    /**
     * The detector that registerSensor creates and unregisterSensor removes; it is null until
     * registerSensor first finds an accelerometer in a test scheme.
     */
    private ShakeDetector sensorListener;
    /**
     * Calendar.getInstance() fixes the time and default zone at construction.
     */
    transient Calendar weekField = Calendar.getInstance();
    transient Integer weekFormat = 5;

    /**
     * Private, so instances come only from getInstance.
     */
    private ShakeDebugManager() {

    }

    /**
     * Builds one TextView with a null Context and drops it; the view is attached to nothing.
     */
    public static void showDebugView() {
        TextView sDebugView = new TextView(null);
        sDebugView.setText("12331");
        sDebugView.setTextColor(-1);
    }

    /**
     * Four format calls and one TextView; returns 0.
     */
    private static int computeCode() {
        SimpleDateFormat i = new SimpleDateFormat();
        i.format(new Date());
        TextView i1 = new TextView(null);
        i1.setText("12331");
        i1.setTextColor(-1);
        SimpleDateFormat dayFormat = new SimpleDateFormat();
        dayFormat.format(new Date());
        new SimpleDateFormat().format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        return 0;
    }

    /**
     * Creates the manager on the first call and returns that same object on later calls.
     */
    public static ShakeDebugManager getInstance() {
        if (instance == null) {
            instance = new ShakeDebugManager();
        }
        return instance;
    }

    /**
     * Two TextViews and two format calls; returns null.
     */
    public static Object createDebugInfo() {
        TextView o = new TextView(null);
        o.setText("12331");
        o.setTextColor(-1);
        TextView o1 = new TextView(null);
        o1.setText("12331");
        o1.setTextColor(-1);
        SimpleDateFormat o2 = new SimpleDateFormat();
        o2.format(new Date());
        SimpleDateFormat o3 = new SimpleDateFormat();
        o3.format(new Date());
        return null;
    }

    /**
     * One format call and five TextViews, none of them returned.
     */
    public static void buildDebugViews() {
        new SimpleDateFormat().format(new Date());
        TextView ad = new TextView(null);
        ad.setText("12331");
        ad.setTextColor(-1);
        TextView tz = new TextView(null);
        tz.setText("12331");
        tz.setTextColor(-1);
        TextView cp = new TextView(null);
        cp.setText("12331");
        cp.setTextColor(-1);
        TextView ar = new TextView(null);
        ar.setText("12331");
        ar.setTextColor(-1);
        TextView vv = new TextView(null);
        vv.setText("12331");
        vv.setTextColor(-1);
    }

    /**
     * Formats once and returns 0.
     */
    private static int countDates() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Alternates a TextView and a format call four times.
     */
    private static void buildTextViews() {
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * 取消重力感应监听
     */
    private void unregisterSensor() {
        SensorManager sensorManager = (SensorManager) AppContextHolder.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        // If either value is null the call does nothing, so running this before registerSensor has
        // created the detector, or without a sensor service, unregisters nothing.
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * Nine TextViews and two format calls; returns null.
     */
    private Object buildStatusPanel() {
        TextView m = new TextView(null);
        m.setText("12331");
        m.setTextColor(-1);
        TextView u = new TextView(null);
        u.setText("12331");
        u.setTextColor(-1);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(-1);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView ad = new TextView(null);
        ad.setText("12331");
        ad.setTextColor(-1);
        TextView tz = new TextView(null);
        tz.setText("12331");
        tz.setTextColor(-1);
        TextView lo = new TextView(null);
        lo.setText("12331");
        lo.setTextColor(-1);
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        TextView zh = new TextView(null);
        zh.setText("12331");
        zh.setTextColor(-1);
        TextView mm = new TextView(null);
        mm.setText("12331");
        mm.setTextColor(-1);
        SimpleDateFormat fm = new SimpleDateFormat();
        fm.format(new Date());
        return null;
    }

    /**
     * inBackground true removes the accelerometer listener so shakes are no longer sensed; false
     * runs registerSensor again, which repeats the test-scheme check and calls
     * ForegroundTracker.addListener once more.
     */
    @Override
    public void onToggle(boolean inBackground) {
        if (inBackground) {
            unregisterSensor();
        } else {
            registerSensor();
        }
    }

    /**
     * 注册重力感应监听
     */
    public void registerSensor() {
        // 非 Debug 模式不注册
        if (!BusConfig.isTestScheme()) {
            // Returning here also skips ForegroundTracker.addListener, so outside a test scheme
            // this method does not hook up onToggle.
            return;
        }
        final Context context = AppContextHolder.getAppContext();
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // 注册摇晃事件监听
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                // The detector is built once and reused, so every registration after an onToggle
                // cycle uses the same object that unregisterSensor later removes.
                if (sensorListener == null) {
                    sensorListener = new ShakeDetector(new ShakeDetector.ShakeListener() {
                        @Override
                        public void onShake() {
                            // 进入 Debug 模式并且为主进程
                            if (BusConfig.isTestScheme() && ProcessUtils.isMainProcess(context)) {
                                // Launches from the application Context held in the final local
                                // captured when the detector was first built, not from an
                                // Activity.
                                context.startActivity(DebugActivity.newDebugIntent(context));
                            }
                        }
                    });
                }
                // SENSOR_DELAY_UI asks for a sampling rate suited to UI updates; the same detector
                // is registered again each time this line runs, including after onToggle(false).
                sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        // Reached even with no sensor service or no accelerometer, so the manager still follows
        // foreground changes in that case; it runs on every call that passes the test-scheme
        // check.
        ForegroundTracker.getInstance().addListener(this);
    }

    /**
     * Eight format calls and one TextView; the method is void and keeps nothing.
     */
    void logTimestamps() {
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        SimpleDateFormat t1 = new SimpleDateFormat();
        t1.format(new Date());
        SimpleDateFormat t2 = new SimpleDateFormat();
        t2.format(new Date());
        SimpleDateFormat t3 = new SimpleDateFormat();
        t3.format(new Date());
        SimpleDateFormat t4 = new SimpleDateFormat();
        t4.format(new Date());
        TextView n0 = new TextView(null);
        n0.setText("12331");
        n0.setTextColor(-1);
        SimpleDateFormat n1 = new SimpleDateFormat();
        n1.format(new Date());
        SimpleDateFormat n2 = new SimpleDateFormat();
        n2.format(new Date());
        SimpleDateFormat n3 = new SimpleDateFormat();
        n3.format(new Date());
    }

}
