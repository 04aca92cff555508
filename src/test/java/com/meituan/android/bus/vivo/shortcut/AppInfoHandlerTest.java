package com.meituan.android.bus.vivo.shortcut;

import android.app.Application;

import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoHandlerTest {

    @Test
    public void getAppInfoRepliesVersionPackageSdkVersionAndScheme() throws Exception {
        // as the app's start does
        BusConfig.setConfig(160, "朝阳", "chaoyang", 2);
        JsBridgeManager.addJsHandler("getAppInfo", AppInfoHandler.class);
        WebPage page = WebPage.open("https://m.example/a");

        JSONObject reply = page.call("getAppInfo", null);
        assertEquals("success", reply.getString("status"));
        JSONObject info = reply.getJSONObject("data");
        assertEquals("1.0.1", info.getString("version"));
        assertEquals("com.meituan.android.bus.chaoyang", info.getString("package"));
        assertEquals("2.0.0", info.getString("sdkVersion"));
        assertEquals("chaoyangbus", info.getString("scheme"));
    }
}
