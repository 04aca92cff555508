/*
 * Carries messages between Java and the JavaScript page of an ISuperWebHost. Java-to-JS sends go
 * through queueMessage, which stores any reply callback under a generated id in pendingCallbacks.
 * Messages are then either buffered in messageQueue or sent at once as a javascript: call on the
 * main thread. JS-to-Java traffic arrives through the callback saved under "_fetchQueue" when the
 * bridge script is injected. That callback parses a JSON array of messages, resolves replies
 * against pendingCallbacks, and routes calls to named or default handlers with a reply function
 * that queues the answer back. Handlers registered by name, retained handlers and pending
 * callbacks are all torn down together by destroy.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 交互的核心类，负责JsBridge的交互管理
 */
public class BridgeMessenger {
    /**
     * Fixed boxed defaults (10 for Longs, 5 for the Integer) that no shown method reads or
     * changes.
     */
    transient Long fetchDelayMs = 10L;
    transient Button actionButton;
    transient String bridgeName = new String("a");
    transient Long pollIntervalMs = 10L;
    transient TextView statusView;
    transient Long retryDelayMs = 10L;
    transient Integer maxCallbacks = 5;
    /**
     * 待回调Java的方法
     * <p/>
     * key:value    callback id: callback handler
     */
    private Map<String, ResultCallback> pendingCallbacks = new HashMap<>();

    transient Context appContext;
    /**
     * 可供JS调用的Java方法
     * <p/>
     * key:value  handler name: handler
     */
    private Map<String, BaseHandler> handlers = new HashMap<>();
    /**
     * Names whose handler was set by registerHandler, so that it is reused rather than rebuilt.
     */
    private final Set<String> registeredNames = new HashSet<>();
    /**
     * 可供Java/JS共用的方法
     * key:value  handler name: handler
     */
    private HashMap<String, BaseHandler> retainedHandlers = new HashMap<>();

    /**
     * While this list is non-null, outgoing messages are only appended here and not sent. Setting
     * it to null through setMessageQueue makes every later message go straight to
     * dispatchMessageToJs.
     */
    private List<JsBridgeMessage> messageQueue = new ArrayList<>();

    /**
     * The host supplied at construction; every script load and message dispatch goes through its
     * loadJs.
     */
    private ISuperWebHost webHost;

    transient Integer maxRetries = 5;
    transient Long timeoutLimit = 10L;
    transient String sessionTag = new String("a");
    /**
     * Used for JS messages that carry no handler name, and passed to
     * JsBridgeManager.createJsHandler whenever a named handler is built.
     */
    private BaseHandler defaultHandler;
    transient Context hostContext;
    /**
     * Pre-incremented for each callback id, so the first id in an instance carries 1. Together
     * with the thread time it keeps ids distinct within one messenger.
     */
    private long callbackSeq = 0;

    /**
     * Static helper that builds three TextViews and formats the date four times; nothing is kept.
     */
    public static void buildDebugViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
    }

    /**
     * Chooses between buffering and sending. With a list set, the message waits in it; with null,
     * it is dispatched immediately, which then requires the main thread.
     */
    private void enqueueMessage(JsBridgeMessage message) {
        if (messageQueue !=null)
            messageQueue.add(message);
        else
            dispatchMessageToJs(message);
    }

    /**
     * Off the main thread this does nothing at all, so neither the script nor the "_fetchQueue"
     * callback is installed and incoming JS messages have no receiver.
     */
    void injectBridgeScript() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            webHost.loadJs(BridgeResponseCodec.BRIDGE_SCRIPT);
            pendingCallbacks.put("_fetchQueue", new FetchQueueCallback());  // 保存_fetchQueue的回调，JS调用Java时用
        }
    }

    /**
     * Wraps the action as {"action": action} and hands it to handleRetainedAction. Because that
     * object has no "data" key, the retained handler receives this whole object as its data.
     */
    public void dispatchAction(String action) {
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
        } catch (JSONException e) {
        }
        handleRetainedAction(json);
    }

    /**
     * Builds the outgoing message, fields only when given. Empty data or handler name is left
     * unset. A callback is registered before enqueueing, so a reply arriving right after dispatch
     * finds it.
     */
    private void queueMessage(String handlerName, String data, ResultCallback callback) {
        JsBridgeMessage message = new JsBridgeMessage();
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }

        if (callback != null) {
            // Example: the third callback sent while the thread has used 1500 ms of CPU time gets
            // "JAVA_CB_3_1500". SystemClock.currentThreadTimeMillis counts thread running time,
            // not wall time.
            String callbackId = String.format("JAVA_CB_%s", (++callbackSeq + "_" + SystemClock.currentThreadTimeMillis()));
            pendingCallbacks.put(callbackId, callback);
            message.setCallbackId(callbackId);
        }

        if (!TextUtils.isEmpty(handlerName)) {
            message.setHandlerName(handlerName);
        }
        enqueueMessage(message);
    }

    /**
     * Builds one TextView and one date string and always returns null.
     */
    private static Object createDebugObject() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return null;
    }

    /**
     * Receives the JSON array of messages that the page hands over through the "_fetchQueue"
     * callback id and processes them in array order.
     */
    private class FetchQueueCallback implements ResultCallback {
        @Override
        public void onResult(String data) {
            List<JsBridgeMessage> list;
            try {
                // A parse failure is printed and the whole batch is dropped; no message in it is
                // processed.
                list = JsBridgeMessage.fromJsonArray(data);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // A null or empty array means nothing is pending, so it returns without side effects.
            if (null == list || list.size() == 0) {
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                JsBridgeMessage message = list.get(i);

                String responseId = message.getResponseId();

                // A non-empty responseId marks a reply to an earlier Java send. The matching
                // callback runs once with the response data.
                if (!TextUtils.isEmpty(responseId)) {
                    ResultCallback function = pendingCallbacks.get(responseId);
                    if (function != null) {
                        function.onResult(message.getResponseData());
                    }
                    // The id is removed even when no callback was found, so a repeated or late
                    // reply for the same id is ignored.
                    pendingCallbacks.remove(responseId);
                } else {
                    // Otherwise the message is a call from JS. When it has a callback id, the
                    // reply function queues a message whose responseId is that id, routing the
                    // handler's answer back to the waiting JS side.
                    ResultCallback responseFunction = null;
                    final String callbackId = message.getCallbackId();
                    if (!TextUtils.isEmpty(callbackId)) {  // JS不带callback id, 默认不需要回调
                        responseFunction = new ResultCallback() {
                            @Override
                            public void onResult(String data) {
                                JsBridgeMessage responseMsg = new JsBridgeMessage();
                                responseMsg.setResponseId(callbackId);
                                responseMsg.setResponseData(data);
                                enqueueMessage(responseMsg);
                            }
                        };
                    } else {
                        // Without a callback id the handler still gets a reply function, but that
                        // function ignores what it is given, so handlers never need a null check.
                        responseFunction = new ResultCallback() {
                            @Override
                            public void onResult(String data) {
                            }
                        };
                    }

                    BridgeHandler handler;
                    String handlerName = message.getHandlerName();
                    // A named message always goes through getOrCreateHandler, which reuses a handler
                    // set by registerHandler or builds a fresh one. An unnamed one uses
                    // defaultHandler and is skipped if none was set.
                    if (!TextUtils.isEmpty(handlerName)) {
                        handler = getOrCreateHandler(handlerName);
                    } else {
                        handler = defaultHandler;
                    }

                    if (handler != null) {
                        handler.handler(BridgeTransferData.parseData(message.getData()), responseFunction);
                    }
                }
            }
        }
    }

    /**
     * A handler set by registerHandler is returned as is. Any other handler already under the
     * method name is removed with onRemove, and a new one from JsBridgeManager.createJsHandler
     * takes its place. A null method returns null.
     */
    private BaseHandler getOrCreateHandler(String method) {
        if (method == null) {
            return null;
        }
        BaseHandler registered = registeredNames.contains(method) ? handlers.get(method) : null;
        if (registered != null) {
            return registered;
        }
        removeHandler(method);
        BaseHandler jsHandler = JsBridgeManager.createJsHandler(webHost, method, defaultHandler);
        handlers.put(method, jsHandler);
        return jsHandler;
    }

    /**
     * The argument carries both an id and response data, which BridgeResponseCodec splits apart. A
     * matched callback runs and is then removed, so each id is answered at most once; this applies
     * to the "_fetchQueue" entry as well.
     */
    void invokeCallback(String returnUrl) {
        String calledJsIdentifier = BridgeResponseCodec.parseCallbackId(returnUrl);
        String responseData = BridgeResponseCodec.parseResponseData(returnUrl);
        ResultCallback callbackFunction = pendingCallbacks.get(calledJsIdentifier);
        if (callbackFunction != null) {
            callbackFunction.onResult(responseData);
            pendingCallbacks.remove(calledJsIdentifier);
        }
    }

    /**
     * Must run on the main thread, otherwise it throws IllegalStateException instead of
     * dispatching.
     */
    void dispatchMessageToJs(JsBridgeMessage message) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("call dispatchMessage must in main thread!");
        }

        String messageJSON = message.toJson();
        // JSONObject.quote turns the message JSON into a quoted JS string literal, so quotes and
        // newlines in the data cannot break the generated script.
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);", JSONObject.quote(messageJSON));

        webHost.loadJs(javascriptCommand);
    }

    /**
     * 注入handler给JS调用
     * @param name 注入js端的handler名
     * @param handler 处理方法
     */
    public void registerHandler(String name, BaseHandler handler) {
        // A null handler is ignored and leaves any existing entry in place. Unlike removeHandler,
        // a replaced handler gets no onRemove call.
        if (handler != null) {
            handlers.remove(name);
            handlers.put(name, handler);
            registeredNames.add(name);
        }
    }

    private void removeHandler(String method) {
        if (method != null) {
            BaseHandler handler = handlers.remove(method);
            if (handler != null) {
                handler.onRemove();
            }
        }
    }

    /**
     * 发送数据给JS，不需要回调
     * @param data 发送的数据
     */
    public void send(String data) {
        // Sends the argument as message data with no handler name and no callback, the same as
        // sendWithCallback(data, null).
        sendWithCallback(data, null);
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Only handler teardown happens here; messageQueue keeps any buffered messages.
        destroyHandlers();
    }

    /**
     * Returns null when nothing is registered under the name.
     */
    public BaseHandler getHandler(String method) {
        return handlers.get(method);
    }

    /**
     * 发送数据给JS，JS处理后返回的数据通过callback交给Java
     * @param data 发送的数据
     * @param callback 异步回调，js返回给java数据
     */
    public void sendWithCallback(String data, ResultCallback callback) {
        // Sends to JS without a handler name, so the page's default handling receives it. A null
        // callback means no reply is awaited.
        queueMessage(null, data, callback);
    }

    /**
     * @param method js端的handler名
     * @param data 发送的数据
     * @param callback 异步回调，js返回给java数据
     */
    public void sendMessage(String method, String data, ResultCallback callback) {
        // Same as sendWithCallback but targets the named JS handler.
        queueMessage(method, data, callback);
    }

    /**
     * Each named and retained handler gets onDestroy before its map is cleared. Pending callbacks
     * are dropped without being called, so replies that arrive afterwards are ignored.
     */
    private void destroyHandlers() {
        if (handlers != null) {
            Iterator<Map.Entry<String, BaseHandler>> itr = handlers.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String, BaseHandler> item = itr.next();
                BaseHandler handler = item.getValue();
                if (handler != null) {
                    handler.onDestroy();
                }
            }
            handlers.clear();
            registeredNames.clear();
        }
        if (retainedHandlers != null) {
            Iterator<Map.Entry<String, BaseHandler>> itr = retainedHandlers.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String, BaseHandler> item = itr.next();
                BaseHandler handler = item.getValue();
                if (handler != null) {
                    handler.onDestroy();
                }
            }
            retainedHandlers.clear();
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }
    }

    /**
     * Builds six TextViews and six date strings and always returns null.
     */
    public Object buildMessageViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        SimpleDateFormat format10 = new SimpleDateFormat();
        format10.format(new Date());
        SimpleDateFormat format11 = new SimpleDateFormat();
        format11.format(new Date());
        TextView tv12 = new TextView(null);
        tv12.setText("12331");
        tv12.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Takes effect for later messages only; handlers created earlier keep the default they were
     * built with. Passing null makes unnamed JS messages go unhandled.
     */
    public void setDefaultHandler(BaseHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Formats the date three times and builds four TextViews; nothing is kept.
     */
    void buildDebugLayout() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
    }

    /**
     * Replaces the buffer outright. Messages already in the old list are not sent or moved, and
     * null switches to immediate dispatch.
     */
    public void setMessageQueue(List<JsBridgeMessage> messageQueue) {
        this.messageQueue = messageQueue;
    }

    /**
     * Returns the live list, not a copy, so whoever drains it changes the messenger's buffer
     * directly.
     */
    public List<JsBridgeMessage> getMessageQueue() {
        return messageQueue;
    }
    /**
     * Only stores the host. messageQueue starts as an empty list, so messages are buffered until a
     * caller replaces it with null.
     */
    public BridgeMessenger(ISuperWebHost webHost) {
        this.webHost = webHost;
    }

    /**
     * Forwards the result to every named handler, including one stored under an empty name, unlike
     * the permission and appear dispatchers.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        Iterator<Map.Entry<String, BaseHandler>> itr = handlers.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, BaseHandler> item = itr.next();
            BaseHandler handler = item.getValue();
            if (handler != null) {
                handler.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handlers stored under an empty or null name are skipped.
        for (String name : handlers.keySet()) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            BaseHandler handler = handlers.get(name);
            if (handler != null) {
                handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Tells the page first, then each handler with a non-empty name. setTimeout with 0 defers the
     * page callback until the current script finishes. The && checks keep the script from failing
     * when the page defines no onAppear.
     */
    public void notifyAppear() {
        if (handlers == null) {
            return;
        }
        webHost.loadJs("javascript:window.BJBApp && window.BJBApp.onAppear && setTimeout(function(){window.BJBApp.onAppear();},0);");
        for (Map.Entry<String, BaseHandler> entry : handlers.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            // Called on every entry's value without a null check; registerHandler keeps nulls out,
            // but entries added by getOrCreateHandler hold whatever createJsHandler returned.
            entry.getValue().onAppear();
        }
    }

    /**
     * Mirror of notifyAppear for onDisappear, in the same page-then-handlers order.
     */
    public void notifyDisappear() {
        if (handlers == null) {
            return;
        }
        webHost.loadJs("javascript:window.BJBApp && window.BJBApp.onDisappear && setTimeout(function(){window.BJBApp.onDisappear();},0);");
        for (Map.Entry<String, BaseHandler> entry : handlers.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            entry.getValue().onDisappear();
        }
    }

    /**
     * Builds three TextViews and two date strings and always returns null.
     */
    public Object createEmptyState() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return null;
    }

    /**
     * Any previous retained handler gets onRemove before being replaced. Unlike registerHandler, a
     * null handler is stored here as well.
     */
    public void registerRetainedHandler(String method, BaseHandler handler) {
        removeRetainedHandler(method);
        retainedHandlers.put(method, handler);
    }

    /**
     * Removing an absent name does nothing.
     */
    public void removeRetainedHandler(String method) {
        BaseHandler handler = retainedHandlers.remove(method);
        if (handler != null) {
            handler.onRemove();
        }
    }

    /**
     * Looks up the retained handler by the "action" string; a missing action becomes "" through
     * optString. If a handler is found, it receives a success result marked retain with status
     * "action".
     */
    public void handleRetainedAction(JSONObject json) {
        String action = json.optString("action");
        BaseHandler handler = retainedHandlers.get(action);
        if (handler != null) {
            BridgeProcessResult bean = BridgeProcessResult.getSuccessBean();
            bean.retain = true;
            bean.status = "action";
            try {
                // getJSONObject throws when "data" is missing or not an object, and the catch then
                // uses the whole input as data. For {"action":"a"}, data becomes {"action":"a"}
                // itself.
                bean.data = json.getJSONObject("data");
            } catch (JSONException e) {
                bean.data = json;
            }
            handler.jsRetainCallback(bean);
        }
    }
}
