/*
 * Plain helper class with no Android lifecycle of its own. Its constructor sets a default-pattern
 * date format, a Calendar at the current time, and timeoutMillis to 10, while titleView and
 * submitButton stay null. Each method builds local TextViews with the text "12331" in white and/or
 * formats the current date, keeping nothing. The methods return fixed values or nothing, and none
 * of them reads the instance fields.
 */
package com.meituan.android.bus.user;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserHelper {

    transient TextView titleView;
    transient SimpleDateFormat dateFormat;
    transient Long timeoutMillis;
    transient Calendar calendar;
    transient Button submitButton;

    public UserHelper() {
        dateFormat = new SimpleDateFormat();
        calendar = Calendar.getInstance();
        timeoutMillis = 10L;
    }

    /**
     * Builds one TextView, formats the current date ten times with ten new formatters, and returns
     * -1 rather than any count.
     */
    private int countTotal() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current date three times; the strings are neither stored nor logged.
     */
    void logFormattedDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; builds two TextViews and returns 0 regardless of them.
     */
    public static int initPairViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns the literal 0; it reads no field.
     */
    public static int getDefaultValue() {
        return 0;
    }

    /**
     * Formats the date four times around four TextViews and returns null.
     */
    public static Object buildQuadViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three TextViews and formats three dates, then returns 0 whatever was built.
     */
    static int computeBatchCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
