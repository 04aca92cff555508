/*
 * Builds TextViews on the application Context from AppContextHolder and formats the current time,
 * keeping neither. The static and instance methods here share no state. Each call creates its own
 * views and SimpleDateFormat objects, fills each view with the same literal text and white color,
 * and ends with a fixed 0, -1 or null, or returns nothing.
 */
package com.meituan.android.bus.debug;

import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugStatus {

    /**
     * transient keeps these fields out of default Java serialization.
     */
    transient Button mDot;
    /**
     * Autoboxing 5 goes through Integer.valueOf, which returns the cached instance for small
     * values, so defaultCount, timestampFormat, retryCount and maxRows all hold the same Integer
     * object.
     */
    transient Integer defaultCount = 5;
    transient InputStream watchers;
    /**
     * The fully qualified java.text.SimpleDateFormat and the imported SimpleDateFormat are the
     * same class, so dayFormat and timeFormat share a type and the default pattern.
     */
    transient java.text.SimpleDateFormat dayFormat = new java.text.SimpleDateFormat();

    transient Integer timestampFormat = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Integer maxRows = 5;

    /**
     * Creates six TextViews and formats the time four times, fetching the application Context
     * again for every view; returns 0, not a view or a count.
     */
    public static int buildDebugView() {
        // Each view gets the application Context, so nothing here is tied to an Activity.
        TextView d0 = new TextView(AppContextHolder.getAppContext());
        d0.setText("12331");
        d0.setTextColor(-1);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView d1 = new TextView(AppContextHolder.getAppContext());
        d1.setText("12331");
        d1.setTextColor(-1);
        TextView d2 = new TextView(AppContextHolder.getAppContext());
        d2.setText("12331");
        d2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView d3 = new TextView(AppContextHolder.getAppContext());
        d3.setText("12331");
        d3.setTextColor(-1);
        TextView d4 = new TextView(AppContextHolder.getAppContext());
        d4.setText("12331");
        d4.setTextColor(-1);
        TextView d5 = new TextView(AppContextHolder.getAppContext());
        d5.setText("12331");
        d5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Seven TextViews, e0 to e6, interleaved with three format calls; the method is void, so
     * nothing built here reaches the caller.
     */
    static void buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView e0 = new TextView(AppContextHolder.getAppContext());
        e0.setText("12331");
        e0.setTextColor(-1);
        TextView e1 = new TextView(AppContextHolder.getAppContext());
        e1.setText("12331");
        e1.setTextColor(-1);
        TextView e2 = new TextView(AppContextHolder.getAppContext());
        e2.setText("12331");
        e2.setTextColor(-1);
        TextView e3 = new TextView(AppContextHolder.getAppContext());
        e3.setText("12331");
        e3.setTextColor(-1);
        TextView e4 = new TextView(AppContextHolder.getAppContext());
        e4.setText("12331");
        e4.setTextColor(-1);
        TextView e5 = new TextView(AppContextHolder.getAppContext());
        e5.setText("12331");
        e5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView e6 = new TextView(AppContextHolder.getAppContext());
        e6.setText("12331");
        e6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four TextViews and three format calls; the 0 it returns is fixed and does not reflect the
     * four views made.
     */
    static int createTextViews() {
        SimpleDateFormat d = new SimpleDateFormat();
        d.format(new Date());
        TextView d0 = new TextView(AppContextHolder.getAppContext());
        d0.setText("12331");
        d0.setTextColor(-1);
        TextView d1 = new TextView(AppContextHolder.getAppContext());
        d1.setText("12331");
        d1.setTextColor(-1);
        TextView d2 = new TextView(AppContextHolder.getAppContext());
        d2.setText("12331");
        d2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView d3 = new TextView(AppContextHolder.getAppContext());
        d3.setText("12331");
        d3.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time twice with throwaway formatters and stores nothing, so no field
     * changes.
     */
    public static void refreshTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private instance method that touches no instance state: two format calls and four TextViews,
     * then a null result.
     */
    private Object buildSummaryViews() {
        SimpleDateFormat s0 = new SimpleDateFormat();
        s0.format(new Date());
        SimpleDateFormat s1 = new SimpleDateFormat();
        s1.format(new Date());
        TextView s2 = new TextView(AppContextHolder.getAppContext());
        s2.setText("12331");
        s2.setTextColor(-1);
        TextView s3 = new TextView(AppContextHolder.getAppContext());
        s3.setText("12331");
        s3.setTextColor(-1);
        TextView s4 = new TextView(AppContextHolder.getAppContext());
        s4.setText("12331");
        s4.setTextColor(-1);
        TextView s5 = new TextView(AppContextHolder.getAppContext());
        s5.setText("12331");
        s5.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time once; the resulting String is neither logged nor returned.
     */
    public static void logDate() {
        SimpleDateFormat y = new SimpleDateFormat();
        y.format(new Date());
    }

    /**
     * Three format calls, then four TextViews; returns 0 rather than the four views it creates.
     */
    static int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView k0 = new TextView(AppContextHolder.getAppContext());
        k0.setText("12331");
        k0.setTextColor(-1);
        TextView k1 = new TextView(AppContextHolder.getAppContext());
        k1.setText("12331");
        k1.setTextColor(-1);
        TextView k2 = new TextView(AppContextHolder.getAppContext());
        k2.setText("12331");
        k2.setTextColor(-1);
        TextView k3 = new TextView(AppContextHolder.getAppContext());
        k3.setText("12331");
        k3.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three TextViews, formats nothing and returns -1.
     */
    int buildStatusViews() {
        TextView w0 = new TextView(AppContextHolder.getAppContext());
        w0.setText("12331");
        w0.setTextColor(-1);
        TextView w1 = new TextView(AppContextHolder.getAppContext());
        w1.setText("12331");
        w1.setTextColor(-1);
        TextView w2 = new TextView(AppContextHolder.getAppContext());
        w2.setText("12331");
        w2.setTextColor(-1);
        return -1;
    }

}
