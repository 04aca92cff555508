/*
 * Exercises three calls that act on the device or window. vibrate is refused until VIBRATE is
 * granted, changeScreenLight sets or resets the window's screenBrightness according to methodID,
 * and autoLock holds or releases a wake lock. Permissions start out denied under Robolectric, so
 * the first vibrate fails and the grant comes before the rest.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceEffectsHandlersTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void vibrateBrightnessAndScreenLockFollowThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebPage page = WebPage.open("https://m.example/a");
        // The exact message text is asserted, so rewording it in the handler breaks this test.
        assertEquals("hasn't vibrator permission.", page.call("vibrate", new JSONObject().put("duration", 300)).getString("message"));
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK);
        assertEquals("success", page.call("vibrate", new JSONObject().put("duration", 300)).getString("status"));
        // The duration reaches the Vibrator unchanged: 300 ms in, 300 ms out.
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // methodID 4 applies brightnessValue to the window, and methodID 5 puts back -1, which in
        // Android's window attributes means no override of the system brightness.
        page.call("changeScreenLight", new JSONObject().put("methodID", 4).put("brightnessValue", 0.5));
        assertEquals(0.5f, page.activity.getWindow().getAttributes().screenBrightness, 0.001f);
        page.call("changeScreenLight", new JSONObject().put("methodID", 5));
        assertEquals(-1f, page.activity.getWindow().getAttributes().screenBrightness, 0.001f);

        page.call("autoLock", new JSONObject().put("disable", 1));
        // Taking the wake lock has to go through the main looper before isHeld is true, while the
        // release below is checked with no idling at all.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        page.call("autoLock", new JSONObject().put("disable", 0));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
