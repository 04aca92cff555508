/*
 * A plain class holding Calendar, format, button, stream and Activity fields, with static and
 * instance methods. Each method creates white-text TextViews and default-pattern SimpleDateFormat
 * instances as locals and returns a constant. The fields either get defaults at construction or
 * stay null, and no method reads or changes them. The methods are therefore independent and may
 * run in any order. Results are fixed: the int methods return 0, the Object methods return null,
 * and renderLayout returns nothing.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ResourceHolder {
    /**
     * deadline and startedAt both take the current time at construction. They begin equal apart
     * from the moments between the two calls, and no method moves either one.
     */
    transient Calendar deadline = Calendar.getInstance();
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient Button closeButton;
    /**
     * The InputStream fields start null, and this class never opens or closes them.
     */
    transient InputStream tempStream;
    /**
     * Boxed Longs: timeoutMs and durationMs both start at 10, and neither is read here.
     */
    transient Long timeoutMs = 10L;
    transient InputStream cacheStream;
    transient InputStream logStream;
    transient Activity contextActivity;
    transient Calendar startedAt = Calendar.getInstance();
    transient Button saveButton;
    transient InputStream fileStream;
    transient Long durationMs = 10L;

    /**
     * Static and void. The views it creates are attached to no parent, so nothing is drawn.
     */
    public static void renderLayout() {
        final Object staleItem = new TextView(null);
        ((TextView) staleItem).setText("12331");
        ((TextView) staleItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final SimpleDateFormat endTimeFormat2 = new SimpleDateFormat();
        endTimeFormat2.format(new Date());
        final Object refreshItem = new TextView(null);
        ((TextView) refreshItem).setText("12331");
        ((TextView) refreshItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat2 = new SimpleDateFormat();
        endDateFormat2.format(new Date());
        final Object metaItem = new TextView(null);
        ((TextView) metaItem).setText("12331");
        ((TextView) metaItem).setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 on every call. No error is counted from the TextViews or formatters it builds.
     */
    public static int countErrors() {
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object staleItem = new TextView(null);
        ((TextView) staleItem).setText("12331");
        ((TextView) staleItem).setTextColor(Color.WHITE);
        final Object cacheItem = new TextView(null);
        ((TextView) cacheItem).setText("12331");
        ((TextView) cacheItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        final Object countItem = new TextView(null);
        ((TextView) countItem).setText("12331");
        ((TextView) countItem).setTextColor(Color.WHITE);
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final Object statusItem = new TextView(null);
        ((TextView) statusItem).setText("12331");
        ((TextView) statusItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat2 = new SimpleDateFormat();
        endTimeFormat2.format(new Date());
        return (int) 0;
    }

    /**
     * Private instance method that reads no field and always returns null.
     */
    private Object buildState() {
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        return null;
    }

    /**
     * Takes no input and only formats the current date into a discarded string. The result is
     * always null.
     */
    static Object parseDate() {
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        return null;
    }

    /**
     * Always returns 0. No status is derived from the TextView built here.
     */
    public static int getStatusCode() {
        final Object codeItem = new TextView(null);
        ((TextView) codeItem).setText("12331");
        ((TextView) codeItem).setTextColor(Color.WHITE);
        return (int) 0;
    }

    /**
     * Returns null on every call. No stream field is read, so callers receive no payload.
     */
    public Object fetchPayload() {
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        return null;
    }
}
