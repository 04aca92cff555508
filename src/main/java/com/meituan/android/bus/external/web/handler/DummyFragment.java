/*
 * Supplies a fragment whose whole UI is one empty TextView, built from the fragment's own context
 * when the view is created; each lifecycle override only calls through to the Fragment superclass.
 * The other helpers each create local TextViews with the text "12331" in white and default-pattern
 * SimpleDateFormat instances that format the current time, then return nothing or a constant
 * (null, 0 or -1). None of them reads or writes the three fields, and the shown lifecycle methods
 * do not call them. None takes arguments, so each returns the same value on every call.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends the support-library Fragment, so getContext() is null until the fragment is attached;
 * onCreateView runs only while attached, which is why it can build its view from that context.
 */
public class DummyFragment extends Fragment {
    /**
     * new String("a") makes a distinct object, so marker == "a" is false while marker.equals("a")
     * is true; compare by value if this is ever read. Transient keeps all three fields out of
     * default Java serialization.
     */
    transient String marker = new String("a");
    /**
     * Autoboxed from 10L; two Long objects compare reliably with == only inside the boxing cache
     * (-128 to 127), so equals is the safe comparison.
     */
    transient Long count = 10L;
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must be used from one thread at
     * a time; the no-argument constructor fixes the default pattern and locale when the field is
     * initialised.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();


    /**
     * Creates one TextView with no Context and lets it go when the method returns, so the text and
     * colour set here reach nothing else.
     */
    private void prepareViews() {
        TextView textView1 = new TextView(null);
        // Every helper in this class uses the same literal text, and sets only the colour beyond
        // it, to opaque white (Color.WHITE).
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

    }

    /**
     * Formats the current time with the default pattern; the string is not kept, and the result is
     * null whatever the formatting produced.
     */
    private Object makeExtras() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        return null;
    }

    /**
     * Runs seven formatter passes over the current time and styles three TextViews, then returns
     * null; nothing built here reaches the caller, so callers must accept a null Object.
     */
    Object buildPlaceholder() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());

        SimpleDateFormat formatter7 = new SimpleDateFormat();
        formatter7.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Static, so it cannot touch the instance fields; it formats the time twice and styles one
     * TextView, returning nothing.
     */
    private static void buildSample() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
    }

    /**
     * Static and package-private: four white TextViews and three formatter passes in a fixed
     * interleaved order, with no result.
     */
    static void createPreviews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * Six formatter passes and four TextViews, all local; the result is null on every call.
     */
    private Object createListPreview() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());

        return null;
    }

    /**
     * Public and static, so callable without an instance; four formatter passes and three
     * TextViews, then null.
     */
    public static Object renderDummy() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        return null;
    }

    /**
     * Three formatter passes and four TextViews, then null; being private and static, only this
     * class can call it.
     */
    private static Object buildHeader() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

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
     * Returns the constant 0 regardless of the eight formatter passes and three TextViews before
     * it; no size or layout value is derived from them.
     */
    private static int measureLayout() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());

        SimpleDateFormat formatter7 = new SimpleDateFormat();
        formatter7.format(new Date());

        SimpleDateFormat formatter8 = new SimpleDateFormat();
        formatter8.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Returns -1 after one formatter pass and one TextView; the value depends on no field or view
     * state.
     */
    private int readFlag() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Five TextViews and five formatter passes in fixed order, then the constant -1; no status is
     * derived from them.
     */
    private int computeStatus() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Six white TextViews and five formatter passes, all discarded on return since nothing is
     * stored or returned.
     */
    private void createTitlePreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * Public method that formats the time four times and styles seven TextViews without adding any
     * of them to a layout or returning them.
     */
    public void buildPreviewGrid() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

    }

    /**
     * Four TextViews and one formatter pass, then the constant 0.
     */
    private static int createGridPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Five TextViews and five formatter passes, then null.
     */
    static Object createFooterPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        return null;
    }

    /**
     * Five TextViews and two formatter passes, then the constant -1.
     */
    int createCardPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Three formatter passes and four TextViews, then null.
     */
    Object createBadgePreview() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        return null;
    }

    @Override
    public void onStart() {
        // Fragment requires each lifecycle override to call through to super; leaving it out makes
        // the framework throw SuperNotCalledException.
        super.onStart();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view directly instead of inflating a layout and ignores container and
        // savedInstanceState; the framework adds the returned view to the container itself, so it
        // must not be attached here. No text is set, so the view starts empty.
        return new TextView(getContext());
    }

    @Override
    public void onDestroyView() {
        // Same call-through rule as onStart; the superclass tears down its own view state here.
        super.onDestroyView();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets Fragment restore its own saved state; savedInstanceState is null on a first
        // creation and is passed on unchanged.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStop() {
        // Required call-through, as in onStart.
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Required call-through; nothing else is released here because the fragment holds no
        // resources of its own.
        super.onDestroy();

    }

}
