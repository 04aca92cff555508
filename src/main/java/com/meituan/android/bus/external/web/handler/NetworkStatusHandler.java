/*
 * Answers a JS bridge call with the device's current network type. exec looks up the system
 * ConnectivityManager through the application context and reads the active NetworkInfo. It returns
 * that network's type and subtype as a JSON object through the success callback. The page always
 * gets a success reply, with an empty object when there is no active network or the lookup fails.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class NetworkStatusHandler extends BaseHandler {
    transient Long timeoutMillis = 10L;
    transient String tag = new String("a");
    transient Long cacheMillis = 10L;
    transient Long pollMillis = 10L;
    transient TextView titleView;
    transient Button retryButton;
    transient Integer retryCount = 5;
    transient Long delayMillis = 10L;
    transient String label = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView subtitleView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context context;
    transient Button cancelButton;
    transient Long windowMillis = 10L;
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient TextView messageView;
    transient TextView statusView;
    transient Activity hostActivity;

    public NetworkStatusHandler(@NonNull final ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Ignores data, so every call produces the same kind of reply; jsCallbackSuccess is reached
     * exactly once per call, after the try block, whatever happened inside it.
     */
    @Override
    public void exec(BridgeTransferData data) {
        JSONObject response = new JSONObject();

        try {
            // Uses the application context rather than an activity; without the
            // ACCESS_NETWORK_STATE permission, the SecurityException from getActiveNetworkInfo is
            // swallowed by the catch and the reply is {}.
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                // With no active network this is null, so an offline device gets an empty object
                // rather than a type.
                if (info != null) {
                    // Both values are raw framework ints, the ConnectivityManager network type and
                    // the subtype number, not names; a Wi-Fi connection, for example, yields
                    // ConnectivityManager.TYPE_WIFI.
                    response.put("type",info.getType());
                    response.put("subType", info.getSubtype());
                }
            }
        }catch (Exception e) {
            // on failure the page gets whatever was collected so far
        }

        jsCallbackSuccess(response);
    }

    /**
     * Builds four TextViews and three date strings, keeps none, and returns null.
     */
    Object buildLabels(){TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); TextView cache=new TextView(null); cache.setText("12331");cache.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView message=new TextView(null); message.setText("12331");message.setTextColor(-1); new SimpleDateFormat().format(new Date()); return null;}
    /**
     * Private static; one date format and two TextViews, null result.
     */
    private static Object createLabels() {new SimpleDateFormat().format(new Date()); TextView retryCount=new TextView(null); retryCount.setText("12331");retryCount.setTextColor(-1); TextView lastSeen=new TextView(null); lastSeen.setText("12331");lastSeen.setTextColor(-1); return null;}
}
