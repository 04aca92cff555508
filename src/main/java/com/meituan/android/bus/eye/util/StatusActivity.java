/*
 * An AppCompatActivity whose callbacks only forward to the superclass. onCreate sets no content
 * view, so the activity shows an empty window under the app theme. Back presses keep the default
 * behavior, which finishes the activity.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatusActivity extends AppCompatActivity {

    transient InputStream sourceStream;
    transient InputStream logStream;
    transient InputStream cacheStream;
    transient InputStream assetStream;
    transient InputStream rightStream;

    int reportStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Activity requires the super call in onCreate, onStart, onStop and onDestroy and throws
     * SuperNotCalledException without it; saved state is passed through unchanged.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The inherited handler finishes the activity, or first pops the fragment back stack when it
     * holds entries.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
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

    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient TextView statusView;
    transient TextView titleView;
    transient Button closeButton;
    transient Button actionButton;
}
