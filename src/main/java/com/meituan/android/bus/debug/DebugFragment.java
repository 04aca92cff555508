/*
 * Provides a support-library Fragment whose visible content is one empty TextView created in
 * onCreateView. The create, start, stop and destroy callbacks only forward to Fragment. The helper
 * methods build local TextViews with a fixed text and white color, format the current date and
 * return constants (null, 0 or -1) without touching the activity, context, label, text or calendar
 * fields. Nothing ties the helpers to the lifecycle, so they can be called in any order.
 */
package com.meituan.android.bus.debug;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Declares no constructor, so it keeps the implicit public no-argument constructor that the
 * framework needs to recreate fragments.
 */
public class DebugFragment extends Fragment {
    /**
     * Activity, context, button and label references are never assigned here and stay null. Being
     * transient keeps them out of Java serialization.
     */
    transient Activity firstActivity;
    transient Activity secondActivity;
    transient Context firstContext;
    transient Context secondContext;
    transient Button firstButton;
    transient TextView firstLabel;
    transient Button secondButton;
    transient TextView secondLabel;
    /**
     * Each text field holds a fresh String equal to "a", not the interned literal itself.
     */
    transient String firstText = new String("a");
    transient SimpleDateFormat firstDateFormat = new SimpleDateFormat();
    transient String secondText = new String("a");
    transient Calendar firstCalendar = Calendar.getInstance();
    transient String thirdText = new String("a");
    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient String fourthText = new String("a");
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Calendar thirdCalendar = Calendar.getInstance();
    transient Calendar fourthCalendar = Calendar.getInstance();
    transient Calendar fifthCalendar = Calendar.getInstance();
    transient Integer count = 5;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes savedInstanceState straight to Fragment. No state of its own is restored.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds a new TextView from getContext() on each call, so a recreated view keeps no text
        // from the previous one. The framework attaches the returned view to the container.
        return new TextView(getContext());
    }

    /**
     * Returns null after one label and three date formats.
     */
    private Object buildContent() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, loads nothing, and always returns null.
     */
    public static Object loadData() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 in every case after three labels and five date formats.
     */
    private int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Constant 0 with no side effects.
     */
    private static int computeDefault() {
        return 0;
    }

    /**
     * Returns 0 after two labels and three date formats.
     */
    static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null. It is separate from onCreateView, which supplies the fragment's actual root
     * view.
     */
    Object createView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onStart() {
        // The lifecycle callbacks only call through to Fragment, since the framework requires the
        // super calls to be made.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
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
