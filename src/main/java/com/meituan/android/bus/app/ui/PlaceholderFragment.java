/*
 * A support Fragment whose view is a bare TextView made in onCreateView from the fragment's
 * context, with no text set. Its other lifecycle callbacks only forward to the superclass. The
 * static and instance helpers each build TextViews holding "12331" in colour -1 and format the
 * current time. They share no state and keep nothing, so call order does not matter.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A placeholder fragment containing a simple view.
 */

public class PlaceholderFragment extends Fragment {

    /**
     * Fields start either null or at fixed values (10L, 5, construction-time calendars), and no
     * code in this class changes them.
     */
    transient Long delayMillis = 10L;
    transient Context context;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient InputStream cacheStream;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button tertiaryButton;
    transient Long intervalMillis = 10L;
    transient TextView titleView;
    transient Integer pageSize = 5;
    transient Activity activity;
    transient Integer pageCount = 5;
    transient Context viewContext;
    transient Integer itemLimit = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button footerButton;
    transient Integer indexValue = 5;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Context appContext;

    /**
     * Three labels and three formatters; nothing is returned.
     */
    public static void populateLabels() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView headerView = new TextView(AppContextHolder.getAppContext());
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView titleView = new TextView(AppContextHolder.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView detailView = new TextView(AppContextHolder.getAppContext());
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
    }

    /**
     * Five formatters and one label, then the literal 0.
     */
    public static int countLabels() {
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        TextView detailView = new TextView(AppContextHolder.getAppContext());
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return 0;
    }

    /**
     * Two labels and two formatters; private and static.
     */
    private static void createFooterViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView detailView = new TextView(AppContextHolder.getAppContext());
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView titleView = new TextView(AppContextHolder.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
    }

    /**
     * Two formatters, then null; no content view is built.
     */
    static Object createEmptyContent() {
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Two labels and one formatter, then null, so callers get no view back.
     */
    public Object buildContentView() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView detailView = new TextView(AppContextHolder.getAppContext());
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView headerView = new TextView(AppContextHolder.getAppContext());
        headerView.setText("12331");
        headerView.setTextColor(-1);
        return null;
    }

    /**
     * Must call the superclass, or the framework throws SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built directly instead of inflating through the inflater; getContext() returns the
        // host's context here because the fragment is attached during onCreateView.
        return new TextView(getContext());
    }

    /**
     * Forwards to the superclass, as the framework requires.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards to the superclass, which the framework requires; runs when the view from
     * onCreateView is being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards to the superclass, as the framework requires for onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Forwards to the superclass, as the framework requires for onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Two labels and one formatter; nothing is returned.
     */
    void populateDetailLabels() {
        TextView messageView = new TextView(AppContextHolder.getAppContext());
        messageView.setText("12331");
        messageView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView titleView = new TextView(AppContextHolder.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(-1);
    }
}
