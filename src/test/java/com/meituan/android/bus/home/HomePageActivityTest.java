/*
 * Tests the home screen's bottom tabs: a tab that needs login, switching tabs through a local
 * broadcast, fragments after the screen is recreated, exiting on a double back press, and location
 * updates tied to the screen's start and stop. Most tests act on one activity, created and resumed
 * when the test instance is built. The location test builds its own activity and counts the
 * listeners that BusLocationManager registers with the device's location service.
 */
package com.meituan.android.bus.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.handler.sample.WebActivity2;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    @Rule
    public final OneProcess process = new OneProcess();
    /**
     * Each test instance gets a fresh activity that is already resumed.
     */
    private final HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();

    /**
     * Returns the tab view at this child index of the bottom navigation container.
     */
    private ViewGroup tab(int index) {
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottom_navigation_container)).getChildAt(index);
    }

    @Test
    public void aTabThatNeedsLoginOpensTheLoginPage() {
        tab(2).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(home.getString(R.string.bus_login_url), next.getStringExtra("url"));
        // The login tab does not take the selection, which stays on the second tab, the one
        // selected at start.
        assertTrue(tab(1).isSelected());
    }

    @Test
    public void aPageSwitchesTabsById() {
        // Tab ids arrive as JSON in the "data" extra. The idle below delivers the broadcast on the
        // main looper.
        Intent change = new Intent("tychebus:changeTabById").putExtra("data", "{\"id\":\"10000\"}");
        LocalBroadcastManager.getInstance(home).sendBroadcast(change);
        ShadowLooper.idleMainLooper();

        Fragment page = home.getSupportFragmentManager().findFragmentByTag("首页");
        assertTrue(page instanceof WebFragment);
        assertFalse(page.isHidden());
        // Switching shows the chosen tab's fragment and hides the one that was showing before.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("实时公交").isHidden());
        assertTrue(tab(0).isSelected());
        assertFalse(tab(1).isSelected());
    }

    @Test
    public void aRecreatedScreenHoldsOneFragmentPerTab() {
        // recreate rebuilds the activity from saved state. Restored fragments must not be added a
        // second time, so exactly one fragment may carry this tag.
        HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class).setup().recreate().get();
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "实时公交".equals(f.getTag())).count());
    }

    @Test
    public void backExitsOnlyWhenPressedTwice() {
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast. The second press, made right after it, finishes
        // the activity.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void locationRunsWhileTheScreenIsStarted() {
        // Both location permissions are granted before the activity is built, so starting it can
        // register for updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HomePageActivity> started = Robolectric.buildActivity(HomePageActivity.class).setup();
        // The location service does its work on its own handler's looper, so that looper is idled
        // before listeners are counted.
        Handler thread = ReflectionHelpers.getField(
                ReflectionHelpers.getField(BusLocationManager.getInstance(home), "locationService"), "handler");
        shadowOf(thread.getLooper()).idle();
        assertEquals(1, homeListeners());

        // Stopping the screen must unregister the listener it added.
        started.stop();
        assertEquals(0, homeListeners());
    }

    /** Listeners of BusLocationManager's updaters (the real-time tab registers its own). */
    private long homeListeners() {
        LocationManager device = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // Counts only listeners whose class shares BusLocationManager's package, compared by
        // Package identity.
        return shadowOf(device).getLocationUpdateListeners().stream()
                .filter(l -> l.getClass().getPackage() == BusLocationManager.class.getPackage()).count();
    }
}
