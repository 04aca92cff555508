/*
 * OkHttp interceptor that re-encodes each outgoing request body. It parses the existing body into
 * key/value pairs with FormBodyUtils, rebuilds it with JsonRequestBody and sends it as a POST.
 * SignedRequestInterceptor also uses toFormBody to rebuild its signed parameters.
 */
package com.meituan.android.quickpass.interceptor;

import android.support.annotation.NonNull;

import com.meituan.android.quickpass.common.FormBodyUtils;
import com.meituan.android.quickpass.network.JsonRequestBody;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FormBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody originalBody = originalRequest.body();
        Map<String, String> formBodyParams = FormBodyUtils.parseFormBody(originalBody);

        // The rebuilt request is always sent with POST, whatever its original method was.
        return chain.proceed(originalRequest
                   .newBuilder()
                   .post(toFormBody(formBodyParams))
                   .build());
    }

    @NonNull
    public static RequestBody toFormBody(@NonNull Map<String, String> formBodyParams) {
        JsonRequestBody.Builder builder = new JsonRequestBody.Builder();
        for (Map.Entry<String, String> entry : formBodyParams.entrySet()) {
            // Null values become "" so the builder never receives null; for example, {"a": null}
            // is sent as a="".
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }

}
