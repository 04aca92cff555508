/*
 * Calls getAppInfo on a freshly opened WebPage. It checks that the reply reports success along
 * with the app's version, package name, SDK version and URL scheme; the expected scheme is the one
 * the shortcut tests put in their URIs.
 */
package com.meituan.android.bus.vivo.shortcut;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppInfoHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();

    @Test
    public void getAppInfoRepliesVersionPackageSdkVersionAndScheme() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");

        // Passes null as the argument, since getAppInfo reads none.
        JSONObject reply = page.call("getAppInfo", null);
        assertEquals("success", reply.getString("status"));
        JSONObject info = reply.getJSONObject("data");
        assertEquals("1.0.1", info.getString("version"));
        assertEquals("com.meituan.android.bus.chaoyang", info.getString("package"));
        assertEquals("2.0.0", info.getString("sdkVersion"));
        assertEquals("chaoyangbus", info.getString("scheme"));
    }
}
