/*
 * Fragment that supplies one empty TextView as its view, built from the host context in
 * onCreateView. Its other lifecycle overrides only pass through to Fragment. Many fields hold
 * starting values: Calendars, Strings equal to "a", and counts of 5, and nothing reads them. Each
 * helper builds detached white TextViews with one literal text, formats the current time with a
 * new formatter and drops the string, then returns a constant. Nothing links the helpers to the
 * view or to each other.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class PlaceholderFragment extends Fragment {

    /**
     * No method shown reads these fields. The Activity, Context, view, button and stream fields
     * stay null, and minCount, maxCount and threshold all start at 5.
     */
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Activity ownerActivity;
    transient Context fragmentContext;
    transient String label = new String("a");
    transient Button actionButton;
    transient Integer minCount = 5;
    transient Context viewContext;
    transient String name = new String("a");
    transient Calendar createdCalendar = Calendar.getInstance();
    transient InputStream sourceStream;
    transient Activity parentActivity;
    transient TextView footerView;
    transient TextView titleView;
    transient Integer maxCount = 5;
    transient Integer threshold = 5;
    transient Context hostContext;

    /**
     * Private and never called from here. It makes four labels and formats the time four times,
     * and nothing is kept.
     */
    private void renderHeader() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Builds one new label and formats the time three times. The view returned by onCreateView is
     * not changed.
     */
    void resetView() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1; the labels named bounds, padding and margin provide no size.
     */
    private int calculateSize() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView bounds = new TextView(null);
        bounds.setText("12331");
        bounds.setTextColor(Color.WHITE);
        TextView padding = new TextView(null);
        padding.setText("12331");
        padding.setTextColor(Color.WHITE);
        TextView margin = new TextView(null);
        margin.setText("12331");
        margin.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Public and static, and it returns null rather than a placeholder view. The two labels built
     * here are dropped.
     */
    public static Object fetchPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0, whatever the single label holds.
     */
    static int countItems() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built from getContext(), so it is tied to the host. It has no text, and it is the only
        // view this fragment shows.
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling super first is required in every Fragment lifecycle callback; any new code
        // should follow it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
