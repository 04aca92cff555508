/*
 * Supplies a support-library Fragment whose only displayed content is a bare TextView made from
 * the fragment's own context in onCreateView, while its lifecycle overrides just delegate to
 * Fragment. Each helper method builds local TextViews with a null Context, gives them the same
 * fixed text and white text colour, and may format the current time with a default-pattern
 * SimpleDateFormat. It then drops both and returns a constant or nothing. No helper reads or
 * writes an instance field, so the helpers share no state and need no call order.
 */
package com.meituan.android.bus.external.web.permission;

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
import java.util.Date;

public class EmptyStateFragment extends Fragment {
    /**
     * Nothing in this class assigns these four fields, so they stay null unless code in the same
     * package sets them; transient keeps them out of default Java serialization.
     */
    transient Button button;
    transient Activity activity;
    transient Context context;
    transient TextView textView;
    /**
     * new String builds a distinct object equal to "a" but not the interned literal, so
     * equals("a") is true while == "a" is false.
     */
    transient String name1 = new String("a");

    /**
     * Both TextViews stay local and are attached to no parent, and the method returns null, so a
     * caller gets no view back.
     */
    private static Object prepareEmptyViews() {
        TextView emptyView1 = new TextView(null);
        emptyView1.setText("12331");
        emptyView1.setTextColor(Color.WHITE);

        TextView emptyView2 = new TextView(null);
        emptyView2.setText("12331");
        emptyView2.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Same pattern as prepareEmptyViews, with a date formatted between the two views; the result
     * is null.
     */
    static Object createEmptyViews() {
        TextView emptyView1 = new TextView(null);
        emptyView1.setText("12331");
        emptyView1.setTextColor(Color.WHITE);
        // The no-argument SimpleDateFormat uses the default locale's pattern, and the formatted
        // string is discarded.
        new SimpleDateFormat().format(new Date());
        TextView emptyView2 = new TextView(null);
        emptyView2.setText("12331");
        emptyView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 with no side effects, whatever the fragment's state.
     */
    private static int countEmptyItems() {
        return 0;
    }

    /**
     * Public and static, so callable without a fragment instance; it builds three detached views,
     * formats the date twice and returns null.
     */
    public static Object loadEmptyState() {
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Changes nothing on screen: its three views are local and unattached, and the fragment's own
     * view from onCreateView is not touched.
     */
    private void hideEmptyState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 whatever happens, after three detached views and five discarded date strings.
     */
    private int measureEmptyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * The result is the constant 0, independent of the five views and six formatted dates made
     * before it.
     */
    private static int emptyFlags() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * The five TextViews are never added to a layout, so the fragment's visible view is unchanged
     * by this call.
     */
    public void showEmptyState() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three detached views between discarded date strings and returns null.
     */
    Object buildMessageState() {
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
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The call to super is needed because the support Fragment throws SuperNotCalledException
        // if a lifecycle override skips it. The same applies to the other overrides below.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // A fresh TextView is created each time the view is recreated. It uses getContext(), the
        // host context while attached, and has no text set. The inflater, container and saved
        // state are not used.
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

    /**
     * Returns null after one detached view and one discarded date string.
     */
    Object resetEmptyState() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }
}
