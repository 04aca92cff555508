/*
 * Tests WebActivity's JavaScript bridge through the WebPage helper. The cases cover the title and
 * url taken from intent extras, and a mapped host that keeps its path and query and gains
 * sdk_version. They also cover a handler's reply and its delivery on page finish, the fallback
 * error for unknown names, isSupportApi, publish reaching a subscriber, and onDisappear and
 * onAppear scripts tied to the activity lifecycle.
 */
package com.meituan.android.bus.external.web;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.json.JSONObject;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void pageOpenedByIntentShowsTitleAndLoadsMappedUrlWithPageParams() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // Maps the m.example host to the stub server for this application, so the loaded URL
            // takes the server's base and keeps the path /a.
            server.mapHosts(RuntimeEnvironment.getApplication(), "https://m.example");
            WebPage page = new WebPage(new Intent().putExtra("url", "https://m.example/a?x=1").putExtra("title", "实时公交"));
            TextView title = page.activity.findViewById(R.id.tv_title);
            assertEquals("实时公交", title.getText().toString());
            Uri loaded = Uri.parse(shadowOf(page.webView).getLastLoadedUrl());
            // With the query removed, what remains must be the server base plus /a. The original
            // x=1 must survive and sdk_version=2.0.0 must be added.
            assertEquals(server.url() + "/a", loaded.buildUpon().clearQuery().build().toString());
            assertEquals("1", loaded.getQueryParameter("x"));
            assertEquals("2.0.0", loaded.getQueryParameter("sdk_version"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void registeredNameIsAnsweredThroughHandleMessageFromNative() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        String id = page.send("toast", new JSONObject().put("content", "已收藏"));
        // The toast handler shows its content at once, before any reply reaches the page.
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        // Replies wait in the bridge queue until the page finishes loading; onPageFinished sends
        // them as one javascript: call.
        page.client.onPageFinished(page.webView, "https://m.example/a");
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(js, js.startsWith(prefix) && js.endsWith(");"));
        // The argument is a JavaScript string literal. Wrapping it in brackets and parsing it as a
        // JSON array unquotes it, and the resulting text is then parsed as the message object.
        JSONObject message = new JSONObject(new org.json.JSONArray("[" + js.substring(prefix.length(), js.length() - 2) + "]").getString(0));
        assertEquals(id, message.getString("responseId"));
        JSONObject reply = new JSONObject(message.getString("responseData"));
        assertEquals("success", reply.getString("status"));
        assertEquals(0, reply.getInt("code"));
        // retain false marks a one-time reply: the callback is not kept.
        assertFalse(reply.getBoolean("retain"));
    }

    @Test
    public void unknownNameGetsFallbackError() throws Exception {
        JSONObject reply = WebPage.open("https://m.example/a").call("noSuchApi", new JSONObject());
        assertEquals("fail", reply.getString("status"));
        assertEquals(-1, reply.getInt("code"));
        // The message is a fixed text followed directly by the call's arguments, here the empty
        // object {}.
        assertEquals("There is no handler for this message{}", reply.getString("message"));
    }

    @Test
    public void isSupportApiForKnownAndUnknownNames() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        assertTrue(page.call("isSupportApi", new JSONObject().put("method", "setRLButton")).getJSONObject("data").getBoolean("isSupport"));
        assertFalse(page.call("isSupportApi", new JSONObject().put("method", "noSuchApi")).getJSONObject("data").getBoolean("isSupport"));
    }

    @Test
    public void publishReachesSubscribedPage() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        String sub = page.send("subscribe", new JSONObject().put("action", "lineChanged"));
        // The subscribe reply keeps retain true so the same callback id can receive later events.
        assertTrue(page.reply(sub).getBoolean("retain"));

        // data is passed as a JSON string, not an object. The event must carry that same string
        // under data.data on the subscriber's callback id.
        JSONObject published = page.call("publish", new JSONObject().put("action", "lineChanged").put("data", "{\"line\":\"1路\"}"));
        assertEquals("success", published.getString("status"));
        // reply returns the newest entry for the id, so this is the published event and not the
        // earlier subscribe acknowledgement.
        JSONObject event = page.reply(sub);
        assertEquals("action", event.getString("status"));
        assertTrue(event.getBoolean("retain"));
        assertEquals("{\"line\":\"1路\"}", event.getJSONObject("data").getString("data"));
    }

    @Test
    public void pageIsToldWhenItDisappearsAndAppears() {
        WebPage page = WebPage.open("https://m.example/a");
        // Pausing and stopping must leave onDisappear as the last evaluated script; restarting and
        // resuming must then leave onAppear.
        page.controller.pause().stop();
        assertTrue(shadowOf(page.webView).getLastEvaluatedJavascript().contains("window.BJBApp.onDisappear()"));
        page.controller.restart().resume();
        assertTrue(shadowOf(page.webView).getLastEvaluatedJavascript().contains("window.BJBApp.onAppear()"));
    }
}
