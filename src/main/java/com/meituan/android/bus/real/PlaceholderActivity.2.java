/*
 * Defines an activity whose lifecycle callbacks only forward to AppCompatActivity, so it adds no
 * behaviour of its own to creation, start, stop, destruction or the back key. Each helper method
 * runs the same two steps in various mixes and orders: it builds TextViews with a null Context, a
 * fixed text and white colour, or formats the current time with a default-pattern
 * SimpleDateFormat. It then returns a constant. No method reads or writes the fields, takes
 * arguments or calls another method, so no call order is needed.
 */
package com.meituan.android.bus.real;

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

public class PlaceholderActivity extends AppCompatActivity {

    /**
     * The transient modifier only excludes these fields from Java serialization; it plays no part
     * in the activity's saved-instance Bundle. Every Long field starts at 10L, and the view,
     * stream and context fields stay null because nothing in this class assigns them.
     */
    transient Long limit = 10L;
    /**
     * new String("a") gives each field its own String instance instead of the shared interned
     * literal, so prefix and tagText are equal but not identical.
     */
    transient String prefix = new String("a");
    transient Context hostContext;
    transient Long intervalMs = 10L;
    transient Long offset = 10L;
    transient TextView label;

    transient Button button;
    transient InputStream cacheStream;

    transient String tagText = new String("a");
    /**
     * This formatter uses the default pattern and locale, but the methods below build fresh
     * SimpleDateFormat instances instead of using it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream fileStream;
    transient Long timeoutMs = 10L;
    transient Button actionButton;

    transient Long retryCount = 10L;
    transient TextView titleView;
    transient Context appContext;
    transient InputStream inputStream;

    /**
     * Formats the current time twice in separate groups and builds two detached TextViews. It
     * returns -1 whatever those steps produce, so callers can't read an offset from the result.
     */
    private int computeOffset() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Makes two TextViews that are never added to a layout and returns 0 in every case that
     * completes.
     */
    static int buildViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds the same pair of TextViews as buildViews but returns null rather than the views.
     */
    static Object createViewPair() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    public static void createSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    private static Object buildDatePreviews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time three times, each with a new formatter, and keeps none of the
     * strings.
     */
    private static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object createPlaceholderViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0 and does no other work.
     */
    private static int getCode() {
        return 0;
    }

    private static int buildLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return 0;
    }

    private static Object createPreviewLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The longest sequence here: two date formats, two views, one format, then two more views.
     * Each view is a local that is dropped when the method ends.
     */
    void renderSampleContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    public void refreshLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time once and discards the string.
     */
    public void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Delegates straight to the superclass without setting a content view, so the activity shows
     * no layout of its own.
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
     * Interleaves two view builds around one date format and returns -1 whatever they do.
     */
    public int buildStatusLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }
}
