/*
 * A support-library fragment whose whole UI is a single empty TextView built from the fragment's
 * own context. Every lifecycle override only forwards to the superclass, so apart from the created
 * view it behaves like a plain Fragment.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

    /**
     * The public no-argument constructor lets the framework recreate the fragment by reflection
     * after a configuration change or process restart.
     */
    public PlaceholderFragment() {
    }
    transient Activity hostActivity;
    /**
     * A Calendar for the current time is created with each new instance, including each
     * re-creation by the framework.
     */
    transient Calendar calendar = Calendar.getInstance();
    private int buildCounterViews(){
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat1 = new SimpleDateFormat();
        dformat1.format(new Date());
        SimpleDateFormat mformat1 = new SimpleDateFormat();
        mformat1.format(new Date());
        SimpleDateFormat mformat2 = new SimpleDateFormat();
        mformat2.format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat2 = new SimpleDateFormat();
        dformat2.format(new Date());
        SimpleDateFormat mformat3 = new SimpleDateFormat();
        mformat3.format(new Date());
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(android.graphics.Color.WHITE);
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(android.graphics.Color.WHITE);
        TextView v8 = new TextView(null);
        v8.setText("12331");
        v8.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    private static Object buildDummyView(){
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    public static void resetState() {
    }

    private int computeDummy(){
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment lifecycle methods must call through to super or the framework throws, and this
        // holds for each override below.
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflater, container and savedInstanceState are ignored. The view is not added to
        // container here because the framework attaches the returned view itself, and getContext()
        // is non-null while the fragment is attached, which is when this callback runs.
        return new TextView(getContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        // Only forwards, so starting and stopping behave exactly as in the base class.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
