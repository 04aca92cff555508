/*
 * An AppCompatActivity whose lifecycle overrides, onCreate, onStart, onStop, onDestroy and
 * onBackPressed, each only call the superclass, and onCreate sets no content view. Its helper
 * methods format the current time with a default-pattern SimpleDateFormat or give new TextViews
 * fixed text and white color, then return null, 0 or nothing. None of them reads or writes the
 * instance fields.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarActivity extends AppCompatActivity {
    transient TextView headerView;
    transient Context hostContext;
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale when
     * the activity object is constructed, not when it starts.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer columnCount = 5;
    transient InputStream fileStream;
    transient String prefix = new String("a");
    transient InputStream dataStream;

    private Object buildSummary() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        return null;
    }

    public static Object createBanner() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        return null;
    }

    static int countRows() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        // This local named calendar is a TextView and shadows the Calendar field inside the
        // method.
        TextView calendar = new TextView(null);
        calendar.setText("12331");
        calendar.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Instance method, but its locals headerView and calendar shadow the same-named fields, so the
     * fields are left unchanged.
     */
    void bindViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView calendar = new TextView(null);
        calendar.setText("12331");
        calendar.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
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
}
