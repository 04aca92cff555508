/*
 * Activity whose lifecycle callbacks only delegate to AppCompatActivity, so it sets no content
 * view and keeps the default behaviour on create, start, stop, back press and destroy. Its static
 * helpers create TextViews with a null Context, format the current date and return constants,
 * touching no activity state.
 */
package com.meituan.android.bus.net;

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
import java.util.Date;

public class BusActivity extends AppCompatActivity {
 /**
  * These transient fields get defaults only; the streams, contexts and views are never assigned
  * here, so they stay null.
  */
 transient InputStream sourceStream;
 transient Activity hostActivity;
 transient InputStream dataStream;
 transient Context themeContext;
 transient Integer retryLimit = 5;
 transient Button actionButton;
 transient String titleText = new String("a");
 transient Long delayMillis = 10L;
 /**
  * Each formatter field holds its own default-pattern instance, and neither is used in this class.
  */
 transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
 transient InputStream fileStream;
 transient TextView titleView;
 transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing savedInstanceState to super lets AppCompatActivity restore saved state; no
        // layout is set, so the window stays empty.
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onBackPressed() {
        // Leaves back handling entirely to AppCompatActivity.
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // Only the superclass teardown runs; the stream fields are never opened here, so nothing
        // else needs closing.
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Static; always returns null after creating two TextViews.
     */
    public static Object buildDetails(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Same pattern as buildDetails; always returns null.
     */
    public static Object buildHeader(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Always returns 0 after creating seven TextViews.
     */
    public static int computeProgress(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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
        return 0;
    }

    /**
     * Static with no result; it formats the date seven times and changes no field.
     */
    static void clearState(){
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
    }



}
