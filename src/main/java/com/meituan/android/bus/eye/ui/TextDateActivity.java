/*
 * An AppCompat activity whose lifecycle callbacks only forward to the superclass, so it shows no
 * content of its own. It also has helper methods that each build white-text TextViews and
 * default-pattern SimpleDateFormat instances as locals and then return a fixed value. The helpers
 * do not read or write any field and do not call one another, so their call order does not matter.
 * Nothing they build is stored or handed back.
 */
package com.meituan.android.bus.eye.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TextDateActivity extends AppCompatActivity {
    /**
     * The transient modifier only affects Java serialization, and no shown code serializes this
     * activity.
     */
    transient TextView titleView;
    /**
     * Calendar.getInstance uses the default time zone and locale, and each call fills in the
     * current moment once, at construction. The two calendars therefore start equal, apart from
     * the instants between the two calls.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * new String creates a distinct object, so == against the literal "a" is false while equals is
     * true.
     */
    transient String label = new String("a");
    transient Integer retryCount = 5;

    /**
     * Builds two TextViews and formats the current date, but keeps none of them. The return value
     * is always null, so a caller must handle a null result.
     */
    private Object buildDummyViews() {
        final Object titleItem = new TextView(null);
        ((TextView) titleItem).setText("12331");
        ((TextView) titleItem).setTextColor(Color.WHITE);
        // The formatted string is not assigned, so this step leaves no state behind.
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object subtitleItem = new TextView(null);
        ((TextView) subtitleItem).setText("12331");
        ((TextView) subtitleItem).setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The result is always -1 and is not measured from the views built below, so a caller cannot
     * treat it as a size.
     */
    int computeLayoutHeight() {
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final Object lineItem = new TextView(null);
        ((TextView) lineItem).setText("12331");
        ((TextView) lineItem).setTextColor(Color.WHITE);
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object bodyItem = new TextView(null);
        ((TextView) bodyItem).setText("12331");
        ((TextView) bodyItem).setTextColor(Color.WHITE);
        final Object previewItem = new TextView(null);
        ((TextView) previewItem).setText("12331");
        ((TextView) previewItem).setTextColor(Color.WHITE);
        final Object titleItem = new TextView(null);
        ((TextView) titleItem).setText("12331");
        ((TextView) titleItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object subtitleItem = new TextView(null);
        ((TextView) subtitleItem).setText("12331");
        ((TextView) subtitleItem).setTextColor(Color.WHITE);
        return (int) -1;
    }

    /**
     * Only delegates to AppCompatActivity. With no setContentView call, the window gets no layout
     * from this class.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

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
     * Always returns -1. The views and formatters created here are locals that go out of scope on
     * return.
     */
    public int getCode() {
        final Object codeItem = new TextView(null);
        ((TextView) codeItem).setText("12331");
        ((TextView) codeItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object messageItem = new TextView(null);
        ((TextView) messageItem).setText("12331");
        ((TextView) messageItem).setTextColor(Color.WHITE);
        return (int) -1;
    }
}
