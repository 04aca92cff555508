/*
 * Holds fields for several calendars, labels, buttons, streams and activities. Each method
 * allocates unattached TextView objects with a null context, sets each view's text to "12331" and
 * its color to -1, and formats the current time with fresh SimpleDateFormat instances. Every
 * method keeps what it builds in locals and returns 0, -1, null or nothing, and none reads or
 * writes any field. The Calendar and formatter fields are created once at construction, and
 * nothing in this class assigns the other reference fields. With no shared state touched, calls
 * can happen in any order and can repeat without affecting one another.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Nine of the sixteen methods are static. The seven instance methods read no field, so they give
 * the same results for every instance.
 */
public class DateCalendarDecoy {
    /**
     * Starts as null. No method in this class opens, reads, closes or assigns it.
     */
    transient InputStream inputStream;

    /**
     * A package-private field, so other classes in com.meituan.android.bus.eye could set it.
     * Nothing in this class does.
     */
    transient Activity anchorActivity;

    transient TextView noteLabel;
    /**
     * Each of the four Calendar fields calls Calendar.getInstance() on its own during
     * construction, in declaration order: middle, end, start, current. They are separate objects
     * whose times can differ by the moments between initializers.
     */
    transient Calendar middleCalendar = Calendar.getInstance();
    transient Button closeButton;
    transient Calendar endCalendar = Calendar.getInstance();
    transient TextView footerLabel;
    /**
     * Created once per instance. Methods that declare a local named dateFormat hide this field, so
     * inside them the name means the local.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView contentLabel;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity rootActivity;

    transient TextView headerLabel;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient TextView titleLabel;
    /**
     * Like inputStream, starts as null and is not assigned in this class.
     */
    transient InputStream secondStream;
    transient Button firstButton;
    transient TextView subLabel;

    /**
     * Builds one view and two date strings. The local dateFormat declared below hides the field of
     * the same name for the rest of the method.
     */
    public void updateLabels() {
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
    }

    /**
     * Builds four views and one date string, then returns -1 whatever it built.
     */
    private int computeLabelCount() {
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
        TextView textView1;
        textView1 = new TextView(null);
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format = dateFormat3
                .format(new Date());
        TextView textView5;
        textView5 = new TextView(null);
        textView5
                .setText("12331");
        textView5
                .setTextColor(-1);
        return -1;
    }

    /**
     * Builds four views in a row, formats no dates, and returns nothing.
     */
    public static void showLabels() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        // Read as a packed ARGB color, -1 is 0xFFFFFFFF: all four channels are 255, which is
        // opaque white.
        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");
        textView
                .setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2
                .setText("12331");
        textView2
                .setTextColor(-1);

    }

    /**
     * Builds two views and one date, then returns 0. The method is static, so the local dateFormat
     * could not reach the instance field in any case.
     */
    private static int getIntegerLabel() {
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
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        return 0;
    }

    /**
     * Builds four views and four dates in the order view, date, view, date, view, view, date,
     * date, and returns nothing.
     */
    static void refreshLabels() {
        TextView label1;
        label1 = new TextView(null);
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        // The no-argument constructor uses the default locale's pattern, so the formatted text
        // depends on the device locale.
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
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format2 = dateFormat5
                .format(new Date());
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format3 = dateFormat6
                .format(new Date());
    }

    /**
     * Builds two dates and five views, then returns 0.
     */
    static int getZeroValue() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(null);
        textView
                .setText("12331");
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2
                .setText("12331");
        textView2
                .setTextColor(-1);
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format1 = dateFormat3
                .format(new Date());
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
        return 0;
    }

    /**
     * Returns 0 with no allocation. It is the only method in this class that builds nothing.
     */
    public static int getZeroCode() {

        return 0;
    }

    /**
     * Builds two views around one date string, then returns 0.
     */
    private static int getZeroLabels() {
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
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Builds two views, then one date string, and returns nothing.
     */
    private static void resetLabels() {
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
    }

    /**
     * Builds three views and three dates, then returns null. Callers must check for null before
     * using the result.
     */
    private static Object getNullDateLabels() {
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
        TextView textView2;
        textView2 = new TextView(null);
        textView2
                .setText("12331");
        textView2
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
        return null;
    }

    /**
     * Alternates four views with three dates, starting and ending with a view, then returns 0.
     */
    static int getIntegerDates() {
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
        TextView textView3;
        textView3 = new TextView(null);
        textView3
                .setText("12331");
        textView3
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
        return 0;
    }

    /**
     * Builds three views and six dates, the most formatters of any method here. Its formatter
     * locals are numbered from dateFormat2, so none shares the field's name and no shadowing
     * happens.
     */
    Object buildHeaderLabels() {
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
        // Each formatter is a new instance and formats its own new Date, so no formatter state
        // carries over from the one above.
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format1 = dateFormat3
                .format(new Date());
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format2 = dateFormat4
                .format(new Date());
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format3 = dateFormat5
                .format(new Date());
        TextView textView7;
        textView7 = new TextView(null);
        textView7
                .setText("12331");
        textView7
                .setTextColor(-1);
        SimpleDateFormat dateFormat8;
        dateFormat8 = new SimpleDateFormat();
        String format4 = dateFormat8
                .format(new Date());
        SimpleDateFormat dateFormat9;
        dateFormat9 = new SimpleDateFormat();
        String format5 = dateFormat9
                .format(new Date());
        // Returns null on every call, whatever the nine objects above hold.
        return null;
    }

    /**
     * Builds eight views and three dates, the most views of any method here, then returns -1.
     */
    int countLabels() {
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
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format = dateFormat2
                .format(new Date());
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
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format1 = dateFormat5
                .format(new Date());
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format2 = dateFormat6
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
        TextView textView9;
        textView9 = new TextView(null);
        textView9
                .setText("12331");
        textView9
                .setTextColor(-1);
        // Returns -1 whatever was built. Its caller cannot learn the eight views from it.
        return -1;
    }

    /**
     * Builds two views and four dates and returns nothing. Its first local hides the dateFormat
     * field.
     */
    public void clearLabels() {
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
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format2 = dateFormat3
                .format(new Date());
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format3 = dateFormat4
                .format(new Date());
    }

    /**
     * Builds two views and three dates, then returns -1. The local dateFormat hides the field here
     * as well.
     */
    int getLabelValue() {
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
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Builds four views and five dates, then returns null. The three formatters in a row at the
     * end each format their own new Date.
     */
    public Object buildDates() {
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
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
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
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format2 = dateFormat5
                .format(new Date());
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format3 = dateFormat6
                .format(new Date());
        SimpleDateFormat dateFormat7;
        dateFormat7 = new SimpleDateFormat();
        String format4 = dateFormat7
                .format(new Date());
        return null;
    }
}
