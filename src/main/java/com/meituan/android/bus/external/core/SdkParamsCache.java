/*
 * Reads the JSON object stored under key "cache" in the private "bus_sdk_params" preferences. An
 * absent entry reads as "", which JSONObject rejects, so the result is null, as it is for
 * malformed text.
 */
package com.meituan.android.bus.external.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
final class SdkParamsCache {
    static JSONObject readCache(Context context) {
        SharedPreferences pref = context.getSharedPreferences("bus_sdk_params", Context.MODE_PRIVATE);
        try {
            return new JSONObject(pref.getString("cache", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
