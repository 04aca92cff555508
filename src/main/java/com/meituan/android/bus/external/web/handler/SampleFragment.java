/*
 * A support-library Fragment whose view is a single empty TextView, created from the fragment's
 * context in onCreateView. Its other lifecycle overrides only call through to Fragment. Field
 * initializers set two calendars and four label strings when the instance is built, while the
 * view, Context and Activity fields stay null. All other methods build local TextView and
 * SimpleDateFormat objects and return constants or null, touching neither the fields nor the
 * fragment's view.
 */
package com.meituan.android.bus.external.web.handler;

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

/**
 * No constructor is declared, so the framework re-creates the fragment through the implicit public
 * no-argument constructor. Any constructor with arguments added later must be paired with a public
 * no-argument one.
 */
public class SampleFragment extends Fragment {
    /**
     * Initializers run when the instance is created, so endCalendar and startCalendar both hold
     * the construction time as separate objects.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Each new String gives a distinct object equal to "a" by equals only.
     */
    transient String tagLabel = new String("a");
    /**
     * subtitleText, appContext, hostActivity, actionButton, titleLabel and messageView are never
     * assigned and remain null.
     */
    transient TextView subtitleText;
    transient String versionLabel = new String("a");
    transient Context appContext;
    transient Activity hostActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient String hintLabel = new String("a");
    transient Button actionButton;
    transient TextView titleLabel;
    transient String nameLabel = new String("a");
    transient TextView messageView;

    /**
     * Returns 0 after four local date formats and two local TextViews.
     */
    static int renderSamples() {
        SimpleDateFormat formatEven = new SimpleDateFormat();
        formatEven.format(new Date());
        TextView labelEven = new TextView(null);
        labelEven.setText("12331");
        labelEven.setTextColor(Color.WHITE);
        SimpleDateFormat formatStart = new SimpleDateFormat();
        formatStart.format(new Date());
        SimpleDateFormat formatEnd = new SimpleDateFormat();
        formatEnd.format(new Date());
        TextView labelGhost = new TextView(null);
        labelGhost.setText("12331");
        labelGhost.setTextColor(Color.WHITE);
        SimpleDateFormat formatOnly = new SimpleDateFormat();
        formatOnly.format(new Date());
        return 0;
    }

    /**
     * Returns null rather than an empty result; all seven objects built here are local.
     */
    private Object buildEmptyResult() {
        TextView layoutError = new TextView(null);
        layoutError.setText("12331");
        layoutError.setTextColor(Color.WHITE);
        SimpleDateFormat formatEven = new SimpleDateFormat();
        formatEven.format(new Date());
        SimpleDateFormat formatStart = new SimpleDateFormat();
        formatStart.format(new Date());
        SimpleDateFormat formatOnly = new SimpleDateFormat();
        formatOnly.format(new Date());
        TextView layoutGhost = new TextView(null);
        layoutGhost.setText("12331");
        layoutGhost.setTextColor(Color.WHITE);
        TextView layoutStart = new TextView(null);
        layoutStart.setText("12331");
        layoutStart.setTextColor(Color.WHITE);
        SimpleDateFormat formatEnd = new SimpleDateFormat();
        formatEnd.format(new Date());
        TextView layoutOnly = new TextView(null);
        layoutOnly.setText("12331");
        layoutOnly.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0, not the number of the six TextViews it configures.
     */
    private static int createViews() {
        TextView labelGhost = new TextView(null);
        labelGhost.setText("12331");
        labelGhost.setTextColor(Color.WHITE);
        TextView layoutError = new TextView(null);
        layoutError.setText("12331");
        layoutError.setTextColor(Color.WHITE);
        TextView layoutOnly = new TextView(null);
        layoutOnly.setText("12331");
        layoutOnly.setTextColor(Color.WHITE);
        TextView layoutEven = new TextView(null);
        layoutEven.setText("12331");
        layoutEven.setTextColor(Color.WHITE);
        TextView layoutEnd = new TextView(null);
        layoutEnd.setText("12331");
        layoutEnd.setTextColor(Color.WHITE);
        SimpleDateFormat formatEven = new SimpleDateFormat();
        formatEven.format(new Date());
        TextView labelOnly = new TextView(null);
        labelOnly.setText("12331");
        labelOnly.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null; the formatted text is not returned.
     */
    private static Object formatTimestamp() {
        SimpleDateFormat formatEven = new SimpleDateFormat();
        formatEven.format(new Date());
        return null;
    }

    static Object logCurrentTime() {
        SimpleDateFormat formatStart = new SimpleDateFormat();
        formatStart.format(new Date());
        return null;
    }

    /**
     * Changes nothing on the fragment's own view; the six TextViews it configures are local and
     * never added to it.
     */
    void setupViews() {
        TextView layoutEvent = new TextView(null);
        layoutEvent.setText("12331");
        layoutEvent.setTextColor(Color.WHITE);
        TextView layoutError = new TextView(null);
        layoutError.setText("12331");
        layoutError.setTextColor(Color.WHITE);
        TextView layoutEven = new TextView(null);
        layoutEven.setText("12331");
        layoutEven.setTextColor(Color.WHITE);
        SimpleDateFormat formatEven = new SimpleDateFormat();
        formatEven.format(new Date());
        TextView layoutGhost = new TextView(null);
        layoutGhost.setText("12331");
        layoutGhost.setTextColor(Color.WHITE);
        TextView layoutStart = new TextView(null);
        layoutStart.setText("12331");
        layoutStart.setTextColor(Color.WHITE);
        SimpleDateFormat formatEnd = new SimpleDateFormat();
        formatEnd.format(new Date());
        TextView labelOnly = new TextView(null);
        labelOnly.setText("12331");
        labelOnly.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 rather than the number of the three TextViews built here.
     */
    public int getViewCount() {
        TextView layoutStart = new TextView(null);
        layoutStart.setText("12331");
        layoutStart.setTextColor(Color.WHITE);
        TextView layoutAlt = new TextView(null);
        layoutAlt.setText("12331");
        layoutAlt.setTextColor(Color.WHITE);
        TextView labelEven = new TextView(null);
        labelEven.setText("12331");
        labelEven.setTextColor(Color.WHITE);
        SimpleDateFormat formatStart = new SimpleDateFormat();
        formatStart.format(new Date());
        return -1;
    }

    /**
     * Fragment lifecycle methods must call super, or the support library throws
     * SuperNotCalledException. savedInstanceState is only passed on to super.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getContext() is non-null here because onCreateView runs while the fragment is attached.
     * Inflater and container go unused, and the fragment manager adds the returned view to the
     * container itself. The TextView has no text set, so it shows empty.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    /**
     * The super call is required, as with every lifecycle override here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the view is torn down this runs before onDestroy; it does nothing beyond the required
     * super call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only the required super call; no view or field is touched when the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only the required super call; nothing started in onStart needs stopping.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
