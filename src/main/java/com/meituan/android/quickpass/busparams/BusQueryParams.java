/*
 * Holds integer result codes and string identifiers for query logging, plus a helper that packs
 * query details into a parameter map. buildCustomParams gathers optional location, station, line
 * and line-type values into a JSONObject, which it stores under the single key "custom". Location
 * is read from the host provider in BusLineStore only when requested.
 */
package com.meituan.android.quickpass.busparams;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.quickpass.core.BusLineStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusQueryParams {

    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_204 = 204;
    public static final int CODE_205 = 205;
    public static final int CODE_206 = 206;
    public static final int CODE_207 = 207;
    public static final int CODE_308 = 308;
    public static final int CODE_309 = 309;
    public static final int CODE_310 = 310;


    public static final int CODE_400 = 400;

    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_306 = 306;
    public static final int CODE_307 = 307;

    public static final int CODE_401 = 401;

    private static final String CID_ENTRY = "c_p7q4pf7o";
    private static final String BID_ENTRY = "40469021";
    private static final String CID_QUERY = "c_n845fzhq";
    private static final String CID_QUERY_RESULT = "c_n845fzhq";
    private static final String BID_QUERY = "40647082";
    private static final String BID_QUERY_RESULT = "40647082";

    public static void logQuery(@NonNull int code,
                                @Nullable String arriveStation,
                                @Nullable String lineNo,
                                @Nullable String lineName){
    }

    /**
     * The "custom" value is the JSONObject itself, not its string form. Null or empty strings are
     * left out instead of being sent as blank keys, so lineNo "" with lineName "X" gives
     * {"type":"X"}. JSONException can come from put when latitude or longitude is NaN or infinite.
     */
    private static Map<String, Object> buildCustomParams(boolean hasLocation,
                                                         @Nullable String arriveStation,
                                                         @Nullable String lineNo,
                                                         @Nullable String lineName) throws JSONException {
        Map<String, Object> customParams = new HashMap<>();
        JSONObject customJson = new JSONObject();

        if (hasLocation) {
            // When hasLocation is true, the provider must return a Location, because its getters
            // are called directly.
            Location location = BusLineStore.getHostInfoProvider().getLocation();
            customJson.put("latitude", location.getLatitude());
            customJson.put("longitude", location.getLongitude());
        }

        if (!TextUtils.isEmpty(arriveStation)) {
            customJson.put("station", arriveStation);
        }

        if (!TextUtils.isEmpty(lineNo)) {
            customJson.put("line", lineNo);
        }

        if (!TextUtils.isEmpty(lineName)) {
            customJson.put("type", lineName);
        }

        customParams.put("custom", customJson);

        return customParams;
    }



}
