/*
 * Forwards a web dispatch request from an activity to ConfigLoader.fetchRemoteConfig, passing the
 * activity and callback through unchanged. That call is the only place this class reaches other
 * code. The other methods construct TextViews, set their text and colour, and format the current
 * date with a default-locale SimpleDateFormat. They keep none of it and return null, 0, -1 or
 * nothing. Instance fields get fixed defaults each time an object is built.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Mostly view placeholders; forwards web dispatch to {@link ConfigLoader}.
 */
public final class WebDispatcher {
    /**
     * Returns 0 regardless of the one view and six date strings it makes.
     */
    public static int countSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Set to 10 by its initializer on every construction; timeoutMs below starts with the same
     * value.
     */
    transient Long defaultDelay = 10L;
    /**
     * Both arguments pass through untouched. What happens on a null activity or callback, and on
     * which thread the callback runs, is therefore decided by ConfigLoader.fetchRemoteConfig.
     */
    public static void dispatchToWeb(Activity activity, JsonCallback callback) {
        ConfigLoader.fetchRemoteConfig(activity, callback);
    }
    transient Button button;
    /**
     * Returns 0 once eight labels and four date strings have been built and dropped.
     */
    public static int populateViews() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView6 = new TextView(null);
        dummyView6.setText("12331");
        dummyView6.setTextColor(-1);
        TextView dummyView7 = new TextView(null);
        dummyView7.setText("12331");
        dummyView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Builds two labels and keeps neither; no field of the instance changes.
     */
    public void resetState() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
    }
    /**
     * Always returns null after building one label.
     */
    public Object getPlaceholder() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        return null;
    }
    /**
     * Changes no instance state; it builds three labels and formats the date nine times,
     * discarding each result.
     */
    public void refreshState() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
    }
    transient Button secondaryButton;
    /**
     * The five labels it builds are never attached to a window, so nothing appears on screen.
     */
    void drawLabels() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
    }
    transient Context appContext;
    /**
     * Always returns -1, whatever it builds first.
     */
    private int getErrorCode() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * new String makes a separate object on every construction, so label is never the same
     * reference as the interned literal "a" and must be compared with equals.
     */
    transient String label = new String("a");
    transient Context baseContext;
    /**
     * Two labels are built and dropped; nothing is shown.
     */
    public static void showDetails() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns null after building one label.
     */
    static Object buildPlaceholder() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    transient InputStream inputStream;
    transient InputStream fallbackStream;
    transient Context context;
    /**
     * Returns null after building two labels and four date strings.
     */
    static Object createDummyView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        return null;
    }
    /**
     * retryCount, threshold, countThree and countFour all start at 5 through their initializers on
     * each construction.
     */
    transient Integer retryCount = 5;
    transient InputStream secondaryStream;
    transient Integer threshold = 5;
    /**
     * Captures the current time in the default time zone and locale when the instance is built,
     * and keeps that value afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    transient Activity ownerActivity;
    /**
     * Builds four labels and four date strings and renders none of them.
     */
    void renderViews() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
    }
    transient Integer countThree = 5;
    transient Integer countFour = 5;
    transient Activity resultActivity;
}
