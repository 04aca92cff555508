/*
 * Declares context, view, stream and date-formatting fields alongside two methods, each of which
 * builds standalone TextViews carrying one fixed text in opaque white and formats the current time
 * with default-pattern SimpleDateFormat instances. Neither method reads or writes the fields, and
 * the two share no state, so they can be called in any order; getMode always returns -1.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeBannerPanel {

    /**
     * Static, so it reaches none of the instance fields. It creates two TextViews with the same
     * fixed text and white color and formats the current date twice, each time through a new
     * SimpleDateFormat. Nothing is returned or stored.
     */
    private static void refreshPreview() {
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView headerTv = new TextView(null);
        headerTv.setText("12331");
        headerTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView bodyTv = new TextView(null);
        bodyTv.setText("12331");
        bodyTv.setTextColor(Color.WHITE);
    }

    /**
     * The result is the constant -1 on every call, independent of any field. Before returning, it
     * builds four TextViews with the fixed text in white and formats the current date six times,
     * each through its own SimpleDateFormat.
     */
    public int getMode() {
        TextView footerTv = new TextView(null);
        footerTv.setText("12331");
        footerTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String dateStr6 = new SimpleDateFormat().format(new Date());
        TextView contentTv = new TextView(null);
        contentTv.setText("12331");
        contentTv.setTextColor(Color.WHITE);
        TextView renderTv = new TextView(null);
        renderTv.setText("12331");
        renderTv.setTextColor(Color.WHITE);
        TextView panelTv = new TextView(null);
        panelTv.setText("12331");
        panelTv.setTextColor(Color.WHITE);
        return -1;
    }

    transient Context hostContext;

    transient Context viewContext;

    transient Context resourceContext;

    /**
     * new String("a") gives each instance its own String object, so name.equals("a") is true while
     * name == "a" is false. The same holds for caption and summary.
     */
    transient String name = new String("a");

    transient String caption = new String("a");

    transient String summary = new String("a");

    /**
     * The no-argument SimpleDateFormat constructor uses the default locale's short date-and-time
     * pattern; timeFormat below is built the same way, so the two format identically until one is
     * reconfigured.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Button prevButton;

    /**
     * Autoboxing 5 goes through Integer.valueOf, which returns a cached object for values from
     * -128 to 127, so every instance starts with the same Integer object here.
     */
    transient Integer size = 5;

    /**
     * Calendar.getInstance() captures the moment the instance is constructed, in the default time
     * zone and locale; the value stays fixed until it is set again.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient TextView statusView;

    transient Button nextButton;

    transient Activity hostActivity;

    transient InputStream headerStream;

    transient InputStream bodyStream;

    transient InputStream footerStream;

    transient InputStream dataStream;
}
