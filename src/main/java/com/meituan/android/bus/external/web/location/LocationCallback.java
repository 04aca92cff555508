/*
 * Lets a LocationTask report its outcome, with separate callbacks for error and for success.
 */
package com.meituan.android.bus.external.web.location;

public interface LocationCallback {
    void onLocationError(LocationTask locationTask);

    void onLocationFound(LocationTask locationTask);
}
