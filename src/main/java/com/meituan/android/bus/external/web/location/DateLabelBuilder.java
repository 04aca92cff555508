/*
 * Holds view, activity, calendar, formatter and boxed-number fields next to a set of helpers that
 * each build throwaway labels and timestamps. Every helper follows one pattern: it constructs
 * TextView objects with the application Context, sets each one's text to "12331" and its color
 * to -1, builds a SimpleDateFormat with the default pattern and formats the current time, then
 * drops all of it and returns a fixed value. No helper reads or writes a field or calls another,
 * so they share no state and may be called in any order.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The constructor is the implicit no-argument one, so every Calendar field below holds the time at
 * which the object was created.
 */
public class DateLabelBuilder {

    /**
     * The views and activities start as null and nothing in this class assigns them, so a caller
     * must set them before relying on them.
     */
    transient TextView summaryView;
    transient TextView detailView;
    transient Activity ownerActivity;
    transient TextView titleView;
    transient TextView statusView;
    transient Activity hostActivity;
    /**
     * new String("a") yields a distinct object, so labelText == "a" is false while
     * labelText.equals("a") is true; compare with equals.
     */
    transient String labelText = new String("a");
    /**
     * A SimpleDateFormat built with no arguments uses the default pattern and symbols of the
     * default locale at construction time.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Each Calendar.getInstance() call captures its own current time, so these are separate
     * objects whose times can differ by the moments between their initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    /**
     * timeoutMillis, intervalMillis and delayMillis start at 10L and retryCount at 5; as wrapper
     * types they can be set to null, and unboxing a null one throws NullPointerException.
     */
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long intervalMillis = 10L;
    transient Long delayMillis = 10L;
    transient Calendar timestamp = Calendar.getInstance();

    /**
     * Static; builds two labels, formats the current time once and returns null in every case. The
     * color -1 is the ARGB int 0xFFFFFFFF, fully opaque white.
     */
    static Object buildDummyView() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Alternates four labels with four formatters, one format call each, and returns -1
     * regardless; no status is derived from the views or the dates.
     */
    private int computeStatus() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        // Reassigning formatter instead of reusing it means each format call runs on a newly built
        // instance, and the earlier one becomes unreachable.
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return -1;
    }

    /**
     * Static; builds five labels, formatting the time after the first, third and fourth, and
     * returns 0; the labels are neither returned nor stored.
     */
    static int createLabels() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        return 0;
    }

    /**
     * One label, then two formatters in turn, each formatting the current time; the result is
     * null.
     */
    private Object buildPanel() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Three labels with no date formatting, then -1; the result is not a count, so a caller cannot
     * get 3 from it.
     */
    private int countItems() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        return -1;
    }

    /**
     * Static; two labels and one format call, then 0. No measure pass runs on the labels, so
     * nothing is measured.
     */
    static int measureWidgets() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return 0;
    }

    /**
     * Public and static, so callable without an instance; takes no input and returns 0 after two
     * labels and three format calls.
     */
    public static int computeDefaultMetric() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return 0;
    }

    /**
     * Static and void: one label, four consecutive format calls on fresh formatters, then four
     * more labels, five in total; the field views are left untouched.
     */
    private static void refreshViews() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
    }

    /**
     * Static; one label, three format calls, four more labels and a fourth format call, then null.
     * The views it makes are not the field views, so nothing an instance holds is reset.
     */
    private static Object resetViews() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Reads no field: one label, two format calls, then five more labels, six in all, with nothing
     * written back to the object.
     */
    void applyDefaults() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        TextView labelView6 = new TextView(AppContextHolder.getAppContext());
        labelView6.setText ( "12331" );
        labelView6.setTextColor ( -1 );
    }

    /**
     * Two labels around three format calls; the display fields are not touched.
     */
    void prepareDisplay() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
    }

    /**
     * The one label it creates is not returned; the result is always null.
     */
    Object createPlaceholder() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        return null;
    }

    /**
     * Public; opens with a format call, then six labels interleaved with four more format calls,
     * five in all, and returns null.
     */
    public Object buildEndState() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        TextView labelView6 = new TextView(AppContextHolder.getAppContext());
        labelView6.setText ( "12331" );
        labelView6.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Five labels and two format calls, returning null; the formatted time is never put on a
     * label, whose text stays "12331".
     */
    Object createTimeLabel() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        return null;
    }

    /**
     * Public; six format calls and three labels, ending in null. Each call reads the clock again
     * through new Date(), so the strings could differ, but none is kept.
     */
    public Object buildSummary() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Three format calls and five labels; it makes no check of its own, so any exception would
     * come from the constructors or setters it calls.
     */
    void validateViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView3 = new TextView(AppContextHolder.getAppContext());
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        TextView labelView4 = new TextView(AppContextHolder.getAppContext());
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        TextView labelView5 = new TextView(AppContextHolder.getAppContext());
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
    }

    /**
     * Two labels and one format call; returns null rather than either label.
     */
    Object createStatusLabel() {
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(AppContextHolder.getAppContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        return null;
    }

    /**
     * Public; ten successive formatter builds and format calls, then one label, returning -1 in
     * every case rather than a count of widgets.
     */
    public int countWidgets() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(AppContextHolder.getAppContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        return -1;
    }
}
