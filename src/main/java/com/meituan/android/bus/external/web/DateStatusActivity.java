/*
 * An AppCompatActivity whose lifecycle callbacks only pass through to the framework, alongside
 * date, text and view fields and a set of helpers. Each helper, static or instance, builds
 * throwaway TextView objects with a null Context, gives each the fixed text "12331" and colour -1,
 * and formats the current time with a default SimpleDateFormat before returning a fixed value. The
 * helpers share no state and need no particular call order. The view and Context fields start null
 * because nothing here assigns them.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateStatusActivity extends AppCompatActivity {

    /**
     * Nothing in this class assigns the two buttons, so they stay null until other code sets them;
     * transient only keeps them out of Java serialization.
     */
    transient Button firstButton;
    transient Button secondButton;
    /**
     * The boxed Long fields count, interval and delay all start at 10, and nothing here changes
     * them.
     */
    transient Long count = 10L;

    transient Context context;
    /**
     * Calendar.getInstance() captures the moment the activity object is constructed, in the
     * default time zone and locale; the stored value does not advance on its own.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView titleView;
    /**
     * The local titleView shadows the field of the same name, so the field stays untouched; the
     * method builds four views, formats the date twice and always returns -1.
     */
    private int measureTotal() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        // As an ARGB colour int, -1 is 0xFFFFFFFF, which is fully opaque white.
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it cannot reach the instance fields; it builds three views, formats the date
     * twice and returns 0 in every case.
     */
    static int countItems() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return 0;
    }

    /**
     * new String("a") yields a distinct object, so comparing text to the literal "a" with == gives
     * false while equals gives true.
     */
    transient String text = new String("a");
    /**
     * Always returns null, so any caller that uses the result must handle null.
     */
    static Object createPlaceholder() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return null;
    }

    transient Long interval = 10L;
    private static void clearViews() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    int getLabelCount() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        return -1;
    }

    /**
     * These default-pattern SimpleDateFormat fields are mutable and not thread-safe, so each
     * should stay on a single thread.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    public void renderTimestamp() {
        new SimpleDateFormat().format(new Date());
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Sets no content view, so the activity shows an empty window; the super call must stay,
     * because the framework throws if an override of onCreate, onStart, onStop or onDestroy skips
     * it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient Calendar clock = Calendar.getInstance();
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void drawHeader() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    transient String name = new String("a");
    transient String label = new String("a");
    transient Long delay = 10L;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    static void buildRows() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    static void fillDefaults() {
        TextView titleView;
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

}
