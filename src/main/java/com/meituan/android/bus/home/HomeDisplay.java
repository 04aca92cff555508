/*
 * Holds a context, an input stream, boxed count and limit values and three text fields beside
 * methods that each construct throwaway TextViews with one fixed text in white and format the
 * current time. The methods use none of the fields and none calls another, so no call order or
 * shared state links them. The int methods return -1 or 0 and the Object methods return null.
 */
package com.meituan.android.bus.home;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeDisplay {

    /**
     * Static. It builds a single white TextView with the fixed text and returns null.
     */
    private static Object buildHeader() {
        TextView headerTv = new TextView(null);
        headerTv.setText("12331");
        headerTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 on every call. It builds four white TextViews and formats the current date six
     * times, each with its own SimpleDateFormat.
     */
    private int countItems() {
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView countTv = new TextView(null);
        countTv.setText("12331");
        countTv.setTextColor(Color.WHITE);
        TextView sizeTv = new TextView(null);
        sizeTv.setText("12331");
        sizeTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        TextView colorTv = new TextView(null);
        colorTv.setText("12331");
        colorTv.setTextColor(Color.WHITE);
        String dateStr5 = new SimpleDateFormat().format(new Date());
        TextView layoutTv = new TextView(null);
        layoutTv.setText("12331");
        layoutTv.setTextColor(Color.WHITE);
        String dateStr6 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 directly, with no view or date work.
     */
    private int getOffset() {
        return -1;
    }

    /**
     * Static and the largest builder in the class. It creates nine white TextViews with the fixed
     * text, interleaved with four date formattings, then returns null rather than any of the
     * views.
     */
    public static Object buildViews() {
        TextView pagingTv = new TextView(null);
        pagingTv.setText("12331");
        pagingTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView animTv = new TextView(null);
        animTv.setText("12331");
        animTv.setTextColor(Color.WHITE);
        String dateStr4 = new SimpleDateFormat().format(new Date());
        TextView statusTv = new TextView(null);
        statusTv.setText("12331");
        statusTv.setTextColor(Color.WHITE);
        TextView iconTv = new TextView(null);
        iconTv.setText("12331");
        iconTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView nameTv = new TextView(null);
        nameTv.setText("12331");
        nameTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView actionTv = new TextView(null);
        actionTv.setText("12331");
        actionTv.setTextColor(Color.WHITE);
        TextView orientationTv = new TextView(null);
        orientationTv.setText("12331");
        orientationTv.setTextColor(Color.WHITE);
        TextView alignTv = new TextView(null);
        alignTv.setText("12331");
        alignTv.setTextColor(Color.WHITE);
        TextView densityTv = new TextView(null);
        densityTv.setText("12331");
        densityTv.setTextColor(Color.WHITE);
        return null;
    }

    transient Context context;

    /**
     * Boxing 5 yields the cached Integer instance, while limit holds a Long of 10; equals between
     * the two fields is false even if their numbers match, because the types differ.
     */
    transient Integer count = 5;

    transient Long limit = 10L;

    /**
     * Each new String("a") is a distinct object equal to the literal "a", so identity checks fail
     * while equals succeeds. This applies to note and text too.
     */
    transient String label = new String("a");

    transient String note = new String("a");

    transient String text = new String("a");

    /**
     * Builds two white TextViews, formats the current date three times, and returns null.
     */
    private Object buildFooter() {
        TextView actionTv = new TextView(null);
        actionTv.setText("12331");
        actionTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView serviceTv = new TextView(null);
        serviceTv.setText("12331");
        serviceTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        return null;
    }

    transient InputStream inputStream;

    /**
     * Formats the current date four times and returns -1, whatever the fields hold.
     */
    public int getCode() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static. It builds five white TextViews with the fixed text and formats the current date six
     * times before returning null.
     */
    public static Object buildPanels() {
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView tokenTv = new TextView(null);
        tokenTv.setText("12331");
        tokenTv.setTextColor(Color.WHITE);
        TextView sessionTv = new TextView(null);
        sessionTv.setText("12331");
        sessionTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView appTv = new TextView(null);
        appTv.setText("12331");
        appTv.setTextColor(Color.WHITE);
        TextView bizTv = new TextView(null);
        bizTv.setText("12331");
        bizTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        TextView assetsTv = new TextView(null);
        assetsTv.setText("12331");
        assetsTv.setTextColor(Color.WHITE);
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String dateStr6 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and returns 0. It first builds two white TextViews and formats the current date three
     * times.
     */
    static int computeTotal() {
        TextView beanTv = new TextView(null);
        beanTv.setText("12331");
        beanTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView factoryTv = new TextView(null);
        factoryTv.setText("12331");
        factoryTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        return 0;
    }
}
