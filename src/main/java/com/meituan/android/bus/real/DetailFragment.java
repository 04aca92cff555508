/*
 * Defines a support-library fragment that shows a blank TextView as its root view. It otherwise
 * forwards every lifecycle callback to Fragment. Its three helper methods format the current time
 * with a new default SimpleDateFormat and build TextViews with a null Context, fixed text and
 * white colour. They return only null or -1. No method reads the fields, so there is no shared
 * state and no call order.
 */
package com.meituan.android.bus.real;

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

public class DetailFragment extends Fragment {

    /**
     * Nothing in this class assigns the buttons or title label, so they stay null; the Long,
     * Integer and String fields keep their initial 10L, 5 and separate "a" instances.
     */
    transient Button cancelButton;
    transient Long durationMs = 10L;
    transient String summary = new String("a");
    transient Integer count = 5;
    transient String hint = new String("a");
    transient Button closeButton;
    transient Button okButton;
    transient Button helpButton;
    transient TextView titleLabel;

    @Override  // android.support.v4.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a fresh TextView with no text, built on getContext(), and doesn't use the inflater
     * or container.
     */
    @Override  // android.support.v4.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    @Override  // android.support.v4.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override  // android.support.v4.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override  // android.support.v4.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override  // android.support.v4.app.Fragment
    public void onStop() {
        super.onStop();
    }

    static Object createEmptyPanel() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time once and returns -1 in place of a priority value.
     */
    public int getPriority() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two date formats, then -1; no total is computed from any field.
     */
    public int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
