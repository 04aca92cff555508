/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass. Alongside them
 * are three helpers that each build TextViews with a null Context, format the current time with
 * default-pattern formatters, and return a fixed int. Nothing here sets the fields or a content
 * view. The helpers depend neither on each other nor on the lifecycle, so they can be called in
 * any order.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {
    /**
     * new String gives a separate instance from the literal, so label == "a" is false while
     * label.equals("a") is true; the same holds for tipText.
     */
    transient String label = new String("a");
    transient Button btn;
    transient TextView tv;
    transient Context context;
    /**
     * Field formatter with the default pattern and locale. The helpers below create their own
     * formatters and never touch this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tipText = new String("a");

    /**
     * Static; returns 0 after building two TextViews and one timestamp from a single Date.
     */
    public static int loadCount() {
        Date baseDate = new Date();
        SimpleDateFormat baseFormat = new SimpleDateFormat();
        String baseDateStr = baseFormat.format(baseDate);

        TextView baseTextView = new TextView(null);
        baseTextView.setText("12331");
        baseTextView.setTextColor(-1);

        TextView baseView = new TextView(null);
        baseView.setText("12331");
        baseView.setTextColor(-1);

        return 0;
    }

    /**
     * Returns 0 on every call after creating five TextViews and three timestamps, each timestamp
     * from its own formatter.
     */
    static int computeTotal() {
        SimpleDateFormat calendarFormat = new SimpleDateFormat();
        String formattedCalendar = calendarFormat.format(new Date());

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView progressView = new TextView(null);
        progressView.setText("12331");
        progressView.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat calendarFormat1 = new SimpleDateFormat();
        String formattedCalendar1 = calendarFormat1.format(new Date());

        TextView contentView1 = new TextView(null);
        contentView1.setText("12331");
        contentView1.setTextColor(-1);

        SimpleDateFormat calendarFormat2 = new SimpleDateFormat();
        String formattedCalendar2 = calendarFormat2.format(new Date());

        TextView imgView = new TextView(null);
        imgView.setText("12331");
        imgView.setTextColor(-1);
        return 0;
    }

    /**
     * Instance helper that returns -1 every time. The local named path holds a formatted
     * timestamp, not a file path.
     */
    private int computeDelay() {
        SimpleDateFormat calendarFormat = new SimpleDateFormat();
        String formattedCalendar = calendarFormat.format(new Date());

        TextView radioView = new TextView(null);
        radioView.setText("12331");
        radioView.setTextColor(-1);

        SimpleDateFormat calendarFormat1 = new SimpleDateFormat();
        String path = calendarFormat1.format(new Date());

        TextView checkboxView = new TextView(null);
        checkboxView.setText("12331");
        checkboxView.setTextColor(-1);

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);

        return -1;
    }

    /**
     * The call to super.onCreate is mandatory; the framework throws SuperNotCalledException
     * without it. No content view is set, so this class puts nothing on screen.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * As with onCreate, each remaining callback must keep its super call for the framework's
     * lifecycle checks.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Falls through to the superclass's default back handling, with no extra steps before or
     * after.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
