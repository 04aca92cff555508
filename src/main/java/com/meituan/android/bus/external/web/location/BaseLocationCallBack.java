/*
 * The listener a LocationTask carries: fixes arrive through onLocationChanged on the main thread.
 * The provider and status events are not used, so they are empty here.
 */
package com.meituan.android.bus.external.web.location;

import android.location.LocationListener;
import android.os.Bundle;

public abstract class BaseLocationCallBack implements LocationListener {

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
