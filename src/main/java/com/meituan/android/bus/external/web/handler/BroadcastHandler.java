/*
 * Turns a call from the web page into an Android broadcast. exec reads "action", "data" and
 * "level" from the call's JSON arguments and builds an Intent limited to this app's package, with
 * the data as a string extra. It sends the Intent in-process through LocalBroadcastManager when
 * level is 1, and through the Context otherwise. After a successful send it hands the same
 * arguments to the host's JS handler manager. It then reports success, or the exception's message,
 * back to the page through jsCallback. exec reads none of the fields declared in this class.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Relies on BaseHandler for the context field, getSuperWebHost and jsCallback, so context must be
 * set before exec runs.
 */
public class BroadcastHandler extends BaseHandler {

    /**
     * No method here reads these fields. The Integer fields start at 5, and each Calendar holds
     * the time at which this handler was built.
     */
    transient Button sendButton;
    transient Activity ownerActivity;
    transient Integer priority = 5;
    transient Button buttonB;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream streamB;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context appContext;
    transient InputStream streamC;
    transient Calendar tickCalendar = Calendar.getInstance();
    transient InputStream streamD;
    transient Integer maxRetries = 5;
    transient Button buttonC;
    transient InputStream cacheStream;
    transient Integer delaySeconds = 5;
    transient Integer level = 5;

    public BroadcastHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    /**
     * Builds two white TextViews with a null Context and formats the current date twice with the
     * default pattern, keeping none of the results. The return value is always null.
     */
    static Object createEmptyViews() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString gives an empty string for a missing key, so a call without "action" still
        // builds an Intent, and a call without "data" sends an empty extra.
        String action = data.argsJson.optString("action");
        String extraData = data.argsJson.optString("data");
        // A missing or non-numeric level falls back to 0. For example, {"action":"a","level":1}
        // goes through LocalBroadcastManager, while {"action":"a"} yields 0 and goes through
        // context.sendBroadcast.
        int level = data.argsJson.optInt("level", 0);
        // Starts as success and is replaced only in the catch block, so the page sees an error
        // only when building or sending throws.
        BridgeProcessResult callbackJsonObject = BridgeProcessResult.getSuccessBean();
        try {
            Intent intent = new Intent(action);
            // Restricting the Intent to this package keeps the Context-wide broadcast from
            // reaching receivers in other apps.
            intent.setPackage(context.getPackageName());
            intent.putExtra("data", extraData);
            // level 1 stays inside the process, anything else goes to the app's receivers
            if (level == 1) {
                // Only receivers registered with LocalBroadcastManager get this; a receiver
                // registered through a Context will not see it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                context.sendBroadcast(intent);
            }
            // Runs only after the send returned normally. If the send throws, the retained-action
            // step is skipped and the error result is reported instead.
            if (getSuperWebHost() != null) {
                getSuperWebHost().getJsHandlerManager().handleRetainedAction(data.argsJson);
            }
        } catch (Exception e) {
            callbackJsonObject = BridgeProcessResult.getErrorBean();
            // getMessage can be null, in which case the page gets an error with no message text.
            callbackJsonObject.message = e.getMessage();
        }
        // Placed after the try/catch so the page gets exactly one reply for each exec, whether the
        // send worked or failed.
        jsCallback(callbackJsonObject);
    }
}
