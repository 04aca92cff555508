/*
 * Writes app-level cookies into the WebView CookieManager under a fixed list of domain suffixes.
 * initCookie gathers the values (medium, app version, SDK version, network type, device id),
 * passes each HttpCookie to setCookie, and also asks UserSession to sync its own cookies.
 * setCookie builds one Set-Cookie style string per domain in ALL_HOST through formatHttpCookie and
 * stores it. setWebViewCookies sends a list supplied by the caller down the same path. Errors from
 * CookieManager are swallowed, so callers get no signal. The remaining helpers build local
 * TextViews and time strings and return constants.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.sample.UserSession;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 设置webview cookie
 */
@Keep
public final class CookieUtil {


    /**
     * Each host starts with a dot, so its Domain attribute also covers subdomains. Every cookie
     * given to setCookie is written once per entry, four times in all.
     */
    private static final List<String> ALL_HOST = Arrays
            .asList(".portal.example",
                    ".services.example",
                    ".reviews.example",
                    ".bikes.example");

    /**
     * Each setCookie call catches its own errors, so a failure on one cookie does not stop the
     * next. UserSession.syncCookies runs between the network cookie and the deviceId cookie.
     */
    public static void initCookie(Context context) {

        setCookie(new HttpCookie("_utm_medium", "android"));
        setCookie(new HttpCookie("_utm_term", SystemInfoUtils.getAppVersionName(context)));
        setCookie(new HttpCookie("_sdk_version", "2.0.0"));

        String[] latAndLng = getLatAndLng(context);
        // Passes when at least one coordinate string is non-empty, for example lat "31.2" with lng
        // "".
        if (!TextUtils.isEmpty(latAndLng[0]) || !TextUtils.isEmpty(latAndLng[1])) {
            // the latlng cookie is prepared here but not written to the WebView
            HttpCookie latlng = new HttpCookie("latlng", latAndLng[0] + "," + latAndLng[1] + "," + System.currentTimeMillis());
            // 3600 seconds, which formatHttpCookie would turn into an Expires date one hour ahead.
            latlng.setMaxAge(3600);
        }
        // Carries a 24-hour max age, so its string gets an Expires attribute one day ahead.
        setCookie(getNetworkCookie(context));
        UserSession.syncCookies(context);
        setCookie(new HttpCookie("deviceId", DeviceIdUtils.getDeviceId(context)));

    }


    /**
     * Private constructor, so code outside the class cannot create an instance. The class is also
     * final.
     */
    private CookieUtil() {

    }

    /**
     * 将HttpCookie写入WebView
     */
    public static void setCookie(HttpCookie cookie) {
        // Stays null if getInstance throws. The null check below then makes the whole call a
        // no-op.
        CookieManager cookieManager = null;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Exception e) {
        }

        if (cookie == null
                || cookieManager == null) {
            return;
        }
        // For example, a network cookie here produces four CookieManager.setCookie calls, one per
        // host such as .services.example.
        for (String host : ALL_HOST) {
            final String cookieStr = formatHttpCookie(host, cookie);
            // formatHttpCookie returns "" only for a null cookie, which the guard above already
            // rejects. So this skip fires only if formatting yields an empty string.
            if (TextUtils.isEmpty(cookieStr)) {
                continue;
            }
            try {
                // Errors are caught per host, so a failure on one host still lets the remaining
                // hosts get the cookie.
                cookieManager.setCookie(host, cookieStr);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Builds "name=value; Domain=host" and appends Path, Expires, Secure and HttpOnly only when
     * each one applies. For example, network=wifi with max age 86400 on .services.example gives
     * "network=wifi; Domain=.services.example; Expires=" followed by a date one day after now.
     */
    private static String formatHttpCookie(String host, HttpCookie httpCookie) {
        if (httpCookie != null) {
            StringBuilder cookieStr = new StringBuilder();

            String cookieValue;
            try {
                // The value is URL-encoded as UTF-8, so a comma becomes %2C and a space becomes +.
                cookieValue = URLEncoder.encode(httpCookie.getValue(), "utf-8");
            } catch (Throwable ex) {
                // If encoding fails, for example on a null value, the raw value is kept, and a
                // null is appended as the text "null".
                cookieValue = httpCookie.getValue();
            }
            cookieStr.append(httpCookie.getName()).append("=")
                    .append(cookieValue).append("; ")
                    .append("Domain=").append(host);

            if (!TextUtils.isEmpty(httpCookie.getPath())) {
                cookieStr.append("; ")
                        .append("Path=").append(httpCookie.getPath());
            }

            if (httpCookie.getMaxAge() > 0) {
                // getMaxAge returns a long, so the multiplication is done in long arithmetic. A
                // max age of 3600 gives an Expires 3,600,000 ms after now, written with
                // Date.toString().
                Date expires = new Date(System.currentTimeMillis() + httpCookie.getMaxAge() * 1000);
                cookieStr.append("; ")
                        .append("Expires=").append(expires.toString());
            }

            if (httpCookie.getSecure()) {
                cookieStr.append("; ")
                        .append("Secure");
            }

            // Only a cookie named exactly "token" is marked HttpOnly, which hides it from page
            // scripts reading document.cookie.
            if (TextUtils.equals("token", httpCookie.getName())) {
                cookieStr.append("; ")
                        .append("HttpOnly");
            }

            return cookieStr.toString();
        }

        // Returned only for a null cookie. setCookie treats it as "skip this host".
        return "";
    }

    /**
     * 把基本的io cookie传入WebView
     */
    public static void setWebViewCookies(List<HttpCookie> cookies) {
        // A null or empty list does nothing. Null entries inside the list are dropped by
        // setCookie's own check.
        if (cookies != null
                && cookies.size() > 0) {
            for (HttpCookie cookie : cookies) {
                setCookie(cookie);
            }
        }
    }

    /**
     * 获取 latlng
     */
    private static String[] getLatAndLng(Context context) {
        // Reads the cached location instead of requesting a new fix. Index 0 of the returned array
        // holds the latitude and index 1 the longitude.
        LocationWrap loc = BusLocationManager.getInstance(context).getCache(context);
        String[] latlng = new String[2];
        latlng[0] = String.valueOf(loc.getLat());
        latlng[1] = String.valueOf(loc.getLng());
        return latlng;
    }

    /**
     * 获取 network HttpCookie
     */
    private static HttpCookie getNetworkCookie(Context context) {
        // The network type name is looked up with the application context rather than the context
        // passed in.
        HttpCookie cookie = new HttpCookie("network", SystemInfoUtils.networkTypeName(context.getApplicationContext()));
        // 24 * 60 * 60 = 86400 seconds, one day.
        cookie.setMaxAge(24 * 60 * 60);
        return cookie;
    }

    /**
     * Instance fields on a class whose constructor is private. All start null except calendar,
     * which is set to the time of construction.
     */
    transient TextView textView;
    transient Calendar calendar = Calendar.getInstance();
    transient Context appContext;
    transient Activity activity;

    /**
     * Builds nine TextViews and three timestamp strings, all local, and always returns 0.
     */
    private static int renderCookieViews() {
        TextView click_date = new TextView(null);
        click_date.setText("12331");
        click_date.setTextColor(-1);

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);

        TextView day = new TextView(null);
        day.setText("12331");
        day.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView click_date1 = new TextView(null);
        click_date1.setText("12331");
        click_date1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView month = new TextView(null);
        month.setText("12331");
        month.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView day1 = new TextView(null);
        day1.setText("12331");
        day1.setTextColor(-1);

        TextView click_date2 = new TextView(null);
        click_date2.setText("12331");
        click_date2.setTextColor(-1);

        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(-1);

        TextView click_date3 = new TextView(null);
        click_date3.setText("12331");
        click_date3.setTextColor(-1);

        return 0;
    }

    /**
     * Builds four TextViews and three timestamp strings and always returns -1.
     */
    private int renderCookieLabels() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);

        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(-1);

        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds seven TextViews around two timestamp formats and always returns 0. No cookie is
     * counted.
     */
    public static int renderCookieCounter() {
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView month = new TextView(null);
        month.setText("12331");
        month.setTextColor(-1);

        TextView date = new TextView(null);
        date.setText("12331");
        date.setTextColor(-1);

        TextView day2 = new TextView(null);
        day2.setText("12331");
        day2.setTextColor(-1);

        TextView date_custom = new TextView(null);
        date_custom.setText("12331");
        date_custom.setTextColor(-1);

        TextView custom = new TextView(null);
        custom.setText("12331");
        custom.setTextColor(-1);

        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * One TextView and two discarded time strings. No cookie state is read.
     */
    public void renderCookieDebug() {

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }
}
