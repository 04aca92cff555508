/*
 * An AppCompatActivity whose lifecycle and back-press overrides only pass through to the
 * superclass. It therefore behaves like a plain AppCompatActivity with no content view. The static
 * and instance helpers build white labels and format the date, then return -1 or null. The
 * transient fields hold a fixed sample string and otherwise stay unset by the shown code.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugSampleActivity extends AppCompatActivity {

    /**
     * Builds two labels around five date formats and always returns null.
     */
    public static Object createSampleView() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return (null);
    }

    /**
     * Always returns -1 after one date format.
     */
    private int countSamples() {
        new SimpleDateFormat().format(new Date());
        return (-1);
    }

    Object buildSummary() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return (null);
    }

    transient TextView titleView;
    transient Button actionButton;
    transient String sampleText = new String("a");
    transient Context appContext;
    transient TextView infoView;
    transient Context hostContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // AppCompatActivity needs its onCreate to run so its delegate is set up. No setContentView
        // follows, so the screen shows no layout of its own.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // Each lifecycle override must call through to super. Otherwise Android throws
        // SuperNotCalledException.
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

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour. It finishes the activity unless a fragment back stack
        // or a handler registered with the activity consumes the press.
        super.onBackPressed();
    }
}
