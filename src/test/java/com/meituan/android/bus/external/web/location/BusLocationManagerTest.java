/*
 * Drives BusLocationManager against Robolectric's shadow LocationManager with the GPS and network
 * providers both enabled. setUp clears the singleton field so each test gets a fresh manager. Each
 * test executes tasks, then idles the manager's dispatcher looper and the main looper by hand so
 * requests and fixes move through. The fixes list shows what reached a callback, and the shadow's
 * listener list shows what is still registered.
 */
package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusLocationManagerTest {
    @Rule
    public final OneProcess process = new OneProcess();

    private Application app;
    private ShadowLocationManager device;
    private BusLocationManager manager;
    /**
     * Collects every location delivered to a callback made by task; it starts empty in each test.
     */
    private final List<Location> fixes = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Clearing the static singleton keeps state from an earlier test from leaking into this
        // one.
        ReflectionHelpers.setStaticField(BusLocationManager.class, "busLocationManager", null);
        manager = BusLocationManager.getInstance(app);
    }

    @Test
    public void monitorTaskGetsFixesUntilStoppedById() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A monitor task (true) goes on listening after its first fix, until it is removed.
        manager.execute(task("common", true));
        // Duration.ZERO runs only what is already due on the dispatcher, here the start of
        // listening.
        idleLocationThread(Duration.ZERO);

        fix(LocationManager.GPS_PROVIDER, 39.9219, 116.4436);
        assertEquals(1, fixes.size());
        // The cache holds the longitude of the fix just delivered, 116.4436, within 1e-6.
        assertEquals(116.4436, manager.getCache(app).getLng(), 1e-6);

        // The task is found by the id set in task; its listener is gone once the dispatcher has
        // run.
        manager.removeById("common");
        idleLocationThread(Duration.ZERO);
        assertTrue(device.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void networkFixPassesOnlyAfterGpsSilenceAndEndsASingleTask() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        manager.execute(task("single", false));
        idleLocationThread(Duration.ZERO);

        // The first network fix comes before any GPS silence, so it is held back and fixes stays
        // at 0.
        fix(LocationManager.NETWORK_PROVIDER, 39.90, 116.40);
        assertEquals(0, fixes.size());
        // Three seconds of dispatcher time pass without a GPS fix; the next network fix is then
        // delivered and, since the task is not a monitor, every listener is removed.
        idleLocationThread(Duration.ofSeconds(3));
        fix(LocationManager.NETWORK_PROVIDER, 39.91, 116.41);
        assertEquals(1, fixes.size());
        assertTrue(device.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutLocationPermissionNothingStarts() {
        manager.execute(task("common", true));
        idleLocationThread(Duration.ZERO);
        assertTrue(device.getLocationUpdateListeners().isEmpty());
        // With no permission no fix is taken, and the cache's latitude stays at -10000.
        assertEquals(-10000, manager.getCache(app).getLat(), 0);
    }

    private LocationTask task(String id, boolean monitor) {
        // The callback only records each location, so the tests count deliveries through fixes.
        LocationTask task = new LocationTask(new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                fixes.add(location);
            }
        }, monitor);
        // The id is set on the field so that removeById can find this task.
        task.id = id;
        return task;
    }

    private void fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Each fix carries an accuracy and the current wall and elapsed times, as a device fix
        // would.
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        device.simulateLocation(location);
        // simulateLocation hands the fix to the registered listeners; idling then carries it
        // through the dispatcher and the main thread.
        idleLocationThread(Duration.ZERO);
    }

    // Runs the dispatcher's "location-thread", then the main thread that the fixes are posted to.
    private void idleLocationThread(Duration duration) {
        // Reflection reads the manager's private locationService and its handler to reach the
        // dispatcher's looper.
        Object dispatcher = ReflectionHelpers.getField(manager, "locationService");
        Looper looper = ((Handler) ReflectionHelpers.getField(dispatcher, "handler")).getLooper();
        // idleFor moves that looper's clock forward by the duration and runs whatever falls due.
        shadowOf(looper).idleFor(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
