/*
 * Declares an AppCompat activity whose lifecycle callbacks only forward to the superclass, next to
 * a set of helper methods. Each helper builds local TextViews that all get the same literal text
 * in white, and formats the current time with freshly created SimpleDateFormat instances. The
 * helpers share no state. None of them touches the transient fields, and neither the lifecycle
 * callbacks nor other helpers call them, so no call order is required between them. Each helper's
 * return value is fixed (-1, 0 or null) and does not depend on the views or formatted strings it
 * creates.
 */
package com.meituan.android.bus.debug.urlmap;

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

/**
 * onCreate sets no content view, so none of the views built by the helpers below is placed on
 * screen by this class.
 */
public class UrlMapDetailActivity extends AppCompatActivity {

    /**
     * The transient modifier keeps these fields out of default Java serialization; appContext,
     * actionButton, inputStream and resetButton have no initializer and so start as null.
     */
    transient Context appContext;
    transient Button actionButton;
    transient InputStream inputStream;
    transient Button resetButton;
    /**
     * Autoboxed from the long literal 10L, as is pollIntervalMillis; compare these boxed values
     * with equals, because == on boxed objects tests identity, not value.
     */
    transient Long retryDelayMillis = 10l;
    /**
     * Boxed Integer 5, which falls in the -128 to 127 range where boxing conversion always yields
     * the same cached Integer instance.
     */
    transient Integer retryCount = 5;
    transient Long pollIntervalMillis = 10l;
    /**
     * Built with the no-argument constructor, so it uses the default pattern and default locale;
     * SimpleDateFormat keeps mutable state, so one instance should stay confined to one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Creates four TextViews, each given the same literal text and white text colour, then formats
     * the current time twice; the views stay in local variables and the method returns nothing.
     */
    public void refreshDemoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        // Color.WHITE is fully opaque white (0xFFFFFFFF); every TextView in this class gets this
        // same colour.
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        // Each call allocates its own formatter, so the two formatted strings come from
        // independent instances with no shared calendar state.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves three formats of the current time with two white TextViews; no step reads
     * another's output, so the order of the steps does not change the outcome.
     */
    private void buildLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on every call; the value does not depend on the two TextViews it builds.
     */
    int buildTwoTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds eight white TextViews (textView through textView7) and formats the current time
     * twice, once after the first view and once after the fifth.
     */
    public void buildSevenLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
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
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it runs without an activity instance; it formats the current time twice, each
     * time with a separate default-pattern formatter.
     */
    private static void formatDatesOnly() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time once and returns 0 whatever the formatted text is.
     */
    private static int logTimestamp() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns the constant 0; the seven white TextViews and three formatted times it produces are
     * not reflected in that value.
     */
    private static int countSevenLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public and static: formats the time, builds two white TextViews, then formats the time
     * again.
     */
    public static void logTwoLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null on every call; the single TextView it builds stays local and is not returned.
     */
    static Object buildTimestampedLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two independent formats of the current time, then a fixed -1.
     */
    public int logTwoTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds four white TextViews with one time format between the third and fourth, and returns
     * null rather than any of the views.
     */
    public Object buildFourTextViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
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
        return null;
    }

    /**
     * Two white TextViews, no date formatting and no return value.
     */
    private void addDemoTexts() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * One white TextView followed by three formats of the current time.
     */
    public void logDemoTimes() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static sequence of four white TextViews and seven formats of the current time; a new
     * formatter is allocated for every format call, so one run creates seven SimpleDateFormat
     * objects.
     */
    private static void renderDemoTexts() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five white TextViews interleaved with four formats of the current time; returns null.
     */
    private Object buildDateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    // ========== 生命周期 ==========

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Calling through to the superclass is required for activity lifecycle overrides; nothing
        // is inflated afterwards, so the activity gets no layout of its own here.
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards to the superclass, which the framework requires for every lifecycle override;
     * onStop and onDestroy below do the same and add no work of their own.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the default back handling of the superclass, which pops the fragment back stack first
     * and otherwise finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
