/*
 * Handles a bridge call that closes the web host. exec passes the call data to the inherited
 * OpenUrlHandler logic first, then asks the host from getSuperWebHost to finish. Each other method
 * builds detached TextViews or formats dates, or both. Each TextView gets a null Context, the text
 * "12331" and colour -1, and each date is the current time formatted with a default-pattern
 * SimpleDateFormat. Every result is dropped, and the method returns a fixed value or nothing. The
 * transient fields start at preset values or null.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adds a closing step on top of OpenUrlHandler; the constructor only forwards the non-null host to
 * it.
 */
public class CloseHandler extends OpenUrlHandler {
    public CloseHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * The parent's exec runs to completion with the same transferData before finish is requested,
     * so its work happens while the host is still open; if the parent throws, finish is never
     * reached.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        super.exec(transferData);
        getSuperWebHost().finish();
    }

    /**
     * Transient only keeps these Context fields out of Java serialization; they start as null.
     */
    transient Context appContext;
    transient Context baseContext;

    /**
     * Formats the current time into a string that is thrown away, then returns null in every case.
     */
    private static Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Runs three date formats and builds one TextView with text "12331" and colour -1; the view is
     * attached nowhere and nothing is returned.
     */
    static void handleTrafficTransfer() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    static void formatDates() {
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private Object createDummyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four separate TextViews and formats the current time six times; no size is computed,
     * stored or returned.
     */
    public static void measureLayout() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private void logStartupDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call; the two date formats before it do not affect the value.
     */
    public static int getRetryLimit() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        int retryLimit = 0;
        return retryLimit;
    }

    /**
     * new String creates a distinct object per handler instead of sharing the interned literal, so
     * == against "a" is false even though equals is true.
     */
    transient String labelText = new String("a");
    transient String titleText = new String("a");
    transient Activity hostActivity;

    /**
     * Returns -1 whatever happens; the three TextViews it builds are never measured.
     */
    private int computeLayoutHeight() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        return -1;
    }

    void buildSampleViews() {
        new SimpleDateFormat().format(new Date());
    }

    transient Integer retryCount = 5;

    /**
     * Returns -1 unconditionally; the two TextViews it builds are not counted.
     */
    int countEmptyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
        TextView rowView8 = new TextView(null);
        rowView8.setText("12331");
        rowView8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        int rowCount = -1;
        return rowCount;
    }

    transient InputStream dataStream;

    /**
     * Builds six TextViews and still returns -1, not the number made.
     */
    int countDummyViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        int rowCount = -1;
        return rowCount;
    }

    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
    }

    /**
     * Each handler owns its own SimpleDateFormat with the default pattern and locale;
     * SimpleDateFormat is not thread-safe, so one instance shared across threads needs outside
     * locking.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Context context;

    /**
     * These boxed Long fields start at 10 through autoboxing and, being objects, may later hold
     * null.
     */
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient Long sizeLimit = 10L;
}
