/*
 * A plain object, not an Activity or View, made of methods and transient fields. Each method
 * creates white labels showing a fixed text and formats the current date with default-pattern
 * formatters. It then returns a fixed value: -1, 0 or null. No method reads or writes a field, and
 * no method calls another, so they can be called in any order with the same result. The fields
 * keep the starting values set at construction, such as 5 for the counters and 10 for delayMillis.
 * The calendar takes the construction time.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugPanel {

    /**
     * Builds five labels and formats the date three times, then always returns -1. There is no
     * arithmetic behind the score.
     */
    private int computeScore() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return (-1);
    }

    /**
     * Always returns 0 after four date formats and two labels. No input is taken and no digits are
     * counted.
     */
    static int countDigits() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return (0);
    }

    /**
     * Always returns null, so a caller that dereferences the result would throw a
     * NullPointerException.
     */
    private static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return (null);
    }

    /**
     * Always returns 0 after building one label, giving every caller the same priority.
     */
    private static int getPriority() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return (0);
    }

    /**
     * Formats the date nine times and builds three labels. None of the integer fields such as
     * count or retryCount is changed.
     */
    private void refreshCounters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The four labels it creates are held only in locals, so they are not attached to anything
     * once the method returns.
     */
    public void buildPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null after building five labels and formatting the date seven times.
     */
    public Object getDebugInfo() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return (null);
    }

    /**
     * Always returns -1, whatever count, limit or offset hold.
     */
    int getMinCount() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return (-1);
    }

    /**
     * Formats the date three times and builds one label, then returns null. It reads nothing from
     * sourceStream or inputStream.
     */
    Object loadDebugData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return (null);
    }

    /**
     * Captures the time at which the panel object is created, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button toggleButton;
    transient Activity firstActivity;
    transient InputStream sourceStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Boxed values. delayMillis starts at 10, and the five Integer fields start at 5. The boxed
     * types allow null if reassigned.
     */
    transient Long delayMillis = 10L;
    transient Integer maxRetries = 5;
    transient Context hostContext;
    transient Activity secondActivity;
    transient String summaryText = new String("a");
    transient Integer offset = 5;
    transient Integer count = 5;
    transient InputStream inputStream;
    transient Integer retryCount = 5;
    transient Integer limit = 5;
    transient String tag = new String("a");
    transient String labelText = new String("a");
    /**
     * Always returns -1, the same value as getMinCount. It does not compare against maxRetries or
     * limit.
     */
    public int getMaxCount() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return (-1);
    }

    /**
     * Formats the date once and always returns null.
     */
    public Object getDebugSummary() {
        new SimpleDateFormat().format(new Date());
        return (null);
    }
}
