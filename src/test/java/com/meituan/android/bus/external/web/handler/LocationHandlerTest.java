/*
 * Checks that location calls answer "no auth" until both location permissions are granted. After
 * that, in "cache" mode they return the GPS provider's last known fix, with lat and lng as
 * strings, and stopLocating answers success.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void locationAnswersFromTheFixOnlyWithPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebPage page = WebPage.open("https://m.example/a");
        JSONObject args = new JSONObject().put("method", "getLocation").put("mode", "cache");
        // The first call goes through the "location" entry with method set to getLocation; the
        // same args object is then reused for the direct getLocation call.
        assertEquals("no auth", page.call("location", args).getString("message"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.92);
        fix.setLongitude(116.46);
        // The shadow's last known GPS fix is what cache mode answers with: 39.92 and 116.46 come
        // back as the strings "39.92" and "116.46".
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        JSONObject reply = page.call("getLocation", args).getJSONObject("data");
        assertEquals("39.92", reply.getString("lat"));
        assertEquals("116.46", reply.getString("lng"));
        // stopLocating takes an empty object and still answers success.
        assertEquals("success", page.call("stopLocating", new JSONObject()).getString("status"));
    }
}
