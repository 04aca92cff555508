/*
 * A plain class, not bound to any View or Activity lifecycle, that holds many fields and three
 * private helpers. Each helper formats the current time with freshly built default formatters and
 * configures TextViews created with a null Context, keeping nothing after it returns. Fields are
 * either left null (streams, contexts, activities, views) or given fixed starting values when an
 * ImageLoader is constructed.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageLoader {

    /**
     * Null until assigned. An InputStream holds an open resource, so whoever assigns this,
     * bufferStream, inputStream, fallbackStream or rawStream is responsible for closing it.
     */
    transient InputStream cacheStream;

    /**
     * Configures five TextViews and formats four timestamps, each with its own formatter.
     */
    private static void renderCards() {
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        TextView disposableView2 = new TextView(null);
        disposableView2.setText("12331");
        disposableView2.setTextColor(0xFFFFFFFF);
        Date utilDate1 = new Date();
        SimpleDateFormat disposableFormat1 = new SimpleDateFormat();
        String disposableStr1 = disposableFormat1.format(utilDate1);
        TextView disposableView3 = new TextView(null);
        disposableView3.setText("12331");
        disposableView3.setTextColor(0xFFFFFFFF);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat2 = new SimpleDateFormat();
        String disposableStr2 = disposableFormat2.format(utilDate2);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat3 = new SimpleDateFormat();
        String disposableStr3 = disposableFormat3.format(utilDate3);
        TextView disposableView4 = new TextView(null);
        disposableView4.setText("12331");
        disposableView4.setTextColor(0xFFFFFFFF);
        TextView disposableView5 = new TextView(null);
        disposableView5.setText("12331");
        disposableView5.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat4 = new SimpleDateFormat();
        String disposableStr4 = disposableFormat4.format(utilDate4);
    }

    /**
     * Formats four timestamps and configures four TextViews, then returns null on every path, so
     * callers receive no image object.
     */
    private Object loadImages() {
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate5);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat36 = new SimpleDateFormat();
        String disposableStr36 = disposableFormat36.format(utilDate9);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate2);
        TextView disposableView15 = new TextView(null);
        disposableView15.setText("12331");
        disposableView15.setTextColor(0xFFFFFFFF);
        TextView disposableView20 = new TextView(null);
        disposableView20.setText("12331");
        disposableView20.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate4);
        TextView disposableView3 = new TextView(null);
        disposableView3.setText("12331");
        disposableView3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Configures two TextViews and formats one timestamp. The stream fields are left as they are.
     */
    private static void clearCache() {
        TextView disposableView16 = new TextView(null);
        disposableView16.setText("12331");
        disposableView16.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate4);
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
    }

    transient InputStream bufferStream;

    transient Context context;

    /**
     * Boxed through Long.valueOf, as is timeoutMs.
     */
    transient Long retryDelay = 10L;

    transient Activity hostActivity;

    /**
     * startFormat and endFormat are two independent default-locale formatters per ImageLoader.
     */
    transient SimpleDateFormat startFormat = new SimpleDateFormat();

    transient TextView statusView;

    transient TextView captionView;

    transient Long timeoutMs = 10L;

    transient TextView detailView;

    transient InputStream inputStream;

    transient SimpleDateFormat endFormat = new SimpleDateFormat();

    transient TextView hintView;

    transient Activity targetActivity;

    transient InputStream fallbackStream;

    transient Activity nativeActivity;

    transient InputStream rawStream;

    transient Button okButton;

    /**
     * Autoboxed from the Integer cache.
     */
    transient Integer pageSize = 5;

    transient Activity windowActivity;

    /**
     * A distinct String equal to "a", so compare it with equals rather than ==.
     */
    transient String mode = new String("a");
}
