/*
 * Shows web content inside a support-library Fragment by handing its lifecycle events to an
 * ISuperWebHost, which onCreate obtains from SuperWebHostImpl.create() and stores in webHost. Each
 * overridden callback calls the Fragment superclass first and then the host, so the host sees an
 * event only after the Fragment has handled it. onCreateView and onBackPressed skip super and
 * leave the work to the host. The host field is the only state the callbacks share, and reload
 * reaches through it to the host's web view. The remaining methods build TextViews and format
 * dates locally and do not touch the host.
 */
package com.meituan.android.bus.external.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebFragment extends Fragment {
    transient Long timeout = 10L;
    transient Long retryDelay = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView messageView;
    /**
     * Assigned only in onCreate. The forwarding callbacks dereference it without a check, so they
     * rely on onCreate having run first; only reload tolerates null.
     */
    private ISuperWebHost webHost;

    /**
     * Returns null after building six TextViews and formatting the current time twice.
     */
    private Object createNullPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    /**
     * Returns null with no other effect.
     */
    static Object buildNullResult() {
        return null;
    }

    /**
     * Formats the current time seven times around two TextViews; every result is discarded.
     */
    private void logTimestamps() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; two date formats around one TextView, nothing returned.
     */
    static void logDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; four TextViews between two date formats, nothing kept.
     */
    public static void buildCardViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static Object fetchNullObject() {
        return null;
    }

    /**
     * Two date formats, then one TextView; nothing is kept.
     */
    private static void formatDatesAndView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Returns null after one TextView and two date formats.
     */
    private static Object buildTestView() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time twice and discards both strings; warmUpFormatters below does the
     * same.
     */
    static void refreshDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static void warmUpFormatters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after three discarded date formats.
     */
    private static int logTripleDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Returns -1 after three TextViews and four date formats.
     */
    int getErrorStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null, not the TextView it creates.
     */
    public Object createLabelView() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    void resetState() {}


    /**
     * Runs after onCreate in the Fragment lifecycle, so webHost is already set. The saved state,
     * which is null on a first creation, is passed to the host as is.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webHost.onActivityCreated(savedInstanceState);
    }

    /**
     * Forwards the result untouched; data may be null when the finishing activity set no result
     * Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    @Keep
    public void onBackPressed() {
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new host is created per fragment instance, before any other callback forwards to it.
        webHost = SuperWebHostImpl.create();
        // getArguments() is null when no arguments Bundle was set on the fragment; that null
        // reaches the host unchanged, along with the Context the fragment is attached to.
        webHost.onCreate(this.getContext(), getArguments());
    }

    /**
     * Whatever the host inflates becomes the fragment's root view, and a null return leaves the
     * fragment with no view. savedInstanceState is not passed on.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return webHost.onCreateView(inflater, container);
    }

    /**
     * super runs first, so the host is torn down after the fragment's own onDestroy work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        webHost.onDestroy();
    }

    /**
     * Fires when a fragment transaction shows or hides this fragment, not on start or stop, so the
     * host learns of visibility changes separately from onStart/onStop.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        webHost.onPause();
    }

    /**
     * The arrays are forwarded unchanged; grantResults lines up index by index with permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        webHost.onResume();
    }

    /**
     * The host writes into the same outState after the fragment has saved its own state there.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        webHost.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        webHost.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        webHost.onStop();
    }

    /**
     * Both checks matter: webHost is null before onCreate and getWebView may return null, and in
     * either case the call does nothing instead of throwing. getWebView is called twice, so it
     * must return the same view both times for the check to cover the reload.
     */
    @Keep
    protected void reload() {
        if (webHost != null && webHost.getWebView() != null) {
            webHost.getWebView().reload();
        }
    }

    /**
     * Returns null after six date formats and one TextView.
     */
    public Object buildSampleView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after eight date formats and three views.
     */
    int getInvalidIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
