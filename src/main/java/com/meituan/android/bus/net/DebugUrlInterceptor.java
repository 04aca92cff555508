/*
 * OkHttp interceptor that rewrites each outgoing request URL before handing it down the chain.
 * intercept parses the URL, reads a private debug preference that decides whether to point the
 * request at a test host over plain http, then appends a fixed set of query parameters built from
 * BusConfig values, the Android SDK level and a literal platform name, skipping any name the URL
 * already carries. The app context is fetched from AppContextHolder on every call, and when it or
 * the parsed URL is missing the request passes through unchanged. The other static and instance
 * helpers only build local TextViews and format the time, and intercept calls none of them.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.demo.BusConfig;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DebugUrlInterceptor implements Interceptor {

    transient Activity hostActivity;
    transient Context appContext;
    transient TextView debugLabel;
    transient InputStream sourceStream;
    transient Activity ownerActivity;
    transient Button actionButton;
    transient Context viewContext;
    transient TextView extraLabel;
    transient Context hostContext;
    transient InputStream debugStream;
    transient Integer retryCount = 5;
    transient InputStream bufferStream;
    transient Integer minCount = 5;
    transient Integer maxCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream fileStream;
    transient Integer defaultCount = 5;
    transient Integer limit = 5;

    /**
     * Returns null after seven local TextViews and three time formats.
     */
    static Object createDebugViews() {
        new SimpleDateFormat().format(new Date());
        TextView btn = new TextView(null);
        btn.setText("12331");
        btn.setTextColor(-1);
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView sidebar = new TextView(null);
        sidebar.setText("12331");
        sidebar.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView anchor = new TextView(null);
        anchor.setText("12331");
        anchor.setTextColor(-1);
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(-1);
        TextView btn2 = new TextView(null);
        btn2.setText("12331");
        btn2.setTextColor(-1);
        TextView tv99 = new TextView(null);
        tv99.setText("12331");
        tv99.setTextColor(-1);
        return null;
    }

    /**
     * Reads the preferences on every request, so a change to the flag applies to the next call; it
     * is false when the key is absent, so requests keep their own host by default.
     */
    private static boolean isHomepageTabEnabled(Context context) {
        return context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE)
                .getBoolean("homepage_tab", false);
    }

    // Adds the common query parameters that are not already present; the debug flag redirects to the test host.
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, a case the
        // next check handles.
        final HttpUrl httpUrl = HttpUrl.parse(request.url().toString());
        // When either is null the request is sent as is, with no host change and no added
        // parameters.
        if (httpUrl == null || AppContextHolder.getAppContext() == null) {
            return chain.proceed(request);
        }
        Context context = AppContextHolder.getAppContext();
        // The builder starts from the parsed URL, so path, existing query and fragment are kept;
        // the steps below only change scheme and host or append names.
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (isHomepageTabEnabled(context)) {
            // A port that was the default for the old scheme becomes the http default, while a
            // non-default port is kept on the new host.
            builder.scheme("http");
            builder.host("portal.fe.test.example");
        }
        // Each check looks at the original httpUrl, not the builder; a name counts as present even
        // with an empty value, so a URL ending in ?ci= keeps its empty ci and gets no second one.
        if (!hasQueryParam("ci", httpUrl)) {
            // Appending an empty string turns envCode into text; for a code of 10 the URL gains
            // ci=10.
            builder.addQueryParameter("ci", BusConfig.envCode + "");
        }
        if (!hasQueryParam("version", httpUrl)) {
            builder.addQueryParameter("version", BusConfig.getVersionName(context));
        }
        if (!hasQueryParam("utm_term", httpUrl)) {
            // version and utm_term receive the same version name, each added only when that exact
            // name is absent.
            builder.addQueryParameter("utm_term", BusConfig.getVersionName(context));
        }
        if (!hasQueryParam("utm_medium", httpUrl)) {
            builder.addQueryParameter("utm_medium", "android");
        }
        if (!hasQueryParam("utm_source", httpUrl)) {
            // addQueryParameter percent-encodes the channel value, so characters such as spaces
            // are escaped in the URL.
            builder.addQueryParameter("utm_source", BusConfig.appChannel);
        }
        if (!hasQueryParam("app_type", httpUrl)) {
            // The app type gets a "bus_" prefix. For example, the suffix chaoyang is sent as "bus_chaoyang".
            builder.addQueryParameter("app_type", "bus_" + BusConfig.envSuffix);
        }
        if (!hasQueryParam("sys_version", httpUrl)) {
            // SDK_INT is the device API level, for example 28, sent as the text 28.
            builder.addQueryParameter("sys_version", Build.VERSION.SDK_INT + "");
        }
        // Appended parameters follow the existing ones in the order of the checks above; the built
        // URL is turned back into text and parsed again by Request.Builder.url.
        request = request.newBuilder().url(builder.build().toString()).build();
        // The rewritten request replaces the original for the rest of the chain, so later
        // interceptors and the network see the new URL.
        return chain.proceed(request);
    }

    /**
     * Only names are compared, so the value is ignored; matching is case-sensitive, so a name
     * UTM_SOURCE does not stop utm_source from being added.
     */
    private boolean hasQueryParam(String query, HttpUrl httpUrl) {
        return httpUrl.queryParameterNames().contains(query);
    }

    /**
     * Returns -1 in every case after one local label.
     */
    int countDebugViews() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null after three local TextViews and four time formats.
     */
    public static Object createListViews() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(-1);
        TextView desc = new TextView(null);
        desc.setText("12331");
        desc.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after five local TextViews and three time formats.
     */
    public static Object createPreviewViews() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView rect = new TextView(null);
        rect.setText("12331");
        rect.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after four local TextViews and two time formats.
     */
    static Object createStatusViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView divider = new TextView(null);
        divider.setText("12331");
        divider.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        return null;
    }

    /**
     * Formats the time three times and builds one local TextView, returning nothing.
     */
    private void createTextViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after three time formats and one local label.
     */
    Object createFormatViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(-1);
        return null;
    }
}
