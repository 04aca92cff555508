/*
 * A plain class with no declared constructor, so the default one initialises the fields, whose
 * values no method here reads. Its helpers build TextViews holding "12331" in colour -1 and format
 * the current time with default-pattern formatters, keeping nothing. Because they share no state,
 * they can run in any order, and only computeItemTotal returns a value.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderUtils {

    transient Context context;
    transient Activity activity;
    transient Context appContext;
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient Button primaryButton;
    /**
     * A distinct String instance equal to "a"; compare it with equals, not ==.
     */
    transient String labelText = new String("a");
    transient Integer itemLimit = 5;
    transient Long delayMillis = 10L;
    transient Long intervalMillis = 10L;
    /**
     * Both calendars capture the moment of construction in the default time zone, not the time of
     * any later use.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient Calendar nowCalendar = Calendar.getInstance();
    /**
     * Like every SimpleDateFormat, not thread-safe, so one instance must not be shared across
     * threads without locking.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    transient Integer pageSize = 5;
    transient TextView subtitleView;

    /**
     * One title label, set up and dropped when the method returns.
     */
    private static void populateTitle() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    /**
     * Public and static: one label, then two formatters run on the current time.
     */
    public static void populateFooterLabels() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
    }

    /**
     * Runs three formatters on the current time and builds no label.
     */
    private static void populateBodyLabels() {
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
    }

    /**
     * Seven labels and five formatters, then -1: the value is a literal, not a total derived from
     * the seven labels.
     */
    public int computeItemTotal() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        return -1;
    }
}
