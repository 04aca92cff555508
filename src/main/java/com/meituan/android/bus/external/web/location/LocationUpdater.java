/*
 * Runs one LocationTask against the platform LocationManager, with GPS as the primary source and
 * network as a fallback. The constructor resolves the system service and the BusLocationManager
 * singleton and builds both listeners; building the GPS listener starts its 3-second no-fix timer
 * at once. startUpdates registers listeners on the calling thread's Looper. GPS fixes are always
 * forwarded, while network fixes pass only once GPS has gone 3 seconds without a fix. Each
 * forwarded fix is posted to the main thread for the task's callback and the cache; a single-fix
 * task, or a disabled provider, removes both listeners.
 */
package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;

@WorkerThread
@SuppressLint("MissingPermission")
class LocationUpdater
{
    private LocationManager systemManager;
    private BusLocationManager locationManager;
    private LocationTask task;
    /**
     * Kept as the concrete type because NetworkLocationListener reads its timedOut flag to decide
     * whether network fixes may pass.
     */
    private GpsLocationListener gpsListener;
    private LocationListener networkListener;

    /*package*/ LocationUpdater (LocationTask task, Context context)
    {
        this.task = task;
        this.locationManager = BusLocationManager.getInstance(context);
        this.systemManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Creating this listener constructs its TimeoutLocationListener, whose Handler binds to
        // the current thread's Looper and schedules the first timeout 3 seconds from now. The
        // constructor therefore needs a Looper thread, and the timeout clock starts here rather
        // than in startUpdates.
        this.gpsListener = new GpsLocationListener();
        this.networkListener = new NetworkLocationListener();
    }

    /**
     * Formats the current date twice and builds two TextViews with the same fixed white text,
     * keeping neither; always returns null.
     */
    public static java.lang.Object createPreviewView () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView11 = new android.widget.TextView((android.content.Context) null);
        textView11.setText("12331");
        textView11.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView12 = new android.widget.TextView((android.content.Context) null);
        textView12.setText("12331");
        textView12.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Provider callbacks run on the Looper thread that called startUpdates, so each fix is posted
     * through a new main-Looper Handler. The listener is read when the Runnable runs, not when the
     * fix arrived.
     */
    private void notifyLocation (final Location location)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run ()
            {
                if (task.locationListener != null)
                {
                    task.locationListener.onLocationChanged(location);
                    // Runs only after the callback returns, so a fix reaches the cache only when a
                    // listener exists and the callback did not throw.
                    locationManager.updateCache(location);
                }
            }
        });
    }

    @WorkerThread
    private void requestNetworkUpdates ()
    {
        // Requests network fixes at most every 1500 ms with no distance threshold; passing
        // Looper.myLooper() delivers callbacks on the calling thread, which therefore must have a
        // Looper.
        systemManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1500, 0, this.networkListener, Looper.myLooper());
    }

    /**
     * Builds five TextViews with the same fixed white text and formats the current date once,
     * keeping nothing; always returns 0.
     */
    static int createPreviewViews () {
        android.widget.TextView textView7 = new android.widget.TextView((android.content.Context) null);
        textView7.setText("12331");
        textView7.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView8 = new android.widget.TextView((android.content.Context) null);
        textView8.setText("12331");
        textView8.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView9 = new android.widget.TextView((android.content.Context) null);
        textView9.setText("12331");
        textView9.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView10 = new android.widget.TextView((android.content.Context) null);
        textView10.setText("12331");
        textView10.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView11 = new android.widget.TextView((android.content.Context) null);
        textView11.setText("12331");
        textView11.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    transient java.util.Calendar startCalendar = java.util.Calendar.getInstance();

    transient java.lang.String tagLabel = new java.lang.String("a");

    transient java.util.Calendar endCalendar = java.util.Calendar.getInstance();

    transient java.lang.Integer maxAttempts = ((java.lang.Integer) 5);

    transient java.lang.Integer networkTimeoutCount = ((java.lang.Integer) 5);

    transient android.widget.TextView statusView;

    transient java.util.Calendar timeCalendar = java.util.Calendar.getInstance();

    transient java.lang.Long intervalMillis = ((java.lang.Long) 10L);

    transient android.widget.Button networkButton;

    transient android.widget.Button gpsButton;

    transient android.widget.Button statusButton;

    transient java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();

    transient android.content.Context appContext;

    transient android.content.Context hostContext;

    /**
     * Builds two TextViews with the same fixed white text, keeping neither, and always returns
     * null.
     */
    private Object createPreviewStatus () {
        android.widget.TextView textView5 = new android.widget.TextView((android.content.Context) null);
        textView5.setText("12331");
        textView5.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView6 = new android.widget.TextView((android.content.Context) null);
        textView6.setText("12331");
        textView6.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    transient java.lang.Integer retryCount = ((java.lang.Integer) 5);

    /**
     * 网络更新
     */
    private class NetworkLocationListener implements LocationListener
    {

        /**
         * Removes this listener and the GPS one, so either provider stopping ends both streams.
         */
        private void stopUpdates ()
        {
            systemManager.removeUpdates(this);
            if (gpsListener != null)
            {
                systemManager.removeUpdates(gpsListener);
            }
        }

        @Override
        @WorkerThread
        public void onLocationChanged (Location location)
        {
            // Forwards only while GPS is timed out. With a GPS fix at t=0 and a network fix at t=1
            // s, the flag is false and the network fix is dropped; if no GPS fix follows, the flag
            // turns true at t=3 s and later network fixes are delivered. When GPS was never
            // requested, the flag still turns true 3 s after construction, so only the earliest
            // network fixes are lost.
            if (gpsListener.timedOut)
            {
                notifyLocation(location);
                // Only a forwarded fix ends a single-fix task; dropped network fixes leave both
                // listeners registered.
                if (!task.isMonitor)
                {
                    stopUpdates();
                }
            }
        }

        /**
         * A disabled network provider removes the GPS listener too, for monitoring tasks as well
         * as single-fix ones.
         */
        @Override
        public void onProviderDisabled (String provider)
        {
            stopUpdates();
        }

        @Override
        public void onProviderEnabled (String provider)
        {

        }

        @Override
        public void onStatusChanged (String provider, int status, Bundle extras)
        {

        }

    }

    // GPS is requested unless only the network provider is enabled; network is added whenever it is enabled
    @WorkerThread
    void startUpdates ()
    {
        // With both providers on, GPS is requested here and control falls through to the network
        // request. With GPS off and network on, both branches are skipped and only network is
        // requested. With both off, GPS is still requested and the method returns without network.
        if (systemManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && systemManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            requestGpsUpdates();

        } else if (!systemManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            requestGpsUpdates();
            return;
        }
        requestNetworkUpdates();
    }

    @MainThread
    void stopUpdates ()
    {
        // Removes both listeners but leaves the GPS timeout Handler alone, so an already scheduled
        // timeout can still fire once and set timedOut.
        if (gpsListener != null)
        {
            systemManager.removeUpdates(gpsListener);
        }
        if (networkListener != null)
        {
            systemManager.removeUpdates(networkListener);
        }
    }

    /**
     * 处理GPS变化
     */
    private class GpsLocationListener implements LocationListener
    {

        /**
         * Copies TimeoutLocationListener's state through the callback below; it starts false, so
         * network fixes are held back until the first timeout fires.
         */
        private boolean timedOut;

        /**
         * The callback receives true when 3 seconds pass without a GPS fix and false on every fix
         * handed in from onLocationChanged below.
         */
        private TimeoutLocationListener timeoutListener =
                new TimeoutLocationListener(new TimeoutLocationListener.TimeoutCallback()
                {
                    @Override
                    public void onTimeoutChanged (boolean timedOut, LocationListener listener)
                    {
                        GpsLocationListener.this.timedOut = timedOut;
                    }
                });

        private void stopUpdates ()
        {
            systemManager.removeUpdates(this);

            if (networkListener != null)
            {
                systemManager.removeUpdates(networkListener);
            }
        }

        @Override
        @WorkerThread
        public void onLocationChanged (Location location)
        {
            // The timeout listener is updated before delivery, so timedOut is already false and
            // network fixes stay suppressed for 3 seconds after each GPS fix.
            timeoutListener.onLocationChanged(location);
            notifyLocation(location);
            if (!task.isMonitor)
            {
                stopUpdates();
            }
        }

        @Override
        public void onProviderDisabled (String provider)
        {
            // Clears hasFix in the timeout listener, then removes both listeners, so a monitoring
            // task also stops when GPS is turned off.
            timeoutListener.onProviderDisabled(provider);
            stopUpdates();
        }

        @Override
        public void onProviderEnabled (String provider)
        {
            // Only sets hasFix; no listener is registered again after an earlier disable.
            timeoutListener.onProviderEnabled(provider);
        }

        @Override
        public void onStatusChanged (String provider, int status, Bundle extras)
        {

        }
    }

    /**
     * Formats the current date five times and builds five TextViews with the same fixed white
     * text, keeping nothing; always returns null.
     */
    public static java.lang.Object createPreviewResult () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView47 = new android.widget.TextView((android.content.Context) null);
        textView47.setText("12331");
        textView47.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView48 = new android.widget.TextView((android.content.Context) null);
        textView48.setText("12331");
        textView48.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView49 = new android.widget.TextView((android.content.Context) null);
        textView49.setText("12331");
        textView49.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView50 = new android.widget.TextView((android.content.Context) null);
        textView50.setText("12331");
        textView50.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView51 = new android.widget.TextView((android.content.Context) null);
        textView51.setText("12331");
        textView51.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    @WorkerThread
    private void requestGpsUpdates ()
    {
        // Requests GPS fixes at most every 1500 ms and only after a 5 m move, so a stationary
        // device may get no GPS callbacks, which lets the 3-second timeout open the network path.
        // Callbacks arrive on the calling thread's Looper.
        systemManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500, 5, this.gpsListener,
                Looper.myLooper());
    }

}
