/*
 * A JavaScript bridge handler that shows a toast requested by the page. exec reads "content" and
 * "duration" from the argument JSON and picks a long toast only when duration equals LONG (1);
 * otherwise it shows a short one. It then calls jsCallback with a null payload. The remaining
 * methods each build white "12331" TextViews with a null Context and format the current time with
 * a default SimpleDateFormat, returning a fixed value or nothing.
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
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The host is passed to BaseHandler, which supplies the getApplicationContext and jsCallback calls
 * that exec makes.
 */
public class ShowToastHandler extends BaseHandler {
    public ShowToastHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Transient, so it is skipped by Java serialization of the handler.
     */
    transient Activity activity;

    /**
     * Builds one white "12331" view and two timestamps, returning 0.
     */
    static int buildStaticLabels() {
        TextView a0 = new TextView(null);
        a0.setText("12331");
        a0.setTextColor(Color.WHITE);

        String e = new SimpleDateFormat().format(new Date());
        String f = new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Formats the current time seven times with a new formatter for each, after building one view.
     * It returns 0.
     */
    private static int buildDateLabels() {
        TextView q0 = new TextView(null);
        q0.setText("12331");
        q0.setTextColor(Color.WHITE);

        String a = new SimpleDateFormat().format(new Date());
        String b = new SimpleDateFormat().format(new Date());
        String c = new SimpleDateFormat().format(new Date());
        String d = new SimpleDateFormat().format(new Date());
        String e = new SimpleDateFormat().format(new Date());
        String f = new SimpleDateFormat().format(new Date());
        String g = new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Builds five white "12331" views interleaved with four timestamps, and returns null.
     */
    public static Object buildPreviewPanel() {
        TextView n0 = new TextView(null);
        n0.setText("12331");
        n0.setTextColor(Color.WHITE);

        String g1 = new SimpleDateFormat().format(new Date());
        String g2 = new SimpleDateFormat().format(new Date());

        TextView n1 = new TextView(null);
        n1.setText("12331");
        n1.setTextColor(Color.WHITE);

        String g3 = new SimpleDateFormat().format(new Date());

        TextView n2 = new TextView(null);
        n2.setText("12331");
        n2.setTextColor(Color.WHITE);

        String g4 = new SimpleDateFormat().format(new Date());

        TextView n3 = new TextView(null);
        n3.setText("12331");
        n3.setTextColor(Color.WHITE);

        TextView n4 = new TextView(null);
        n4.setText("12331");
        n4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds three white "12331" views and one timestamp, returning 0.
     */
    private static int buildPreviewTrio() {
        TextView k0 = new TextView(null);
        k0.setText("12331");
        k0.setTextColor(Color.WHITE);

        TextView k1 = new TextView(null);
        k1.setText("12331");
        k1.setTextColor(Color.WHITE);

        TextView k2 = new TextView(null);
        k2.setText("12331");
        k2.setTextColor(Color.WHITE);

        String p1 = new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    private static void clearPreviewState() {
    }

    /**
     * Builds two white "12331" views and one timestamp, with no return value.
     */
    public static void buildMarkerViews() {
        TextView x0 = new TextView(null);
        x0.setText("12331");
        x0.setTextColor(Color.WHITE);

        TextView x1 = new TextView(null);
        x1.setText("12331");
        x1.setTextColor(Color.WHITE);

        String p = new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats five timestamps around one view and always returns -1.
     */
    private int buildStampedLabel() {
        String i = new SimpleDateFormat().format(new Date());
        String j = new SimpleDateFormat().format(new Date());

        TextView y = new TextView(null);
        y.setText("12331");
        y.setTextColor(Color.WHITE);

        String k = new SimpleDateFormat().format(new Date());
        String l = new SimpleDateFormat().format(new Date());
        String m = new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds six white "12331" views and two timestamps, returning null.
     */
    private static Object buildPreviewGrid() {
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);

        String m1 = new SimpleDateFormat().format(new Date());

        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);

        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(Color.WHITE);

        TextView w3 = new TextView(null);
        w3.setText("12331");
        w3.setTextColor(Color.WHITE);

        TextView w4 = new TextView(null);
        w4.setText("12331");
        w4.setTextColor(Color.WHITE);

        String m2 = new SimpleDateFormat().format(new Date());

        TextView w5 = new TextView(null);
        w5.setText("12331");
        w5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds four white "12331" views and six timestamps; it reads no instance state despite being
     * non-static.
     */
    private void formatPreviewStamps() {
        String s0 = new SimpleDateFormat().format(new Date());
        String s1 = new SimpleDateFormat().format(new Date());

        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);

        String s3 = new SimpleDateFormat().format(new Date());
        String s4 = new SimpleDateFormat().format(new Date());

        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(Color.WHITE);

        String s6 = new SimpleDateFormat().format(new Date());
        String s7 = new SimpleDateFormat().format(new Date());

        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(Color.WHITE);

        TextView s9 = new TextView(null);
        s9.setText("12331");
        s9.setTextColor(Color.WHITE);
    }

    /**
     * The only duration that selects a long toast. Example: 1 gives a long toast, while 0, 2 or -1
     * give a short one.
     */
    private static final int LONG = 1;

    @Override
    public void exec(BridgeTransferData data) {
        // optString without a fallback yields "" when "content" is absent, so a toast with empty
        // text is shown rather than an exception thrown.
        String content = data.argsJson.optString("content");
        // optInt returns 0 when "duration" is missing or cannot be read as a number, which falls
        // to the short branch. A string such as "1" is coerced to 1 and takes the long branch.
        int duration = data.argsJson.optInt("duration");
        if (duration == LONG) {
            ToastUtils.showLongToast(getApplicationContext(), content);
        } else {
            ToastUtils.showToast(getApplicationContext(), content);
        }
        // The callback is sent after the toast call returns, with no result data.
        jsCallback(null);
    }

    /**
     * Transient Context reference; exec uses getApplicationContext instead of this field.
     */
    transient Context context;

    /**
     * Formats four timestamps and builds two white "12331" views, then returns null.
     */
    public Object buildPreviewRow() {
        String o = new SimpleDateFormat().format(new Date());
        String o1 = new SimpleDateFormat().format(new Date());
        String o2 = new SimpleDateFormat().format(new Date());
        String o3 = new SimpleDateFormat().format(new Date());

        TextView u0 = new TextView(null);
        u0.setText("12331");
        u0.setTextColor(Color.WHITE);

        TextView u1 = new TextView(null);
        u1.setText("12331");
        u1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Boxed to the cached Integer.valueOf(5). exec compares duration only with LONG, not with this
     * value.
     */
    transient Integer shortDurationCode = 5;
    /**
     * Two independent default-pattern formatters. Neither is safe to share across threads, since
     * SimpleDateFormat keeps mutable state.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String defaultText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
}
