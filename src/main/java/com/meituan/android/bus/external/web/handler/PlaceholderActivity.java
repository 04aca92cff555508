/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass. Alongside them
 * are static and instance helpers that build local white "12331" labels, format the current date
 * and return fixed values. onCreate sets no content view, and no lifecycle method calls any of the
 * helpers.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * Nothing in this class assigns it, so it stays null. sessionTimeout is a boxed 10 that no
     * method here reads.
     */
    transient Activity sessionActivity;

    transient Long sessionTimeout = 10L;

    /**
     * Builds two labels and returns null.
     */
    public static Object createSessionLabel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after two labels and one date format, without counting anything.
     */
    private static int countSessions() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 no matter what; the three labels it builds are discarded.
     */
    private int buildSessionViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the date once, builds one label and returns 0.
     */
    static int resolveSessionState() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the date eight times and builds four labels, then returns -1. No view held by the
     * activity is touched.
     */
    int refreshSessionViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one label and two date strings, then returns null instead of a placeholder.
     */
    public Object makeSessionPlaceholder() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onBackPressed() {
        // Leaves back handling entirely to AppCompatActivity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes the saved state on so the superclass can restore what it manages. No layout is
        // inflated here.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Only the superclass teardown runs; there is nothing of this class to release.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Start and stop (below) add no work of their own beyond the superclass.
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
