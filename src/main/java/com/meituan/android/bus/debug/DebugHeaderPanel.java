/*
 * A plain class, not a View, holding transient references to a title, host Activity, button,
 * contexts and streams that its own code never assigns. Its static and instance methods take no
 * arguments and share no state, so call order does not matter. They build detached TextViews with
 * a null Context and a fixed text and color, or format the current date and drop it, or both. They
 * then return a fixed 0, -1 or null, or nothing.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Only the implicit no-argument constructor exists, so every field without an initializer starts
 * as null.
 */
public class DebugHeaderPanel {

    transient TextView title;
    transient Activity hostActivity;
    transient Button actionButton;
    /**
     * Returns 0 no matter what; the three TextViews and two date strings do not contribute to it.
     */
    static int countLines() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        return 0;
    }
    /**
     * Autoboxed through Integer.valueOf; countLines does not update lineCount.
     */
    transient Integer lineCount = 5;
    transient Context hostContext;
    /**
     * Static; makes two TextViews and returns null rather than any panel.
     */
    static Object buildSummaryPanel() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * The only method here that creates no TextView. It formats two dates, keeps neither, and
     * writes nothing to any stream.
     */
    static void flushDates() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Private static; builds one date string and three TextViews, and stores none of them.
     */
    private static void clearSummary() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
    }
    /**
     * Always -1, independent of any row; the single TextView is dropped.
     */
    private int countRows() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        return -1;
    }
    /**
     * Private static; the two formatted timestamps go to no log or stream and are simply
     * discarded.
     */
    private static void logTimestamps() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
    }
    /**
     * Private static, so it cannot reach any instance field to reset; it builds three TextViews
     * and one date string and stores none of them.
     */
    private static void resetState() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
    }
    /**
     * An instance method that still reads no field; it creates four date strings and three
     * TextViews, none of them kept.
     */
    void refreshStatus() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
    }
    /**
     * Stream references with no initializer; nothing in this class opens, reads or closes them.
     */
    transient InputStream inputStream;
    transient Context endContext;
    transient InputStream dataStream;

    /**
     * Returns null; none of the four TextViews it builds is handed back.
     */
    public Object fetchDetails() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv7 = new TextView((Context) null);
        tv7.setText("12331");
        tv7.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Returns null after one TextView and two date strings.
     */
    public Object createSummary() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    transient Context startContext;
    /**
     * A distinct String per instance, equal to "a" by equals but not by ==.
     */
    transient String status = new String("a");
    transient Context baseContext;
    /**
     * Returns null; the two TextViews are never attached, so nothing appears on screen.
     */
    public Object renderHeader() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        return null;
    }
}
