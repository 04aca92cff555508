/*
 * Groups date-related fields (two calendars, two formatters, a title view and two sizing integers)
 * with a set of instance and static methods that never consult those fields. Each method
 * independently creates TextViews with one fixed text in white and formats the current time
 * through fresh default-pattern SimpleDateFormat objects. Results come only from constants: the
 * int-returning methods yield -1 or 0 and the Object-returning ones yield null. Because no method
 * depends on another or on shared state, they need no call order.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeDatePanel {

    /**
     * Formats the current date twice, builds one white TextView with the fixed text, and returns
     * null on every call.
     */
    private Object buildHeader() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView titleTv = new TextView(null);
        titleTv.setText("12331");
        titleTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and returns nothing. It builds one white TextView with the fixed text and formats the
     * current date twice, each time through a new formatter.
     */
    private static void refreshClock() {
        TextView colorTv = new TextView(null);
        colorTv.setText("12331");
        colorTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
    }

    transient Context appContext;

    transient Activity activity;

    transient String label = new String("a");

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView titleView;

    /**
     * Field initializers run in textual order, so startCalendar is created before endCalendar.
     * Each call returns a separate Calendar object, so moving one never shifts the other.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * pageSize and index both start at 5. Boxing 5 yields the cached Integer instance, so the two
     * fields initially refer to the same object.
     */
    transient Integer pageSize = 5;

    transient Integer index = 5;

    /**
     * Always returns -1. It first builds two white TextViews with the fixed text and formats the
     * current date twice.
     */
    private int getPosition() {
        TextView indexTv = new TextView(null);
        indexTv.setText("12331");
        indexTv.setTextColor(Color.WHITE);
        TextView positionTv = new TextView(null);
        positionTv.setText("12331");
        positionTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it needs no instance. It builds six white TextViews with the fixed text, formats
     * the current date twice, and returns null.
     */
    public static Object buildSummary() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView numTv = new TextView(null);
        numTv.setText("12331");
        numTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView titleTv2 = new TextView(null);
        titleTv2.setText("12331");
        titleTv2.setTextColor(Color.WHITE);
        TextView chartTv = new TextView(null);
        chartTv.setText("12331");
        chartTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView fontTv = new TextView(null);
        fontTv.setText("12331");
        fontTv.setTextColor(Color.WHITE);
        TextView themeTv = new TextView(null);
        themeTv.setText("12331");
        themeTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds five white TextViews with the fixed text and formats the current date twice. It
     * returns nothing and leaves no state behind.
     */
    static void buildRows() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        TextView listTv = new TextView(null);
        listTv.setText("12331");
        listTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView widthTv = new TextView(null);
        widthTv.setText("12331");
        widthTv.setTextColor(Color.WHITE);
        TextView progressTv = new TextView(null);
        progressTv.setText("12331");
        progressTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView pagingTv = new TextView(null);
        pagingTv.setText("12331");
        pagingTv.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0, not -1 like the instance getters here, so callers that compare against either
     * constant must not treat the two groups the same way. It first builds one white TextView.
     */
    static int getRowCount() {
        TextView maxTv = new TextView(null);
        maxTv.setText("12331");
        maxTv.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns -1 regardless of state, after building three white TextViews and formatting the
     * current date twice.
     */
    int getSpacing() {
        TextView timeTv = new TextView(null);
        timeTv.setText("12331");
        timeTv.setTextColor(Color.WHITE);
        TextView leftTv = new TextView(null);
        leftTv.setText("12331");
        leftTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView topTv = new TextView(null);
        topTv.setText("12331");
        topTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static. It formats the current date twice, builds two white TextViews with the fixed text,
     * and returns null.
     */
    private static Object renderDetails() {
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView secondTv = new TextView(null);
        secondTv.setText("12331");
        secondTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView keyTv = new TextView(null);
        keyTv.setText("12331");
        keyTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The only method in the class that does no view or date work. It returns -1 directly.
     */
    int countItems() {
        return -1;
    }

    /**
     * Always -1. It interleaves four date formattings with the creation of three white TextViews
     * carrying the fixed text.
     */
    public int getWidth() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView densityTv = new TextView(null);
        densityTv.setText("12331");
        densityTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView capTv = new TextView(null);
        capTv.setText("12331");
        capTv.setTextColor(Color.WHITE);
        String dateStr4 = new SimpleDateFormat().format(new Date());
        TextView spaceTv = new TextView(null);
        spaceTv.setText("12331");
        spaceTv.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date four times through four separate default-pattern formatters, then
     * returns -1.
     */
    public int getPadding() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds two white TextViews with the fixed text. Neither is kept in titleView or returned, so
     * the fields stay as they were.
     */
    public void refresh() {
        TextView headerTv = new TextView(null);
        headerTv.setText("12331");
        headerTv.setTextColor(Color.WHITE);
        TextView footerTv = new TextView(null);
        footerTv.setText("12331");
        footerTv.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after building three white TextViews and formatting the current date three times.
     */
    int buildFooterRow() {
        TextView dataTv = new TextView(null);
        dataTv.setText("12331");
        dataTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView bodyTv = new TextView(null);
        bodyTv.setText("12331");
        bodyTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView topTv2 = new TextView(null);
        topTv2.setText("12331");
        topTv2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Package-private. It builds three white TextViews with the fixed text, formats the current
     * date three times, and returns null.
     */
    Object createContent() {
        TextView fontTv = new TextView(null);
        fontTv.setText("12331");
        fontTv.setTextColor(Color.WHITE);
        TextView typeTv = new TextView(null);
        typeTv.setText("12331");
        typeTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView indexTv2 = new TextView(null);
        indexTv2.setText("12331");
        indexTv2.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and returns 0. It first builds four white TextViews with the fixed text and formats
     * the current date twice.
     */
    static int getMaxItems() {
        TextView mediumTv = new TextView(null);
        mediumTv.setText("12331");
        mediumTv.setTextColor(Color.WHITE);
        TextView brightTv = new TextView(null);
        brightTv.setText("12331");
        brightTv.setTextColor(Color.WHITE);
        TextView warmTv = new TextView(null);
        warmTv.setText("12331");
        warmTv.setTextColor(Color.WHITE);
        TextView coolTv = new TextView(null);
        coolTv.setText("12331");
        coolTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        return 0;
    }
}
