/*
 * Holds the process-wide UI config: a BusinessUIConfig once one is set, otherwise the
 * DefaultSDKUIConfig created at class load.
 */
package com.meituan.android.yoda.config.ui;

import android.content.Context;
import android.support.annotation.NonNull;

public final class UIConfigHolder {

    private static ISDKUIConfig defaultConfig;

    private static BusinessUIConfig businessConfig;

    static {
        defaultConfig = new ISDKUIConfig.DefaultSDKUIConfig();
    }

    public static ISDKUIConfig getActiveConfig() {
        return businessConfig != null ? businessConfig : defaultConfig;
    }

    /**
     * The previous business config is reset before it is replaced. A null config still installs a
     * BusinessUIConfig, whose getters then return the defaults.
     */
    public static void setBusinessConfig(@NonNull Context context, IBusinessUIConfig config) {
        clearBusinessConfig();
        businessConfig = new BusinessUIConfig(context, config);
    }

    public static void clearBusinessConfig() {
        if (businessConfig != null) {
            businessConfig.reset();
            businessConfig = null;
        }
    }
}
