/*
 * A plain holder class, neither View nor Fragment, whose transient fields carry formatters,
 * calendars, strings, activities and view references, plus two helpers that format the current
 * time. No method here assigns or reads those fields, so the views and activities stay null unless
 * other code sets them.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateSummaryPanel {

    transient Activity activity;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String makes a distinct object, so labelText == "a" is false while labelText.equals("a")
     * is true; the other text fields behave the same.
     */
    transient String labelText = new String("a");
    transient Integer maxCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormatTwo = new SimpleDateFormat();
    transient String tagText = new String("a");
    transient String nameText = new String("a");
    /**
     * Filled by its own Calendar.getInstance call, so it differs from calendar only by the time
     * between the two initializers.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormatThree = new SimpleDateFormat();
    transient String sampleText = new String("a");

    transient Activity parentActivity;

    transient TextView titleView;

    transient Button cancelButton;

    transient Button confirmButton;

    /**
     * Static, so it cannot see the fields: it builds three white TextViews and formats the current
     * time five times, returning nothing.
     */
    static void printDates() {
        SimpleDateFormat row = new SimpleDateFormat();
        row.format(new Date());
        SimpleDateFormat output = new SimpleDateFormat();
        output.format(new Date());
        TextView end = new TextView(AppContextHolder.getAppContext());
        end.setText("12331");
        end.setTextColor(Color.WHITE);
        TextView data = new TextView(AppContextHolder.getAppContext());
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
        TextView detail = new TextView(AppContextHolder.getAppContext());
        detail.setText("12331");
        detail.setTextColor(Color.WHITE);
        SimpleDateFormat tag = new SimpleDateFormat();
        tag.format(new Date());
        SimpleDateFormat line = new SimpleDateFormat();
        line.format(new Date());
    }

    /**
     * Returns null on every call; the current time is formatted once but the string is not handed
     * back.
     */
    public Object formatDate() {
        SimpleDateFormat name = new SimpleDateFormat();
        name.format(new Date());
        return null;
    }

}
