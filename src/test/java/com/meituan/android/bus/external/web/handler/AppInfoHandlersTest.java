/*
 * Checks the bridge calls that report app facts: the version pair, the city id kept in the
 * "web_info" preferences, and whether a package is installed. The test seeds Robolectric's
 * preferences and package manager first, then opens a page and reads the "data" object of each
 * reply that call returns at once.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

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
public class AppInfoHandlersTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void versionCityAndInstalledAppsAreReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the city id is already stored when getCity reads it
        // below.
        app.getSharedPreferences("web_info", Context.MODE_PRIVATE).edit().putString("ci", "160").commit();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The shadow package manager only knows packages installed this way, so isInstalledApp
        // finds this one and not the made-up name checked last.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        WebPage page = WebPage.open("https://m.example/a");

        JSONObject version = page.call("getVersion", null).getJSONObject("data");
        assertEquals("1.0.1", version.getString("version"));
        assertEquals("2.0.0", version.getString("sdkVersion"));
        assertEquals("160", page.call("getCity", null).getJSONObject("data").getString("cityId"));
        // The installed flag is an int, 1 when present and 0 when absent, not a boolean.
        assertEquals(1, page.call("isInstalledApp", new JSONObject().put("package", "com.tencent.mm")).getJSONObject("data").getInt("installed"));
        assertEquals(0, page.call("isInstalledApp", new JSONObject().put("package", "com.example.none")).getJSONObject("data").getInt("installed"));
    }
}
