/*
 * Holds static and instance helpers that each create TextViews with a null Context, set the same
 * fixed text and white color, and format the current date using default-pattern SimpleDateFormat
 * instances. No helper stores what it creates, reads the class fields or calls another helper, so
 * they share no state and can run in any order. Each returns nothing or a constant: 0, -1 or null.
 * The two fields are set at construction and not touched by any shown method.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no constructor of its own, so the implicit no-argument one creates instances and only the
 * two field initializers run.
 */
public class JsBridgeHelper {

    /**
     * A distinct String object equal to "a"; an equals check matches the literal, an == check does
     * not.
     */
    transient String tagValue = new String("a");
    /**
     * Never assigned here, so it stays null unless code elsewhere in the package sets it.
     */
    transient Context contextRef;

    /**
     * Static, needing no instance. It builds ten TextViews and one date string, keeps none, and
     * always returns 0, so the result says nothing about the views built.
     */
    static int buildViewsAlpha() {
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
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds seven TextViews and formats the date five times. The work leaves nothing behind,
     * because every object is a local that goes out of scope at return.
     */
    private void buildLayoutViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
        SimpleDateFormat format10 = new SimpleDateFormat();
        format10.format(new Date());
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);
        TextView tv12 = new TextView(null);
        tv12.setText("12331");
        tv12.setTextColor(Color.WHITE);
    }

    /**
     * Builds six TextViews and six date strings, then always returns -1; no row count is measured,
     * so callers must not treat the value as one.
     */
    int measureTitleRows() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        SimpleDateFormat format11 = new SimpleDateFormat();
        format11.format(new Date());
        SimpleDateFormat format12 = new SimpleDateFormat();
        format12.format(new Date());
        return -1;
    }

    /**
     * Formats the date three times and builds one TextView; the result is always -1 regardless of
     * the dates formatted.
     */
    int countDateItems() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return -1;
    }

    /**
     * Builds six TextViews and five date strings in alternating order. It returns nothing and
     * changes no field, so calling it repeatedly has the same effect as calling it once.
     */
    void buildStatusViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        SimpleDateFormat format11 = new SimpleDateFormat();
        format11.format(new Date());
    }

    /**
     * One date string and one TextView; neither is kept after the call returns.
     */
    void buildTitleView() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Builds one TextView and one date string and always returns null rather than the view, so
     * callers must handle a null result.
     */
    public Object buildEmptyView() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and formats the date three times; nothing is attached, stored or
     * returned.
     */
    public void buildInfoLayout() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
    }

    /**
     * Static helper that formats the date seven times and builds five TextViews, then always
     * returns 0. The formatted strings are not compared or measured.
     */
    static int measureDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        SimpleDateFormat format10 = new SimpleDateFormat();
        format10.format(new Date());
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);
        SimpleDateFormat format12 = new SimpleDateFormat();
        format12.format(new Date());
        return 0;
    }

    /**
     * Builds four TextViews and five date strings; like the other helpers it leaves no state
     * behind.
     */
    public void buildMixedViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
    }
}
