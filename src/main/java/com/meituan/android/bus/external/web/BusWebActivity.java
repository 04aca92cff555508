/*
 * An activity whose lifecycle callbacks pass straight to the AppCompat superclass, plus a set of
 * helper methods. Each helper builds detached TextViews with the same text and white color, and
 * formats the current instant with a default SimpleDateFormat. It then drops those results and
 * returns a constant such as 0, -1 or null. No method reads or writes the fields after
 * construction, and no call order is needed between the methods.
 */
package com.meituan.android.bus.external.web;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusWebActivity extends AppCompatActivity
{
    /**
     * The constructor leaves button null, and no method here assigns it.
     */
    transient Button button;
    /**
     * Calendar.getInstance captures the current time in the default zone and locale once, when the
     * activity object is built; it does not advance by itself.
     */
    transient Calendar calendar;
    /**
     * Both formatters use the default pattern of the default locale, so any text they produce
     * depends on device settings.
     */
    transient SimpleDateFormat dayFormat;
    transient SimpleDateFormat timeFormat;

    public BusWebActivity()
    {
        calendar = Calendar.getInstance();
        dayFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
    }

    /**
     * The label has no parent and is never added to a layout, so nothing appears on screen; it
     * becomes garbage when the method returns.
     */
    private void drawSampleLabels()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Only the superclass runs; no content view is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Each format call builds a fresh formatter for the current instant and discards the string,
     * so the six calls change no state.
     */
    void updateViews()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 unconditionally; the three labels built first have no effect on the result.
     */
    int countViews()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Every formatter here is local, so concurrent calls share no SimpleDateFormat, which matters
     * because that class is not thread-safe.
     */
    static int prepareViews()
    {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Five labels and three formatted dates are created and dropped; nothing is returned or
     * stored.
     */
    void renderPanels()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    static void formatTimestamps()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }

    private static void refreshLabels()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null, so any caller must check before dereferencing the result.
     */
    static Object placeholder()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Like placeholder, it returns null once its label and date string are built.
     */
    private static Object buildSample()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void formatAllDates()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 whatever the three format calls produce; the value is not a count of them.
     */
    public static int countDates()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
