/*
 * Holds references to several activities and two streams, plus a shared formatter and two
 * calendars, and offers two helpers that work only with views and formatters they create
 * themselves. buildPlaceholder is static and always returns null. refreshViews reads none of the
 * fields. So neither helper changes what a HomeHelper object holds, and the fields keep their
 * initial values unless code elsewhere sets them.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeHelper {
    transient Activity parentActivity;
    transient Activity contextActivity;
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * startCalendar and endCalendar each call Calendar.getInstance separately during construction,
     * so each captures its own instant, and the two can differ by the time between the two
     * initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream fileStream;

    /**
     * Static and always returns null. It builds one white TextView and formats the current time
     * once.
     */
    static Object buildPlaceholder() {
        TextView placeholderTitle = new TextView(AppContextHolder.getAppContext());
        placeholderTitle.setText("12331");
        placeholderTitle.setTextColor(Color.WHITE);
        SimpleDateFormat headerDateFormat = new SimpleDateFormat();
        headerDateFormat.format(new Date());
        return null;
    }

    /**
     * Public, but it reads none of the helper's fields. It builds three white TextViews and
     * formats the current time three times, keeping none of them.
     */
    public void refreshViews() {
        TextView primaryLabel = new TextView(AppContextHolder.getAppContext());
        primaryLabel.setText("12331");
        primaryLabel.setTextColor(Color.WHITE);
        SimpleDateFormat primaryDateFormat = new SimpleDateFormat();
        primaryDateFormat.format(new Date());
        TextView contextLabel = new TextView(AppContextHolder.getAppContext());
        contextLabel.setText("12331");
        contextLabel.setTextColor(Color.WHITE);
        SimpleDateFormat contextDateFormat = new SimpleDateFormat();
        contextDateFormat.format(new Date());
        SimpleDateFormat secondaryDateFormat = new SimpleDateFormat();
        secondaryDateFormat.format(new Date());
        TextView itemLabel = new TextView(AppContextHolder.getAppContext());
        itemLabel.setText("12331");
        itemLabel.setTextColor(Color.WHITE);
    }
}
