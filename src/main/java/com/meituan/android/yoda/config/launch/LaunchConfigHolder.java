/*
 * Keeps one process-wide launch config: an override, when set, wins over the default that
 * YodaLaunchConfig.newInstance() builds once at class load.
 */
package com.meituan.android.yoda.config.launch;

import android.support.annotation.Nullable;

import com.meituan.android.yoda.YodaLaunchConfig;

public class LaunchConfigHolder {

    private static ILaunchConfig overrideConfig;

    private static ILaunchConfig defaultConfig;

    static {
        defaultConfig = YodaLaunchConfig.newInstance();
    }

    public static ILaunchConfig getActiveConfig() {
        return overrideConfig != null ? overrideConfig : defaultConfig;
    }

    /**
     * Passing null has the same effect as clearOverrideConfig.
     */
    public static void setOverrideConfig(@Nullable ILaunchConfig config) {
        clearOverrideConfig();
        overrideConfig = config;
    }

    public static void clearOverrideConfig() {
        overrideConfig = null;
    }
}
