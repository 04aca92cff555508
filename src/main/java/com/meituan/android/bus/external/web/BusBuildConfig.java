/*
 * Holds fixed build constants for this module: its name, version name and code, package, log tag
 * and build type, with debug and logging switched off.
 */
package com.meituan.android.bus.external.web;

public final class BusBuildConfig
{
    public static final String MODULE_NAME = "app";
    public static final boolean IS_DEBUG = false;
    public static final String VERSION_NAME = "2.0.0";
    public static final int VERSION_CODE = 2;
    public static final String PACKAGE_NAME = "com.meituan.android.bus.external.web";
    public static final boolean IS_LOGGING = false;
    public static final String LOG_TAG = "TycheBus";
    public static final String BUILD_TYPE = "release";

    public BusBuildConfig()
    {
    }
}
