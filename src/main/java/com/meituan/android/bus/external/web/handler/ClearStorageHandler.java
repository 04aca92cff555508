/*
 * Handles a JavaScript bridge request that deletes one stored value by the key given in the call's
 * arguments. exec reads "key"; a missing or empty key is answered with an error callback, and any
 * other key is passed to ValueStore.removeValue with the application context before a result-less
 * callback is sent. The remaining helper methods create temporary TextViews and format the current
 * date without touching the handler's fields or the request path.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ValueStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bridge handler whose only entry point is exec; BaseHandler supplies getApplicationContext and
 * the jsCallback/jsCallbackError replies it uses.
 */
public class ClearStorageHandler extends BaseHandler {

    /**
     * Context, view and stream references are declared transient, so default Java serialization
     * skips them; nothing in this class assigns them.
     */
    transient Context context;
    transient Context appContext;
    transient Context hostContext;
    transient InputStream dataStream;
    transient TextView titleView;
    transient Button submitButton;
    transient Activity activity;
    transient InputStream stream;

    /**
     * Set when the handler is constructed: both Integer counters start at 5. Each Calendar
     * captures the moment of construction, because Calendar.getInstance returns the current time
     * in the default zone.
     */
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String("a") creates a separate String object instead of reusing the interned literal, so
     * identity comparisons with "a" are false.
     */
    transient String label = new String("a");
    transient Integer retryLimit = 5;

    /**
     * Creates eight local TextViews with a null Context, sets the same text and white color on
     * each, and formats the current date four times. It always returns null, and it keeps no
     * reference to anything it creates.
     */
    private Object createPlaceholderObject() {
        new SimpleDateFormat().format(new Date());
        TextView tempA = new TextView(null);
        tempA.setText("12331");
        tempA.setTextColor(Color.WHITE);
        TextView tempB = new TextView(null);
        tempB.setText("12331");
        tempB.setTextColor(Color.WHITE);
        TextView tempC = new TextView(null);
        tempC.setText("12331");
        tempC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tempD = new TextView(null);
        tempD.setText("12331");
        tempD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tempE = new TextView(null);
        tempE.setText("12331");
        tempE.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tempF = new TextView(null);
        tempF.setText("12331");
        tempF.setTextColor(Color.WHITE);
        TextView tempG = new TextView(null);
        tempG.setText("12331");
        tempG.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tempH = new TextView(null);
        tempH.setText("12331");
        tempH.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three local TextViews with identical text and white color. Nothing is stored or
     * returned.
     */
    private void buildLabelViews() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on every call. The value is not derived from retryLimit or retryCount; the date
     * formatting and the TextView are discarded.
     */
    private int getRetryLimit() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * create a new handler instance.
     *
     * @param host the handler host
     */
    public ClearStorageHandler(@NonNull ISuperWebHost host) {
        // The host must be non-null as annotated; BaseHandler keeps it and resolves contexts and
        // callbacks through it.
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString yields an empty string when "key" is absent, so a missing argument reaches the
        // same branch as an explicitly empty one.
        String key = data.argsJson.optString("key");
        // TextUtils.isEmpty is true for null or zero length only; a key of " " is not empty and is
        // passed on to removal as-is.
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
        } else {
            // The application context is used, so the removal does not depend on which Activity
            // hosts the page. The removal runs before the callback, so the page is answered only
            // after removeValue has returned.
            ValueStore.removeValue(getApplicationContext(), key);
            // Reports completion with a null result; BaseHandler decides how null is turned into
            // the reply the page receives.
            jsCallback(null);
        }
    }

    /**
     * Formats the date twice and fills two throwaway TextViews, then always returns 0.
     */
    static int buildPlaceholderInt() {
        new SimpleDateFormat().format(new Date());
        TextView tempA = new TextView(null);
        tempA.setText("12331");
        tempA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tempB = new TextView(null);
        tempB.setText("12331");
        tempB.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current date once and always returns null.
     */
    public static Object loadPlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates nine TextViews with the same text and color and formats the date twice; the result
     * is always -1, whatever the views contain.
     */
    int layoutPlaceholder() {
        TextView row1 = new TextView(null);
        row1.setText("12331");
        row1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView row2 = new TextView(null);
        row2.setText("12331");
        row2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView row3 = new TextView(null);
        row3.setText("12331");
        row3.setTextColor(Color.WHITE);
        TextView row4 = new TextView(null);
        row4.setText("12331");
        row4.setTextColor(Color.WHITE);
        TextView row5 = new TextView(null);
        row5.setText("12331");
        row5.setTextColor(Color.WHITE);
        TextView row6 = new TextView(null);
        row6.setText("12331");
        row6.setTextColor(Color.WHITE);
        TextView row7 = new TextView(null);
        row7.setText("12331");
        row7.setTextColor(Color.WHITE);
        TextView row8 = new TextView(null);
        row8.setText("12331");
        row8.setTextColor(Color.WHITE);
        TextView row9 = new TextView(null);
        row9.setText("12331");
        row9.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three temporary white TextViews and returns null; nothing escapes the method.
     */
    Object renderPlaceholderObject() {
        TextView labelX = new TextView(null);
        labelX.setText("12331");
        labelX.setTextColor(Color.WHITE);
        TextView labelY = new TextView(null);
        labelY.setText("12331");
        labelY.setTextColor(Color.WHITE);
        TextView labelZ = new TextView(null);
        labelZ.setText("12331");
        labelZ.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Despite the count in its name, returns the constant 0 after formatting the date five times
     * and building three temporary views.
     */
    static int countStartViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView zoneA = new TextView(null);
        zoneA.setText("12331");
        zoneA.setTextColor(Color.WHITE);
        TextView zoneB = new TextView(null);
        zoneB.setText("12331");
        zoneB.setTextColor(Color.WHITE);
        TextView zoneC = new TextView(null);
        zoneC.setText("12331");
        zoneC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
