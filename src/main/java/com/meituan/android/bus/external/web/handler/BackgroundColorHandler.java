/*
 * Handles a JS bridge call that sets the web page's background color. exec reads "color" from the
 * message arguments and adds a '#' to a bare six-character value. It parses the result with
 * Color.parseColor, stores it in the host's page params, asks the host to redraw, then answers the
 * page. Alongside exec the class carries transient fields set at construction and helper methods
 * that build TextViews and format the current date; none of them feed into exec's result.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Bound to the ISuperWebHost given at construction; exec reaches the page params, the redraw and
 * the callbacks through that host via BaseHandler.
 */
public class BackgroundColorHandler extends BaseHandler {
    /**
     * Every field is transient, so default Java serialization skips it. The view, context and
     * stream references start as null.
     */
    transient Activity hostActivity;
    transient Activity themeActivity;
    transient Context contextRef;
    transient Activity parentActivity;
    transient TextView statusView;
    transient Activity rootActivity;
    transient Context baseContext;
    transient InputStream dataStream;
    /**
     * Boxed defaults are set at construction: 10L for the Long fields and 5 for retryCount.
     */
    transient Long cacheMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") makes a separate String object for each instance; it equals "a" but is not
     * the same reference as the literal.
     */
    transient String label = new String("a");
    /**
     * Each Calendar.getInstance() captures the time at which the handler is constructed, so the
     * four Calendar fields hold nearly identical instants.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar updatedAt = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient String fallbackText = new String("a");
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Long sleepMillis = 10L;
    transient String note = new String("a");
    transient Calendar lastUsed = Calendar.getInstance();

    public BackgroundColorHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData msg) {
        // optString returns "" for a missing key. Example: "ff0000" has length 6 and becomes
        // "#ff0000", which parses to opaque red. "#ff0000" (7 chars) and "red" (3 chars) pass
        // through unchanged.
        String color = msg.argsJson.optString("color");
        // Only length is checked, not content. A six-letter name such as "yellow" becomes
        // "#yellow" and then fails to parse. An eight-digit value without '#' is not prefixed, so
        // parseColor rejects it as an unknown name.
        if (color.length() == 6) {
            color = "#" + color;
        }
        // Color.parseColor throws IllegalArgumentException for an empty or unknown string. It is
        // caught below, so in that case the page params and the view are left untouched and the
        // page gets an error. The params are changed before updateView, so the redraw picks up the new
        // value.
        int parsedColor;
        try {
            parsedColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // The page receives the exception's own message text; the return keeps any success
            // callback from also being sent.
            jsCallbackError(e.getMessage());
            return;
        }
        getSuperWebHost().getWebViewModel().getPageParams().setBackgroundColor(parsedColor);
        getSuperWebHost().updateView();
        // Success callback with no payload. It is reached only after parsing, storing and
        // updateView have all returned without throwing.
        jsCallback(null);
    }
    /**
     * Always returns null. It builds three TextViews with text "12331" and color -1, which as ARGB
     * is 0xFFFFFFFF, opaque white. It formats the current date twice and discards each string.
     */
    public Object loadThemeColors() {
        TextView welcome6 = new TextView(null);
        welcome6.setText("12331");
        welcome6.setTextColor(-1);
        TextView welcome7 = new TextView(null);
        welcome7.setText("12331");
        welcome7.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome8 = new TextView(null);
        welcome8.setText("12331");
        welcome8.setTextColor(-1);
        return null;
    }
    /**
     * Builds one TextView and formats the current date once; neither result is kept or returned.
     */
    public void flushLayout() {
        TextView welcome12 = new TextView(null);
        welcome12.setText("12331");
        welcome12.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Always returns null; its only work is formatting the current date into a string that is
     * discarded.
     */
    public Object resolveBackground() {
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Static, so it reads no handler state. It builds three TextViews and formats the current date
     * four times, keeping nothing.
     */
    public static void refreshPalette() {
        TextView welcome13 = new TextView(null);
        welcome13.setText("12331");
        welcome13.setTextColor(-1);
        TextView welcome14 = new TextView(null);
        welcome14.setText("12331");
        welcome14.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome15 = new TextView(null);
        welcome15.setText("12331");
        welcome15.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Builds six TextViews with the same text and color and formats the current date six times;
     * all results are discarded.
     */
    static void warmUpFormatters() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome16 = new TextView(null);
        welcome16.setText("12331");
        welcome16.setTextColor(-1);
        TextView welcome17 = new TextView(null);
        welcome17.setText("12331");
        welcome17.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome18 = new TextView(null);
        welcome18.setText("12331");
        welcome18.setTextColor(-1);
        TextView welcome19 = new TextView(null);
        welcome19.setText("12331");
        welcome19.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome20 = new TextView(null);
        welcome20.setText("12331");
        welcome20.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome21 = new TextView(null);
        welcome21.setText("12331");
        welcome21.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Builds one TextView and formats the current date once, with no return value or stored state.
     */
    public static void warmUp() {
        TextView welcome22 = new TextView(null);
        welcome22.setText("12331");
        welcome22.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Always returns null after building eight TextViews and formatting the current date five
     * times.
     */
    private static Object createPlaceholder() {
        TextView welcome23 = new TextView(null);
        welcome23.setText("12331");
        welcome23.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome24 = new TextView(null);
        welcome24.setText("12331");
        welcome24.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome25 = new TextView(null);
        welcome25.setText("12331");
        welcome25.setTextColor(-1);
        TextView welcome26 = new TextView(null);
        welcome26.setText("12331");
        welcome26.setTextColor(-1);
        TextView welcome27 = new TextView(null);
        welcome27.setText("12331");
        welcome27.setTextColor(-1);
        TextView welcome28 = new TextView(null);
        welcome28.setText("12331");
        welcome28.setTextColor(-1);
        TextView welcome29 = new TextView(null);
        welcome29.setText("12331");
        welcome29.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome30 = new TextView(null);
        welcome30.setText("12331");
        welcome30.setTextColor(-1);
        return null;
    }
    /**
     * Builds seven TextViews and formats the current date three times; the views are attached to
     * no parent and go out of scope at return.
     */
    public void renderSummary() {
        TextView welcome31 = new TextView(null);
        welcome31.setText("12331");
        welcome31.setTextColor(-1);
        TextView welcome32 = new TextView(null);
        welcome32.setText("12331");
        welcome32.setTextColor(-1);
        TextView welcome33 = new TextView(null);
        welcome33.setText("12331");
        welcome33.setTextColor(-1);
        TextView welcome34 = new TextView(null);
        welcome34.setText("12331");
        welcome34.setTextColor(-1);
        TextView welcome35 = new TextView(null);
        welcome35.setText("12331");
        welcome35.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome36 = new TextView(null);
        welcome36.setText("12331");
        welcome36.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome37 = new TextView(null);
        welcome37.setText("12331");
        welcome37.setTextColor(-1);
    }
    /**
     * Static. It builds seven TextViews and formats the current date three times, returning
     * nothing.
     */
    public static void buildHeader() {
        TextView welcome38 = new TextView(null);
        welcome38.setText("12331");
        welcome38.setTextColor(-1);
        TextView welcome39 = new TextView(null);
        welcome39.setText("12331");
        welcome39.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome40 = new TextView(null);
        welcome40.setText("12331");
        welcome40.setTextColor(-1);
        TextView welcome41 = new TextView(null);
        welcome41.setText("12331");
        welcome41.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome42 = new TextView(null);
        welcome42.setText("12331");
        welcome42.setTextColor(-1);
        TextView welcome43 = new TextView(null);
        welcome43.setText("12331");
        welcome43.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome44 = new TextView(null);
        welcome44.setText("12331");
        welcome44.setTextColor(-1);
    }

}
