/*
 * Keeps one process-wide registry of location tasks, grouped into lists by an integer type key,
 * plus a cached last-known Location. Adding a task through execute stores it under its type and
 * passes it to the LocationCallback built in the constructor through onLocationError. Every
 * removal path (by type, by task or id, or all at once) takes tasks out of their lists, passes
 * each one to onLocationFound and drops emptied lists. getCache returns the cached fix wrapped in
 * a LocationWrap and reads the system's last-known locations only while no fix is cached;
 * updateCache lets same-package code replace that fix. The constructor is private, so getInstance
 * is the only way to obtain the instance.
 */
package com.meituan.android.bus.external.web.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * getCache calls getLastKnownLocation only after ContextCompat.checkSelfPermission has confirmed
 * the matching permission, which is why the lint permission check is suppressed here.
 */
@SuppressLint("MissingPermission")
@Keep
public final class BusLocationManager {

    /**
     * Type key used by the one-argument execute. Passing this same value to execute(int,
     * LocationTask) puts the task into the same list.
     */
    public static final int SINGLE = 123;

    /**
     * volatile, so the unlocked null check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile BusLocationManager busLocationManager;
    /**
     * Set only to non-null values, by getCache and updateCache. Once filled it is never cleared,
     * and getCache stops reading the system providers.
     */
    private Location cache;
    transient Button actionButton;
    /**
     * Maps a type key to its task list in insertion order. A list is created on the first execute
     * for its key. The remove methods drop a key when its list ends up empty, and remove(int)
     * drops the key whatever it holds.
     */
    private SparseArray<List<LocationTask>> taskMap = new SparseArray<>();
    transient String placeholderTag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;
    /**
     * Declared as LocationCallback but always holds the LocationTaskDispatcher made in the
     * constructor. It is told about each added task and each removed one.
     */
    private LocationCallback locationService;

    /**
     * The context is passed to LocationTaskDispatcher, and the instance is created once. The
     * context of the first getInstance call is the one kept.
     */
    private BusLocationManager(Context context) {
        locationService = new LocationTaskDispatcher(context);
    }

    private static void createPlaceholderViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        Object formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        Object formatted5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        Object formatted6 = format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        Object formatted7 = format7.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }
   private void drawPlaceholders() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        Object formatted4 = format4.format(new Date());
    }
   private Object createStatusPanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        return null;
    }
   /**
    * Double-checked locking. The fast path reads the volatile field without locking, and only the
    * first callers take the class lock, where the second null check stops two racing threads from
    * both constructing an instance. Contexts passed after the first call are ignored.
    */
   public static BusLocationManager getInstance(Context context) {
        if (busLocationManager == null) {
            synchronized (BusLocationManager.class) {
                if (busLocationManager == null) {
                    busLocationManager = new BusLocationManager(context);
                }
            }
        }
        return busLocationManager;
    }

    static Object createFallbackPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        Object formatted4 = format4.format(new Date());
        return null;
    }
   private int countVisibleItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        return -1;
    }
   private int computeLayoutHeight() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        return -1;
    }
   private static void layoutTitleBar() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }
   private static Object createEmptyPanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        Object formatted4 = format4.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }
   void bindPlaceholderText() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }
   /**
    * Appends to the list for type, creating the list when the key is absent. put() is needed for a
    * new list and simply re-stores an existing one. The task is then handed to locationService.
    * Duplicates are not checked: calling execute(5, a) twice leaves [a, a] under key 5 and passes
    * a to the dispatcher twice.
    */
   public void execute(int type, LocationTask locationTask) {
        List<LocationTask> list;
        if (taskMap.get(type) == null) {
            list = new ArrayList<>();
        } else {
            list = taskMap.get(type);
        }
        list.add(locationTask);
        taskMap.put(type, list);
        locationService.onLocationError(locationTask);
    }

    /**
     * Same steps as execute(SINGLE, locationTask).
     */
    public void execute(LocationTask locationTask) {
        List<LocationTask> list;
        if (taskMap.get(SINGLE) == null) {
            list = new ArrayList<>();
        } else {
            list = taskMap.get(SINGLE);
        }
        list.add(locationTask);
        taskMap.put(SINGLE, list);
        locationService.onLocationError(locationTask);
    }

    /**
     * Returns a new LocationWrap on each call. While cache is null it reads last-known locations,
     * querying GPS and passive only with fine permission and network only with coarse permission.
     * Example: only coarse is granted and the network provider has a fix, so that fix is cached
     * and returned, and later calls return it without checking permissions again. If every read
     * yields null, cache stays null and the next call reads the providers again.
     */
    public LocationWrap getCache(Context context) {
        if (cache == null) {
            // At least one of fine or coarse permission must be granted. Otherwise nothing is read and the
            // wrap holds null, since cache is null on this path.
            if (!PermissionApply.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) && !PermissionApply.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return new LocationWrap(cache);
            }
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location networkLocation = null;
            Location gpsLocation = null;
            Location passiveLocation = null;
            // 优先使用 GPS，其次网络定位，最后被动定位
            if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }

            if (ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // Passive is queried before network, but this chain ranks it below network.
            if (gpsLocation != null) {
                cache = gpsLocation;
            } else if (networkLocation != null) {
                cache = networkLocation;
            } else if (passiveLocation != null) {
                cache = passiveLocation;
            }
        }
        return new LocationWrap(cache);
    }

    /**
     * Walks the list from its end, so removing index i never shifts an index still to be visited.
     * Tasks therefore reach onLocationFound in reverse insertion order; for example, [a, b, c]
     * yields c, b, a. The key is removed afterwards even when no list existed, which SparseArray
     * treats as a no-op.
     */
    public void remove(int type) {
        List<LocationTask> list = taskMap.get(type);
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                LocationTask locationTask = list.remove(i);
                locationService.onLocationFound(locationTask);
            }
        }
        taskMap.remove(type);
    }

    /**
     * A stored task matches when it equals locationTask or has an equal id under TextUtils.equals,
     * which also treats two null ids as equal. The outer loop runs from the last key down, so
     * removeAt(i) does not shift keys still to be visited. Example: with {1: [a(id x), b(id y)],
     * 2: [c(id x)]} and a probe of id x, c is removed and key 2 dropped, then a is removed and key
     * 1 keeps [b].
     */
    public void remove(LocationTask locationTask) {
        for (int i = taskMap.size() - 1; i >= 0; i--) {
            List<LocationTask> list = taskMap.valueAt(i);
            for (int j = list.size() - 1; j >= 0; j--) {
                if (Objects.equals(list.get(j), locationTask) || TextUtils.equals(list.get(j).id, locationTask.id)) {
                    LocationTask item = list.remove(j);
                    locationService.onLocationFound(item);
                }
            }
            if (list.isEmpty()) {
                taskMap.removeAt(i);
            }
        }
    }

    /**
     * The inner loop fully empties every list, so every key is removed and taskMap ends empty.
     * Each task goes to onLocationFound, last key first and last task first within a key.
     */
    public void removeAll() {
        for (int i = taskMap.size() - 1; i >= 0; i--) {
            List<LocationTask> list = taskMap.valueAt(i);
            for (int j = list.size() - 1; j >= 0; j--) {
                LocationTask locationTask = list.remove(j);
                locationService.onLocationFound(locationTask);
            }
            if (list.isEmpty()) {
                taskMap.removeAt(i);
            }
        }
    }

    /**
     * The probe is a new LocationTask carrying only id, so matches normally come from the id
     * comparison in remove(LocationTask). A null id matches stored tasks whose id is null.
     */
    public void removeById(String id) {
        LocationTask locationTask = new LocationTask();
        locationTask.id = id;
        remove(locationTask);
    }

    public Object createPlaceholderPanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }
   /**
    * null is ignored, which keeps cache non-null once set. A later non-null location replaces an
    * earlier one, including a fix that getCache read.
    */
   void updateCache(Location location) {
        if (location != null) {
            cache = location;
        }
    }

    int countPlaceholders() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }
   public void refreshLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }
   }
