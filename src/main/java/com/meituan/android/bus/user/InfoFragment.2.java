package com.meituan.android.bus.user;

import android.app.Activity;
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

/**
 * Fragment whose view is a single empty TextView. hostActivity, cachedStream and actionButton are
 * never assigned, so they stay null.
 */
public class InfoFragment extends Fragment {
    transient Activity hostActivity;
    transient InputStream cachedStream;
    transient Button actionButton;
    transient Calendar calendar;

    /**
     * Runs again on every recreation of the fragment, so calendar always holds the time the
     * instance was constructed.
     */
    public InfoFragment() {
        calendar = Calendar.getInstance();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new empty TextView is returned each time the view is created; the inflater, container
        // and saved state are not used.
        return new TextView(getContext());
    }

    /**
     * Updates no counts. It only creates two detached TextViews and four formatted dates.
     */
    void refreshCounts() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The lifecycle overrides in this class only call through to the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Creates seven detached TextViews; always returns 0.
     */
    static int buildSevenViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates two detached TextViews; always returns 0.
     */
    public static int initCountViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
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
     * Creates three detached TextViews and two formatted dates; nothing is kept.
     */
    public static void buildPairViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
