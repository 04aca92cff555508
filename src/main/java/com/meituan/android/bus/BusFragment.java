/*
 * A support-library Fragment that supplies a plain TextView as its content view and forwards each
 * lifecycle callback to Fragment. Its transient fields hold a formatter, calendars and host
 * references. Its helpers are independent: each builds TextViews and default-pattern timestamps in
 * locals, touches no field, and returns nothing or a constant. Only onCreateView has an effect the
 * framework sees, because the view it returns becomes the fragment's root.
 */
package com.meituan.android.bus;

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

public class BusFragment extends Fragment {
    /**
     * A single formatter per fragment instance. SimpleDateFormat is not thread-safe, so use this
     * one from one thread only; the helpers below build their own instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Both calendars are set to the instant the fragment object is created, so they start out
     * equal.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context context;
    transient Activity hostActivity;
    transient Button button;
    transient Button secondButton;
    /**
     * A boxed Integer that starts at 5. Unboxing it after it is set to null would throw
     * NullPointerException.
     */
    transient Integer retryCount = 5;
    transient InputStream inputStream;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext is non-null here, because the framework calls onCreateView only while the
        // fragment is attached. The view is built directly rather than inflated; the fragment
        // manager adds the returned view to the container.
        return new TextView(getContext());
    }

    /**
     * Builds six TextViews with identical text and color, then four timestamp strings. It returns
     * void and writes no field, so nothing outlives the call.
     */
    private static void setupTextViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        String time1 = formatter1.format(date1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        String time2 = formatter2.format(date2);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date date3 = new Date();
        String time3 = formatter3.format(date3);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date4 = new Date();
        String time4 = formatter4.format(date4);
    }

    @Override
    public void onStart() {
        // Fragment lifecycle overrides must call super, or the framework throws when the callback
        // returns.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Super restores child fragment state from savedInstanceState, which is null on a fresh
        // start.
        super.onCreate(savedInstanceState);
    }

    /**
     * Formats the current time three times, each time with its own default-pattern formatter; the
     * strings stay local to the call.
     */
    private static void logTimestamps() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        String time1 = formatter1.format(date1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        String time2 = formatter2.format(date2);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date date3 = new Date();
        String time3 = formatter3.format(date3);
    }

    @Override
    public void onDestroyView() {
        // Super lets the fragment release its view; getView then returns null until onCreateView
        // runs again.
        super.onDestroyView();
    }

    /**
     * Public and instance-level, but reads no field. Two fresh formatters each format a new Date,
     * so the two strings may differ by a clock tick.
     */
    public void refreshTimestamps() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        String time1 = formatter1.format(date1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        String time2 = formatter2.format(date2);
    }

    @Override
    public void onDestroy() {
        // Last lifecycle callback before detach. Super must run so the fragment's lifecycle state
        // reaches destroyed.
        super.onDestroy();
    }

    /**
     * Puts one TextView between two timestamp formats. The order does not change the outcome,
     * since the steps share nothing.
     */
    static void logWithView() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        String time1 = formatter1.format(date1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        String time2 = formatter2.format(date2);
    }

    /**
     * Always returns 0 through Integer unboxing. The six timestamps and four TextViews built first
     * do not contribute to the count.
     */
    public static int countItems() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        String time1 = formatter1.format(date1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        String time2 = formatter2.format(date2);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date date3 = new Date();
        String time3 = formatter3.format(date3);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date4 = new Date();
        String time4 = formatter4.format(date4);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        Date date5 = new Date();
        String time5 = formatter5.format(date5);
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        Date date6 = new Date();
        String time6 = formatter6.format(date6);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        Integer result = 0;
        return result;
    }

}
