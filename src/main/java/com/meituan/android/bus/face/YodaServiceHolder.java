/*
 * Keeps the single Retrofit service that FaceSdk builds lazily and reuses across calls.
 */
package com.meituan.android.bus.face;

final class YodaServiceHolder {
    static YodaResultService apiService;
}
