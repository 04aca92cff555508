/*
 * Static, process-wide map from request code to CallerPackage. It can be used from any thread
 * because it is backed by ConcurrentHashMap.
 */
package com.meituan.android.yoda.caller;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the CallerPackage of each request code while its verification runs.
 */
public final class CallerPackageRegistry {

    private static final ConcurrentHashMap<String, CallerPackage> PACKAGES = new ConcurrentHashMap<>();

    public static void register(String requestCode, CallerPackage callerPackage) {
        // A null code or package is ignored. Registering the same code again replaces the earlier
        // package.
        if (requestCode != null && callerPackage != null) {
            PACKAGES.put(requestCode, callerPackage);
        }
    }

    public static CallerPackage get(String requestCode) {
        return requestCode == null ? null : PACKAGES.get(requestCode);
    }

    public static void clear() {
        PACKAGES.clear();
    }
}
