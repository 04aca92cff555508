/*
 * Callback with onSuccess receiving a JSONObject and an argument-less onFailure.
 */
package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject response);

    void onFailure();
}
