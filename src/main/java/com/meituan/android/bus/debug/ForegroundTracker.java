/*
 * Tracks whether the app has any started activity by counting onActivityStarted against
 * onActivityStopped, and notifies ToggleCallback listeners when the count crosses zero. Listeners
 * get onToggle(false) on the first start and onToggle(true) when the last started activity stops.
 * getInstance hands out one shared tracker, which receives events only after it is registered as
 * the Application's lifecycle callbacks; addListener and removeListener manage the list it loops
 * over. The static helpers at the end build detached TextViews, format dates and return fixed
 * values without touching the counter or the listeners.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * volatile makes the write in getInstance visible to other threads only once the object is
     * fully built, which the unlocked first null check relies on.
     */
    private static volatile ForegroundTracker instance;
    /**
     * Started activities minus stopped ones. Example: A starts (0 to 1, false sent), B starts (1
     * to 2), A stops (2 to 1), B stops (1 to 0, true sent).
     */
    private int activeCount = 0;
    /**
     * Holds each listener at most once by equals; notifications go out in registration order.
     */
    private List<ToggleCallback> listeners = new ArrayList<>();

    /**
     * Double-checked locking: the outer test skips the lock once the tracker exists, and the inner
     * test stops two threads that both saw null from each creating a tracker.
     */
    public static ForegroundTracker getInstance() {
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                if (instance == null) {
                    instance = new ForegroundTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Null and already-registered callbacks are ignored, so adding the same callback twice still
     * gives one onToggle per transition.
     */
    public void addListener(ToggleCallback toggleCallback) {
        if (toggleCallback == null) {
            return;
        }
        if (listeners.contains(toggleCallback)) {
            return;
        }
        listeners.add(toggleCallback);
    }

    /**
     * Null is ignored, and removing a callback that was never added changes nothing.
     */
    public void removeListener(ToggleCallback toggleCallback) {
        if (toggleCallback == null) {
            return;
        }
        listeners.remove(toggleCallback);
    }

    /**
     * Creation is not counted; only start and stop move activeCount.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // First started activity: listeners are told with false
        if (activeCount == 0) {
            // A copy is iterated here as well, so a listener may unregister itself during
            // onToggle(false).
            for (ToggleCallback toggleCallback : new ArrayList<>(listeners)) {
                toggleCallback.onToggle(false);
            }
        }
        // Incremented after the check, so only the step from 0 to 1 notifies.
        activeCount++;
    }

    /**
     * Resume and pause are ignored, so an activity that is paused but not yet stopped still counts
     * as started.
     */
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented before the check, so only the step from 1 to 0 notifies.
        activeCount--;
        // Last started activity stopped: listeners are told with true
        if (activeCount == 0) {
            // Iterating a copy lets a listener add or remove a listener from inside onToggle
            // without changing the list mid-loop.
            for (ToggleCallback toggleCallback : new ArrayList<>(listeners)) {
                toggleCallback.onToggle(true);
            }
        }
    }

    /**
     * Saving state and destruction leave the count alone; stopping is the step that lowers it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Set once, when getInstance first builds the singleton, so this Calendar holds the tracker's
     * creation time.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long pollIntervalMs = 10L;
    transient Integer threshold = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String text = new String("a");
    transient Integer limit = 5;
    transient Long delayMs = 10L;
    /**
     * Static; builds seven date strings and four TextViews, keeps none of them, and returns 0
     * regardless.
     */
    static int measureViews() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }
    /**
     * Private static; three TextViews are built and dropped.
     */
    private static void prepareViews() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
    }
    transient InputStream inputStream;
    /**
     * Returns null, not the date string it formats.
     */
    public static Object formatNow() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Also stamped at creation, a moment after calendar, and set apart from it.
     */
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    /**
     * Returns null instead of the TextView it builds.
     */
    public static Object buildLabel() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Always -1; its six TextViews and three date strings do not affect the result.
     */
    public int measureLabels() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }
    /**
     * Always -1, after one TextView and two date strings.
     */
    public int measureTimestamps() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }
}
