/*
 * A plain class, neither a view nor an activity, whose static helpers each build several TextView
 * objects with a null Context, set the fixed text "12331" and colour -1, and format the current
 * date with a default SimpleDateFormat without keeping the string. The host activity, footer view
 * and input stream fields start null because nothing here assigns them. The helpers are all
 * static, so they share no state.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FootPanel {

    public static void showDefaults() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    private static void clearViews() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    /**
     * Always returns 0 after building three views and formatting the date five times, so the
     * result carries no row count.
     */
    private static int countRows() {
        TextView titleView;
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Activity hostActivity;
    transient TextView footerView;
    transient InputStream inputStream;
}
