/*
 * OkHttp interceptor that adds timestamp, device, location and host app fields to each request's
 * parameters and resends them as an application/json POST. It parses the body with FormBodyUtils,
 * adds the fields, rebuilds the body with FormBodyInterceptor.toFormBody, then reads that body
 * back into a string with bodyToString to create the final RequestBody.
 */
package com.meituan.android.quickpass.interceptor;

import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.come.LocationCache;
import com.meituan.android.quickpass.common.FormBodyUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignedRequestInterceptor implements Interceptor {

    private static final String ENCRYPT_MARKER = " **need*q encrypt*qq";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        RequestBody originalBody = request.body();

        RequestBody signedBody = buildSignedBody(originalBody);

        // The signed body is turned into text and wrapped again, so the outgoing media type is
        // application/json whatever toFormBody's body declares.
        return chain.proceed(
                request.newBuilder()
                        .post(RequestBody.create(MediaType.parse("application/json"), bodyToString(signedBody)))
                        .build());
    }

    /**
     * json reqeust body 转字符串
     * @param body
     * @return
     */
    public static String bodyToString(RequestBody body){
        // Writes the body into an okio Buffer and decodes it as UTF-8. A null body gives "", and
        // an IOException returns a fixed text instead of throwing.
        try {
            final Buffer buffer = new Buffer();
            if(body != null) {
                body.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * 添加签名数据相关字段
     * @param originalBody 原数据参数
     * @return 添加了签名数据的 request body
     */
    @NonNull
    private RequestBody buildSignedBody(RequestBody originalBody) throws IOException {
        Map<String, String> params = FormBodyUtils.parseFormBody(originalBody);

        //添加签名时间戳
        if (!params.containsKey("clientTime") || TextUtils.isEmpty(params.get("clientTime"))) {
            // Whole seconds since the epoch, so 12345678 ms gives "12345". A non-empty clientTime
            // already in the body is kept.
            long time = System.currentTimeMillis() / 1000;
            params.put("clientTime", String.valueOf(time));
        }

        //添加设备信息
        params.put("platform", "Android");
        params.put("isOut", "1");

        //添加坐标信息
        Location location = LocationCache.getInstance().getLocation();
        // Sent as "lat_lng"; without a cached location, a fixed fallback string is sent.
        if (location!=null) {
            params.put("location", location.getLatitude() + "_" + location.getLongitude());
        } else {
            params.put("location", "39.90_116.40");
        }
        params.put("gpsType", "1");

        // 添加接入方信息
        params.put("app", RealTimeBusManager.getAppName());
        params.put("cityId", RealTimeBusManager.getCityId());
        params.put("appid", RealTimeBusManager.getConfig().appId);

        return FormBodyInterceptor.toFormBody(params);

    }

    public void reset() {
    }

}
