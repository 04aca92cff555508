/*
 * A plain holder object with references for text views, buttons and contexts, a few preset numbers
 * and two date formatters, none of which its own methods assign or read. Its builders and
 * measurers create throwaway TextViews and discard formatted timestamps, then return null, -1 or
 * 0, so every call gives the same answer and leaves the fields unchanged. With no declared
 * constructor, the view and context references start null, and the boxed numbers and formatters
 * come from the field initializers.
 */
package com.meituan.android.bus.eye;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WidgetHolder {
    /**
     * View, button and context references start null, so code that uses them must assign them
     * first.
     */
    transient TextView summaryView;
    transient TextView titleView;
    /**
     * pageSize and columnCount both start at 5 as boxed Integers; they have the same value but are
     * separate fields.
     */
    transient Integer pageSize = 5;
    transient Button actionButton;
    transient Context themeContext;
    transient Button secondaryButton;
    transient Context baseContext;
    transient Button primaryButton;
    /**
     * dateFormat and timeFormat are two separate default-pattern instances made per holder;
     * SimpleDateFormat holds mutable state, so neither should be shared across threads without
     * locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();;
    /**
     * cacheMillis and offsetMillis both start at 10L, and nothing here reads them.
     */
    transient Long cacheMillis = 10L;;
    transient Integer columnCount = 5;
    transient TextView detailView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();;
    transient Long offsetMillis = 10L;;

    /**
     * Discards two date strings and two labels, then returns null.
     */
    public Object buildCard() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Measures nothing; it makes three labels and one date string, then returns -1 on every call.
     */
    int measureHeight() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it cannot read columnCount; it formats one date and returns 0.
     */
    private static int computeRowCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static; makes three labels and two date strings and stores none of them in the view fields.
     */
    private static void renderHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private; makes three labels and six discarded date strings, then returns null.
     */
    private Object buildExtraPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; makes three labels and one date string and returns null rather than a view.
     */
    static Object buildDefaultView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Leaves every field as it was; it makes three date strings and four labels and drops them.
     */
    void resetLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Static and the largest builder here, with nine labels and two date strings, yet it still
     * returns null.
     */
    public static Object buildFullLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        return null;
    }

    /**
     * Static; makes two date strings around four labels, then returns null.
     */
    public static Object buildFooterPanel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
