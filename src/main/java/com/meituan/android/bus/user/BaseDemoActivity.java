/*
 * An AppCompatActivity whose lifecycle and back-press overrides only delegate to the superclass,
 * so it never sets a content view of its own. It declares many fields that receive default values
 * from their initializers. It also has three builder methods that create local white "12331"
 * TextViews and format the current time, returning null. Nothing in the lifecycle calls those
 * builders, and they read no field, so they share no state with the rest of the activity.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseDemoActivity extends AppCompatActivity {
    /**
     * None of these context, activity, stream or view references is assigned in this class, so
     * they stay null unless set from outside.
     */
    transient Context context;
    transient Activity parentActivity;
    transient InputStream cacheStream;
    transient TextView titleView;
    transient InputStream backupStream;
    transient Context baseContext;
    transient Activity activity;
    /**
     * Integer fields start at 5, Long fields at 10, and the String fields are distinct instances
     * equal to "a".
     */
    transient Integer count = 5;
    transient String sampleText = new String("a");
    transient Long delayMillis = 10L;
    transient Integer retryCount = 5;
    /**
     * Each calendar is a snapshot taken at construction, in field order: calendar, then
     * lastCalendar, then pendingCalendar, so each is no earlier than the one before.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String footerText = new String("a");
    transient String headerText = new String("a");
    transient String summary = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Calendar pendingCalendar = Calendar.getInstance();
    transient Integer size = 5;
    transient Long ttlMillis = 10L;
    transient Integer priority = 5;

    /**
     * Three views and two time formats, with nothing returned.
     */
    void refreshTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Two views and two time formats; returns null.
     */
    public Object buildContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Default back handling is kept by delegating to super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No setContentView call follows, so this activity defines no layout of its own.
     */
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
     * Package-private; five views and five time formats, then a null result.
     */
    Object buildExtras() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
