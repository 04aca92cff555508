/*
 * Holds build-time constants for the environment, application id, build type and version, plus a
 * logging switch that is assigned once in the static initializer.
 */
package com.meituan.android.quickpass.config;

public final class AppConfig {
    public static final boolean loggingEnabled;
    public static final String environment = "prod";
    public static final String applicationId = "com.meituan.android.quickpass.qrcode";
    /**
     * Build type label.
     */
    public static final String buildType = "debug";

    /**
     * Version code.
     */
    public static final int versionCode = 1;

    /**
     * Version name.
     */
    public static final String versionName = "10.2.0";

    static {
        loggingEnabled = Boolean.parseBoolean("true");
    }
}
