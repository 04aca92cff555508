/*
 * Holds Android permission-name strings as constants, grouped under a nested NetworkPermissions
 * class for code that checks them.
 */
package com.meituan.android.bus;

public final class AppManifest {

    public static final class NetworkPermissions {

            public static final String internetPermission = "android.permission.INTERNET";

            public static final String wifiStatePermission = "android.permission.ACCESS_WIFI_STATE";

    }

}
