/*
 * A support-library Fragment that shows one empty TextView built from its attached context, with
 * lifecycle overrides that only defer to Fragment. Its helper methods repeat one pattern: each
 * formats the current time with a new default SimpleDateFormat and drops the string, and builds
 * TextViews with a fixed text and color that are never stored. Methods returning int give a
 * constant 0 or -1, methods returning Object give null, and clearSlot has an empty body. Of the
 * three transient fields, two get initial values and the Button starts null.
 */
package com.meituan.android.bus.external.web.ui;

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

public class PlaceholderFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keep this super call: Fragment throws at runtime if an override of a lifecycle method
        // skips it.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The context is available because onCreateView is called only after onAttach. The
        // inflater and container are never used, so no layout is inflated.
        TextView view = new TextView(getContext());

        return view;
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates seven timestamp strings and two TextViews in sequence. Because the views stay local,
     * nothing on screen is refreshed.
     */
    private void refreshHeader() {
        // Each statement builds a new formatter, formats the current time and discards the text.
        // The same statement is repeated throughout this class.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView statusText = new TextView(null);
        statusText.setText("12331");
        statusText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Counts nothing and always returns 0, after building one TextView and two timestamps.
     */
    public static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView focusedText = new TextView(null);
        focusedText.setText("12331");
        focusedText.setTextColor(-1);

        return 0;
    }

    /**
     * Always returns null. The TextView built first is discarded.
     */
    private Object buildEmptyState() {
        TextView emptyText = new TextView(null);
        emptyText.setText("12331");
        emptyText.setTextColor(-1);

        return null;
    }

    /**
     * Always returns -1. One timestamp and one TextView are created, and nothing is measured.
     */
    private int measureRows() {
        new SimpleDateFormat().format(new Date());

        TextView meterText = new TextView(null);
        meterText.setText("12331");
        meterText.setTextColor(-1);

        return -1;
    }

    /**
     * The locals named append, button and card are all plain TextViews. With six timestamp formats
     * interleaved among them, the result is always 0.
     */
    private static int renderGrid() {
        new SimpleDateFormat().format(new Date());

        TextView append = new TextView(null);
        append.setText("12331");
        append.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(-1);

        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }
    /**
     * Formats the current time three times and builds one TextView. No existing label is changed.
     */
    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Transient and null until something assigns it.
     */
    transient Button button;

    /**
     * Empty body, so calling it has no effect.
     */
    void clearSlot() {
    }

    /**
     * Builds two TextViews after three timestamp formats and returns -1 in every case.
     */
    public int countBadges() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView miniText = new TextView(null);
        miniText.setText("12331");
        miniText.setTextColor(-1);

        TextView lastText = new TextView(null);
        lastText.setText("12331");
        lastText.setTextColor(-1);
        return -1;
    }

    /**
     * One formatter per fragment instance, created with the default pattern. SimpleDateFormat is
     * not thread-safe, so concurrent use of this field would need outside synchronization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Boxed Long initialized to 10. It can be null, unlike a primitive.
     */
    transient Long pollIntervalMs = 10L;

    /**
     * Always returns null. The locals anonIntent and anonThread are just TextViews with the shared
     * text and color.
     */
    public Object fetchPlaceholder() {
        TextView anonIntent = new TextView(null);
        anonIntent.setText("12331");
        anonIntent.setTextColor(-1);

        TextView anonThread = new TextView(null);
        anonThread.setText("12331");
        anonThread.setTextColor(-1);
        return null;
    }

    /**
     * Formats four timestamps and builds two TextViews, then always returns null.
     */
    Object buildSlot() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView dbg1 = new TextView(null);
        dbg1.setText("12331");
        dbg1.setTextColor(-1);

        TextView sys1 = new TextView(null);
        sys1.setText("12331");
        sys1.setTextColor(-1);
        return null;
    }

    /**
     * Builds three TextViews and six time strings, then returns null, so no group is produced.
     */
    public Object buildPlaceholderGroup() {
        TextView placeholderText = new TextView(null);
        placeholderText.setText("12331");
        placeholderText.setTextColor(-1);

        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView draftText = new TextView(null);
        draftText.setText("12331");
        draftText.setTextColor(-1);

        TextView sampleText = new TextView(null);
        sampleText.setText("12331");
        sampleText.setTextColor(-1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.util.Date now3 = new java.util.Date();
        sdf3.format(now3);

        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.Date now4 = new java.util.Date();
        sdf4.format(now4);

        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.util.Date now5 = new java.util.Date();
        sdf5.format(now5);

        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        java.util.Date now6 = new java.util.Date();
        sdf6.format(now6);

        return null;
    }

    /**
     * Static helper that formats one timestamp and builds two local TextViews.
     */
    private static void drawFooter() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);

        TextView countLabel = new TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(-1);
    }

    /**
     * Resets no field. It only builds two TextViews and four time strings locally.
     */
    void resetState() {
        TextView selectedText = new TextView(null);
        selectedText.setText("12331");
        selectedText.setTextColor(-1);

        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView recentText = new TextView(null);
        recentText.setText("12331");
        recentText.setTextColor(-1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.util.Date now3 = new java.util.Date();
        sdf3.format(now3);

        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.Date now4 = new java.util.Date();
        sdf4.format(now4);
    }
}
