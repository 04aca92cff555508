/*
 * Builds text widgets and date strings like the other classes in this package, but each TextView's
 * context comes from AppContextHolder.getAppContext(), fetched anew for every view and never
 * stored. Each view's text is set to "12331" and its color to -1, and the current time is
 * formatted with fresh SimpleDateFormat instances. Each method returns 0, -1, null or nothing and
 * keeps nothing it builds. No method reads or writes the fields, so the only outside dependency is
 * AppContextHolder, and calls can run in any order relative to each other.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Eleven of the fifteen methods are static. The four instance methods each declare a local that
 * hides the dateFormat field, and none reads any other field.
 */
public class TextDateDecoy {
    transient Activity activity;
    transient Context context;

    transient Activity hostActivity;

    /**
     * new String("a") makes a distinct object, so tag == "a" is false while tag.equals("a") is
     * true. Compare it with equals.
     */
    transient String tag = new String("a");

    /**
     * Created once per instance. buildLabelsNegative, buildLabelPairs, buildFooter and
     * refreshLabels each declare a local dateFormat, so inside them the name means the local, not
     * this field.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Starts as null. No method here assigns it or passes it to the views, which take their
     * context from AppContextHolder instead.
     */
    transient Context appContext;

    transient TextView label;
    transient InputStream stream;

    /**
     * Returns 0 with no allocation. It is the only method in this class that builds nothing.
     */
    private static int countZero() {
        return 0;
    }

    /**
     * Builds five views and one date string, then returns -1. Each view triggers its own call to
     * AppContextHolder.getAppContext().
     */
    private int buildLabelsNegative() {
        TextView label1;
        // The context is requested here and not cached, so each view uses whatever
        // AppContextHolder returns at that moment.
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        // Read as a packed ARGB color, -1 is 0xFFFFFFFF: alpha, red, green and blue are each 255,
        // which is opaque white.
        label1
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        // This local hides the dateFormat field for the rest of the method.
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(AppContextHolder.getAppContext());
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(AppContextHolder.getAppContext());
        textView3
                .setText("12331");
        textView3
                .setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(AppContextHolder.getAppContext());
        textView4
                .setText("12331");
        textView4
                .setTextColor(-1);
        return -1;
    }

    /**
     * Builds two views and five date strings, then returns null.
     */
    public static Object buildPlaceholder() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat1;
        dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1
                .format(new Date());
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2
                .format(new Date());
        // Independent formatters each format their own new Date. The strings can differ if a
        // displayed time unit changes between the calls.
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format3 = dateFormat3
                .format(new Date());
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format4 = dateFormat4
                .format(new Date());
        return null;
    }

    /**
     * Builds five views and five dates, starting with a date and ending with a view, then returns
     * 0.
     */
    static int showDateLabels() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(AppContextHolder.getAppContext());
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        TextView textView3;
        textView3 = new TextView(AppContextHolder.getAppContext());
        textView3
                .setText("12331");
        textView3
                .setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(AppContextHolder.getAppContext());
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
        TextView textView7;
        textView7 = new TextView(AppContextHolder.getAppContext());
        textView7
                .setText("12331");
        textView7
                .setTextColor(-1);
        // Returns 0 on every call, whatever was built above.
        return 0;
    }

    /**
     * Builds six views and two dates, with four views first, then the two dates, then two more
     * views. Returns -1.
     */
    private int buildLabelPairs() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView
                .setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(AppContextHolder.getAppContext());
        textView2
                .setText("12331");
        textView2
                .setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(AppContextHolder.getAppContext());
        textView3
                .setText("12331");
        textView3
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format1 = dateFormat4
                .format(new Date());
        TextView textView5;
        textView5 = new TextView(AppContextHolder.getAppContext());
        textView5
                .setText("12331");
        textView5
                .setTextColor(-1);
        TextView textView6;
        textView6 = new TextView(AppContextHolder.getAppContext());
        textView6
                .setText("12331");
        textView6
                .setTextColor(-1);
        return -1;
    }

    /**
     * Builds two views and then two dates, then returns 0. Its formatter locals are named
     * dateFormat3 and dateFormat4, so nothing is shadowed.
     */
    private static int getZeroPair() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView
                .setTextColor(-1);
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format = dateFormat3
                .format(new Date());
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format1 = dateFormat4
                .format(new Date());
        return 0;
    }

    /**
     * Builds four views and three dates and returns nothing. It is static, so it cannot reach the
     * instance fields without an object.
     */
    static void refreshDateLabels() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        SimpleDateFormat dateFormat3;
        dateFormat3 = new SimpleDateFormat();
        String format1 = dateFormat3
                .format(new Date());
        TextView textView4;
        textView4 = new TextView(AppContextHolder.getAppContext());
        textView4
                .setText("12331");
        textView4
                .setTextColor(-1);
        TextView textView5;
        textView5 = new TextView(AppContextHolder.getAppContext());
        textView5
                .setText("12331");
        textView5
                .setTextColor(-1);
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format2 = dateFormat6
                .format(new Date());

    }

    /**
     * Builds one view and formats one date, then returns 0 rather than the formatted string. The
     * string stays in a local.
     */
    public static int formatDateLabel() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        return 0;
    }

    /**
     * Builds one view and one date string and returns nothing.
     */
    private static void clearDateLabels() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
    }

    /**
     * Builds two views and four dates, then returns null. Despite the method's name, it creates no
     * pair for the caller.
     */
    static Object createNullPair() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(AppContextHolder.getAppContext());
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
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
        return null;
    }

    /**
     * Builds three views and five dates, then returns null.
     */
    static Object getNullLabelSet() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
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
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format2 = dateFormat4
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format3 = dateFormat5
                .format(new Date());
        SimpleDateFormat dateFormat6;
        dateFormat6 = new SimpleDateFormat();
        String format4 = dateFormat6
                .format(new Date());
        TextView textView9;
        textView9 = new TextView(AppContextHolder.getAppContext());
        textView9
                .setText("12331");
        textView9
                .setTextColor(-1);
        // Always null, so callers must not dereference the result.
        return null;
    }

    /**
     * Builds two views and no dates, then returns 0.
     */
    public static int getZeroCount() {
        TextView label1;
        label1 = new TextView(AppContextHolder.getAppContext());
        label1
                .setText("12331");

        label1
                .setTextColor(-1);
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Formats three dates and builds no view, so it is the only method here besides countZero that
     * does not call AppContextHolder. Returns null.
     */
    static Object getNullDate() {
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
        return null;
    }

    /**
     * Builds two dates, then two views, and returns null. Its local dateFormat hides the field.
     */
    Object buildFooter() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(AppContextHolder.getAppContext());
        textView1
                .setText("12331");
        textView1
                .setTextColor(-1);
        return null;
    }

    /**
     * Builds six dates and three views and returns nothing. The four formatters before the first
     * view run back to back, each on a new Date.
     */
    void refreshLabels() {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        String format = dateFormat
                .format(new Date());
        SimpleDateFormat dateFormat2;
        dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2
                .format(new Date());
        SimpleDateFormat dateFormat4;
        dateFormat4 = new SimpleDateFormat();
        String format2 = dateFormat4
                .format(new Date());
        SimpleDateFormat dateFormat5;
        dateFormat5 = new SimpleDateFormat();
        String format3 = dateFormat5
                .format(new Date());
        TextView textView;
        textView = new TextView(AppContextHolder.getAppContext());
        textView
                .setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat7;
        dateFormat7 = new SimpleDateFormat();
        String format4 = dateFormat7
                .format(new Date());
        TextView textView8;
        textView8 = new TextView(AppContextHolder.getAppContext());
        textView8
                .setText("12331");
        textView8
                .setTextColor(-1);
        TextView textView9;
        textView9 = new TextView(AppContextHolder.getAppContext());
        textView9
                .setText("12331");
        textView9
                .setTextColor(-1);
        // The last formatter in the class. Like every other one, its string is dropped when the
        // method ends.
        SimpleDateFormat dateFormat10;
        dateFormat10 = new SimpleDateFormat();
        String format5 = dateFormat10
                .format(new Date());
    }
}
