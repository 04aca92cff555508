/*
 * Follows a result between two web pages. openPage starts a WebActivity for result with the url in
 * its extras, the opened page records setResult and finishes on closePage, and once the result is
 * handed back the opener's getResult reports its code and data. jumpPage instead starts the url
 * without asking for a result and finishes the current page.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PageResultTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void openedPageSetsResultThatOpenerReads() throws Exception {
        WebPage opener = WebPage.open("https://m.example/line");
        opener.call("openPage", new JSONObject().put("url", "https://m.example/station?id=7"));
        ShadowActivity.IntentForResult started = shadowOf(opener.activity).getNextStartedActivityForResult();
        // The request code the opener uses is pinned here; changing it in the handler breaks this
        // assertion.
        assertEquals(1225, started.requestCode);
        assertEquals(WebActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("https://m.example/station?id=7", started.intent.getStringExtra("url"));

        // The opened page is built from the very intent the opener started, so it sees the same
        // url.
        WebPage opened = new WebPage(started.intent);
        opened.call("setResult", new JSONObject().put("resultCode", Activity.RESULT_OK).put("resultData", "站点7"));
        // closePage is sent rather than called; the activity is already finishing right after,
        // without waiting for any reply.
        opened.send("closePage", null);
        assertTrue(opened.activity.isFinishing());

        // Robolectric does not route results between activities by itself, so the opened
        // activity's result code and intent are handed to the opener here.
        shadowOf(opener.activity).receiveResult(started.intent, shadowOf(opened.activity).getResultCode(), shadowOf(opened.activity).getResultIntent());
        JSONObject result = opener.call("getResult", null).getJSONObject("data");
        assertEquals(Activity.RESULT_OK, result.getInt("resultCode"));
        assertEquals("站点7", result.getString("resultData"));
    }

    @Test
    public void jumpPageOpensTheUrlAndClosesThisPage() throws Exception {
        WebPage page = WebPage.open("https://m.example/line");
        page.call("jumpPage", new JSONObject().put("url", "https://m.example/map?noresult=1"));
        // getNextStartedActivity rather than the for-result form: jumpPage expects nothing back.
        assertEquals("https://m.example/map?noresult=1", shadowOf(page.activity).getNextStartedActivity().getStringExtra("url"));
        assertTrue(page.activity.isFinishing());
    }
}
