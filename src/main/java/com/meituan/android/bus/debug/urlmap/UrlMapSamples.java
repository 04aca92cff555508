/*
 * A set of instance and static methods, each running a fixed sequence of two kinds of step and
 * then returning a constant. One step creates a TextView set to a fixed digit string in white; the
 * other formats the current date. The Object methods return null and the int ones return 0 or -1.
 * No method calls another or reads a field, so they can be called in any order and any number of
 * times with the same result. The boxed Integer fields all start at 5, and the view, context and
 * stream references start as null.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The methods below build throwaway views and format the current date; results are discarded.
 */
public class UrlMapSamples {

    transient Context contextRef;

    transient Activity hostActivity;

    transient Button confirmButton;

    transient Button resetButton;

    transient TextView titleView;

    /**
     * Field initializers run in declaration order, so endCalendar is filled before startCalendar.
     * Both hold the construction time and can differ by a few milliseconds.
     */
    transient Calendar endCalendar = Calendar.getInstance();

    transient Calendar startCalendar = Calendar.getInstance();

    transient Button cancelButton;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Boxed from the int literal, so retryCount is a non-null Integer holding 5, unlike the object
     * fields such as titleView, which default to null.
     */
    transient Integer retryCount = 5;

    transient Activity ownerActivity;

    transient Integer itemCount = 5;

    transient InputStream sourceStream;

    transient Integer sampleSize = 5;

    transient TextView statusView;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Context appContext;

    transient Integer pageCount = 5;

    /**
     * Private, and returns null on every call. The date formats before and after the view block
     * each use the current instant at their own moment.
     */
    private Object createSampleResult() {
        new SimpleDateFormat().format(new Date());
        {
            TextView bufferView = new TextView(null);
            bufferView.setText("12331");
            // Color.WHITE is opaque white, with alpha, red, green and blue all at 255.
            bufferView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two view blocks follow one date format. Each block declares its own dummyView, which is
     * legal only because the braces end the earlier one's scope.
     */
    static void logSampleSeven() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Static, and always returns null after five view blocks and two date formats.
     */
    static Object createSampleLabel() {
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Runs five date formats and three view blocks in the order written; nothing is returned or
     * stored.
     */
    static void logSampleFive() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Returns 0 whatever happens in the one format and one view above it.
     */
    static int logSampleTwo() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return 0;
    }

    /**
     * An instance method that reads no field, so it behaves the same for every UrlMapSamples
     * object: three views and three formats.
     */
    void logSampleEight() {
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Six date formats and two views. Each format builds its own SimpleDateFormat, so no formatter
     * object is shared across threads.
     */
    private static void logSampleSix() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public, and returns null on every call after two date formats and three view blocks.
     */
    public Object buildSampleData() {
        new SimpleDateFormat().format(new Date());
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        return null;
    }

    /**
     * Formats the current date four times with no view work, and returns -1 regardless.
     */
    private int measureSampleCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Public and static. It alternates date formats and view blocks, three formats and two views,
     * and returns nothing.
     */
    public static void logSampleThree() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Seven date formats and one view, then 0; the number of steps does not reach the return
     * value.
     */
    private static int countSampleItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after six view blocks and three date formats.
     */
    static int buildSampleCount() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return 0;
    }
}
