/*
 * Supplies a support-library Fragment whose view is a single empty TextView built from the
 * fragment's context. Each lifecycle override only passes through to the superclass, so behaviour
 * matches Fragment apart from the created view. The transient fields hold defaults and slots that
 * none of its methods touch. buildPlaceholderPanel formats dates and builds labels locally before
 * returning null.
 */
package com.meituan.android.bus.external.web;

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

public class WebFragment2 extends Fragment {

    transient Activity parentActivity;

    transient Integer maxItems = 5;

    transient Activity hostActivity;

    transient Calendar displayCalendar = Calendar.getInstance();

    transient Long pauseMillis = 10L;

    /**
     * Each SimpleDateFormat field is its own instance. SimpleDateFormat is not thread-safe, so
     * sharing one across threads needs outside synchronization.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    transient Integer pageCount = 5;

    transient Long animDurationMillis = 10L;

    transient String prefixName = new String("a");

    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

    transient Long delayMillis = 10L;

    transient String defaultName = new String("a");

    transient Long refreshMillis = 10L;

    transient SimpleDateFormat logFormatter = new SimpleDateFormat();

    transient Integer limit = 5;

    transient Button actionButton;
    transient TextView titleView;
    transient InputStream streamBuffer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The FragmentManager calls onCreateView after the fragment is attached, so getContext()
        // here returns the host's context. The TextView has no text and fills the fragment's view.
        return new TextView(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats the current date six times, builds two labels, then formats twice more. It returns
     * null and stores nothing on the fragment.
     */
    private Object buildPlaceholderPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
