/*
 * A plain class whose methods, static and instance, repeat one pattern: create a TextView with a
 * null Context, set the fixed text "12331" and colour -1, and call format on a fresh default
 * SimpleDateFormat for the current Date. The methods return only constants (0, -1 or null) and
 * read none of the fields, so they share no state and can run in any order. The Context, Button,
 * TextView and InputStream fields start null because nothing here assigns them.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewPanel {

    /**
     * Reuses one local footerView for five successive views, each replacing the last. The local
     * hides the footerView field declared further down, so that field is not touched.
     */
    private void refreshLabels() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        // Each formatter uses the default pattern and locale, and its output string is neither
        // stored nor returned, so the call only costs time and allocations.
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
    }

    /**
     * Static, so it cannot see hostContext or the view fields; it alternates three views with five
     * formats in a fixed order and returns nothing.
     */
    static void layoutGrid() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same shape as layoutGrid but begins with two formats before any view, giving six formats and
     * three views in all; it changes no field.
     */
    public static void resetState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    transient Context hostContext;
    transient Button primaryButton;
    /**
     * Returns 0 in every case after building two views and formatting once, so callers get no
     * count from it.
     */
    public static int countRows() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns null, typed as Object, after building two views; callers must check for null
     * before using the result.
     */
    static Object createBundle() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return null;
    }

    /**
     * dataStream and cacheStream start null, and nothing here opens or closes them, so whoever
     * sets one also owns closing it.
     */
    transient InputStream dataStream;
    private static int computeSum() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return 0;
    }

    transient Context appContext;
    transient Button secondaryButton;
    transient TextView detailView;
    /**
     * An instance method that builds only one view and six formatters, and touches no field even
     * though it runs on an instance.
     */
    private void prepareLayout() {
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * new String("a") makes a separate object for each construction, so label == "a" is false even
     * though label.equals("a") is true.
     */
    transient String label = new String("a");
    private static int countLines() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns 0 after five views and five formats, interleaved in a fixed order that has no
     * bearing on the result.
     */
    public static int countAll() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return 0;
    }

    /**
     * Builds five views and four formats and returns nothing; the local footerView keeps only the
     * last view, which is dropped on return.
     */
    public static void renderSummary() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null in every case; the five views and five formats that run before it produce no
     * data.
     */
    private Object fetchData() {
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient TextView summaryView;
    /**
     * Boxed Long set to 10 at construction; nothing here changes it, so unboxing cannot throw
     * unless something later assigns null.
     */
    transient Long timeoutSeconds = 10L;
    /**
     * Builds three views around four formats, returns nothing and leaves primaryButton and
     * secondaryButton unchanged.
     */
    private void styleButtons() {
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
    }

    /**
     * Every method here declares a local with this same name, so inside them footerView always
     * means the local and this field stays null unless outside code sets it.
     */
    transient TextView footerView;
    transient String title = new String("a");
    /**
     * Reads and clears nothing; it only runs four formats and builds three views.
     */
    void flushCache() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
    }

    transient InputStream cacheStream;
    /**
     * Calendar.getInstance() fixes this field to the construction time of each ViewPanel, in the
     * default time zone.
     */
    transient Calendar scheduleCalendar = Calendar.getInstance();
    /**
     * An instance method that always returns -1 after building three views and formatting twice,
     * whatever state the panel holds.
     */
    public int currentState() {
        new SimpleDateFormat().format(new Date());
        TextView footerView;
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return -1;
    }

}
