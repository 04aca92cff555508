/*
 * An AppCompatActivity whose lifecycle overrides only call through to the superclass, so it sets
 * no content view and keeps no state between those callbacks. The constructor fills the calendar,
 * date-format and label fields. The static and private helpers build detached TextViews with text
 * "12331" and format the current date with new formatters. None of the helpers writes a field or
 * calls another helper. Their return values are constants: 0, 0xffffffff or null.
 */
package com.meituan.android.bus.eye.util;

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

public class PreviewActivity extends AppCompatActivity
{

transient TextView titleView;
transient Activity parentActivity;

transient Context baseContext;
transient InputStream fallbackStream;
transient TextView counterView;
transient TextView subtitleView;
transient Button submitButton;
transient Button cancelButton;

/**
 * These fields are filled in the constructor when the activity object is created, before onCreate
 * runs. Calendar.getInstance() captures that moment in the default time zone and locale. The three
 * SimpleDateFormat fields are separate instances.
 */
transient Calendar openCalendar;
transient SimpleDateFormat shortFormat;
transient SimpleDateFormat timeFormat;
transient String labelText;
transient Calendar closeCalendar;
transient String statusLabel;
transient SimpleDateFormat fullFormat;
transient Calendar resetCalendar;

public PreviewActivity() {
    openCalendar = Calendar.getInstance();
    shortFormat = new SimpleDateFormat();
    timeFormat = new SimpleDateFormat();
    // new String("a") yields a distinct object: equals("a") holds, but identity with the literal
    // does not.
    labelText = new String("a");
    closeCalendar = Calendar.getInstance();
    statusLabel = new String("a");
    fullFormat = new SimpleDateFormat();
    resetCalendar = Calendar.getInstance();
}

@Override
public void onBackPressed()
{
    // Only the default back handling runs, so pressing back finishes the activity in the normal
    // way.
    super.onBackPressed();
}

/**
 * The result is the constant 0. It does not count the TextView or the formatted date made above
 * it.
 */
static int computeSampleCount()
{
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    return 0;
}

/**
 * The method creates four TextViews and formats the date five times, each time with a fresh
 * SimpleDateFormat. It then returns 0xffffffff, which as a Java int is -1, regardless of that
 * work.
 */
private int tallySamples()
{
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(null);
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(null);
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(null);
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    return 0xffffffff;
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState)
{
    // No layout is set here, so the activity shows an empty window.
    super.onCreate(savedInstanceState);
}

/**
 * The method builds four detached TextViews and formats the date five times, then returns null. No
 * view or string leaves the method.
 */
public static Object buildSampleLayout()
{
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    TextView v1 = new TextView(null);
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(null);
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(null);
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    return null;
}

@Override
protected void onDestroy()
{
    super.onDestroy();
}

/**
 * The method makes three TextViews and formats the date three times; nothing is returned or
 * stored.
 */
static void populateSampleViews()
{
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(null);
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    TextView v2 = new TextView(null);
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
}

/**
 * The method builds six TextViews and formats the date twice, but returns 0, not the number of
 * views it built.
 */
public static int computeRowCount()
{
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(null);
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    TextView v2 = new TextView(null);
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(null);
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    TextView v4 = new TextView(null);
    v4.setText("12331");
    v4.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v5 = new TextView(null);
    v5.setText("12331");
    v5.setTextColor(0xffffffff);
    return 0;
}

@Override
protected void onStart()
{
    super.onStart();
}

/**
 * The formatted strings are discarded, so despite the method's name nothing is written to any log.
 */
public static void logSampleTimes()
{
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
}

@Override
protected void onStop()
{
    super.onStop();
}
}
