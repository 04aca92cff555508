/*
 * Builds an OkHttp request body that serializes collected string pairs as one JSON object. Builder
 * gathers keys and values in order, and the body copies them into unmodifiable lists. writeJson
 * turns the pairs into a map, embedding values that start with '[' or '{' as parsed JSON and the
 * rest as strings. contentLength serializes once into a scratch Buffer just to count bytes, and
 * writeTo serializes again into the sink.
 */
package com.meituan.android.quickpass.network;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.android.quickpass.common.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public final class JsonRequestBody extends RequestBody {

    private static final String CONTENT_TYPE = "application/json";

    private final List<String> keys;
    private final List<String> values;

    private JsonRequestBody(List<String> keys, List<String> values) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    /**
     * With countBytes true the sink is never touched, which is why contentLength can pass null.
     */
    private long writeJson(BufferedSink sink, boolean countBytes) throws IOException {
        long byteCount = 0;

        Buffer buffer;
        if (countBytes) {
            buffer = new Buffer();
        } else {
            buffer = sink.buffer();
        }

        // A HashMap, so a repeated key keeps its last value and the key order in the output is not
        // fixed.
        final HashMap<String, Object> reqData = new HashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            try {
                // For example add("ids", "[1,2]") yields {"ids":[1,2]}, while add("name", "bus")
                // yields {"name":"bus"}. A value that fails to parse, or a null value, throws
                // here, and its key is left out after logging.
                if (values.get(i).startsWith("[")) {
                    reqData.put(keys.get(i), new Gson().fromJson(values.get(i), JsonArray.class));
                } else if (values.get(i).startsWith("{")) {
                    reqData.put(keys.get(i), new Gson().fromJson(values.get(i), JsonObject.class));
                } else {
                    reqData.put(keys.get(i), values.get(i));
                }
            } catch (Exception e) {
                Logger.debug(e);
            }
        }

        // With no pairs the map serializes to {}, so the body is two bytes long.
        buffer.write(new Gson().toJson(reqData).getBytes("utf-8"));

        if (countBytes) {
            try {
                byteCount = buffer.size();
            } catch (Exception e) {
                Logger.debug(e);
            } finally {
                buffer.close();
            }
        }

        return byteCount;
    }

    /**
     * The number of key-value pairs in this JSON body.
     */
    public int size() {
        return keys.size();
    }

    @Override
    public long contentLength() {
        try {
            return writeJson(null, true);
        } catch (Throwable t) {
            // ignore
        }
        // -1 tells OkHttp that the length is unknown.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(CONTENT_TYPE);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writeJson(sink, false);
    }

    public static final class Builder {
        private final List<String> keys = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        public Builder add(String name, String value) {
            keys.add(name);
            values.add(value);
            return this;
        }

        public JsonRequestBody build() {
            return new JsonRequestBody(keys, values);
        }
    }
}
