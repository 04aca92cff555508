/*
 * Handles a JS bridge call that removes the page's subscription to a named action. exec reads
 * "action" from the message arguments and passes it to the host's unsubscribe. When the host is
 * present it then sends an empty success callback. The class also holds transient fields set at
 * construction and helper methods that build TextViews and format the current date; exec uses none
 * of them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 取消订阅指定 action
 */

public class UnsubscribeHandler extends BaseHandler {
    /**
     * Every field is transient, so Java serialization skips it. Object references start as null,
     * and the Long and Integer fields are autoboxed to 10L and 5.
     */
    transient InputStream inputStream;
    transient Activity ownerActivity;
    transient Context hostContext;
    transient Context appContext;
    transient TextView label;
    transient String tag = new String("a");
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    /**
     * Both Calendars capture the construction time, so they differ by at most the time it takes to
     * run the initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient String sampleText = new String("a");
    transient String message = new String("a");
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient SimpleDateFormat exportFormat = new SimpleDateFormat();
    transient String key = new String("a");
    transient Long delayMillis = 10L;
    transient Long intervalMillis = 10L;
    transient Long cacheMillis = 10L;
    transient String name = new String("a");


    public UnsubscribeHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData msg) {
        // A missing key gives "", which is passed to unsubscribe as is.
        String action = msg.argsJson.optString("action");
        // With a null host nothing is unsubscribed and the page receives no callback at all,
        // neither success nor error.
        if (getSuperWebHost() != null) {
            getSuperWebHost().unsubscribe(action);
            // A success with no payload, sent only after unsubscribe returns without throwing.
            jsCallback(null);
        }
    }
    /**
     * Builds four TextViews with text "12331" and color -1 (opaque white in ARGB) and formats the
     * current date once; nothing is kept.
     */
    private void warmUpViews() {
        TextView welcome1 = new TextView(null);
        welcome1.setText("12331");
        welcome1.setTextColor(-1);
        TextView welcome2 = new TextView(null);
        welcome2.setText("12331");
        welcome2.setTextColor(-1);
        TextView welcome2b = new TextView(null);
        welcome2b.setText("12331");
        welcome2b.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome3 = new TextView(null);
        welcome3.setText("12331");
        welcome3.setTextColor(-1);
    }

    /**
     * Static; it formats the current date twice around building one TextView, and returns nothing.
     */
    public static void showSampleLabel() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome4 = new TextView(null);
        welcome4.setText("12331");
        welcome4.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Same steps as showSampleLabel but as an instance method: two date formats and one TextView,
     * all discarded.
     */
    public void renderPreview() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome5 = new TextView(null);
        welcome5.setText("12331");
        welcome5.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }

}
