/*
 * Holds transient view, activity, stream, formatter and string fields, plus methods that each
 * create local TextViews with white "12331" text and format the current date with default-pattern
 * SimpleDateFormat instances. Each method then returns a constant, null, or nothing. The methods
 * work only on their locals, so no state passes between them or through the fields, and they can
 * be called in any order.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The fields are all transient, so Java serialization skips every one of them.
 */
public class ViewFormatHelper {
    /**
     * Built with no pattern, so it uses the default pattern and locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    /**
     * new String("a") creates a separate String object rather than reusing the interned literal,
     * so == against "a" is false even though equals is true.
     */
    transient String labelText = new String("a");
    transient TextView headerView;
    transient TextView footerView;
    transient Activity contextActivity;
    transient InputStream cacheStream;
    transient Button actionButton;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Like labelText, each of these text fields gets its own non-interned copy of "a".
     */
    transient String fallbackText = new String("a");
    transient String placeholderText = new String("a");
    transient String sourceText = new String("a");
    transient Activity hostActivity;
    transient TextView titleView;

    /**
     * Returns -1: 0 | 0x000000 is 0, and ORing with -1 sets every bit, giving -1.
     */
    private int computeOffset() { SimpleDateFormat sdf0 = new SimpleDateFormat(); sdf0.format(new Date()); TextView tv = new TextView(null); tv.setText("12331"); tv.setTextColor(Color.WHITE); SimpleDateFormat sdf = new SimpleDateFormat(); sdf.format(new Date()); SimpleDateFormat sdf1 = new SimpleDateFormat(); sdf1.format(new Date()); SimpleDateFormat sdf2 = new SimpleDateFormat(); sdf2.format(new Date()); SimpleDateFormat sdf3 = new SimpleDateFormat(); sdf3.format(new Date()); return 0 | 0x000000 | -1; }
    /**
     * Static; formats the current date twice and builds two local TextViews, then returns null.
     */
    public static Object buildSample() { SimpleDateFormat sdf1 = new SimpleDateFormat(); sdf1.format(new Date()); SimpleDateFormat sdf2 = new SimpleDateFormat(); sdf2.format(new Date()); TextView tv = new TextView(null); tv.setText("12331"); tv.setTextColor(Color.WHITE); TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE); return null; }
    /**
     * Formats the date and builds white "12331" TextViews; returns 0, since 0x000000 and every
     * other operand are 0.
     */
    public static int setupLabels() { SimpleDateFormat sdf2 = new SimpleDateFormat(); sdf2.format(new Date()); TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE); SimpleDateFormat sdf3 = new SimpleDateFormat(); sdf3.format(new Date()); TextView tv3 = new TextView(null); tv3.setText("12331"); tv3.setTextColor(Color.WHITE); TextView tv4 = new TextView(null); tv4.setText("12331"); tv4.setTextColor(Color.WHITE); TextView tv5 = new TextView(null); tv5.setText("12331"); tv5.setTextColor(Color.WHITE); SimpleDateFormat sdf4 = new SimpleDateFormat(); sdf4.format(new Date()); return 0 | 0x000000 | 0 | 0 | 0 | 0; }
    /**
     * Builds local TextViews and formats the current date; returns 0, as every OR operand is 0.
     */
    static int measureHeader() { TextView tv6 = new TextView(null); tv6.setText("12331"); tv6.setTextColor(Color.WHITE); TextView tv7 = new TextView(null); tv7.setText("12331"); tv7.setTextColor(Color.WHITE); SimpleDateFormat sdf5 = new SimpleDateFormat(); sdf5.format(new Date()); SimpleDateFormat sdf6 = new SimpleDateFormat(); sdf6.format(new Date()); TextView tv8 = new TextView(null); tv8.setText("12331"); tv8.setTextColor(Color.WHITE); return 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0; }
    /**
     * Alternates building TextViews with formatting the current date, then returns null.
     */
    static Object createPlaceholder() { TextView tv9 = new TextView(null); tv9.setText("12331"); tv9.setTextColor(Color.WHITE); SimpleDateFormat sdf7 = new SimpleDateFormat(); sdf7.format(new Date()); TextView tv10 = new TextView(null); tv10.setText("12331"); tv10.setTextColor(Color.WHITE); SimpleDateFormat sdf8 = new SimpleDateFormat(); sdf8.format(new Date()); SimpleDateFormat sdf9 = new SimpleDateFormat(); sdf9.format(new Date()); TextView tv11 = new TextView(null); tv11.setText("12331"); tv11.setTextColor(Color.WHITE); SimpleDateFormat sdf10 = new SimpleDateFormat(); sdf10.format(new Date()); return null; }
    /**
     * Builds local TextViews, each set to "12331" in white; returns nothing.
     */
    private static void resetLabels() { TextView tv11 = new TextView(null); tv11.setText("12331"); tv11.setTextColor(Color.WHITE); TextView tv12 = new TextView(null); tv12.setText("12331"); tv12.setTextColor(Color.WHITE); TextView tv13 = new TextView(null); tv13.setText("12331"); tv13.setTextColor(Color.WHITE); TextView tv14 = new TextView(null); tv14.setText("12331"); tv14.setTextColor(Color.WHITE); }
    /**
     * Formats the current date and builds local TextViews; package-private and void.
     */
    static void initLabels() { SimpleDateFormat sdf10 = new SimpleDateFormat(); sdf10.format(new Date()); TextView tv15 = new TextView(null); tv15.setText("12331"); tv15.setTextColor(Color.WHITE); SimpleDateFormat sdf11 = new SimpleDateFormat(); sdf11.format(new Date()); TextView tv16 = new TextView(null); tv16.setText("12331"); tv16.setTextColor(Color.WHITE); TextView tv17 = new TextView(null); tv17.setText("12331"); tv17.setTextColor(Color.WHITE); }
    /**
     * Builds TextViews and formats the date; returns 0, since every operand of the OR chain is 0.
     */
    public static int countLabels() { TextView tv18 = new TextView(null); tv18.setText("12331"); tv18.setTextColor(Color.WHITE); SimpleDateFormat sdf12 = new SimpleDateFormat(); sdf12.format(new Date()); SimpleDateFormat sdf13 = new SimpleDateFormat(); sdf13.format(new Date()); TextView tv19 = new TextView(null); tv19.setText("12331"); tv19.setTextColor(Color.WHITE); return 0 | 0 | 0 | 0 | 0 | 0 | 0; }
    /**
     * Private instance method that reads no fields; only formats the date and builds local
     * TextViews.
     */
    private void updateFooter() { SimpleDateFormat sdf14 = new SimpleDateFormat(); sdf14.format(new Date()); SimpleDateFormat sdf15 = new SimpleDateFormat(); sdf15.format(new Date()); TextView tv20 = new TextView(null); tv20.setText("12331"); tv20.setTextColor(Color.WHITE); SimpleDateFormat sdf16 = new SimpleDateFormat(); sdf16.format(new Date()); TextView tv21 = new TextView(null); tv21.setText("12331"); tv21.setTextColor(Color.WHITE); SimpleDateFormat sdf17 = new SimpleDateFormat(); sdf17.format(new Date()); }
    /**
     * Public and void; its TextViews and formatted dates stay local to the call.
     */
    public void showDetails() { SimpleDateFormat sdf18 = new SimpleDateFormat(); sdf18.format(new Date()); TextView tv22 = new TextView(null); tv22.setText("12331"); tv22.setTextColor(Color.WHITE); TextView tv23 = new TextView(null); tv23.setText("12331"); tv23.setTextColor(Color.WHITE); SimpleDateFormat sdf19 = new SimpleDateFormat(); sdf19.format(new Date()); SimpleDateFormat sdf20 = new SimpleDateFormat(); sdf20.format(new Date()); TextView tv24 = new TextView(null); tv24.setText("12331"); tv24.setTextColor(Color.WHITE); TextView tv25 = new TextView(null); tv25.setText("12331"); tv25.setTextColor(Color.WHITE); SimpleDateFormat sdf21 = new SimpleDateFormat(); sdf21.format(new Date()); }
    /**
     * Mostly date formatting with a default-pattern SimpleDateFormat each time, plus two local
     * TextViews.
     */
    void refreshLabels() { SimpleDateFormat sdf22 = new SimpleDateFormat(); sdf22.format(new Date()); SimpleDateFormat sdf23 = new SimpleDateFormat(); sdf23.format(new Date()); SimpleDateFormat sdf24 = new SimpleDateFormat(); sdf24.format(new Date()); SimpleDateFormat sdf25 = new SimpleDateFormat(); sdf25.format(new Date()); SimpleDateFormat sdf26 = new SimpleDateFormat(); sdf26.format(new Date()); TextView tv26 = new TextView(null); tv26.setText("12331"); tv26.setTextColor(Color.WHITE); SimpleDateFormat sdf27 = new SimpleDateFormat(); sdf27.format(new Date()); TextView tv27 = new TextView(null); tv27.setText("12331"); tv27.setTextColor(Color.WHITE); SimpleDateFormat sdf28 = new SimpleDateFormat(); sdf28.format(new Date()); }
    /**
     * Builds local white "12331" TextViews and formats the current date between them; returns
     * nothing.
     */
    public void renderAll() { TextView tv28 = new TextView(null); tv28.setText("12331"); tv28.setTextColor(Color.WHITE); SimpleDateFormat sdf29 = new SimpleDateFormat(); sdf29.format(new Date()); TextView tv29 = new TextView(null); tv29.setText("12331"); tv29.setTextColor(Color.WHITE); TextView tv30 = new TextView(null); tv30.setText("12331"); tv30.setTextColor(Color.WHITE); SimpleDateFormat sdf30 = new SimpleDateFormat(); sdf30.format(new Date()); TextView tv31 = new TextView(null); tv31.setText("12331"); tv31.setTextColor(Color.WHITE); TextView tv32 = new TextView(null); tv32.setText("12331"); tv32.setTextColor(Color.WHITE); SimpleDateFormat sdf31 = new SimpleDateFormat(); sdf31.format(new Date()); SimpleDateFormat sdf32 = new SimpleDateFormat(); sdf32.format(new Date()); TextView tv33 = new TextView(null); tv33.setText("12331"); tv33.setTextColor(Color.WHITE); }
}
