/*
 * A support-library Fragment whose lifecycle overrides only forward to the superclass, with
 * onCreateView supplying a bare TextView built from the fragment's context as its entire view. The
 * private helpers create local white "12331" TextViews and format the current time without storing
 * either, and no lifecycle method calls them.
 */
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class StubFragment extends Fragment {
    transient Activity activity;
    transient Button actionButton;
    /**
     * Starts at 5 and is not read anywhere in this class.
     */
    transient Integer level = 5;

    /**
     * Two views and six time formats; returns null.
     */
    private Object createElements() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after one view and one time format.
     */
    private static int getViewCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return 0;
    }

    private Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() returns the host context while the fragment is attached, which holds during
        // onCreateView. The inflater and container go unused, so the view is not attached to
        // container here.
        return new TextView(getContext());
    }

    /**
     * These overrides add nothing beyond calling super, which Fragment requires to keep its
     * lifecycle state consistent.
     */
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
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
