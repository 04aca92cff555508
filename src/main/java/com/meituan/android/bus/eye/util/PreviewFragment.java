/*
 * A support-library Fragment whose view is a single empty TextView built in onCreateView. Its
 * other lifecycle overrides only call through to the superclass. The constructor fills the
 * date-format, calendar and name fields. The many helpers each repeat one pattern: create
 * TextViews from AppContextHolder.getAppContext() with text "12331" and colour 0xffffffff, and
 * format the current date with new SimpleDateFormat instances. They then return 0, 0xffffffff (-1)
 * or null, or nothing. None of the helpers touches a field or another helper, so they can run in
 * any order.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewFragment extends Fragment
{

/**
 * These fields are declared transient, which only keeps them out of default Java serialization.
 */
transient TextView infoView;
transient TextView summaryView;
transient TextView titleView;
transient Button actionButton;

transient InputStream dataStream;

transient Context themeContext;
transient Activity ownerActivity;
transient Activity contextActivity;
transient Activity parentActivity;
transient Context hostContext;

transient String tagName;
transient Calendar startCalendar;
transient SimpleDateFormat dateFormat;
transient String keyName;
transient SimpleDateFormat stampFormat;
transient SimpleDateFormat logFormat;
transient SimpleDateFormat timeFormat;
transient Calendar baseCalendar;

/**
 * Both Calendar fields capture the time at which the fragment object is constructed, and each
 * SimpleDateFormat field is its own instance with the default pattern. The two name fields get
 * distinct String objects equal to "a".
 */
public PreviewFragment() {
    tagName = new String("a");
    startCalendar = Calendar.getInstance();
    dateFormat = new SimpleDateFormat();
    keyName = new String("a");
    stampFormat = new SimpleDateFormat();
    logFormat = new SimpleDateFormat();
    timeFormat = new SimpleDateFormat();
    baseCalendar = Calendar.getInstance();
}

private int buildHeaderRow()
{
    // A new SimpleDateFormat is made for every call, so no formatter instance is shared. This
    // matters because SimpleDateFormat holds mutable state and is not thread-safe.
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    // 0xffffffff is the int -1. It is returned regardless of the view and the strings built above.
    return 0xffffffff;
}

@Override
public void onCreate(@Nullable Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
}

@Nullable
@Override
public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
{
    // The inflater, container and saved state are all ignored; the view is a blank TextView tied
    // to the fragment's current context rather than the one from AppContextHolder.
    return new TextView(getContext());
}

/**
 * The result is always -1 (0xffffffff), not a measured width; the TextView here is never laid out.
 */
int computeWidth()
{
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    return 0xffffffff;
}

@Override
public void onDestroy()
{
    super.onDestroy();
}

@Override
public void onDestroyView()
{
    super.onDestroyView();
}

/**
 * The method formats the current date four times and returns null without logging or storing any
 * of the strings.
 */
private Object logTimestamps()
{
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
}

/**
 * The method builds one detached TextView and one date string, then returns -1 rather than the
 * label or any value read from it.
 */
int buildTitleLabel()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    return 0xffffffff;
}

/**
 * Six TextViews and four date strings are created per call; all of them go out of scope when the
 * method returns.
 */
public static void buildFooter()
{
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v4 = new TextView(AppContextHolder.getAppContext());
    v4.setText("12331");
    v4.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v5 = new TextView(AppContextHolder.getAppContext());
    v5.setText("12331");
    v5.setTextColor(0xffffffff);
}

/**
 * The method creates four TextViews and formats the date seven times, then returns -1 (0xffffffff)
 * whatever the outcome of that work.
 */
private int computeStatusCode()
{
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0xffffffff;
}

@Override
public void onStart()
{
    super.onStart();
}

@Override
public void onStop()
{
    super.onStop();
}

/**
 * Nine TextViews and three date strings are built. The method returns null, so callers receive
 * none of the views.
 */
static Object buildPreviewViews()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    TextView v4 = new TextView(AppContextHolder.getAppContext());
    v4.setText("12331");
    v4.setTextColor(0xffffffff);
    TextView v5 = new TextView(AppContextHolder.getAppContext());
    v5.setText("12331");
    v5.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v6 = new TextView(AppContextHolder.getAppContext());
    v6.setText("12331");
    v6.setTextColor(0xffffffff);
    TextView v7 = new TextView(AppContextHolder.getAppContext());
    v7.setText("12331");
    v7.setTextColor(0xffffffff);
    TextView v8 = new TextView(AppContextHolder.getAppContext());
    v8.setText("12331");
    v8.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    return null;
}

/**
 * The method creates four TextViews and four date strings and returns nothing; no view is attached
 * to a grid or any other parent.
 */
public static void showGridViewsHelper()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
}

/**
 * The method formats the date three times and returns the constant 0, so the offset never varies.
 */
private static int computeOffset()
{
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0;
}

/**
 * Six TextViews and eight date strings are built; the method returns null.
 */
static Object buildDetailViews()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v4 = new TextView(AppContextHolder.getAppContext());
    v4.setText("12331");
    v4.setTextColor(0xffffffff);
    TextView v5 = new TextView(AppContextHolder.getAppContext());
    v5.setText("12331");
    v5.setTextColor(0xffffffff);
    return null;
}

/**
 * The method formats the date five times and creates three TextViews, with the same effect as the
 * helper above but in a different order.
 */
static void showGridViews()
{
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
}

/**
 * Five TextViews are created, yet the method returns 0, not 5.
 */
private static int buildStatusRowCount()
{
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v4 = new TextView(AppContextHolder.getAppContext());
    v4.setText("12331");
    v4.setTextColor(0xffffffff);
    return 0;
}

/**
 * The method makes eight TextViews and five date strings per call, none attached to a list.
 */
private static void showListViews()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v4 = new TextView(AppContextHolder.getAppContext());
    v4.setText("12331");
    v4.setTextColor(0xffffffff);
    TextView v5 = new TextView(AppContextHolder.getAppContext());
    v5.setText("12331");
    v5.setTextColor(0xffffffff);
    TextView v6 = new TextView(AppContextHolder.getAppContext());
    v6.setText("12331");
    v6.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v7 = new TextView(AppContextHolder.getAppContext());
    v7.setText("12331");
    v7.setTextColor(0xffffffff);
}

/**
 * Two TextViews and one date string are made and dropped.
 */
private static void showHeaderViews()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
}

/**
 * The method creates two TextViews with the same text and colour as the other helpers, so they are
 * not empty views.
 */
public static void buildEmptyViews()
{
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
}

/**
 * The method builds four TextViews and two date strings, then returns null instead of a summary
 * object.
 */
public Object buildSummary()
{
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    TextView v1 = new TextView(AppContextHolder.getAppContext());
    v1.setText("12331");
    v1.setTextColor(0xffffffff);
    TextView v2 = new TextView(AppContextHolder.getAppContext());
    v2.setText("12331");
    v2.setTextColor(0xffffffff);
    TextView v3 = new TextView(AppContextHolder.getAppContext());
    v3.setText("12331");
    v3.setTextColor(0xffffffff);
    return null;
}

/**
 * The method formats one date and builds one TextView, then returns -1 (0xffffffff) rather than
 * the caption.
 */
int buildCaptionLabel()
{
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(AppContextHolder.getAppContext());
    v.setText("12331");
    v.setTextColor(0xffffffff);
    return 0xffffffff;
}
}
