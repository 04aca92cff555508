/*
 * An AppCompatActivity whose lifecycle and back-press overrides only call the superclass, so it
 * sets no content view and draws nothing of its own. Its other methods each build white labels
 * with the text "12331" and a null Context, and format the current date with a default
 * SimpleDateFormat. They return fixed values (0, -1 or null), store nothing in the fields, and
 * call none of each other, so their order doesn't matter.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabPlaceholderActivity extends AppCompatActivity {

    /**
     * Both Calendars capture the construction time in the default zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Context appContext;
    transient Button actionButton;
    transient Activity hostActivity;
    transient Activity parentActivity;


    /**
     * Formats the current time with the default pattern; nothing is printed, logged or kept.
     */
    static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every call, whatever the four labels built above.
     */
    private int computeLabelCount() {
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Defers to the default back handling of the superclass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static; two labels and five date formats, then null.
     */
    private static Object buildPlaceholderRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView24 = new TextView(null);
        textView24.setText("12331");
        textView24.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Only calls super, which the framework requires of onCreate, onStart, onStop and onDestroy.
     * No layout is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Formats the date nine times after one label and returns 0.
     */
    static int computeRowCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Five date formats and one label; the 0 returned doesn't depend on them.
     */
    private static int computeItemCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);


        return 0;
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
     * Four labels and three date strings, none of them set as this activity's content.
     */
    void buildSampleLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static and returns 0 on every call; one label and seven date formats come before it.
     */
    public static int computeSampleTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }

}
