/*
 * Reads the URL mappings ticked in UrlMappingActivity (ConfigStore key url_mapping_sel): a URL that
 * starts with a selected mapping's before has that prefix replaced by its after. The app's OkHttp
 * clients add it as an interceptor; the web container maps its page URLs through map.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.meituan.android.bus.eye.util.JsonUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlMapInterceptor implements Interceptor {
    private final Context context;

    public UrlMapInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String map(Context context, String url) {
        String json = ConfigStore.get(context, UrlMappingActivity.SELECTED_PREF_KEY, "");
        if (url == null || TextUtils.isEmpty(json)) {
            return url;
        }
        List<UrlMapItem> items = JsonUtils.fromJson(json, new TypeToken<List<UrlMapItem>>() {
        });
        if (items != null) {
            for (UrlMapItem item : items) {
                if (item.selected && item.before != null && item.after != null && url.startsWith(item.before)) {
                    return item.after + url.substring(item.before.length());
                }
            }
        }
        return url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String mapped = map(context, url);
        if (!mapped.equals(url)) {
            request = request.newBuilder().url(mapped).build();
        }
        return chain.proceed(request);
    }
}
