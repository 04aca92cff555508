/*
 * Keeps two debug switches behind a lazily created, process-wide singleton. One is an enabled flag
 * held only in memory, so it resets with the process. The other is a test-mode flag stored in
 * private SharedPreferences through the application context.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 测试模式开关。
 */
public final class DebugConfig {
    private static final String PREFS_NAME = "bus_debug_config";
    private static final String TEST_MODE_KEY = "i_test";
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DebugConfig instance;
    private static Context appContext;

    private boolean enabled;

    private DebugConfig(Context context) {
        // Only the application context is kept, so the static field never holds an Activity. Later
        // getInstance calls ignore their context argument.
        appContext = context.getApplicationContext();
    }

    public static DebugConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugConfig.class) {
                if (instance == null) {
                    instance = new DebugConfig(context);
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTestMode(boolean testMode) {
        // apply() writes to disk asynchronously, but it updates the in-memory copy at once, so
        // isTestMode sees the change immediately.
        prefs().edit().putBoolean(TEST_MODE_KEY, testMode).apply();
    }

    public boolean isTestMode() {
        // Returns false when the key has never been written.
        return prefs().getBoolean(TEST_MODE_KEY, false);
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
