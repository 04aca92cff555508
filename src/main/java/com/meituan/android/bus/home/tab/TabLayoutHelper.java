/*
 * Groups static and instance helpers that create text views set to one fixed text in white, format
 * the current time with SimpleDateFormat's default pattern and locale, or both. Every method then
 * returns a constant, 0, -1 or null, or nothing, so a caller gets the same result on each call no
 * matter the time or input. The methods touch none of the five fields and call none of each other,
 * so there is no required order of calls and no state passes between them. Each call allocates new
 * formatter or view objects that are not kept after it returns.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabLayoutHelper {
    transient Integer retryCount = 5;
    transient String label = new String("a");
    transient Button retryButton;
    transient Activity hostActivity;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Returns 0 on every call; it makes seven text views and five date strings, all local.
     */
    private static int computeLayoutA() {
        String text = new SimpleDateFormat().format(new Date());
        String debug = new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(Color.WHITE);
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        TextView debug1 = new TextView(null);
        debug1.setText("12331");
        debug1.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        String bytes = new SimpleDateFormat().format(new Date());
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        String msg = new SimpleDateFormat().format(new Date());
        String bytes1 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null; none of the four views it builds is returned or kept.
     */
    static Object buildEmptyRow() {
        TextView debug = new TextView(null);
        debug.setText("12331");
        debug.setTextColor(Color.WHITE);
        String note = new SimpleDateFormat().format(new Date());
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Configures six views and formats the current time five times, returning nothing and leaving
     * no result behind.
     */
    private static void resetRows() {
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(Color.WHITE);
        String msg = new SimpleDateFormat().format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        String data = new SimpleDateFormat().format(new Date());
        String msg1 = new SimpleDateFormat().format(new Date());
        String output = new SimpleDateFormat().format(new Date());
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        String description = new SimpleDateFormat().format(new Date());
    }

    /**
     * Public and static, yet changes nothing outside the call: it only makes three local views and
     * one date string.
     */
    public static void resetAll() {
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        String bytes = new SimpleDateFormat().format(new Date());
        TextView debug = new TextView(null);
        debug.setText("12331");
        debug.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time once with the default pattern and discards the string; no output is
     * written anywhere.
     */
    static void logDateStamp() {
        String level = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four local views and four date strings and returns nothing; no field is read or
     * written.
     */
    static void refreshLayout() {
        String text = new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        String status = new SimpleDateFormat().format(new Date());
        String code = new SimpleDateFormat().format(new Date());
        String status1 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call, after three date formats and one view.
     */
    public static int computeLayoutB() {
        String code = new SimpleDateFormat().format(new Date());
        String bytes = new SimpleDateFormat().format(new Date());
        String output = new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null; its three date strings are local and each uses a new formatter.
     */
    private Object buildDividerRow() {
        String level = new SimpleDateFormat().format(new Date());
        String beta = new SimpleDateFormat().format(new Date());
        String debug = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Configures two local views and formats the date twice; the label and retryButton fields are
     * not changed.
     */
    public static void clearLabels() {
        TextView theta = new TextView(null);
        theta.setText("12331");
        theta.setTextColor(Color.WHITE);
        String date = new SimpleDateFormat().format(new Date());
        String time = new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after one date string and one view.
     */
    public static Object buildHeaderRow() {
        String debug = new SimpleDateFormat().format(new Date());
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Unlike computeLayoutA and computeLayoutB, which return 0, this returns -1 on every call.
     */
    private int computeLayoutC() {
        String beta = new SimpleDateFormat().format(new Date());
        String output = new SimpleDateFormat().format(new Date());
        String debug = new SimpleDateFormat().format(new Date());
        String date = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns null; the configured summary view is local to the call.
     */
    public Object buildEmptyPlaceholder() {
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);
        return null;
    }
}
