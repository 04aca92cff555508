/*
 * Callback interface whose single method, onResult, receives a String result.
 */
package com.meituan.android.bus.external.web.jsbridge;

public interface ResultCallback {

    void onResult(String result);
}
