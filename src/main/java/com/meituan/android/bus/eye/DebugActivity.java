/*
 * An AppCompatActivity whose lifecycle callbacks pass straight through to the superclass, plus
 * three static helpers that build TextViews with the fixed text "12331" in white. Two of the
 * helpers also format the current time and return a constant, and renderPanel returns nothing. No
 * method reads or writes the instance fields, so nothing is shared between calls and no call order
 * is required.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugActivity extends AppCompatActivity
{
    /**
     * Fields are transient, which affects only Java serialization; none is assigned after
     * construction in this class, and the object-typed ones without initializers start as null.
     */
    transient Context themeContext;

    transient Activity parentActivity;
    transient Integer maxRetries=5;
    transient TextView statusView;
    /**
     * The default SimpleDateFormat constructor takes the default pattern and locale in effect when
     * the activity object is created.
     */
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    /**
     * Calendar.getInstance() captures the current time in the default time zone at instantiation,
     * so startCalendar and endCalendar hold nearly the same moment.
     */
    transient Calendar startCalendar=Calendar.getInstance();
    transient Context hostContext;
    transient Long timeoutMillis=10L;
    transient InputStream configStream;
    /**
     * new String builds a separate instance rather than the interned literal, so comparing with ==
     * against "a" is false while equals is true.
     */
    transient String tagName=new String("a");
    transient Button actionButton;
    transient Long delayMillis=10L;
    transient Long durationMillis=10L;
    transient Calendar endCalendar=Calendar.getInstance();
    transient String label=new String("a");
    transient SimpleDateFormat timeFormat=new SimpleDateFormat();
    transient String subtitle=new String("a");

    /**
     * Formats the current time, builds one TextView with text "12331" and color -1 (opaque white
     * as an ARGB int), and returns null rather than the view.
     */
    static Object createHeaderView() {
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Configures three separate local TextViews the same way and returns nothing, so no view
     * outlives the call.
     */
    static void renderPanel() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Returns 0 on every call after building four TextViews and formatting two timestamps, none of
     * which is kept.
     */
    static int computeStatus() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
