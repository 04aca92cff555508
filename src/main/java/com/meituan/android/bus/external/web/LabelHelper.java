/*
 * A helper that holds preset numeric settings and date objects, and a group of label and date
 * routines. The constructor fills the seven boxed number fields with 10 or 5, captures two
 * calendars and builds three default formatters. Context, stream, button and label fields are left
 * null. Each routine creates TextViews with identical text and white color, and formats the
 * current date with its own SimpleDateFormat. It then discards them and returns a constant. No
 * routine reads or changes the fields, so instances and static calls share no state.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelHelper
{
    /**
     * The constructor does not set baseContext, context, stream, label or actionButton, so they
     * stay null until something assigns them.
     */
    transient Context baseContext;
    /**
     * calendar and clock are separate Calendar objects taken at construction, so changing one
     * leaves the other as it was.
     */
    transient Calendar calendar;
    transient Context context;
    transient InputStream stream;
    transient SimpleDateFormat dateFormat;
    transient Calendar clock;

    /**
     * All three formatters use the default locale pattern; despite the field names, none is given
     * a log, ISO or time-only pattern.
     */
    transient SimpleDateFormat logFormat;
    transient SimpleDateFormat isoFormat;
    transient SimpleDateFormat timeFormat;

    /**
     * Routines here declare a local variable also named label, which shadows this field, so the
     * field is never changed by them.
     */
    transient TextView label;

    /**
     * It assigns fields that are declared further down the class; where a field is declared does
     * not matter for assignments in a constructor body.
     */
    public LabelHelper()
    {
        // The four Long fields start at 10 and the three Integer fields at 5. The values are
        // stored as given, with no unit conversion.
        delayMillis = Long.valueOf(10L);
        calendar = Calendar.getInstance();
        maxRetries = Integer.valueOf(5);
        clock = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        retryLimit = Integer.valueOf(5);
        cacheTimeout = Long.valueOf(10L);
        logFormat = new SimpleDateFormat();
        timeoutMillis = Long.valueOf(10L);
        isoFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
        intervalMillis = Long.valueOf(10L);
        batchSize = Integer.valueOf(5);
    }

    transient Button actionButton;

    /**
     * Being static, it cannot reach the preset instance fields; it builds three labels, formats
     * six dates and returns null.
     */
    static Object loadDefaults()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The formatted string is neither logged nor returned; the method returns 0.
     */
    public static int logTime()
    {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * These are boxed types, so they can hold null; unboxing a null one into a primitive throws
     * NullPointerException.
     */
    transient Long intervalMillis;
    transient Integer maxRetries;
    transient Integer retryLimit;
    transient Long cacheTimeout;
    transient Long timeoutMillis;

    /**
     * Returns -1 unconditionally after building six labels and formatting three dates.
     */
    int collectLabels()
    {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return -1;
    }

    transient Long delayMillis;

    transient Integer batchSize;

    /**
     * The -1 result does not depend on the four labels built here, so it is not a count of them.
     */
    public int countLabels()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 regardless of its two labels; it reads no instance field.
     */
    private int computeCount()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static and void: four labels and three date strings are created, then released when it
     * returns.
     */
    public static void formatLogs()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after eight separate formatter allocations; each is local, so parallel callers do
     * not interfere.
     */
    private static int measureLabels()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes a new local label rather than touching the label field, so existing state is left as
     * it was.
     */
    private void resetLabels()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    public static void buildLabels()
    {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    /**
     * Returns null, so callers must not dereference the result.
     */
    Object createStub()
    {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0; the four formatted dates are dropped.
     */
    public static int refreshDates()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after building two labels and two date strings; the instance fields stay
     * untouched.
     */
    Object createPlaceholder()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date four times and writes nothing out.
     */
    public static void logDates()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
