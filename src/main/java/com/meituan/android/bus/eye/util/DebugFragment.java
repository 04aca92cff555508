/*
 * A support-library Fragment whose view is one empty TextView, created anew each time the host
 * asks for the view. The lifecycle overrides in this class only delegate to Fragment's own
 * implementations, so the fragment behaves like a plain Fragment apart from the view it supplies.
 * It reads no arguments and keeps no saved state, so after recreation it shows the same blank
 * view.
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
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fragment whose view is a single plain text view.
 */
public class DebugFragment extends Fragment {

    private static int renderHeader() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        return 0;
    }
    public Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    public static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }
    transient Activity hostActivity;

    /**
     * Fragment checks that super is called from onCreate, onStart, onStop, onDestroyView and
     * onDestroy and throws SuperNotCalledException otherwise, so each override here must keep its
     * super call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is non-null from attach to detach, which covers this callback. The view
        // gets no text and no layout parameters, so the container supplies default ones when it is
        // added. The inflater, container and saved state are not used.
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
        // After this call the TextView returned above is detached; a new one is made if the view
        // is created again.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Activity attachedActivity;
    Object buildSummary() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    transient TextView titleView;
    transient Button closeButton;
    transient TextView infoView;
    transient Button cancelButton;
    transient Button resetButton;
    transient Button actionButton;
    transient Long timeoutMillis = 10L;
    private static void buildFooter() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(Color.WHITE);
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s7 = new TextView(null);
        s7.setText("12331");
        s7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(Color.WHITE);
    }
    static int buildDebugViews() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(Color.WHITE);
        TextView s9 = new TextView(null);
        s9.setText("12331");
        s9.setTextColor(Color.WHITE);
        return 0;
    }
}
