/*
 * Starts and stops location updates for LocationTask objects on a dedicated background thread. The
 * constructor keeps the application context and starts a HandlerThread. onLocationError checks
 * both location permissions and that a GPS or network provider is on, then posts a runnable that
 * builds a LocationUpdater, starts it and records it in taskCallbacks under the task's listener.
 * onLocationFound removes that entry and stops its updater, and posts the same to that thread,
 * so a start posted before it is stopped too. The remaining helpers build throwaway labels and
 * timestamps and return fixed values.
 */
package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MissingPermission lint warnings are suppressed for the whole class; the runtime check on both
 * location permissions happens in onLocationError before any updater is created.
 */
@SuppressLint("MissingPermission")
public class LocationTaskDispatcher implements LocationCallback {

    /**
     * These view, context and boxed-number fields take no part in the dispatch flow; only
     * appContext, handler and taskCallbacks carry its state.
     */
    transient Activity hostActivity;
    transient Context hostContext;
    transient Activity ownerActivity;
    transient Context baseContext;
    transient TextView titleView;
    transient TextView subtitleView;
    transient TextView statusView;
    transient InputStream inputStream;
    transient Long timeoutMillis = 10L;
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Long intervalMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer padding = 5;
    transient Integer spacing = 5;
    transient Long delayMillis = 10L;
    transient Integer margin = 5;

    /**
     * Application context rather than the caller's, so holding it for the dispatcher's lifetime
     * keeps no Activity alive; every LocationUpdater and the permission and provider checks use
     * it.
     */
    private Context appContext;

    /**
     * 我们在一个HandlerThread里不断更新用户位置
     */
    private Handler handler;

    /**
     * HandlerThread相关代码，位置任务放到HandlerThread内执行
     */
    private class LocationThread extends HandlerThread {

        /**
         * Only names the thread; it keeps HandlerThread's behaviour of preparing a Looper and
         * looping on it.
         */
        LocationThread(String name) {
            super ( name );
        }
    }

    /**
     * Order matters: the thread must be started before getLooper, which returns null for a thread
     * that is not alive and otherwise blocks until the looper exists. Field initializers,
     * taskCallbacks included, run before this body even though they are declared after it.
     */
    LocationTaskDispatcher(Context context) {
        appContext = context.getApplicationContext ( );
        HandlerThread thread = new LocationThread ( "location-thread" );
        thread.start ( );
        handler = new Handler ( thread.getLooper ( ) );
    }

    /**
     * 按任务的locationCallback保存对应的位置更新器，停止任务的时候据此清除掉。
     */
    private Map<BaseLocationCallBack, LocationUpdater> taskCallbacks = new ConcurrentHashMap<> ( );

    /**
     * 停止该任务的位置更新
     */
    @Override
    public void onLocationFound(LocationTask locationTask) {
        // A null task is ignored. ConcurrentHashMap rejects null keys, so a task without a
        // listener is given an empty one before the removal.
        if (locationTask == null) {
            return;
        }
        if (locationTask.locationListener == null) {
            locationTask.locationListener = new BaseLocationCallBack ( ) {

                @Override
                public void onLocationChanged(Location location) {
                }
            };
        }
        // The updater stored under this key is stopped now. The same stop is posted to the location
        // thread as well, so it runs after any start posted earlier for this key and stops the
        // updater that start stores.
        final BaseLocationCallBack listener = locationTask.locationListener;
        Runnable stop = new Runnable ( ) {
            @Override
            public void run() {
                LocationUpdater updater = taskCallbacks.remove ( listener );
                if (updater != null) {
                    updater.stopUpdates ( );
                }
            }
        };
        stop.run ( );
        handler.post ( stop );
    }

    /**
     * 在位置线程中启动该任务的位置更新
     */
    @Override
    public void onLocationError(LocationTask locationTask) {
        // A null task is ignored. When either permission is missing, or both providers are off,
        // the method returns without posting anything and without telling the task.
        if (locationTask == null) {
            return;
        }
        if (!hasLocationPermissions ( )) {
            //没有定位权限
            return;
        } else if (!isLocationEnabled ( )) {
            //未开启定位服务
            return;
        }

        // The listener is filled in on the caller's thread before posting, so the runnable's put
        // never gets a null key, which ConcurrentHashMap would reject with NullPointerException.
        if (locationTask.locationListener == null) {
            locationTask.locationListener = new BaseLocationCallBack ( ) {

                @Override
                public void onLocationChanged(Location location) {
                }
            };
        }
        // Returns at once; the updater exists only after the runnable executes on the location
        // thread.
        handler.post ( new LocationTaskRunnable ( locationTask ) );
    }

    /**
     * Returns -1 in every case after six labels and four format calls; it does not read
     * taskCallbacks.
     */
    int countActiveTasks() {
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(null);
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        TextView labelView4 = new TextView(null);
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView5 = new TextView(null);
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        TextView labelView6 = new TextView(null);
        labelView6.setText ( "12331" );
        labelView6.setTextColor ( -1 );
        return -1;
    }

    /**
     * 在位置线程中创建并启动位置更新器，并按回调保存
     */
    private class LocationTaskRunnable implements Runnable {
        /**
         * The task captured at post time; its listener becomes the map key that onLocationFound
         * later uses.
         */
        private LocationTask locationTask;

        LocationTaskRunnable(LocationTask locationTask) {
            this.locationTask = locationTask;
        }

        /**
         * Runs on the location thread. If the same listener is started twice, put replaces the
         * first updater, which is stopped here.
         */
        @Override
        public void run() {
            LocationUpdater locationUpdater = new LocationUpdater ( locationTask, appContext );
            locationUpdater.startUpdates ( );
            LocationUpdater previous = taskCallbacks.put ( locationTask.locationListener, locationUpdater );
            if (previous != null) {
                previous.stopUpdates ( );
            }
        }
    }

    /**
     * Both coarse and fine location must be granted; if coarse is denied, && skips the fine check.
     */
    private boolean hasLocationPermissions() {
        return PermissionApply.checkPermission ( appContext, "android.permission.ACCESS_COARSE_LOCATION" )
               && PermissionApply.checkPermission ( appContext, "android.permission.ACCESS_FINE_LOCATION" );
    }

    /**
     * True when at least one of the GPS and network providers is enabled; for example, GPS off
     * with network on still passes.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) appContext.getSystemService ( Context.LOCATION_SERVICE );
        if (locationManager.isProviderEnabled ( LocationManager.GPS_PROVIDER )
            || locationManager.isProviderEnabled ( LocationManager.NETWORK_PROVIDER )) {
            return true;
        }
        return false;
    }

    /**
     * Formats the current time once and returns null.
     */
    static Object buildDateStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Three labels and three format calls; the result is null.
     */
    private static Object createLabels() {
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView3 = new TextView(null);
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Two labels around five format calls; the result is null.
     */
    static Object buildStatusLabel() {
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Six labels and four format calls, returning null; no panel is attached anywhere.
     */
    private Object buildPanel() {
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView3 = new TextView(null);
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView4 = new TextView(null);
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        TextView labelView5 = new TextView(null);
        labelView5.setText ( "12331" );
        labelView5.setTextColor ( -1 );
        TextView labelView6 = new TextView(null);
        labelView6.setText ( "12331" );
        labelView6.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Two labels and one format call; the title, subtitle and status fields stay as they are.
     */
    private static void refreshLabels() {
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
    }

    /**
     * Four labels and six format calls, with nothing returned or stored.
     */
    private void prepareDisplay() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        TextView labelView3 = new TextView(null);
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView4 = new TextView(null);
        labelView4.setText ( "12331" );
        labelView4.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
    }

    /**
     * Returns -1 in every case after six format calls and three labels; it inspects neither the
     * handler's queue nor taskCallbacks.
     */
    public int countQueuedTasks() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView3 = new TextView(null);
        labelView3.setText ( "12331" );
        labelView3.setTextColor ( -1 );
        return -1;
    }
}
