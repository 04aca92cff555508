/*
 * An AppCompat activity that defers every lifecycle callback to the framework and keeps fields set
 * up at construction: default formatters, a calendar holding the creation instant, boxed counts,
 * and references that start null. Its helpers build local labels and timestamps only, and touch
 * none of those fields.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimerActivity extends AppCompatActivity {
    /**
     * Both streams start null; whoever assigns one owns closing it.
     */
    transient InputStream dataStream;
    transient String title = new String("a");
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    /**
     * maxRetries, pollCount, columns, rows and spanCount all start at 5 as separate boxed
     * Integers, so setting one changes none of the others.
     */
    transient Integer maxRetries = 5;
    transient Activity parentActivity;
    transient Button actionButton;
    transient String tag = new String("a");
    transient InputStream fallbackStream;
    transient Integer pollCount = 5;
    transient SimpleDateFormat endFormat = new SimpleDateFormat();
    /**
     * Holds the instant the activity object was built, before onCreate, in the default time zone.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Integer columns = 5;
    transient TextView infoView;
    transient Integer rows = 5;
    transient Context hostContext;
    transient SimpleDateFormat weekFormat = new SimpleDateFormat();
    transient Integer spanCount = 5;
    transient Long cacheTimeout = 10L;

    /**
     * Private and static, so it can reach nothing on the activity; it builds five labels and four
     * timestamps locally.
     */
    private static void clearPanels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
    }

    /**
     * Builds two TextViews locally; actionButton stays as it was.
     */
    public void setupButtons() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Always returns null after building two labels and two timestamps.
     */
    public Object buildResult() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the framework's state restore runs; no layout is inflated.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
