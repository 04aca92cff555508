/*
 * OkHttp interceptor that appends a fixed set of common form fields to the body of each request
 * passing through it. intercept turns the original body into text with bodyToString, builds the
 * common fields from commonParams into a URL-encoded form, and joins the two with "&". It then
 * resends the joined text as a POST. FaceSdk also calls commonParams directly to add the same
 * fields to multipart uploads.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.utils.DeviceIdUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

final class CommonParamsInterceptor implements Interceptor {
    /**
     * Returns the body's bytes decoded as UTF-8, or an empty string when the body is null or
     * writing it fails.
     */
    private String bodyToString(final RequestBody body) {
        try {
            final Buffer buffer = new Buffer();
            if (body != null)
                body.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "";
        }
    }

    /**
     * Values come from FaceSdk's static appContext and appId, so they reflect whatever FaceSdk set
     * before the call.
     */
    static Map<String, String> commonParams() {
        Map<String, String> commons = new HashMap<>();
        commons.put("platform", "4");
        commons.put("uuid", DeviceIdUtils.getDeviceId(FaceSdk.appContext));
        commons.put("ua", "MT-SDK-Android");
        commons.put("version", "2.0.0");
        // Falls back to an empty partner id when the context has not been set yet.
        commons.put("partner", FaceSdk.appContext == null ? ""
                : FaceSdk.appContext.getResources().getString(R.string.bus_face_partnerid));
        commons.put("needFaceUrl", "true");
        commons.put("appId", FaceSdk.appId);
        String pkg = "";
        if (FaceSdk.appContext == null) {
            pkg = "";
        } else {
            pkg = FaceSdk.appContext.getPackageName();
            // A package name such as "a.b.debug" is reported as "a.b".
            if (pkg.endsWith(".debug")) {
                pkg = pkg.substring(0, pkg.length() - ".debug".length());
            }
        }
        commons.put("packageId", pkg);
        return commons;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        RequestBody requestBody = originalRequest.body();
        String bodystr = bodyToString(requestBody);
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        Map<String, String> commons = commonParams();
        for (String key : commons.keySet()) {
            bodyBuilder.add(key, commons.get(key));
        }
        FormBody formBody = bodyBuilder.build();
        String body = bodystr;
        // The separator is added only when there was an original body, so "a=1" becomes
        // "a=1&platform=4&...", while an empty body yields just the common fields, in HashMap
        // iteration order.
        if (bodystr.length() > 0) {
            body += "&";
        }
        body += bodyToString(formBody);

        MediaType mediaType = null;
        // Without an original body the form content type matches the appended fields; otherwise
        // the original content type is kept.
        if (originalRequest.body() == null) {
            mediaType = MediaType.parse("application/x-www-form-urlencoded");
        } else {
            mediaType = originalRequest.body().contentType();
        }

        // 构建新的请求体并设置Content-Type
        RequestBody newRequestBody = RequestBody.create(mediaType, body);
        // The rebuilt request is always a POST, whatever the original method was.
        requestBuilder.post(newRequestBody);
        Request newRequest = requestBuilder.build();

        return chain.proceed(newRequest);
    }
}
