/*
 * An AppCompat activity whose lifecycle callbacks only call through to the framework, plus helpers
 * that build local labels and timestamps and keep no state between calls.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShortcutInfoActivity extends AppCompatActivity {
    /**
     * Boxed Long set to 10 at construction; transient affects only Java serialization.
     */
    transient Long cacheMs = 10L;
    transient Activity hostActivity;
    transient Context appContext;

    /**
     * Returns 0 regardless of the two labels it builds.
     */
    static int countItems() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time five times with new formatters, drops each string, then builds one
     * label.
     */
    public void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
    }

    @Override
    protected void onStop() {
        super.onStop();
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
     * No content view is set, so only the theme's window shows.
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
