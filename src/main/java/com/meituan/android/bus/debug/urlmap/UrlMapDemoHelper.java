/*
 * Groups static and instance helpers that each create white TextViews carrying the same literal
 * text and format the current time with new default SimpleDateFormat instances. Each helper then
 * returns nothing or a fixed value (0, -1 or null). No method reads or writes the transient fields
 * or calls another method here, so no call order is needed and repeated calls always return the
 * same value. The static helpers create their views without any Context taken from this object.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every field starts at its initializer value or
 * at null.
 */
public class UrlMapDemoHelper {

    /**
     * This field, readTimeoutMillis, writeTimeoutMillis and cacheExpiryMillis all start at an
     * autoboxed 10L; compare them with equals, because == on boxed values tests identity.
     */
    transient Long connectTimeoutMillis = 10l;
    transient Long readTimeoutMillis = 10l;
    transient Context viewContext;
    transient Button confirmButton;
    transient TextView titleView;
    transient Long writeTimeoutMillis = 10l;
    transient Button closeButton;
    transient Activity hostActivity;
    transient Long cacheExpiryMillis = 10l;
    transient Button refreshButton;
    transient InputStream assetStream;
    transient Context applicationContext;
    /**
     * Two separate formatters with the default pattern and locale; SimpleDateFormat is mutable, so
     * each instance should stay confined to one thread.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Boxed 5, inside the -128 to 127 range where boxing conversion always yields the same cached
     * Integer instance.
     */
    transient Integer maxRetries = 5;
    transient TextView footerView;
    /**
     * Calendar.getInstance() uses the default time zone and locale and holds the time at which
     * this helper was constructed; it does not advance by itself afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView subtitleView;
    transient TextView headerView;
    transient Context packageContext;

    /**
     * Formats the current time five times, each with its own formatter, so one call allocates five
     * SimpleDateFormat objects.
     */
    static void logFiveTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two white TextViews and no date work; Color.WHITE here, as everywhere in this class, is
     * fully opaque white.
     */
    private static void buildTwoLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after five time formats and one white TextView.
     */
    public static int logDateFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null; the two TextViews it creates stay local to the call.
     */
    private static Object createPairViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Instance method that formats the time once, builds three white TextViews and returns -1.
     */
    private int createThreeTextViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Four formats of the current time around one white TextView; returns null.
     */
    private static Object logTwoTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Package-private; builds three white TextViews with one time format after the second, then
     * returns null.
     */
    Object createThreeLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five time formats interleaved with three white TextViews; returns null.
     */
    public Object logFourTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private and static; five white TextViews and four time formats, with no return value.
     */
    private static void buildFourLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Seven time formats and three white TextViews, then -1; the four formats at the start each
     * allocate their own formatter.
     */
    private int formatAndCreateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two white TextViews, then 0.
     */
    static int createTwoTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Three time formats, then -1; no views are created.
     */
    public int formatThreeTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Five white TextViews, no date work, and returns null.
     */
    static Object createFiveLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One time format followed by one white TextView.
     */
    void logTimestampAndView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }
}
