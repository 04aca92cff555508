/*
 * Fragment whose content view is a bare TextView, with lifecycle callbacks that only call through
 * to Fragment, plus helpers that format the current time or build local TextViews without touching
 * the transient fields.
 */
package com.meituan.android.bus.net;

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

public class PlaceholderFragment extends Fragment {

    /**
     * Calendar.getInstance() fixes the time at which the fragment object is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context appContext;
    transient String textValue = new String("a");
    transient Button stubButton;
    transient InputStream stubStream;
    transient Long timeoutMillis = 10L;

    /**
     * Static and returns nothing; two labels get the shared text and color -1 and the time is
     * formatted once.
     */
    static void createStubLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after three local TextViews and four time formats.
     */
    private Object buildStubViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(-1);
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The formatted string is dropped and null is returned in every case.
     */
    public Object formatDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh TextView on each call, created from the attached host's context.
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
}
