/*
 * Checks the key-value storage calls. A value stored at level 1 on one page can be read from
 * another page through retrieve, and clearStorage removes it. getStorage then falls back to the
 * value given in the request, or to null when none is given. A value stored at level 2 can be read
 * back on the same page, and a request without a key fails with "empty key".
 */
package com.meituan.android.bus.external.web.handler;


import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageHandlersTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void setGetClearRoundTripKeepsValueAcrossPages() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        // Level 1 is the level these tests show surviving into a second page.
        page.call("setStorage", new JSONObject().put("key", "line").put("value", "1路").put("level", 1));
        WebPage other = WebPage.open("https://m.example/b");
        assertEquals("1路", other.call("retrieve", new JSONObject().put("key", "line")).getJSONObject("data").getString("value"));

        other.call("clearStorage", new JSONObject().put("key", "line"));
        // Once the key is cleared, the value sent in the request comes back as the default, here
        // "默认".
        JSONObject cleared = page.call("getStorage", new JSONObject().put("key", "line").put("value", "默认"));
        assertEquals("默认", cleared.getJSONObject("data").getString("value"));
        // With neither a stored value nor a default, data.value is null or absent; isNull is true
        // in both cases.
        assertTrue(page.call("getStorage", new JSONObject().put("key", "line")).getJSONObject("data").isNull("value"));
    }

    @Test
    public void memoryLevelKeepsTheValue() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        // Only a read from the same page is checked for level 2.
        page.call("setStorage", new JSONObject().put("key", "line").put("value", "2路").put("level", 2));
        assertEquals("2路", page.call("getStorage", new JSONObject().put("key", "line")).getJSONObject("data").getString("value"));
    }

    @Test
    public void getStorageWithoutKeyIsAnError() throws Exception {
        JSONObject reply = WebPage.open("https://m.example/a").call("getStorage", new JSONObject());
        assertEquals("fail", reply.getString("status"));
        assertEquals("empty key", reply.getString("message"));
    }
}
