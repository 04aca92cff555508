/*
 * Fragment whose content is one TextView built from the host context with no text set, while every
 * lifecycle callback only forwards to Fragment. Beside it sit helpers that format the current time
 * and build detached TextViews; no lifecycle method calls them and none of them reads the fields.
 */
package com.meituan.android.bus.net;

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

public class BlankTextFragment extends Fragment {

    /**
     * Calendar.getInstance() captures the moment the fragment object is built, in the default time
     * zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView stubView;
    transient InputStream fileStream;

    private void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    static Object logDateStatic() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 in every case; both labels get the same text and the color -1, which as an ARGB
     * int is opaque white, and they stay local to the method.
     */
    private static int computeDateCount() {
        new SimpleDateFormat().format(new Date());
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(-1);
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    void createLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view is made on each call, so after onDestroyView the next onCreateView yields a
        // fresh empty TextView with nothing carried over in fields.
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
