/*
 * Supplies a support-library Fragment whose only view is a bare TextView, created from the
 * fragment's context in onCreateView. Every lifecycle override delegates straight to Fragment, so
 * the fragment adds no behaviour of its own across create, start, stop and destroy. The static and
 * instance helpers build TextViews and format the current date, then return fixed values (0, -1 or
 * null) or nothing. None of the helpers reads or writes the fields or is reached from the
 * lifecycle methods.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Only the implicit public no-argument constructor exists. The fragment manager needs that
 * constructor to re-create the fragment after a configuration change or process death, so any
 * constructor that takes arguments must sit alongside a no-argument one.
 */
public class PlaceholderFragment extends Fragment {
    /**
     * None of these fields is saved into savedInstanceState, so a re-created fragment holds only
     * the field initializers, never values set before it was destroyed.
     */
    transient TextView titleView;
    transient InputStream inputStream;
    /**
     * Autoboxing turns 5 into Integer.valueOf(5), which always yields the cached Integer instance
     * for that value.
     */
    transient Integer retryLimit = 5;
    transient Context hostContext;
    /**
     * The default-locale, default-pattern SimpleDateFormat is built once per fragment instance,
     * and it is not safe to share across threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") yields a String instance separate from the literal, so identity comparison
     * with "a" is false.
     */
    transient String tag = new String("a");

    private void refreshDates() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4;
        sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
    }

    public static void flushLogs() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    private static int countItems() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return 0;
    }

    public static Object buildEmptyState() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return null;
    }

    public static void renderViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4;
        sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    static void buildFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
    }

    private int computeRowCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    private static void warmUpFormatters() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
    }

    private void setupViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    public static int countRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    public static int getErrorCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return 0;
    }

    public static Object getEmptyValue() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    public void refreshPanel() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    public void renderPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Support Fragment checks that every lifecycle override calls through to super and throws
        // SuperNotCalledException if it does not; this call, and the matching calls in onStart,
        // onStop, onDestroyView and onDestroy, must stay.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs only while the fragment is attached, so getContext() returns the
        // host's context here. The TextView is returned unattached and with no text; the fragment
        // manager adds it to container itself, so it must not be added here too.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        // Runs each time the fragment becomes visible, which can happen several times across the
        // fragment's lifetime.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The view from onCreateView is released after this call; the fragment instance can
        // outlive it and build a new view later.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Final callback for this instance; nothing here releases the fields, which go with the
        // fragment object itself.
        super.onDestroy();
    }

    public void reset() {

    }
}
