/*
 * Helper methods that each create TextViews with a null Context and set the same fixed text and
 * color on them. Each also formats the current date with a default SimpleDateFormat and discards
 * the result, then returns null or 0, or nothing. The methods share no state and none calls
 * another, so call order does not matter. The two Calendar fields are filled when a holder is
 * constructed.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrlMapCalendarHolder {

    transient Activity hostActivity;
    /**
     * Formats the date five times, then builds one TextView, and returns null.
     */
    private static Object buildFormatLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        return null;
    }
    /**
     * Builds seven TextViews with one date format after the first, and always returns 0.
     */
    private static int layoutZero() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(0xffffffff);
        return 0;
    }
    /**
     * Builds seven TextViews and formats the date twice, and returns nothing.
     */
    private void buildLayoutViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(0xffffffff);
    }



    /**
     * Runs four date formats around three TextViews and returns null.
     */
    private Object buildPairLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Public and static: builds seven TextViews with one date format after the fourth, and returns
     * null.
     */
    public static Object createStaticLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(0xffffffff);
        return null;
    }


    /**
     * Builds four TextViews with two date formats between them, and always returns 0.
     */
    public static int layoutCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        return 0;
    }
    /**
     * Both Calendars come from Calendar.getInstance during construction, so they hold the
     * construction moment in the default time zone and locale. The two can differ by the few
     * instants between the two calls.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Private static: builds six TextViews and formats the date five times, then returns null. It
     * has the same name as the public method in UrlMappingActivity but not the same body.
     */
    private static Object buildLayoutList() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Package-private static: builds seven TextViews with four date formats spread between them,
     * then returns null.
     */
    static Object buildLayoutPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(0xffffffff);
        return null;
    }
}
