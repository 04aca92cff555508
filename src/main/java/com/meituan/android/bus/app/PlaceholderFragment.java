/*
 * A support-library Fragment whose lifecycle callbacks defer to Fragment and whose view is a
 * single empty TextView built fresh in onCreateView. Its other methods are self-contained helpers:
 * each creates TextViews with no Context, sets fixed text and colour, formats the current time and
 * returns a constant. None of them touches the fields. Since onCreateView keeps no reference to
 * the view it returns, nothing here carries state between the create and destroy callbacks.
 */
package com.meituan.android.bus.app;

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

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {

    /**
     * The transient fields start with fixed values or null. The Integer fields hold 5, and the
     * String fields each hold a new String object equal to "a" but distinct from the literal. The
     * TextView, Button, Activity and Context references stay null because nothing here sets them.
     */
    transient Integer retryCount = 5;
    transient String tagName = new String("a");
    transient Activity parentActivity;
    transient TextView titleView;
    transient Activity hostActivity;
    /**
     * Uses the default pattern for the default locale. The helpers build their own formatters
     * rather than using this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity rootActivity;
    transient Integer pageCount = 5;
    transient String label = new String("a");
    transient Activity ownerActivity;
    transient TextView statusView;
    transient Button actionButton;
    transient Context fragmentContext;
    transient Integer maxItems = 5;
    transient TextView infoView;

    /**
     * Static and public, so it runs without a fragment instance. It builds two labels and formats
     * the time twice, and leaves nothing behind but the allocations.
     */
    public static void loadDefaults() {
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(AppContextHolder.getAppContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns a fixed -1. The two labels made along the way are not counted.
     */
    private int countRows() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(AppContextHolder.getAppContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current time three times and returns 0 regardless of the strings.
     */
    private static int countEntries() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates five labels and four formatted dates, then returns 0, a value unrelated to any of
     * them.
     */
    private static int resolveStatus() {
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(AppContextHolder.getAppContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(AppContextHolder.getAppContext());
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(AppContextHolder.getAppContext());
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        TextView labelE = new TextView(AppContextHolder.getAppContext());
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        String unused4 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 rather than a pixel height. One label is created but never measured.
     */
    private int measureHeight() {
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        return -1;
    }

    /**
     * Always returns null, after creating four labels and six date strings.
     */
    private Object buildHeaderView() {
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(AppContextHolder.getAppContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(AppContextHolder.getAppContext());
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused4 = new SimpleDateFormat().format(new Date());
        String unused5 = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(AppContextHolder.getAppContext());
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        String unused6 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time but returns null, not the formatted text.
     */
    Object formatTimestamp() {
        String unused = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates five new TextViews rather than resetting any existing view. No field changes.
     */
    void resetViews() {
        TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(getContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(getContext());
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(getContext());
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        TextView labelE = new TextView(getContext());
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
    }

    /**
     * onCreate, onDestroy, onDestroyView, onStart and onStop only call through to Fragment.
     * Fragment requires that super call in each overridden callback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Returns a new, empty TextView bound to the fragment's context. The inflater, container
        // and saved state are ignored, so nothing is restored when the fragment is recreated.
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
     * Public; returns null after one formatted date and one label.
     */
    public Object createSummary() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        return null;
    }
}
