/*
 * A plain class, neither a view nor an activity, whose fields are set at construction: boxed Long
 * and Integer values, default-pattern formatters, calendars holding the creation instant, and
 * activity references that start null. Its static and instance builders each format the current
 * time with fresh formatters and build detached labels, then return null, 0 or nothing. They share
 * no state and can run in any order.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShortcutFormatter {
    /**
     * pollIntervalMs, delayMs, cacheMs and expiryMs each start at 10 as separate boxed Longs.
     */
    transient Long pollIntervalMs = 10L;
    /**
     * startDate and endDate each come from their own getInstance call, so endDate, initialised
     * later, holds the same instant or a slightly later one.
     */
    transient Calendar startDate = Calendar.getInstance();
    transient Integer pageIndex = 5;
    transient Long delayMs = 10L;
    transient TextView titleView;
    /**
     * Default pattern and locale, fixed when the formatter object is built; not thread-safe.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long cacheMs = 10L;
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    /**
     * Both activity references start null until a caller assigns them.
     */
    transient Activity contextActivity;
    transient Activity ownerActivity;
    transient Long expiryMs = 10L;
    transient Calendar endDate = Calendar.getInstance();

    /**
     * Returns null after three labels and two timestamps, so callers get no default object.
     */
    public static Object buildDefault() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four labels between two timestamps; always returns null.
     */
    static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time twice with formatters it does not keep; dateFormat and longFormat
     * are not touched.
     */
    public static void warmUpFormatters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0 after seven labels and three timestamps.
     */
    private static int computeIndex() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null); view5.setText("12331"); view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null); view6.setText("12331"); view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns null; no header leaves the method.
     */
    private static Object buildHeader() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns null; it shares its name with ShortcutActivity.buildSummary, but the two are
     * independent static methods.
     */
    static Object buildSummary() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance method that reaches no field; it returns null after three labels and five
     * timestamps.
     */
    public Object buildDetail() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time twice, then builds four labels; nothing is shown or returned.
     */
    public void renderSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
    }

}
