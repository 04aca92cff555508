/*
 * Static logging gate: messages go to Logcat at ERROR level with the tag prefixed "yoda_", only
 * after enableDebug() has been called. net() is also gated by SWITCH_NET_LOG, and i() writes
 * nothing.
 */
package com.meituan.android.yoda.util;

import android.util.Log;

public final class MFLog {

    private static boolean enableDebug;

    private static final String LOG_EXTRA_TAG = "yoda_";

    private static boolean SWITCH_NET_LOG = true;

    public static void enableDebug() {
        enableDebug = true;
    }

    public static void i(String tag, String message) {
        isDebug();
    }

    public static boolean isDebug() {
        return enableDebug;
    }

    public static void net(String tag, String message) {
        if (!SWITCH_NET_LOG) {
            return;
        }
        if (isDebug()) {
            Log.println(Log.ERROR, LOG_EXTRA_TAG + tag, message);
        }
    }

    public static void t(String tag, String message) {
        if (isDebug()) {
            Log.println(Log.ERROR, LOG_EXTRA_TAG + tag, message);
        }
    }

}
