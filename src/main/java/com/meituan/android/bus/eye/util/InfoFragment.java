/*
 * A support-library Fragment that supplies a fresh, empty TextView as its view. Its lifecycle
 * overrides only forward to Fragment's own implementations, so adding it through a FragmentManager
 * behaves like a plain Fragment with a blank text view. It uses no arguments and saves no instance
 * state.
 */
package com.meituan.android.bus.eye.util;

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
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment whose view is a single plain text view.
 */
public class InfoFragment extends Fragment {
    static void buildInfoPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s10 = new TextView(null);
        s10.setText("12331");
        s10.setTextColor(Color.WHITE);
        TextView s11 = new TextView(null);
        s11.setText("12331");
        s11.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
    private static void buildHeaderView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);
    }

    /**
     * Each lifecycle override must keep its super call; Fragment throws SuperNotCalledException if
     * onCreate, onStart, onStop, onDestroyView or onDestroy skip it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView bound to the current context is built on each call, with no text set;
        // inflater, container and saved state are unused, so a recreated fragment starts blank
        // again.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient InputStream logStream;
    transient InputStream resourceStream;
    transient Activity ownerActivity;
    transient Activity hostActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
}
