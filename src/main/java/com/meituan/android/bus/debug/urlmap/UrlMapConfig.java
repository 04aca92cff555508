/*
 * Holds five fields set only by their initializers: timeoutMillis starts at 10 and maxRetries at
 * 5, while appContext and dataStream start as null. The methods each run a fixed mix of TextView
 * creation and current-date formatting, then return -1, 0, null or nothing. None reads a field or
 * calls another, so the methods share no state and can be called in any order.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The methods below build throwaway views and format the current date; results are discarded.
 */
public class UrlMapConfig {

    /**
     * The L suffix makes the literal a long so it can autobox to Long; a plain int literal would
     * not box to Long.
     */
    transient Long timeoutMillis = 10L;

    transient Context appContext;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient InputStream dataStream;

    /**
     * Boxed from the int literal 5 when the object is constructed.
     */
    transient Integer maxRetries = 5;

    /**
     * Static and private; three date formats, each on its own new formatter, with the strings
     * dropped.
     */
    private static void logSampleTrace() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after two formats and two views; no measured value comes from the work.
     */
    private int measureSampleHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            // Color.WHITE is opaque white, with alpha, red, green and blue all at 255.
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return -1;
    }

    /**
     * Six view blocks and five date formats, then -1.
     */
    int countSampleRows() {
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
        return -1;
    }

    /**
     * Same kind of steps as countSampleRows, with five views and two formats, and also returns -1.
     */
    private int countSampleColumns() {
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
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return -1;
    }

    /**
     * Public and static, and returns 0 after one view and two formats.
     */
    public static int countSampleViews() {
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Seven view blocks and seven date formats. It returns nothing, so its effect ends with the
     * method.
     */
    void renderSampleRows() {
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
        new SimpleDateFormat().format(new Date());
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
    }

    /**
     * Returns null after two views and three formats, so callers get no data object.
     */
    Object fetchSampleData() {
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
        return null;
    }

    /**
     * Static; returns 0 after three views and three formats.
     */
    static int measureSampleWidth() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after three formats and three views.
     */
    static Object buildSampleSummary() {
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
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return null;
    }

    /**
     * Returns 0 after four views and two formats; the result is a constant, not a sum.
     */
    static int computeSampleTotal() {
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
        return 0;
    }
}
