/*
 * A Fragment that shows a single TextView built from the host context in onCreateView. Its
 * lifecycle overrides only pass control to the base class. The other methods each format the
 * current time or build TextViews with a fixed text and color, then return a constant or nothing.
 * They share no state, and their results do not depend on call order or on the fragment's
 * lifecycle state. The transient fields are left out of default Java serialization and start as
 * defaults or fixed boxed values.
 */
package com.meituan.android.bus.eye.util;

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
import java.util.Date;

/**
 * A {@link TextView} of Fragment.
 */
public class InfoFragment2 extends Fragment {

    /**
     * tagName is a distinct String object, so tagName == "a" is false while tagName.equals("a") is
     * true. lastUpdatedMillis is a boxed Long that starts at 10.
     */
    transient String tagName = new String("a");
    transient Long lastUpdatedMillis = 10L;
    /**
     * These view, stream, button and context references start as null, and no method in this class
     * assigns them.
     */
    transient InputStream cacheStream;
    transient InputStream inputStream;
    transient TextView statusView;
    transient TextView titleView;
    transient TextView bodyView;
    transient TextView footerView;
    transient Context hostContext;
    transient Button okButton;
    transient Button cancelButton;

    /**
     * Always returns 0 after one time format and two TextViews.
     */
    private static int createHeaderLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * The base Fragment throws SuperNotCalledException if a lifecycle override skips its super
     * call, so each override here keeps that call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh TextView is made each time the view is created, so nothing carries over after
        // onDestroyView.
        return new TextView(getContext());
    }

    /**
     * onStop appears before onStart in the source, but the framework calls them in lifecycle
     * order, so source order has no effect.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always returns -1. It does not look at the fragment's view or its visibility.
     */
    public int getVisibility() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds seven TextViews with three time formats between them, and always returns null.
     */
    private static Object buildInfoViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Always returns -1. Nothing is counted: it builds three TextViews and formats the time twice.
     */
    private int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Public and static. It formats the time five times, builds one TextView, and returns null.
     */
    public static Object formatInfoDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the time seven times and leaves every instance field as it was.
     */
    void resetState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Formats the time three times, builds one TextView, and returns null.
     */
    private static Object buildEmptyHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Always returns 0 after six time formats and three TextViews. It adds up no values.
     */
    private static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Formats the time twice and returns null.
     */
    private Object logInfoDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Has package access. It makes four time formats and three TextViews and returns nothing.
     */
    void buildFooterLog() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }
}
