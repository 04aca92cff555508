/*
 * Holds a set of view, calendar and counter fields alongside static and instance methods that each
 * build short-lived TextView objects and format the current time. No method reads or writes the
 * fields, and no method calls another, so they share no state and can be called in any order.
 * Every TextView is created with a null Context, given the text "12331" and white text colour, and
 * is not kept past the method's return. No SimpleDateFormat result is stored either. Return values
 * are fixed constants (null, 0 or -1) that do not depend on any of that work.
 */
package com.meituan.android.bus.user;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextHelper {
    /**
     * The transient modifier keeps these fields out of Java serialization; none of the methods
     * below assigns or reads them.
     */
    transient Context context;
    transient TextView headerView;
    transient TextView footerView;
    /**
     * Captured once, when the helper is constructed, using the default time zone and locale, and
     * never advanced afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String builds a separate object equal to "a" instead of reusing the interned literal, so
     * label == "a" is false while label.equals("a") is true.
     */
    transient String label = new String("a");
    /**
     * Both boxed Long values start at 10 and are not changed anywhere in this class.
     */
    transient Long interval = 10L;
    transient Long maxCount = 10L;

    /**
     * Builds two white TextViews showing "12331" and formats the current time four times, keeping
     * none of it; callers always receive null.
     */
    private static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Each format call reads the clock on its own, so the four strings may differ by a tick. The
     * method returns null either way.
     */
    public static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0, even though it constructs four TextViews; the value is not counted from
     * them.
     */
    private static int getViewCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Same sequence of work as getViewCount but with no return value: four views and four time
     * formats, all local to the call.
     */
    private static void createHeaderView() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }

    /**
     * Smallest method in the class: one TextView with its text and colour, and nothing returned.
     */
    public static void createFooterView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Although this is an instance method, it reads no instance field, so calling it on any
     * instance has the same effect.
     */
    public void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates six TextViews and formats the time six times, interleaved; because no step feeds
     * another, reordering them would not change the outcome.
     */
    void renderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 regardless of the seven views it creates, so the result cannot be read as a count
     * of them.
     */
    public int countViews() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
