/*
 * Hosts one plain TextView as a support-library Fragment's content. The lifecycle overrides only
 * hand control to the superclass. The static and instance helpers share one pattern: each builds
 * local TextViews (null Context, a fixed text, white color) and local default SimpleDateFormat
 * objects that format the current time, then returns a constant or nothing. The helpers keep no
 * state between calls, and none of them reads or writes the instance fields, so they may be called
 * in any order.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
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
 * Attached like any support Fragment. The only view it creates is the one returned from
 * onCreateView.
 */
public class DateLabelFragment extends Fragment {

    /**
     * These fields are package-private and transient, so Java serialization skips them. Two
     * contexts, two streams and two boxed counters are declared here; none of the methods below
     * assigns them.
     */
    transient Activity contextActivity;
    /**
     * A boxed Integer initialized to 5. Reading it after it is set to null would unbox and throw.
     */
    transient Integer retryCount = 5;
    transient InputStream backupStream;
    transient Activity hostActivity;
    /**
     * Each fragment instance gets its own formatter with the default pattern and locale.
     * SimpleDateFormat keeps mutable state, so one instance should not be shared across threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient InputStream stream;


    /**
     * Builds one label, then formats new Date() once with a default formatter. The formatted
     * String is dropped, and the method returns 0 on every call.
     */
    public static int warmUpDate(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat f = new SimpleDateFormat();
        Date date = new Date();
        f.format(date);

        return 0;
    }

    /**
     * Sets up a single label with the fixed text and white color, and formats no date. It returns
     * 0 on every call.
     */
    public static int warmUpLabel(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Interleaves three formatter runs with four label setups. The TextViews take a null Context
     * because this static method has no fragment to supply one. Nothing is returned or stored.
     */
    public static void warmUpViews(){
        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        final SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

    }

    /**
     * Five default formatters each format the current time, and two labels are set up in between.
     * The result is the constant 0, whatever the clock reads.
     */
    private static int warmUpCount(){
        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        return 0;
    }

    /**
     * Six labels and six formatters in alternating groups, all local to this call. It is private
     * and static, so only this class can call it, and it needs no instance.
     */
    private static void warmUpMany(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());

        final SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        final SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        final SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView textview5 = new TextView(null);
        textview5.setText("12331");
        textview5.setTextColor(Color.WHITE);

    }

    /**
     * An instance method that still reads no instance state. It builds three labels and six
     * formatters and returns -1 every time, so callers can't use the value as a measurement.
     */
    int measureLabels(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        final SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        return -1;
    }

    /**
     * Only formatting work: five separate SimpleDateFormat objects each format a fresh Date. No
     * labels are created and nothing is kept.
     */
    void formatDates(){
        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());

    }

    /**
     * Makes a new TextView from the fragment's Context and returns it as the root view. The
     * inflater, the container and the saved state are not consulted, so the view is never inflated
     * from a layout and never attached here.
     */
    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The framework calls onCreateView only while the fragment is attached, so getContext()
        // returns the host here rather than null.
        return new TextView(getContext());
    }

    /**
     * The Bundle is null on first creation and non-null after recreation. Either way it is only
     * passed to super.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fragment lifecycle overrides must call through to super; the framework throws
     * SuperNotCalledException if the call is missing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs after the TextView from onCreateView is detached. Only the superclass cleanup happens.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Forwards start to super, which the lifecycle check requires.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Forwards stop to super, which the lifecycle check requires.
     */
    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * A public helper that sets up one label and formats the current time with five formatters. It
     * returns -1 on every call, so the name does not reflect the result.
     */
    public int countDates(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        final SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        return -1;
    }

}
