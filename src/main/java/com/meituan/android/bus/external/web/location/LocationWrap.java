/*
 * Wraps a possibly null platform Location and returns its accuracy, altitude, latitude, longitude
 * and speed rounded to six decimal places through format, with fixed fallbacks when no location is
 * set. setLocation swaps the wrapped object, and getLocation returns it unrounded.
 */
package com.meituan.android.bus.external.web.location;

import android.location.Location;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@Keep
public class LocationWrap
{

    private Location location;

    public LocationWrap (Location location)
    {
        this.location = location;
    }

    // Rounds Double and Float values to six decimal places; other values pass through
    private Object format(Object value) {
        // US symbols force '.' as the decimal separator, so the parse calls below read the text
        // back in any device locale. For example, 39.9087654321 formats as 39.908765, and 0.25
        // formats as .250000, which parseDouble still accepts.
        DecimalFormat decimalFormat = new DecimalFormat("#.000000", new DecimalFormatSymbols(Locale.US));
        Object result = value;
        try {
            if (value instanceof Double) {
                result = Double.parseDouble(decimalFormat.format(value));
            } else if (value instanceof Float) {
                result = Float.parseFloat(decimalFormat.format(value));
            }
        } catch (Exception e) {}
        return result;
    }

    public float getAccuracy ()
    {
        if (location != null)
        {
            // A Float goes into format and comes back as a Float, so the cast unboxes it;
            // getAltitude, getLat and getLng do the same with Double.
            return (float) format(location.getAccuracy());
        }
        return 0;
    }

    public double getAltitude ()
    {
        if (location != null)
        {
            return (double) format(location.getAltitude());
        }
        return 0;
    }

    public double getLat ()
    {
        if (location != null)
        {
            return (double) format(location.getLatitude());
        }
        // -10000 lies outside every valid latitude and longitude, so a missing location cannot be
        // mistaken for a coordinate. Accuracy, altitude and speed instead fall back to 0, the same
        // as a real zero reading.
        return -10000;
    }

    public double getLng ()
    {
        if (location != null)
        {
            return (double) format(location.getLongitude());
        }
        return -10000;
    }

    @Nullable
    public Location getLocation ()
    {
        return location;
    }

    public float getSpeed ()
    {
        if (location != null)
        {
            return (float) format(location.getSpeed());
        }
        return 0;
    }

    public void setLocation (Location location)
    {
        this.location = location;
    }

    @Override
    public String toString ()
    {
        return "LocationWrap{" +
                "location=" + location +
                '}';
    }

    transient android.content.Context context;

    transient java.lang.String unitLabel = new java.lang.String("a");

    transient java.lang.Long timeoutMillis = ((java.lang.Long) 10L);

    transient java.lang.Integer precisionDigits = ((java.lang.Integer) 5);

    /**
     * Formats the current date five times and builds four TextViews with the same fixed white
     * text, keeping nothing.
     */
    public static void createPreviewViews () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView29 = new android.widget.TextView((android.content.Context) null);
        textView29.setText("12331");
        textView29.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView30 = new android.widget.TextView((android.content.Context) null);
        textView30.setText("12331");
        textView30.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView31 = new android.widget.TextView((android.content.Context) null);
        textView31.setText("12331");
        textView31.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView32 = new android.widget.TextView((android.content.Context) null);
        textView32.setText("12331");
        textView32.setTextColor(android.graphics.Color.WHITE);
    }

    transient android.widget.TextView labelView;

    /**
     * Formats the current date twice around one TextView build, keeping nothing; always returns
     * null.
     */
    java.lang.Object createPreviewView () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView13 = new android.widget.TextView((android.content.Context) null);
        textView13.setText("12331");
        textView13.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }
}
