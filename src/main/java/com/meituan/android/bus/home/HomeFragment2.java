/*
 * A support-library Fragment whose whole screen is one bare TextView, made from the host context
 * in onCreateView. Its lifecycle overrides only call through to Fragment. Every other method
 * builds a few labels with the fixed text "12331" in white and formats the current date with a
 * default SimpleDateFormat. None of them stores a view in a field or reads one, so the methods
 * share no state and can run in any order.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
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
import java.util.Calendar;
import java.util.Date;

public class HomeFragment2 extends Fragment {


    transient Long delayMillis = 10L;
    /**
     * Calendar.getInstance() is evaluated once per instance at construction, so it holds that
     * moment in the default time zone and locale, not the time of any later call.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    transient Activity activity;
    transient Integer maxRetries = 5;
    transient Integer rowLimit = 5;
    transient Integer batchSize = 5;


    transient TextView titleView;
    transient TextView subtitleView;
    transient Button actionButton;
    transient TextView footerView;
    transient Activity parentActivity;

    /**
     * Builds a new TextView each time the view hierarchy is created, ignoring the inflater,
     * container and saved state; it uses getContext(), so it relies on the fragment being attached
     * when the framework calls it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Static, so it can't reach getContext(); the labels get the local null Context declared
     * below, and the method returns 0 on every call.
     */
    public static int buildSampleViews() {
        // new SimpleDateFormat() formats with the default locale's pattern, and the resulting
        // string is neither stored nor returned.
        new SimpleDateFormat().format(new Date());
        Context context = null;
        TextView textView = new TextView(context);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(context);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(context);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(context);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(context);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(context);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        // The fixed 0 doesn't depend on the six labels built above.
        return 0;
    }

    /**
     * Passes null as every label's Context, as the static builders do, so whether the fragment is
     * attached makes no difference; it returns nothing and changes no field.
     */
    void buildViewsLegacy() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * Builds two labels between nine date formats and returns 0 on every call.
     */
    public static int buildSampleLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four labels and three date strings but returns null, so a caller never receives any
     * of them.
     */
    private Object buildTitleRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }



    /**
     * Static, with one label and one date format; it reads and writes no field.
     */
    private static void buildHeaderRow() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
    }

    /**
     * Two labels around one date format; nothing is returned or kept.
     */
    private void buildSampleFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Three labels with the same text and color, none added to this fragment's view.
     */
    void addSampleRows() {
        new SimpleDateFormat().format(new Date());
        TextView test = new TextView(null);
        test.setText("12331");
        test.setTextColor(Color.WHITE);
        TextView test2 = new TextView(null);
        test2.setText("12331");
        test2.setTextColor(Color.WHITE);
        TextView test3 = new TextView(null);
        test3.setText("12331");
        test3.setTextColor(Color.WHITE);
    }

    /**
     * Four labels, with no date formatting; the method returns nothing.
     */
    public void createSampleCells() {
        TextView clickTimeView = new TextView(null);
        clickTimeView.setText("12331");
        clickTimeView.setTextColor(Color.WHITE);
        TextView clickTimeView2 = new TextView(null);
        clickTimeView2.setText("12331");
        clickTimeView2.setTextColor(Color.WHITE);

        TextView clickTimeView3 = new TextView(null);
        clickTimeView3.setText("12331");
        clickTimeView3.setTextColor(Color.WHITE);

        TextView clickTimeView4 = new TextView(null);
        clickTimeView4.setText("12331");
        clickTimeView4.setTextColor(Color.WHITE);
    }

    /**
     * Each lifecycle override only calls super, which must stay: the support Fragment throws
     * SuperNotCalledException when onCreate, onStart, onStop, onDestroy or onDestroyView skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
