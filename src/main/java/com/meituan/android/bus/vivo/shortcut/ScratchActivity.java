/*
 * An AppCompatActivity whose lifecycle overrides, onCreate, onStart, onStop, onDestroy and
 * onBackPressed, each only call the superclass, and onCreate sets no content view. The remaining
 * methods, most of them static, repeat two steps in varying order and number: formatting the
 * current time with a new default-pattern SimpleDateFormat, and giving a new TextView fixed text
 * and white color. They return null, 0, -1 or nothing. Their locals, named after fields such as
 * contentActivity, logFormat, timeFormat and dateFormat, shadow those fields, so none of the
 * methods reads or writes the activity's state.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchActivity extends AppCompatActivity {
    transient Activity contentActivity;
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient Activity primaryActivity;
    transient String label = new String("a");
    transient Context appContext;
    transient Context baseContext;
    /**
     * SimpleDateFormat is not thread-safe, so dateFormat, timeFormat and logFormat, each built
     * with the default pattern and locale at construction, should be used from one thread at a
     * time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient Activity launchActivity;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient Integer columnCount = 5;
    transient String title = new String("a");
    transient InputStream cacheStream;
    transient InputStream dataStream;
    transient Button submitButton;

    /**
     * Formats the current time seven times, each with its own formatter, and sets up three
     * TextViews, then returns null.
     */
    private static Object createSampleViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date3= new Date();
        dateFormat3.format(date3);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date4= new Date();
        dateFormat4.format(date4);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        Date date5= new Date();
        dateFormat5.format(date5);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        Date date6= new Date();
        dateFormat6.format(date6);
        return null;
    }

    /**
     * Formats the current time eight times and sets up five TextViews; the locals dateFormat7 and
     * date7 hold TextViews despite their names. Returns null.
     */
    private static Object buildStatusViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date4= new Date();
        dateFormat4.format(date4);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        Date date5= new Date();
        dateFormat5.format(date5);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        Date date6= new Date();
        dateFormat6.format(date6);
        TextView dateFormat7 = new TextView(null);
        dateFormat7.setText("12331");
        dateFormat7.setTextColor(Color.WHITE);
        TextView date7 = new TextView(null);
        date7.setText("12331");
        date7.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        Date date8= new Date();
        dateFormat8.format(date8);
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        Date date9= new Date();
        dateFormat9.format(date9);
        SimpleDateFormat dateFormat10 = new SimpleDateFormat();
        Date date10= new Date();
        dateFormat10.format(date10);
        return null;
    }

    /**
     * Formats the current time once; the formatted text is not part of the result, which is the
     * constant 0.
     */
    static int formatTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        return 0;
    }

    /**
     * Three formatting passes and two TextViews, then null.
     */
    static Object createNotes() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date3= new Date();
        dateFormat3.format(date3);
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Alternates TextView setup and time formatting, two of each, and returns nothing.
     */
    static void showSampleViews() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
    }

    /**
     * Two formatting passes followed by one TextView; static, so it cannot touch the instance
     * fields.
     */
    private static void buildFooter() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
    }

    /**
     * One TextView and one formatting pass; the result is the constant 0.
     */
    private static int measureRows() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        return 0;
    }

    /**
     * Formats the current time five times and sets up five TextViews, of which dateFormat3 and
     * date6 are TextViews despite their names; returns null.
     */
    private static Object buildFooterViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        TextView dateFormat3 = new TextView(null);
        dateFormat3.setText("12331");
        dateFormat3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date4= new Date();
        dateFormat4.format(date4);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        Date date5= new Date();
        dateFormat5.format(date5);
        TextView date6 = new TextView(null);
        date6.setText("12331");
        date6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Sets up a single TextView and returns null.
     */
    public static Object createPreview() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven formatting passes interleaved with four TextViews; the local dateFormat3 is a
     * TextView. Nothing is returned.
     */
    static void refreshLayout() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date4= new Date();
        dateFormat4.format(date4);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        Date date5= new Date();
        dateFormat5.format(date5);
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        Date date6= new Date();
        dateFormat6.format(date6);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
        TextView dateFormat3 = new TextView(null);
        dateFormat3.setText("12331");
        dateFormat3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        Date date7= new Date();
        dateFormat7.format(date7);
    }

    /**
     * Instance method whose local dateFormat shadows the dateFormat field, so the field formatter
     * is not used; three TextViews and one formatting pass, then null.
     */
    private Object buildToolbar() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One formatting pass; the result is the constant 0.
     */
    public static int timestampNow() {
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date4= new Date();
        dateFormat4.format(date4);
        return 0;
    }

    /**
     * Three formatting passes, then the constant -1.
     */
    public int findIndex() {
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date3= new Date();
        dateFormat3.format(date3);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        return -1;
    }

    /**
     * One TextView and one formatting pass, then null.
     */
    public Object buildSummary() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        return null;
    }

    /**
     * Sets up seven TextViews and formats the current time twice; the locals dateFormat1,
     * dateFormat2, date1 and date2 hold TextViews, and the local dateFormat shadows the field of
     * that name.
     */
    void layoutGrid() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
        TextView dateFormat1 = new TextView(null);
        dateFormat1.setText("12331");
        dateFormat1.setTextColor(Color.WHITE);
        TextView date1 = new TextView(null);
        date1.setText("12331");
        date1.setTextColor(Color.WHITE);
        TextView dateFormat2 = new TextView(null);
        dateFormat2.setText("12331");
        dateFormat2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date3= new Date();
        dateFormat3.format(date3);
        TextView date2 = new TextView(null);
        date2.setText("12331");
        date2.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Three TextViews and one formatting pass, with locals shadowing the same-named fields, so the
     * activity's fields are left as they were.
     */
    void resetViews() {
        TextView contentActivity = new TextView(null);
        contentActivity.setText("12331");
        contentActivity.setTextColor(Color.WHITE);
        TextView logFormat = new TextView(null);
        logFormat.setText("12331");
        logFormat.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView timeFormat = new TextView(null);
        timeFormat.setText("12331");
        timeFormat.setTextColor(Color.WHITE);
    }
}
