/*
 * Contract the host app implements to give the library its credentials, identity, location,
 * channel and code-bitmap rendering. BusLineStore keeps the single instance and calls these
 * methods. Abstract members must be supplied, while the others default to empty strings, false,
 * fixed base URLs, or the library's own version.
 */
package com.meituan.android.quickpass.core;

import android.graphics.Bitmap;
import android.location.Location;

public abstract class HostInfoProvider {

    public abstract String getSecretKey();

    public abstract String getDeviceId();

    public abstract String getAppKey();

    public abstract String getSessionId();

    public abstract String getUserId();

    public abstract Location getLocation();

    public abstract String getAppVersion();

    public String getDeviceModel() {
        return "";
    }

    public abstract String getAppName();

    public abstract String getChannel();

    public String getCityName() {
        return "";
    }

    /**
     * The library does not draw QR or barcode images itself; the host renders them at the
     * requested size.
     */
    public abstract Bitmap createQrBitmap(String content, int width, int height);

    public abstract Bitmap createBarcodeBitmap(String content, int width, int height);

    public abstract String getSignature();


    public String getPlatform() {
        return "";
    }

    public String getRegionCode() {
        return "";
    }

    /**
     * Reads the mutable static on every call, so a change to BusLineStore.sdkVersion shows up here
     * unless a subclass overrides it.
     */
    public String getSdkVersion() {
        return BusLineStore.sdkVersion;
    }

    public String getUuid() {
        return "";
    }

    public boolean isTestMode() {
        return false;
    }

    public String getExtraInfo() {
        return "";
    }

    public String getBaseUrl() {
        return "https://quickpass.example";
    }

    public String getPaymentBaseUrl() {
        return "https://npay.example";
    }
}
