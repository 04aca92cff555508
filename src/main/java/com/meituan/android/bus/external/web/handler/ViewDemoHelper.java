/*
 * Holds fields with fixed starting values, plus methods that each build white TextViews with a
 * null Context and format the current date with the default SimpleDateFormat pattern. Each method
 * drops what it builds and returns null, -1 or nothing. None of the methods reads or writes the
 * fields, and no state passes between them, so they can be called in any order.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewDemoHelper {

    /**
     * No method here reads these. The Long fields start at 10, sizeLimit starts at 5, and each
     * String is a new "a" instance.
     */
    transient TextView textRef;
    transient Button demoButton;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient SimpleDateFormat endFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Context contextRef;
    transient Activity activityRef;
    transient String label = new String("a");
    transient String titleText = new String("a");
    transient Integer sizeLimit = 5;
    transient SimpleDateFormat durationFormat = new SimpleDateFormat();
    transient String bodyText = new String("a");
    transient InputStream streamRef;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Long cacheTtl = 10L;
    transient Activity activityHolder;
    transient Context holderContext;

    /**
     * Builds five white TextViews with three date formats in between. It keeps none of them and
     * always returns null.
     */
    public static Object createDemoViewsA() {
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three white TextViews with two date formats in between, keeping none of the results.
     */
    private void buildDemoRows() {
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
    }

    /**
     * Builds five white TextViews and formats the date four times. Nothing is returned or stored.
     */
    public static void createDemoViewsB() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date once. The count returned is always -1.
     */
    private int countDemoItems() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The largest helper here: eight white TextViews and five date formats, all dropped once the
     * method returns.
     */
    private static void buildDemoLayout() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date three times, then builds one white TextView. The result is the constant -1.
     */
    private int measureDemo() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three white TextViews and always returns -1.
     */
    public int renderDemoTitle() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three white TextViews around three date formats, then returns null.
     */
    Object makePanel() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two white TextViews. The result is always -1.
     */
    int sizeDemo() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds two white TextViews and does not touch any field, so nothing in this helper is
     * actually reset.
     */
    void resetDemo() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
    }
}
