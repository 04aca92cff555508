/*
 * Keeps a set of view, stream, activity, date-format and calendar fields, plus label-building
 * methods that each make TextView objects with a null Context. Each of those views gets the text
 * "12331" in white, and the current time is formatted with fresh default SimpleDateFormat
 * instances. No method reads or writes the fields or calls another method, and every view and
 * formatted string stays local, so a call leaves no state behind. The methods returning Object
 * always return null, and countLabels always returns 0.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleLabelPanel {

    /**
     * Has no initializer, so it stays null unless code outside these methods assigns it. The same
     * holds for the other button, stream, activity, text view and context fields.
     */
    transient Button actionButton;

    transient InputStream cacheStream;

    transient InputStream sourceStream;

    transient Activity hostActivity;

    transient TextView labelView;

    transient Activity ownerActivity;

    transient Button confirmButton;

    transient Context context;

    /**
     * The no-argument constructor uses the default pattern and the default locale's format
     * symbols. No method here reads this field, dateFormat or displayFormat; each method makes its
     * own formatter instead.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Autoboxed to an Integer of 5. defaultCount and defaultLimit get the same value, and none of
     * the three feeds any result in this class.
     */
    transient Integer defaultSize = 5;

    transient Integer defaultCount = 5;

    /**
     * Calendar.getInstance captures the moment the object is built, in the default time zone and
     * locale. startCalendar and endCalendar are set the same way, so the three hold nearly equal
     * instants that nothing here moves.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat displayFormat = new SimpleDateFormat();

    transient Integer defaultLimit = 5;

    transient Calendar startCalendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A boxed Long of 10 that no method in this class reads.
     */
    transient Long intervalMillis = 10L;

    /**
     * Formats the current date six times and builds three white labels. Every string and view is
     * dropped, so no field changes.
     */
    private void resetLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Held only in a local variable, so the view is never attached to a layout or kept past
        // the method.
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label and two date strings, then returns null on every path, so a caller
     * expecting a label must handle null.
     */
    public static Object createEmptyLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six labels, tv through tv5, with two date formats between them. It is static and
     * void, so it reaches no instance field and gives nothing back.
     */
    private static void buildDummyRow() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
    }

    /**
     * Builds five labels and formats the date once. The literal 0 is returned, not the number of
     * labels built.
     */
    public static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three labels and formats the date three times. None of the built views is returned;
     * the result is null.
     */
    public static Object createPlaceholderLabel() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date once and builds a single label, then returns null.
     */
    private static Object createFooterLabel() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Interleaves six labels with four date formats and returns null, so nothing built here
     * reaches the caller.
     */
    private Object buildActionLabel() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date before and after building one label. Both strings are discarded, so no
     * timestamp is stored.
     */
    private void stampLabel() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date twice and builds three new labels. No existing view receives a style.
     */
    static void applyLabelStyle() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Builds one label, formats the date three times, builds a second label, then returns null.
     */
    private Object createHeaderLabel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * An instance method that touches no instance state: it builds three labels, formats the date
     * once and returns null.
     */
    Object buildPreviewLabels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six labels and formats the date five times, the most work in the class, and still
     * returns null.
     */
    public Object buildTitleLabels() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return null;
    }
}
