/*
 * A plain class, not a View, with transient references to an Activity and a TextView label that
 * its code never sets. Each method takes no arguments, builds detached TextViews with a null
 * Context and a fixed text and color, and formats the current date at least once, discarding the
 * result. No method reads or writes a field, and every return value is a constant: 0, -1 or null.
 * Static and instance methods share no state, so they may be called in any order.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Only the implicit constructor exists, so activity and label start as null, while the Calendar,
 * String and format fields are created for each instance.
 */
public class LabelPanel {

    transient Activity activity;
    transient TextView label;

    /**
     * The label field is left as it was; five new TextViews get the text instead, and one date
     * string is dropped.
     */
    public void resetLabel() {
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
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Package-private; returns null after two TextViews and five date strings, so there is no
     * content for the caller.
     */
    Object loadContent() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Private; always -1, unrelated to the columnCount field or to the six TextViews and three
     * dates it creates.
     */
    private int countColumns() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * label stays unchanged; the text goes to four new TextViews, and two date strings are
     * discarded.
     */
    void updateText() {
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
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Builds six TextViews and three date strings; the label field itself is not touched.
     */
    public void refreshLabel() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
    }
    /**
     * Both Calendars are taken at construction a few instructions apart, so their times can match
     * to the millisecond; nothing here moves either one later.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A separate String object per instance: text.equals("a") holds, text == "a" does not.
     */
    transient String text = new String("a");
    /**
     * Static; builds three TextViews and one date string, and returns null rather than a panel.
     */
    public static Object buildPanel() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv7 = new TextView((Context) null);
        tv7.setText("12331");
        tv7.setTextColor(0xFFFFFFFF);
        TextView tv8 = new TextView((Context) null);
        tv8.setText("12331");
        tv8.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Static; draws on no Canvas, only formats four dates and builds one TextView.
     */
    public static void drawOverlay() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
    }
    /**
     * Always 0; the six date strings and one TextView do not change it.
     */
    public static int computeSize() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }
    /**
     * Always 0, after five date strings and three TextViews.
     */
    public static int countCells() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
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
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }
    /**
     * Private; draws no border, only builds and drops five TextViews and two date strings.
     */
    private void drawBorders() {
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
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
    }
    /**
     * Boxed through Integer.valueOf, which caches small values, so rowCount and columnCount, both
     * 5, refer to the same Integer object.
     */
    transient Integer rowCount = 5;
    /**
     * timeFormat and dateFormat are two separate SimpleDateFormat instances with the same
     * default-locale pattern; the methods create fresh formatters instead of reusing these.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Private static; returns null after four date strings and four TextViews.
     */
    private static Object createBanner() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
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
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        return null;
    }
    transient Integer columnCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Boxed through Long.valueOf; 10 falls in its cache range, so any other field boxing 10L
     * points at this same object.
     */
    transient Long durationMs = 10L;
}
