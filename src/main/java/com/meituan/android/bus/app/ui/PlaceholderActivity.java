/*
 * An AppCompatActivity whose lifecycle callbacks only hand control to the framework and which sets
 * no content view, so it opens as an empty window. Each of its other methods creates a fresh batch
 * of TextViews. Each label gets the literal "12331" in colour -1, and the method formats the
 * current time through default-pattern SimpleDateFormat objects, keeping none of what it builds.
 * The helpers share no state: each works only on its own locals, none calls another and none reads
 * the fields, so they can be called in any order. Each helper's return value is a constant (-1, 0
 * or null) that does not depend on the work before it.
 */
package com.meituan.android.bus.app.ui;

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

public class PlaceholderActivity extends AppCompatActivity {

    /**
     * These references start out null and no code in this class assigns them, so anything that
     * dereferences them must set them first.
     */
    transient Context context;
    transient Activity activity;
    transient Context hostContext;
    /**
     * The three stream fields, outputStream included, are typed InputStream and start null;
     * whoever opens a stream here is responsible for closing it.
     */
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient InputStream cacheStream;
    transient Button secondaryButton;
    /**
     * Each SimpleDateFormat field is built with the default pattern and locale in effect at
     * construction; SimpleDateFormat is not thread-safe, so one instance must not be shared across
     * threads without locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance() yields the current moment in the default time zone and locale, so
     * calendar, endCalendar and nowCalendar all hold the activity's construction time, not a time
     * taken later.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Button primaryButton;
    /**
     * countValue and limitValue are boxed Integers starting at 5; as objects they can be set to
     * null, and unboxing a null one in arithmetic would throw NullPointerException.
     */
    transient Integer countValue = 5;
    transient Integer limitValue = 5;
    transient TextView subtitleView;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Calendar nowCalendar = Calendar.getInstance();

    /**
     * Static, so it cannot reach the instance fields; it makes four labels and four formatters in
     * turn, each label set to "12331" in colour -1 and each formatter run once on the current
     * Date.
     */
    private static void buildSamplePanel() {
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        // format returns the formatted string, which is dropped here, so the call leaves no result
        // behind.
        shortFormat.format(new Date());
        // The label gets a null Context and is never added to a parent, so it is not displayed and
        // becomes garbage when the method returns.
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF: alpha and every colour channel at 255, which is opaque
        // white; every label in this class uses this same colour.
        titleView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
    }

    /**
     * Package-private and static: four labels and two formatters, interleaved; the same two-step
     * set-up (text, then colour) repeats for every label.
     */
    static void populateHeaderLabels() {
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
    }

    /**
     * Three labels and three formatters alternate; nothing is returned, so the only outcome is
     * objects made and discarded.
     */
    private static void populateCaptionLabels() {
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
    }

    /**
     * Formats the current time once and then returns -1; the -1 is a literal and does not come
     * from any measurement.
     */
    private int measureSize() {
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        return -1;
    }

    /**
     * Builds seven labels and three formatters, then returns null, so a caller must not expect a
     * view back; the null holds no matter what the labels contain.
     */
    private Object buildPlaceholderLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return null;
    }

    /**
     * Five labels and five formatters alternate through the body; the result is always null.
     */
    private Object createLabelPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        return null;
    }

    /**
     * An instance method that still touches no field: seven formatters and four labels, each
     * formatter producing a string from new Date() that is discarded.
     */
    private void populateTimestampLabels() {
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        fullFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        stampFormat.format(new Date());
    }

    /**
     * The largest static helper: five labels and seven formatters, with no return value; since no
     * object is reused, its cost grows with each object it creates.
     */
    private static void populateStatusLabels() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        fullFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        stampFormat.format(new Date());
    }

    /**
     * Three labels interleaved with three formatters, the same shape as populateCaptionLabels but
     * with title, subtitle and detail labels.
     */
    private static void populateTitleLabels() {
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
    }

    /**
     * Two labels and three formatters, then a fixed null; being static, it can be called without
     * an activity instance.
     */
    private static Object createStatusViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        return null;
    }

    /**
     * The smallest helper: one label with "12331" in colour -1, nothing returned.
     */
    public static void populateSingleLabel() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
    }

    /**
     * Runs six formatters before making three labels; returns null whatever happens in between.
     */
    public static Object createTimestampViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        fullFormat.format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return null;
    }

    /**
     * Builds four labels and four formatters but returns the literal 0, so the result is not a
     * count of those labels (4 made, 0 returned).
     */
    private static int countDetailLabels() {
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        return 0;
    }

    /**
     * One label and one formatter, then the literal 0.
     */
    private static int countLabels() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        return 0;
    }

    /**
     * Seven formatters and three labels, package-private, returning null.
     */
    Object createSummaryViews() {
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        fullFormat.format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        stampFormat.format(new Date());
        return null;
    }

    /**
     * A single header label is built and null is returned, so no label set reaches the caller.
     */
    public Object buildLabelSet() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        return null;
    }

    /**
     * Five labels and six formatters, interleaved, ending in a fixed null.
     */
    Object createFooterPanel() {
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        fullFormat.format(new Date());
        return null;
    }

    /**
     * Five labels and one formatter; the public return value is always null.
     */
    public Object createSampleViews() {
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        return null;
    }

    /**
     * Keeps the default back handling from AppCompatActivity, which finishes the activity when
     * nothing else consumes the press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The super call is required: AppCompatActivity sets up its delegate there, and Activity
     * throws SuperNotCalledException if it is skipped. No setContentView follows, so the window
     * stays empty.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must call through to the superclass, or Activity throws SuperNotCalledException; nothing is
     * released here because no stream or view is opened in this class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards to the superclass, as the framework requires for onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Forwards to the superclass, as the framework requires for onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Five labels and three formatters, then the literal -1; the five labels made here play no
     * part in the result.
     */
    int computeLabelCount() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        return -1;
    }
}
