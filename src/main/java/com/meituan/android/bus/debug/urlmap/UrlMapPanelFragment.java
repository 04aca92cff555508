/*
 * Defines a support-library fragment whose view is a single empty TextView created in
 * onCreateView; every other lifecycle callback only forwards to the superclass. Next to it sit
 * helper methods that create white TextViews carrying the same literal text and format the current
 * time with new default SimpleDateFormat instances. These helpers return nothing or a fixed -1 or
 * null. They share no state with each other or with the lifecycle, since none reads the transient
 * fields or the fragment's view, so no call order is required.
 */
package com.meituan.android.bus.debug.urlmap;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrlMapPanelFragment extends Fragment {

    /**
     * This field, refreshIntervalMillis, staleAfterMillis and lastUpdateMillis all start at an
     * autoboxed 10L; compare them with equals, because == on boxed values tests identity.
     */
    transient Long timeoutMillis = 10l;
    transient InputStream dataStream;
    /**
     * Holds the time at which the fragment object was constructed, in the default time zone and
     * locale; the lifecycle callbacks below do not update it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity resumedActivity;
    transient Long refreshIntervalMillis = 10l;
    transient Button submitButton;
    transient Long staleAfterMillis = 10l;
    /**
     * new String creates a distinct object equal to the literal but not identical to it, so ==
     * against the literal is false while equals is true; label works the same way.
     */
    transient String sourceTag = new String("a");
    transient Button actionButton;
    /**
     * Boxed 5, inside the range where boxing conversion always returns the cached Integer.
     */
    transient Integer pageSize = 5;
    transient Context fragmentContext;
    transient String label = new String("a");
    transient Long lastUpdateMillis = 10l;
    transient Context cachedContext;
    /**
     * This field, hostActivity, resumedActivity and the Context and InputStream fields have no
     * initializer and start null; the lifecycle overrides below do not assign them.
     */
    transient Activity attachedActivity;
    transient Activity hostActivity;
    transient InputStream configStream;

    /**
     * Static; five white TextViews with four time formats, returning null.
     */
    static Object createHeaderViews() {
        TextView textView = new TextView(null);
        // Every TextView in this class gets this same literal text and opaque white (0xFFFFFFFF)
        // colour.
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two time formats, then five white TextViews; returns null.
     */
    public Object buildFiveLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One time format, then -1.
     */
    public int logSingleTimestamp() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four time formats alternating with two white TextViews; no return value.
     */
    public void logTimestampPair() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private; six white TextViews (textView through textView5) interleaved with six time
     * formats.
     */
    void createFiveViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
    }

    /**
     * Public and static; five white TextViews and five time formats, with no fragment state
     * involved.
     */
    public static void logBatchTimestamps() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four white TextViews and six time formats, each format with its own new formatter; returns
     * null.
     */
    public Object createFourLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two white TextViews and two time formats, then -1.
     */
    public int buildPairedViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Package-private; one time format before two white TextViews, with no return value.
     */
    void buildLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * Two white TextViews and one time format, then null.
     */
    public Object createTwoLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six white TextViews and six time formats; returns null.
     */
    public Object createMixedBatchViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    // ========== 生命周期 ==========

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Forwards to the superclass, which the framework requires; savedInstanceState is not read
        // here beyond what the superclass restores.
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a fresh TextView with no text set. getContext() is non-null while the fragment is
     * attached, which is the case whenever the framework calls onCreateView. The inflater and
     * container go unused, so no XML layout is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Forwards to the superclass, as required for each lifecycle override; onStop, onDestroy and
     * onDestroyView below do the same and add no work of their own.
     */
    @Override
    public void onStart() {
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

    /**
     * Runs before onDestroy when the TextView returned by onCreateView is released; it does
     * nothing beyond the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
