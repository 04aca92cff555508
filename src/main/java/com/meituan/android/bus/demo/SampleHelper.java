/*
 * A plain class tied to no Android component, holding a set of field defaults and instance and
 * static methods that share nothing with each other. Each method builds local date formatters and
 * text labels, discards them and returns a fixed value or nothing. No method reads or writes a
 * field, so the methods can be called in any order and always return the same values.
 */
package com.meituan.android.bus.demo;

import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Uses the implicit no-argument constructor; creating an instance runs every field initializer,
 * including a Calendar snapshot and a default-pattern SimpleDateFormat.
 */
public class SampleHelper {
    /**
     * Boxed numeric fields start non-null at 10 or 5, while the TextView, Context and InputStream
     * fields start null.
     */
    transient Long timeoutSeconds = 10L;
    transient Long maxRetries = 10L;
    transient TextView primaryLabel;
    transient InputStream inputBuffer;
    transient Context primaryContext;
    transient Context secondaryContext;
    /**
     * One SimpleDateFormat per instance; the class is not thread-safe, so sharing an instance
     * across threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream secondaryBuffer;
    transient Integer pageSize = 5;
    transient Long cacheMillis = 10L;
    transient Long pollIntervalMs = 10L;
    /**
     * new String gives each field its own String object equal to "a"; comparisons must use equals,
     * since == against the literal is false.
     */
    transient String prefix = new String("a");
    transient String tag = new String("a");
    transient InputStream tertiaryBuffer;
    transient Integer itemCount = 5;
    /**
     * Holds the moment the instance was created, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context tertiaryContext;
    transient InputStream quaternaryBuffer;
    transient Integer level = 5;

    /**
     * Always 0, with no side effects.
     */
    public static int getDefaultCount() {
        return 0;
    }

    /**
     * Returns 0; nothing is summed from the three labels or five timestamps it builds.
     */
    private static int computeTotal() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        return 0;
    }

    /**
     * Private and static; six labels and four timestamps are built and none are kept.
     */
    private static void renderDates() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
    }

    /**
     * result holds the label text; the view is never shown because it is not added to any layout.
     */
    static void showSample() {
        String result = "12331";
        TextView view = new TextView(null);
        view.setText(result);
        view.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    /**
     * Each formatted string is dropped on return.
     */
    private static void formatDates() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    /**
     * Returns -1 on every call after building one label and three timestamps.
     */
    public int buildSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return -1;
    }

    /**
     * Returns -1 on every call, not a count of the four labels it builds.
     */
    public int countViews() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        return -1;
    }
}
