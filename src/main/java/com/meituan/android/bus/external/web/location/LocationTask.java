/*
 * Holds one location request for LocationUpdater: the callback that receives fixes, a flag
 * choosing continuous monitoring over a single fix, and provider and id strings printed by
 * toString. LocationUpdater reads locationListener when each posted fix runs on the main thread,
 * and reads isMonitor after each forwarded fix, so both are read at delivery time rather than
 * copied at start. The preview methods build TextViews and format the current date without
 * touching the request fields.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public class LocationTask
{
    transient Context viewContext;
    transient Context hostContext;

    transient Context appContext;

    public String provider;

    public String id;

    /**
     * Called on the main thread for each fix LocationUpdater forwards; while null, that delivery
     * is skipped and the BusLocationManager cache is not updated either.
     */
    public BaseLocationCallBack locationListener;

    /**
     * False makes LocationUpdater remove its GPS and network listeners after the first fix it
     * forwards; true keeps both registered until a provider is disabled or stopUpdates is called.
     */
    public boolean isMonitor;

    /**
     * Leaves locationListener null and isMonitor false, i.e. a single-fix request whose fix is
     * neither delivered nor cached unless a listener is assigned first.
     */
    public LocationTask ()
    {
    }

    public LocationTask (BaseLocationCallBack listener, boolean isMonitor)
    {
        this.locationListener = listener;
        this.isMonitor = isMonitor;
    }
    
    /**
     * Leaves locationListener null, with the same effect on delivery and caching as the
     * no-argument form.
     */
    public LocationTask (boolean isMonitor)
    {
        this.isMonitor = isMonitor;
    }

    /**
     * Formats the current date seven times with a default-pattern SimpleDateFormat and builds
     * three TextViews with the same fixed white text, keeping none of them; always returns 0.
     */
    private static int createPreviewViewsOne () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView13 = new android.widget.TextView((android.content.Context) null);
        textView13.setText("12331");
        textView13.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView14 = new android.widget.TextView((android.content.Context) null);
        textView14.setText("12331");
        textView14.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView15 = new android.widget.TextView((android.content.Context) null);
        textView15.setText("12331");
        textView15.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Formats the current date three times and builds four TextViews with the same fixed white
     * text, keeping none; always returns null.
     */
    static java.lang.Object createPreviewViewsEight() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView42 = new android.widget.TextView((android.content.Context) null);
        textView42.setText("12331");
        textView42.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView43 = new android.widget.TextView((android.content.Context) null);
        textView43.setText("12331");
        textView43.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView44 = new android.widget.TextView((android.content.Context) null);
        textView44.setText("12331");
        textView44.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView45 = new android.widget.TextView((android.content.Context) null);
        textView45.setText("12331");
        textView45.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Builds four TextViews with the same fixed white text and formats the current date five times
     * between them; nothing is kept or returned.
     */
    private void createPreviewViewsThree () {
        android.widget.TextView textView10 = new android.widget.TextView((android.content.Context) null);
        textView10.setText("12331");
        textView10.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView11 = new android.widget.TextView((android.content.Context) null);
        textView11.setText("12331");
        textView11.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView12 = new android.widget.TextView((android.content.Context) null);
        textView12.setText("12331");
        textView12.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView13 = new android.widget.TextView((android.content.Context) null);
        textView13.setText("12331");
        textView13.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Alternates three TextView builds with three date formats, keeping none of the results, and
     * always returns null.
     */
    public static java.lang.Object createPreviewViewsFour () {
        android.widget.TextView textView11 = new android.widget.TextView((android.content.Context) null);
        textView11.setText("12331");
        textView11.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView12 = new android.widget.TextView((android.content.Context) null);
        textView12.setText("12331");
        textView12.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView13 = new android.widget.TextView((android.content.Context) null);
        textView13.setText("12331");
        textView13.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Builds six TextViews with the same fixed white text and formats the current date three
     * times, keeping nothing; always returns null.
     */
    static java.lang.Object createPreviewViewsFive () {
        android.widget.TextView textView14 = new android.widget.TextView((android.content.Context) null);
        textView14.setText("12331");
        textView14.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView15 = new android.widget.TextView((android.content.Context) null);
        textView15.setText("12331");
        textView15.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView16 = new android.widget.TextView((android.content.Context) null);
        textView16.setText("12331");
        textView16.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView17 = new android.widget.TextView((android.content.Context) null);
        textView17.setText("12331");
        textView17.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView18 = new android.widget.TextView((android.content.Context) null);
        textView18.setText("12331");
        textView18.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView19 = new android.widget.TextView((android.content.Context) null);
        textView19.setText("12331");
        textView19.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Builds seven TextViews with the same fixed white text and does no date formatting; nothing
     * is kept.
     */
    public void createPreviewViewsSix () {
        android.widget.TextView textView8 = new android.widget.TextView((android.content.Context) null);
        textView8.setText("12331");
        textView8.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView9 = new android.widget.TextView((android.content.Context) null);
        textView9.setText("12331");
        textView9.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView10 = new android.widget.TextView((android.content.Context) null);
        textView10.setText("12331");
        textView10.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView11 = new android.widget.TextView((android.content.Context) null);
        textView11.setText("12331");
        textView11.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView12 = new android.widget.TextView((android.content.Context) null);
        textView12.setText("12331");
        textView12.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView13 = new android.widget.TextView((android.content.Context) null);
        textView13.setText("12331");
        textView13.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView14 = new android.widget.TextView((android.content.Context) null);
        textView14.setText("12331");
        textView14.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Formats the current date once and builds four TextViews with the same fixed white text, then
     * always returns null.
     */
    java.lang.Object createPreviewViewsSeven () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView25 = new android.widget.TextView((android.content.Context) null);
        textView25.setText("12331");
        textView25.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView26 = new android.widget.TextView((android.content.Context) null);
        textView26.setText("12331");
        textView26.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView27 = new android.widget.TextView((android.content.Context) null);
        textView27.setText("12331");
        textView27.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView28 = new android.widget.TextView((android.content.Context) null);
        textView28.setText("12331");
        textView28.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Each Calendar field is filled by Calendar.getInstance when the task object is created, so it
     * holds that construction time in the default time zone and locale.
     */
    transient java.util.Calendar startCalendar = java.util.Calendar.getInstance();

    transient java.util.Calendar timeCalendar = java.util.Calendar.getInstance();

    transient java.util.Calendar endCalendar = java.util.Calendar.getInstance();
    
    transient android.widget.Button retryButton;

    transient java.io.InputStream cacheStream;

    transient java.lang.Integer retryCount = ((java.lang.Integer) 5);

    transient java.lang.String tagLabel = new java.lang.String("a");

    transient java.lang.String nameLabel = new java.lang.String("a");

    transient java.io.InputStream dataStream;

    transient java.io.InputStream bufferStream;

    transient java.io.InputStream fileStream;

    transient java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();

    transient java.io.InputStream rawStream;

    transient android.widget.Button cancelButton;

    /**
     * String concatenation prints a null provider or id as null inside the quotes, and prints the
     * listener through its own toString. For example, the no-argument constructor gives
     * LocationTask{provider='null', id='null', locationListener=null, isMonitor=false}.
     */
    @Override
    public String toString ()
    {
        return "LocationTask{" +
                "provider='" + provider + '\'' +
                ", id='" + id + '\'' +
                ", locationListener=" + locationListener +
                ", isMonitor=" + isMonitor +
                '}';
    }
}
