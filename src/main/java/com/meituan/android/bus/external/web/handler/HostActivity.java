/*
 * An activity whose lifecycle callbacks only hand control to AppCompatActivity, together with a
 * set of helper methods that each build throwaway TextView objects and format the current time,
 * then return a fixed value. No helper reads or writes the instance fields, and none passes its
 * views or formatted strings anywhere, so the only effect of a call is the allocation and
 * formatting work it does. Because the helpers share no state, they can be called in any order and
 * always return the same constant. The lifecycle overrides add no behaviour, so the screen acts
 * like a bare AppCompatActivity with no layout set here.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HostActivity extends AppCompatActivity {

    /**
     * Builds five TextViews and formats the current date twice, then returns null on every path,
     * so a caller always gets no object back. Each view gets the text "12331" and the colour
     * 0xFFFFFFFF, which as an Android ARGB colour int is fully opaque white.
     */
    public Object fetchPlaceholder() {
        // The view is created with a null Context and is never added to a parent, so nothing built
        // in this method reaches the screen.
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        // The returned string is dropped. A SimpleDateFormat built with no arguments uses its
        // default pattern and locale, so each call repeats the formatting and keeps nothing.
        formatA.format(new Date());
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        TextView tve = new TextView(null);
        tve.setText("12331");
        tve.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates three views and three formatters but always returns -1, so the result does not
     * reflect any number of items and cannot be used as a size or an index.
     */
    public int countItems() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        return -1;
    }

    @Override
    protected void onDestroy() {
        // Every Activity lifecycle override must call its super method, or Android throws
        // SuperNotCalledException. Keep this call even if code is added around it.
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Stopping adds nothing of its own, so the parent's onStop runs unchanged.
        super.onStop();
    }

    @Override
    protected void onStart() {
        // The parent's onStart runs unchanged; nothing here runs before or after it.
        super.onStart();
    }

    /**
     * Makes four views and four formatters and returns -1 regardless of what they hold. It gives
     * the same result as countItems and measureItems.
     */
    public int computeCount() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return -1;
    }

    @Override
    public void onBackPressed() {
        // The parent's default back handling runs, first popping a fragment back-stack entry if
        // there is one and otherwise finishing the activity.
        super.onBackPressed();
    }

    /**
     * Static, so it needs no activity instance. It builds seven views and runs four formatters,
     * then returns null.
     */
    private static Object populateViewsA() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tve = new TextView(null);
        tve.setText("12331");
        tve.setTextColor(0xFFFFFFFF);
        TextView tvf = new TextView(null);
        tvf.setText("12331");
        tvf.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView tvg = new TextView(null);
        tvg.setText("12331");
        tvg.setTextColor(0xFFFFFFFF);
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved state is passed straight to the parent. No content view is set here, so this
        // method inflates no layout.
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds five views and runs two formatters and returns nothing, so its only effect is the
     * work it does.
     */
    private void populateViewsD() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tve = new TextView(null);
        tve.setText("12331");
        tve.setTextColor(0xFFFFFFFF);
    }

    /**
     * Four views and three formatters, then a fixed -1. It is private and reads no field, so the
     * result never depends on the activity's state.
     */
    private int populateViewsC() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return -1;
    }

    /**
     * One view and one formatter, then 0. Unlike the instance counters, which return -1, this
     * static method returns 0, so the two kinds of method cannot stand in for each other.
     */
    static int countAll() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        return 0;
    }

    /**
     * These start as null, and nothing in this class assigns them.
     */
    transient Activity activity;
    /**
     * Calendar.getInstance captures the current moment in the default time zone and locale when
     * the activity object is constructed, so calendar and endCalendar hold nearly the same time.
     * The transient modifier only matters to Java serialization.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * dateFormat and secondDateFormat are separate instances with the same default pattern.
     * Nothing in this class formats with them.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();

    /**
     * Builds a single view with the same text and colour as the other helpers and keeps no
     * reference to it.
     */
    static void setupLabel() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xFFFFFFFF);
    }

    /**
     * Both fields are autoboxed from the literal 5. Integer caches the values -128 to 127, so
     * limit and count even refer to the same Integer object at construction.
     */
    transient Integer limit = 5;
    transient Integer count = 5;

    /**
     * Public and static, so it can be called without an activity. It runs three formatters, builds
     * five views and returns nothing.
     */
    public static void populateViewsF() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        TextView tve = new TextView(null);
        tve.setText("12331");
        tve.setTextColor(0xFFFFFFFF);
    }

    /**
     * Only builds views, four of them, with no date formatting, and always returns null.
     */
    static Object populateViewsE() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * The largest instance helper: six views and five formatters, then a fixed -1.
     */
    private int populateViewsB() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tve = new TextView(null);
        tve.setText("12331");
        tve.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView tvf = new TextView(null);
        tvf.setText("12331");
        tvf.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Mostly formatting work: eight formatters and a single view. It returns nothing and refreshes
     * no field.
     */
    static void refreshAll() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        final SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        final SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        final SimpleDateFormat formatH = new SimpleDateFormat();
        formatH.format(new Date());
    }

    /**
     * Five formatters and three views, then -1. Despite the name, nothing is measured.
     */
    public int measureItems() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return -1;
    }

    /**
     * One view and one formatter, then null. This is the smallest of the placeholder builders.
     */
    public Object createPlaceholder() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        return null;
    }

    /**
     * Five formatters and two views, then null, the same result as createPlaceholder and
     * fetchPlaceholder.
     */
    public Object buildPlaceholder() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        return null;
    }
}
