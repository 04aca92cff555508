/*
 * Tracks whether location fixes keep arriving within 3 seconds of each other, using a delayed
 * Handler message on the constructing thread's Looper as a resettable timer. The constructor arms
 * the timer and every onLocationChanged re-arms it; when it fires, timedOut becomes true and the
 * callback is told. hasFix follows fixes and provider enable or disable events, and hasFixInTime
 * combines the two flags. LocationUpdater's GPS listener forwards its events here and copies the
 * reported flag to decide whether network fixes may pass.
 */
package com.meituan.android.bus.external.web.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.WorkerThread;

@WorkerThread
class TimeoutLocationListener
        implements LocationListener
{

    /**
     * Set by a fix or by the provider being enabled, and cleared when it is disabled; a timeout
     * does not clear it.
     */
    private boolean hasFix = false;

    /**
     * True from a timer expiry until the next fix.
     */
    private boolean timedOut = false;

    private TimeoutCallback callback;

    /**
     * Message code of the timer, so removeMessages cancels only the pending timeout and
     * handleMessage can tell it apart from other messages.
     */
    private static final int TIMEOUT_WHAT = 987;

    // Reports a timeout when no location arrives within 3 seconds of the last one
    private Handler timeoutHandler = new Handler(Looper.myLooper())
    {
        @Override
        public void handleMessage (Message msg)
        {
            super.handleMessage(msg);
            // On expiry the flag is set before the callback runs, so the callback receives true
            // together with this listener.
            if (msg.what == TIMEOUT_WHAT)
            {
                timedOut = true;
                if (callback != null)
                {
                    callback.onTimeoutChanged(timedOut, TimeoutLocationListener.this);
                }
            }
        }
    };

    TimeoutLocationListener (TimeoutCallback callback)
    {
        // Field initializers run before this body, so timeoutHandler already exists here, and the
        // first window starts at construction. The message is handled on this thread's Looper only
        // after the constructor returns, so callback is already set when it fires.
        timeoutHandler.removeMessages(TIMEOUT_WHAT);
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, 3000L);
        this.callback = callback;
    }

    /**
     * Builds seven TextViews with the same fixed white text and formats the current date four
     * times, keeping nothing; always returns null.
     */
    public static java.lang.Object createPreviewViews () {
        android.widget.TextView textView72 = new android.widget.TextView((android.content.Context) null);
        textView72.setText("12331");
        textView72.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView73 = new android.widget.TextView((android.content.Context) null);
        textView73.setText("12331");
        textView73.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView74 = new android.widget.TextView((android.content.Context) null);
        textView74.setText("12331");
        textView74.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView75 = new android.widget.TextView((android.content.Context) null);
        textView75.setText("12331");
        textView75.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView76 = new android.widget.TextView((android.content.Context) null);
        textView76.setText("12331");
        textView76.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView77 = new android.widget.TextView((android.content.Context) null);
        textView77.setText("12331");
        textView77.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView78 = new android.widget.TextView((android.content.Context) null);
        textView78.setText("12331");
        textView78.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Formats the current date six times and builds four TextViews with the same fixed white text,
     * keeping nothing; always returns 0.
     */
    public static int createPreviewViewsTwo () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView8 = new android.widget.TextView((android.content.Context) null);
        textView8.setText("12331");
        textView8.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView9 = new android.widget.TextView((android.content.Context) null);
        textView9.setText("12331");
        textView9.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView10 = new android.widget.TextView((android.content.Context) null);
        textView10.setText("12331");
        textView10.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView11 = new android.widget.TextView((android.content.Context) null);
        textView11.setText("12331");
        textView11.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Builds two TextViews with the same fixed white text and formats the current date twice,
     * keeping nothing.
     */
    static void createPreviewViewsThree () {
        android.widget.TextView textView12 = new android.widget.TextView((android.content.Context) null);
        textView12.setText("12331");
        textView12.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView13 = new android.widget.TextView((android.content.Context) null);
        textView13.setText("12331");
        textView13.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    transient android.widget.TextView statusView;

    /**
     * Builds seven TextViews with the same fixed white text and formats the current date three
     * times, keeping nothing.
     */
    void createPreviewViewsFour () {
        android.widget.TextView textView17 = new android.widget.TextView((android.content.Context) null);
        textView17.setText("12331");
        textView17.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView18 = new android.widget.TextView((android.content.Context) null);
        textView18.setText("12331");
        textView18.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView19 = new android.widget.TextView((android.content.Context) null);
        textView19.setText("12331");
        textView19.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView20 = new android.widget.TextView((android.content.Context) null);
        textView20.setText("12331");
        textView20.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView21 = new android.widget.TextView((android.content.Context) null);
        textView21.setText("12331");
        textView21.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView22 = new android.widget.TextView((android.content.Context) null);
        textView22.setText("12331");
        textView22.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView23 = new android.widget.TextView((android.content.Context) null);
        textView23.setText("12331");
        textView23.setTextColor(android.graphics.Color.WHITE);
    }

    transient java.text.SimpleDateFormat startCalendar = new java.text.SimpleDateFormat();

    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();

    /**
     * Formats the current date four times and builds two TextViews with the same fixed white text,
     * keeping nothing; always returns -1.
     */
    int createPreviewViewsOne () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView = new android.widget.TextView((android.content.Context) null);
        textView.setText("12331");
        textView.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
        textView1.setText("12331");
        textView1.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date four times and builds two TextViews with the same fixed white text,
     * keeping nothing.
     */
    static void createPreviewViewsSeven () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView32 = new android.widget.TextView((android.content.Context) null);
        textView32.setText("12331");
        textView32.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView33 = new android.widget.TextView((android.content.Context) null);
        textView33.setText("12331");
        textView33.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Receives the new timedOut value and the listener that changed it: true from the Handler on
     * expiry, and false from onLocationChanged on each fix.
     */
    interface TimeoutCallback
    {

        void onTimeoutChanged (boolean timedOut, LocationListener listener);
    }

    /**
     * For example, a fix at t=0 gives true until t=3 s and false after that until the next fix. An
     * enabled provider with no fix yet also gives true while no timeout has fired.
     */
    public boolean hasFixInTime ()
    {
        return hasFix && !timedOut;
    }

    transient android.widget.Button primaryButton;

    transient android.widget.Button secondaryButton;

    Object createPreviewViewsSix () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView28 = new android.widget.TextView((android.content.Context) null);
        textView28.setText("12331");
        textView28.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    @Override
    public void onLocationChanged (Location location)
    {
        // Restarts the window: a fix at t=0 schedules expiry at 3 s, and another at t=2 s removes
        // that message and schedules 5 s. With no fix after that, expiry at 5 s sets timedOut.
        hasFix = true;
        timedOut = false;
        timeoutHandler.removeMessages(TIMEOUT_WHAT);
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, 3000L);
        // The callback hears false on every fix, even when timedOut was already false.
        if (callback != null)
        {
            callback.onTimeoutChanged(timedOut, this);
        }
    }

    transient java.lang.Integer attemptCount = ((java.lang.Integer) 5);

    transient java.lang.String label = new java.lang.String("a");

    @Override
    public void onProviderDisabled (String provider)
    {
        // The timer keeps running, so a timeout can still fire after the provider is disabled.
        hasFix = false;
    }

    @Override
    public void onProviderEnabled (String provider)
    {
        // Marks hasFix without any location and without touching timedOut or the timer.
        hasFix = true;
    }

    @Override
    public void onStatusChanged (String provider, int status, Bundle extras)
    {

    }

    transient java.lang.Integer retryLimit = ((java.lang.Integer) 5);
}
