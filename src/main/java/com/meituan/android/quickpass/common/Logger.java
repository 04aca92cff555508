package com.meituan.android.quickpass.common;

import android.util.Log;

import com.meituan.android.quickpass.core.BusLineStore;

/**
 * Log 工具类
 */
public class Logger {

    public static final String TAG = "Quikcpass";

    public static void verbose(String message) {
        if (isEnabled()) {
            Log.v(TAG, message);
        }
    }

    public static void verbose(Throwable ex) {
        if (isEnabled()) {
            Log.v(TAG, Log.getStackTraceString(ex));
        }
    }

    public static boolean isEnabled() {
        return BusLineStore.isDebuggable();
    }

    public static void debug(String message) {
        if (isEnabled()) {
            Log.d(TAG, message);
        }
    }

    public static void debug(Throwable ex) {
        if (isEnabled()) {
            Log.d(TAG, Log.getStackTraceString(ex));
        }
    }

    public static void error(String message) {
        if (isEnabled()) {
            Log.e(TAG, message);
        }
    }

    public static void error(Throwable ex) {
        if (isEnabled()) {
            Log.e(TAG, Log.getStackTraceString(ex));
        }
    }

}
