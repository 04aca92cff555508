/*
 * Tests the splash screen started with the launcher intent. With location granted, it goes to the
 * home screen after a delay. A refusal leads to a dialog that opens the app's settings, a refusal
 * with rationale leads to a new request, and a second launcher start over a running task finishes
 * at once. launch builds the screen and drains the main looper. refuse answers the last permission
 * request with every name denied.
 */
package com.meituan.android.bus.splash;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.b.c.y;
import com.meituan.android.bus.app.BusApplication;
import com.meituan.android.bus.debug.DebugEventHandler;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.home.HomePageVMTest;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final OneProcess process = new OneProcess();
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** Answers the system's permission request: every name refused. */
    private static void refuse(SplashActivity splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Takes the permission screen off the queue of started activities, so later reads see only
        // the activities the app itself starts.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // The results array has one DENIED entry for each requested name, matching what the system
        // would return for a full refusal.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void locationGrantedReachesHomeWithTheBundledTabs() {
        assertTrue(app instanceof BusApplication);
        assertEquals("160", app.getSharedPreferences("web_info", 0).getString("ci", null));
        // Checks state set up by the application: the "ci" preference and the static handler field
        // on class y.
        assertTrue(ReflectionHelpers.getStaticField(y.class, "handler") instanceof DebugEventHandler);
        shadowOf(app).grantPermissions(FINE, COARSE);
        SplashActivity splash = launch();
        // Nothing is started right after launch, even with location granted.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances the main looper's clock by 650 ms, which must be enough for the delayed start
        // of the home screen.
        ShadowLooper.idleMainLooper(650, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        // No fetch has stored tabs in this test, so the home screen shows its three bundled tabs.
        assertEquals(Arrays.asList("首页", "实时公交", "我的"), HomePageVMTest.tabTexts(home));
    }

    @Test
    public void locationRefusedSendsToTheAppSettings() {
        shadowOf(app).denyPermissions(FINE, COARSE);
        SplashActivity splash = launch();
        refuse(splash);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("您未允许公交获取定位服务", message.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button opens this app's details page in system settings and finishes the
        // splash screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void locationRefusedWithRationaleIsAskedAgain() {
        shadowOf(app).denyPermissions(FINE, COARSE);
        // A rationale flag on the fine-location permission alone is enough for the screen to ask
        // again instead of showing the dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        SplashActivity splash = launch();
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        refuse(splash);

        assertNull(ShadowDialog.getLatestDialog());
        // A new request object shows that a second request was made after the refusal.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aSecondLauncherStartOverARunningTaskFinishes() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher);
        SplashActivity splash = controller.get();
        // Not being the task root is set before create, so onCreate sees a task that is already
        // running, finishes, and requests no permission.
        shadowOf(splash).setIsTaskRoot(false);
        controller.create();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }
}
