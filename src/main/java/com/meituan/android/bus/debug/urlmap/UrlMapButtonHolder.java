/*
 * Static and instance helpers that each build TextViews with a null Context and give them the same
 * fixed text and color. Each also formats the current date with a default SimpleDateFormat,
 * discards the string and returns a constant: 0, -1 or null, or nothing for the void method. No
 * method calls another or reads shared state, so they can run in any order and each call gives the
 * same result.
 */
package com.meituan.android.bus.debug.urlmap;

import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UrlMapButtonHolder {

    /**
     * Returns 0 after one TextView and five discarded date formats.
     */
    public static int dummyCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after one TextView placed between two date formats.
     */
    private static Object dummyResult() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date once and returns 0.
     */
    private static int logDummyDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Returns -1 after three TextViews and six date formats.
     */
    private int computeDummyIndex() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null after two date formats and one TextView.
     */
    public Object dummyObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        return null;
    }

    public void dummyVoid() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after two TextViews and two date formats.
     */
    public Object dummyNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Returns -1 after two date formats.
     */
    public int dummyFlag() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after one date format and three TextViews.
     */
    int dummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Returns null after two TextViews and four date formats.
     */
    Object dummyPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Returns -1 after a single TextView.
     */
    int dummyInt() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        return -1;
    }

    transient Button firstButton;
    transient Button secondButton;
    /**
     * This Long is set to 10 when the holder is constructed.
     */
    transient Long zeroLong = 10L;

}
