/*
 * Supplies a support-library Fragment that shows only an empty TextView created in onCreateView,
 * with lifecycle overrides that only call through to Fragment. Its transient fields hold streams,
 * labels, boxed numbers, calendars and date formats set to fixed starting values at construction.
 * Each helper builds local TextViews with a null Context, fixed text and white colour, and formats
 * the current time with a fresh default-pattern SimpleDateFormat. It then discards them and
 * returns nothing or null. The helpers do not read or change the fields, so they can run in any
 * order.
 */
package com.meituan.android.bus.external.web.permission;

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
 * SummaryFragment.
 */
public class SummaryFragment extends Fragment {
    /**
     * The three streams and the time label start as null and no method here assigns or closes
     * them.
     */
    transient InputStream mSampleSummaryStream;
    transient InputStream mSecondaryStream;
    transient InputStream mExtraStream;
    transient TextView mSampleSummaryTime;
    /**
     * new String gives label and mDescription objects equal to "a" but distinct from the interned
     * literal.
     */
    transient String label = new String("a");
    /**
     * sdf1, sdf3, sdf5 and dateFormat are separate instances, so they share no parsing state.
     */
    transient SimpleDateFormat sdf1 = new SimpleDateFormat();
    transient Integer pageNum = 5;
    transient Integer dateCode = 5;
    transient String mDescription = new String("a");
    transient SimpleDateFormat sdf3 = new SimpleDateFormat();
    transient SimpleDateFormat sdf5 = new SimpleDateFormat();
    /**
     * The three Calendar fields each capture the construction time, so they may differ by a few
     * milliseconds.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeCount = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Static; it builds three detached views and four discarded date strings, and touches no
     * fragment fields.
     */
    static void buildPreviewViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date five times without keeping any result, around two detached views.
     */
    static void renderSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates one unattached view and four discarded date strings, leaving the fragment's
     * displayed view unchanged.
     */
    private void refreshItems() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven local views, none added to a parent, and returns null rather than any
     * collection of labels.
     */
    private static Object collectLabels() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public and static, so it is reachable without a fragment instance; the result is null after
     * three detached views.
     */
    public static Object prepareSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Nine date strings and two views are created and dropped; no field such as mSampleSummaryTime
     * is updated.
     */
    void updateSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling super is required, because the support Fragment throws SuperNotCalledException
        // when a lifecycle override omits it.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Each view creation returns a new empty TextView using getContext(); the inflater,
        // container and saved state are ignored.
        return new TextView(getContext());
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
