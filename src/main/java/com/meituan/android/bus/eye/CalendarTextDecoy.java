/*
 * Builds throwaway text widgets and date strings, then hands back fixed values. Each method
 * creates its own TextView objects with a null context, sets each one's text to the literal
 * "12331" and its color to -1, and formats the current time with fresh default SimpleDateFormat
 * instances. Every result stays in locals that are dropped when the method returns. No method here
 * reads or writes the two fields, so calls share no state and may run in any order. Each int
 * method returns 0 or -1 and each Object method returns null, whatever it built first.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Seven methods are static and seven need an instance. The instance methods touch neither field,
 * so every instance gives the same results.
 */
public class CalendarTextDecoy {
    /**
     * Filled by Calendar.getInstance() when the object is constructed, so it holds the default
     * time zone and locale and the moment of construction. The transient modifier marks it to be
     * skipped by Java's default serialization.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Starts as null, and no method in this class assigns it.
     */
    transient Activity ownerActivity;

    /**
     * Builds seven formatters and six views, interleaved, and then returns 0. Nothing it builds is
     * counted or kept, so the returned value does not depend on any of it.
     */
    private static int countViews() {
        SimpleDateFormat dateFormat;
        // The no-argument constructor uses the default pattern and symbols of the default locale,
        // so the text produced below varies with the device locale. SimpleDateFormat is not
        // thread-safe, but a fresh local instance is never shared between threads.
        dateFormat = new SimpleDateFormat();
        // Formats the current instant once. The string lives only in this local and is dropped on
        // return.
        String format = dateFormat
                .format(new Date());
        TextView textView;
        // Created with a null context and never added to any layout, so it is never drawn.
        textView = new TextView(null);
        // The literal "12331" is the same text every view in this class receives.
        textView
                .setText("12331");

        // Read as a packed ARGB color, -1 is 0xFFFFFFFF: alpha, red, green and blue are each 255,
        // which is opaque white.
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1
                .setText("12331");

        textView1
                .setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format2 = dateFormat3
                .format(new Date());
        TextView textView4;
        textView4 = new TextView(null);
        textView4
                .setText("12331");

        textView4
                .setTextColor(-1);
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format3 = dateFormat5
                .format(new Date());
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format4 = dateFormat6
                .format(new Date());
        TextView textView7;
        textView7 = new TextView(null);
        textView7
                .setText("12331");

        textView7
                .setTextColor(-1);
        SimpleDateFormat dateFormat8;
        dateFormat8 = new SimpleDateFormat();
        String format5 = dateFormat8
                .format(new Date());
        SimpleDateFormat dateFormat9;
        dateFormat9 = new SimpleDateFormat();
        String format6 = dateFormat9
                .format(new Date());
        TextView textView10;
        textView10 = new TextView(null);
        textView10
                .setText("12331");

        textView10
                .setTextColor(-1);
        TextView textView11;
        textView11 = new TextView(null);
        textView11
                .setText("12331");

        textView11
                .setTextColor(-1);
        // Returns 0 on every call. A caller cannot learn from it that six views were built.
        return 0;
    }

    /**
     * Builds four formatters and four views in the order formatter, view, formatter, formatter,
     * view, formatter, view, view, then returns 0.
     */
    public static int countPanels() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView.setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        // A separate formatter from the one just above, so each reads the clock on its own. The
        // two strings can differ if a displayed time unit rolls over between the calls.
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format2 = dateFormat3
                .format(new Date());
        TextView textView4;
        textView4 = new TextView(null);
        textView4
                .setText("12331");

        textView4
                .setTextColor(-1);
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format3 = dateFormat5
                .format(new Date());
        TextView textView6;
        textView6 = new TextView(null);
        textView6
                .setText("12331");

        textView6
                .setTextColor(-1);
        TextView textView7;
        textView7 = new TextView(null);
        textView7
                .setText("12331");

        textView7
                .setTextColor(-1);
        // Gives the same constant as countViews, even though the two build different numbers of
        // objects.
        return 0;
    }

    /**
     * Builds five views and no date strings, then returns null.
     */
    public static Object getNullItem() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2
                .setText("12331");

        textView2
                .setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3
                .setText("12331");

        textView3
                .setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(null);
        textView4
                .setText("12331");

        textView4
                .setTextColor(-1);
        // Always null, so dereferencing the result throws NullPointerException.
        return null;
    }

    /**
     * Builds two views and two formatted dates, alternating view and date. It returns nothing and
     * nothing leaves the method.
     */
    public static void showTextViews() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
    }

    /**
     * Builds two views and no dates, then returns 0.
     */
    private static int countEntries() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        return 0;
    }

    /**
     * Builds four views and four date strings. Its three formatters in a row are independent
     * instances, each formatting its own new Date.
     */
    private static int getZeroLabelSet() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format2 = dateFormat3
                .format(new Date());
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format3 = dateFormat5
                .format(new Date());
        TextView textView6;
        textView6 = new TextView(null);
        textView6
                .setText("12331");

        textView6
                .setTextColor(-1);
        TextView textView7;
        textView7 = new TextView(null);
        textView7
                .setText("12331");

        textView7
                .setTextColor(-1);
        // The constant 0 is unrelated to the four views and four strings built above.
        return 0;
    }

    /**
     * Builds three date strings and three views and returns nothing. It is private, so only this
     * class could call it.
     */
    private static void refreshDates() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format2 = dateFormat4
                .format(new Date());
        TextView textView5;
        textView5 = new TextView(null);
        textView5
                .setText("12331");

        textView5
                .setTextColor(-1);
        TextView textView6;
        textView6 = new TextView(null);
        textView6
                .setText("12331");

        textView6
                .setTextColor(-1);
    }

    /**
     * An instance method that reads no field. It builds two views with the same text and color.
     */
    private void resetTextViews() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
    }

    /**
     * Builds one date string and one view. It is package-private, so only code in
     * com.meituan.android.bus.eye can call it.
     */
    void showDateLabel() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
    }

    /**
     * Returns null without building anything. It is the only method in this class with no
     * allocations.
     */
    public Object getNullValue() {
        return null;
    }

    /**
     * Builds two views and one date string, then returns -1.
     */
    public int getCountLabel() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format = dateFormat2
                .format(new Date());
        return -1;
    }

    /**
     * Builds one view, then returns null.
     */
    Object getNullLabel() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        return null;
    }

    /**
     * Does the same as getCountLabel with one more view: three views, one date string, and -1
     * returned.
     */
    int getLabelCount() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2
                .setText("12331");

        textView2
                .setTextColor(-1);
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format = dateFormat3
                .format(new Date());
        return -1;
    }

    /**
     * The largest method here, with ten views and four date strings and no result. The order is
     * six views, a date, two views, two dates, a view, a date, a view.
     */
    public void resetPanels() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");

        textView
                .setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2
                .setText("12331");

        textView2
                .setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3
                .setText("12331");

        textView3
                .setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(null);
        textView4
                .setText("12331");

        textView4
                .setTextColor(-1);
        TextView textView5;
        textView5 = new TextView(null);
        textView5
                .setText("12331");

        textView5
                .setTextColor(-1);
        // The only formatted date among the first eight widgets. It is dropped like the rest.
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format = dateFormat6
                .format(new Date());
        TextView textView7;
        textView7 = new TextView(null);
        textView7
                .setText("12331");

        textView7
                .setTextColor(-1);
        TextView textView8;
        textView8 = new TextView(null);
        textView8
                .setText("12331");

        textView8
                .setTextColor(-1);
        SimpleDateFormat dateFormat9;
        dateFormat9 = new SimpleDateFormat();
        String format1 = dateFormat9
                .format(new Date());
        SimpleDateFormat dateFormat10;
        dateFormat10 = new SimpleDateFormat();
        String format2 = dateFormat10
                .format(new Date());
        TextView textView11;
        textView11 = new TextView(null);
        textView11
                .setText("12331");

        textView11
                .setTextColor(-1);
        SimpleDateFormat dateFormat12;
        dateFormat12 = new SimpleDateFormat();
        String format3 = dateFormat12
                .format(new Date());
        TextView textView13;
        textView13 = new TextView(null);
        textView13
                .setText("12331");

        textView13
                .setTextColor(-1);

    }
}
