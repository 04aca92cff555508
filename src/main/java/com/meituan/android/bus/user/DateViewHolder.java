/*
 * Declares text views, activities, an input stream, three date formatters, two calendars and
 * sample values as fields. It also offers several methods that each create local white TextViews
 * showing "12331" and format the current time. The fields get values only from their initializers,
 * and the methods neither read them nor call one another, so there is no required call order.
 * Results are constants: null from the builders and -1 from the two counting methods.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateViewHolder {
    transient TextView detailView;
    transient TextView titleView;
    transient TextView subtitleView;
    /**
     * Never opened, read or closed in this class, so whichever code assigns a stream here stays
     * responsible for closing it.
     */
    transient InputStream inputStream;
    transient Activity parentActivity;
    transient Activity ownerActivity;
    /**
     * Each of these fields gets its own default-pattern SimpleDateFormat instance, so formatting
     * through one does not change the others.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Distinct String instances equal to "a", not the shared literal, so == against "a" or against
     * each other is false.
     */
    transient String sampleText = new String("a");
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Long retryCount = 10L;
    /**
     * Initializers run in declaration order, so startCalendar is taken before endCalendar and
     * endCalendar is never earlier than it at construction.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Two TextViews and one time format, with nothing returned.
     */
    private void renderTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Package-private static builder that returns null rather than any of the three views it
     * creates.
     */
    static Object buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The largest builder in this class, with five views and six time formats, still returning
     * null.
     */
    private static Object buildTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Instance method that uses no field: three views and four time formats, all local.
     */
    private void renderDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after creating five views and formatting the time five times, so the value is
     * fixed, not computed.
     */
    int computeViewCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates no views, only three time formats, and also returns -1; it is the one method here
     * without TextView work.
     */
    public int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
