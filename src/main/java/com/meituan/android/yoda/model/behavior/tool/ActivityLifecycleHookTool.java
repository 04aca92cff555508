/*
 * Tracks the application and the current activity, and keeps one accelerometer hook running for
 * the most recently registered activity class. registerActivity records the activity, swaps the
 * sensor hook when the activity class changes, and installs a lifecycle callback once so each
 * resumed activity becomes the current one. recycle tears all of this down and must be called
 * before state is set up again from scratch.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.android.yoda.util.ViewUtil;

import java.lang.ref.WeakReference;


public class ActivityLifecycleHookTool {

    private static Application sApplication;
    /**
     * A weak reference, so this static field does not keep an activity alive; getCurrentActivity
     * can therefore return null after the activity is collected.
     */
    private static WeakReference<Activity> sCurrentActivityRef;
    private static Application.ActivityLifecycleCallbacks sActivityLifecycleCallback;
    private static SensorHookTool sCurrentSensorHookTool;

    public static Application getApplication() {
        return sApplication;
    }

    public static Activity getCurrentActivity() {
        if (null != sCurrentActivityRef) {
            return sCurrentActivityRef.get();
        }

        return null;
    }

    /**
     * Registering the instance already held does nothing; any other activity replaces the
     * reference, with the old one cleared first.
     */
    private static void recordActivity(Activity activity) {
        if (null != sCurrentActivityRef) {
            if (activity == sCurrentActivityRef.get()) {
                return;
            }
            sCurrentActivityRef.clear();
        }
        sCurrentActivityRef = new WeakReference<>(activity);
    }

    /**
     * The callback is unregistered before sApplication is nulled, because unregistering needs the
     * application.
     */
    public static void recycle() {
        if (null != sCurrentSensorHookTool) {
            sCurrentSensorHookTool.unRegister();
            sCurrentSensorHookTool = null;
        }

        if (null != sActivityLifecycleCallback) {
            if (null != sApplication) {
                sApplication.unregisterActivityLifecycleCallbacks(sActivityLifecycleCallback);
            }
            sActivityLifecycleCallback = null;
        }

        if (null != sCurrentActivityRef && null != sCurrentActivityRef.get()) {
            sCurrentActivityRef.clear();
            sCurrentActivityRef = null;
        }

        sApplication = null;
    }

    public static void registerActivity(Activity activity) {

        // Finishing activities are skipped entirely, so they never become current and never get a
        // sensor hook.
        if (ViewUtil.isActivityFinishing(activity)) return;

        if (null == sApplication) {
            sApplication = activity.getApplication();
        }

        recordActivity(activity);

        // Class names are compared ignoring case; the same class keeps its running hook and
        // returns early, skipping callback registration, which was already done when that hook was
        // created.
        if (null != sCurrentSensorHookTool) {
            if (activity.getClass().getName().equalsIgnoreCase(sCurrentSensorHookTool.mActivityName)) {
                return;
            }
            sCurrentSensorHookTool.unRegister();
        }
        sCurrentSensorHookTool = new SensorHookTool();
        sCurrentSensorHookTool.register(activity);
        registerActivityLifecycleCallbacks(sApplication);
    }

    private static void registerActivityLifecycleCallbacks(Application application) {
        // Guard so the callback is added to the application only once; registering activity A and
        // then B swaps the sensor hook but reuses the first callback.
        if (null != sActivityLifecycleCallback) {
            return;
        }
        sActivityLifecycleCallback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                recordActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };

        application.registerActivityLifecycleCallbacks(sActivityLifecycleCallback);
    }
}
