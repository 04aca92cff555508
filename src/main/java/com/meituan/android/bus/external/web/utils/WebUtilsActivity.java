/*
 * An activity that adds no behavior of its own: its lifecycle callbacks for create, start, stop,
 * destroy and back only hand control to the AppCompatActivity defaults. Two helpers construct
 * several TextViews with a null Context, give each the same text and the color value -1, and
 * format the current date with new default SimpleDateFormat objects, keeping none of the results.
 * createViews returns -1 and the static populateViews returns 0.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebUtilsActivity extends AppCompatActivity {
    transient Long delayMillis = 10L;
    transient Context hostContext;
    transient Activity hostActivity;
    /**
     * Set from the clock when the instance is built; endCalendar is set the same way a few
     * initializers later, so the two hold nearly the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient InputStream bannerStream;
    transient InputStream extraStream;
    transient InputStream configStream;
    transient Integer sampleCount = 5;
    transient Button submitButton;
    transient Button viewButton;
    transient String sampleText = new String("a");
    transient Integer sampleLimit = 5;
    transient Button footerButton;
    transient Button cancelButton;
    transient Long pollIntervalMs = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button okButton;
    transient Button detailsButton;

    /**
     * Works only through the side effects of constructing five TextViews and six date formats,
     * keeping none of them; the result is always -1, whatever the fields hold.
     */
    private int createViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it reaches no instance field; builds three labelled TextViews and two formatted
     * dates, then always returns 0.
     */
    public static int populateViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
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
