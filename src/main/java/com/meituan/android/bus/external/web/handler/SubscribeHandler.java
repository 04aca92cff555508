/*
 * Subscribes a web page to host events through the JavaScript bridge. exec reads the event name
 * from "action", registers this handler with the host under it, and answers with a success result
 * marked retain so the callback stays usable for later deliveries. When the handler is destroyed
 * or removed, a null callback is sent if the host is still reachable.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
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
 * Handler whose callback outlives a single exec call, which is why onDestroy and onRemove also
 * reply.
 */
public class SubscribeHandler extends BaseHandler {

    /**
     * create a new handler instance.
     *
     * @param superWebHost host component reference.
     */
    public SubscribeHandler(@NonNull ISuperWebHost superWebHost) {
        // Passes the non-null host to BaseHandler; getSuperWebHost returns it later and may yield
        // null.
        super(superWebHost);
    }

    /**
     * Transient fields skipped by default Java serialization; none are assigned here.
     */
    transient Context appContext;
    transient Context context;
    transient Activity activity;
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient Button okButton;
    transient Button actionButton;
    transient Button cancelButton;
    transient InputStream stream;
    transient InputStream dataStream;
    transient InputStream fileStream;
    transient InputStream bufferStream;
    transient InputStream cacheStream;
    transient TextView titleView;

    /**
     * The Calendar records construction time and the formatter uses the default pattern;
     * defaultTimeout starts at 10.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long defaultTimeout = 10L;
    transient String label = new String("a");

    /**
     * Formats the current date and discards the string.
     */
    private static void formatNow() {
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString gives an empty string when "action" is absent, and that empty name is still
        // passed to subscribe.
        String eventType = data.argsJson.optString("action");
        // Without a host there is no subscription and no reply at all.
        if (getSuperWebHost() != null) {
            getSuperWebHost().subscribe(eventType, this);
            // keep the callback alive after this result
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            result.retain = true;
            jsCallback(result);
        }
    }

    @Override
    public void onDestroy() {
        if (getSuperWebHost() != null) {
            // A final null callback is sent on destroy; onDestroy does not call the superclass
            // implementation.
            jsCallback(null);
        }
    }

    @Override
    public void onRemove() {
        // The superclass cleanup runs before the closing null callback is sent.
        super.onRemove();
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }
}
