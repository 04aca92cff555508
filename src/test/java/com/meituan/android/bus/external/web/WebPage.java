package com.meituan.android.bus.external.web;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.android.bus.external.web.jsbridge.JsBridgeMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用页面：打开 WebActivity，再像页面脚本那样把 yy:// 链接交给 WebView 客户端。页面加载完成前，
 * 回给页面的消息留在桥的队列里（加载完成时才送出），这里按回调 id 读取。
 */
public class WebPage {
    public final ActivityController<? extends WebActivity> controller;
    public final WebActivity activity;
    public final WebView webView;
    public final ISuperWebHost host;
    public final WebViewClient client;
    private int seq;

    public WebPage(Intent intent) {
        this(WebActivity.class, intent);
    }

    public WebPage(Class<? extends WebActivity> activityClass, Intent intent) {
        // setup runs the activity to resumed. The client and host are then read from the WebView's
        // shadow: the host comes by reflection from the interface registered as
        // NewWebViewJavascriptBridge.
        controller = Robolectric.buildActivity(activityClass, intent).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webview);
        client = shadowOf(webView).getWebViewClient();
        host = ReflectionHelpers.getField(shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge"), "webHost");
    }

    public static WebPage open(String url) {
        return new WebPage(new Intent().putExtra("url", url));
    }

    /** 发出一条桥接调用，返回它的回调 id */
    public String send(String name, JSONObject args) throws Exception {
        // Ids run cb_1, cb_2, ... in send order for this page.
        String id = "cb_" + (++seq);
        JSONObject message = new JSONObject().put("handlerName", name).put("callbackId", id)
                .put("data", (args == null ? new JSONObject() : args).toString());
        // The first URL signals that a message is queued. The second returns the queue itself,
        // URL-encoded, as the bridge's fetch reply.
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        String queue = new JSONArray().put(message).toString();
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        // Runs main-thread work the handler posted, so effects such as a toast exist before send
        // returns.
        ShadowLooper.idleMainLooper();
        return id;
    }

    /** 回调 id 收到的最近一次结果 {status, code, message, retain, data}，没有则为 null */
    public JSONObject reply(String id) throws Exception {
        List<JsBridgeMessage> queue = host.getJsHandlerManager().getMessageQueue();
        // Searching from the end returns the latest reply, which matters for subscribed ids that
        // receive several.
        for (int i = queue.size() - 1; i >= 0; i--) {
            if (id.equals(queue.get(i).getResponseId())) {
                // The response data is JSON text, parsed into the {status, code, message, retain,
                // data} object.
                return new JSONObject(queue.get(i).getResponseData());
            }
        }
        return null;
    }

    public JSONObject call(String name, JSONObject args) throws Exception {
        return reply(send(name, args));
    }
}
