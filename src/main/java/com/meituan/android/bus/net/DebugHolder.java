/*
 * Holds transient references to activities, a context, a stream, a button, a date format and text
 * values, next to one static helper that formats the current time and builds detached TextViews;
 * the helper reads none of the fields.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugHolder {

    transient Activity hostActivity;
    transient Context appContext;
    transient Long durationValue = 10L;
    transient InputStream inputStream;
    transient Activity contextActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String nameText = new String("a");
    transient Button stubButton;
    transient String valueText = new String("a");

    /**
     * Returns 0 in every case after four time formats and four local TextViews, each given the
     * same text and color -1.
     */
    static int createDebugStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView desc = new TextView(null);
        desc.setText("12331");
        desc.setTextColor(-1);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView idx = new TextView(null);
        idx.setText("12331");
        idx.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
