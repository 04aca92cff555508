package com.meituan.android.bus;

/**
 * Build configuration constants.
 */
public final class BusBuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String APPLICATION_ID = "com.example.android.bus.riverside";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 100000100;
  public static final String VERSION_NAME = "1.0.1";
  public static final String CHANNEL = "riverside";
  public static final boolean LOG_ENABLED = false;
  public static final String BUILD_TAG = "";
  public static final int SCHEMA_VERSION = 2;
  public static final int DENSITY_DPI = 160;

}
