package com.meituan.android.quickpass.common;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.Buffer;

public final class FormBodyUtils {

    private FormBodyUtils() {
        //no instance
    }

    @NonNull
    public static Map<String, String> parseFormBody(RequestBody body) throws IOException {
        Map<String, String> parameters = new LinkedHashMap<>();
        Buffer buffer = new Buffer();
        buffer.clear();
        if (body != null) {
            body.writeTo(buffer);
            String bodyStr = buffer.readUtf8();
            if(!TextUtils.isEmpty(bodyStr)) {
                String[] elements = bodyStr.split("&");
                for (String variablePair : elements) {
                    if("=".equals(variablePair.trim())){
                        continue;
                    }
                    String[] keyAndValue = variablePair.split("=");
                    if(keyAndValue.length == 1){
                        parameters.put(URLDecoder.decode(keyAndValue[0]), null);
                    }else{
                        parameters.put(URLDecoder.decode(keyAndValue[0]), URLDecoder.decode(keyAndValue[1]));
                    }
                }
            }
        }
        return parameters;
    }

    @NonNull
    public static RequestBody buildFormBody(@NonNull Map<String, String> parameters) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.add(parameter.getKey(), parameter.getValue() == null ? "" : parameter.getValue());
        }
        return builder.build();
    }
}
