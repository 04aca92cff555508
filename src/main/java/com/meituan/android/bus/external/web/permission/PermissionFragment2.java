/*
 * Defines a support-library fragment whose only on-screen content is one empty TextView built in
 * onCreateView, while its lifecycle callbacks just forward to the base class. Every other method
 * runs the same self-contained routine. It builds a few TextViews with one fixed text and color,
 * formats the current time with a fresh default SimpleDateFormat, and returns a constant. None of
 * these methods read or write the fields or call one another, so they share no state and can run
 * in any order. Their views are locals, so none of them changes what the fragment shows.
 */
package com.meituan.android.bus.external.web.permission;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends the support Fragment, so it must be hosted by a FragmentActivity and added through that
 * activity's support fragment manager.
 */
public class PermissionFragment2 extends Fragment {

    /**
     * The view, context, activity and stream fields start as null and no method in this class
     * assigns them, so reading them here yields null until other code sets them.
     */
    transient Button button;
    transient TextView label;
    transient Context context;
    transient Context appContext;
    transient Activity activity;
    transient InputStream stream;
    transient Context viewContext;
    /**
     * Captured once when the fragment object is constructed, so it holds the time and default time
     * zone of construction, not of each later read.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Long, so comparing two such fields with == compares references; use equals or unbox
     * before doing arithmetic.
     */
    transient Long timeoutMillis = 10L;
    /**
     * new String makes a distinct object equal to the literal, so == against "a" is false while
     * equals is true.
     */
    transient String marker = new String("a");
    /**
     * Boxed Integer like pageSize and batchSize; unboxing throws if any of them is ever set to
     * null.
     */
    transient Integer limit = 5;
    /**
     * One formatter shared by the whole fragment; SimpleDateFormat keeps mutable state, so it must
     * not be used from several threads at once, and the methods below build their own instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long windowSize = 10L;
    transient Integer pageSize = 5;
    transient Integer batchSize = 5;

    /**
     * Formats the current time with the default pattern and locale into a local string, then
     * returns null, so callers get null whatever the clock reads.
     */
    private static Object logCurrentDate() {
        final SimpleDateFormat _fmt;
        _fmt = new SimpleDateFormat();
        String _current;
        _current = _fmt.format(new Date());
        return null;
    }

    /**
     * Builds five labels, each given the same fixed text and color, with one date format between
     * the third and fourth, and returns -1 every time.
     */
    private int initLabels() {
        final TextView _t0;
        // The view is created with a null Context and is never added to a parent or to the
        // fragment's view, so it is dropped when the method returns and never appears on screen.
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it cannot reach the fragment's fields; it builds five labels and two date strings
     * in a fixed order and always returns null.
     */
    private static Object buildFallbackLabels() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
        return null;
    }

    /**
     * Creates one label and four independent formatters, each formatting its own new Date, so the
     * four strings can differ if the clock advances between them; returns null every time.
     */
    static Object createPreviewButtons() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        return null;
    }

    /**
     * Static and void: builds three labels and one date string, changes no field and gives the
     * caller nothing back.
     */
    static void updateStatus() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
    }

    /**
     * Returns 0 whatever it creates (two labels here), so the result does not reflect anything
     * built.
     */
    private static int countPreviewLabels() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        return 0;
    }

    /**
     * Runs three formats, two labels, one format and two labels, in that order; no step feeds
     * another, so the order only affects timing.
     */
    private static void drawSampleLabels() {
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
    }

    /**
     * An instance method that still touches no field: five labels and three date strings are built
     * locally and dropped on return, and no value is returned or stored.
     */
    private void computeOffset() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
    }

    /**
     * The longest static helper, with five labels and eight formatters; each SimpleDateFormat is
     * new, so no two steps share formatter state, and it always returns null.
     */
    private static Object setupSampleViews() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final SimpleDateFormat _fmt4;
        _fmt4 = new SimpleDateFormat();
        _fmt4.format(new Date());
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
        final SimpleDateFormat _fmt5;
        _fmt5 = new SimpleDateFormat();
        _fmt5.format(new Date());
        final SimpleDateFormat _fmt6;
        _fmt6 = new SimpleDateFormat();
        _fmt6.format(new Date());
        final SimpleDateFormat _fmt7;
        _fmt7 = new SimpleDateFormat();
        _fmt7.format(new Date());
        return null;
    }

    /**
     * Public, so other classes may call it; it builds seven labels and two date strings and
     * returns null, so a caller must not expect a view back.
     */
    public Object buildPreviewViews() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
        final TextView _t5;
        _t5 = new TextView(null);
        _t5.setText("12331");
        _t5.setTextColor(-1);
        final TextView _t6;
        _t6 = new TextView(null);
        _t6.setText("12331");
        _t6.setTextColor(-1);
        return null;
    }

    /**
     * Package-private: eight labels and four date strings, none attached to the fragment's view,
     * so calling it does not change what is rendered.
     */
    void renderPreview() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t5;
        _t5 = new TextView(null);
        _t5.setText("12331");
        _t5.setTextColor(-1);
        final TextView _t6;
        _t6 = new TextView(null);
        _t6.setText("12331");
        _t6.setTextColor(-1);
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final TextView _t7;
        _t7 = new TextView(null);
        _t7.setText("12331");
        _t7.setTextColor(-1);
    }

    /**
     * Returns -1 after building two labels; the result never depends on the labels or on fragment
     * state.
     */
    int computeLabelState() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        return -1;
    }

    /**
     * Each lifecycle override calls the base class; the support Fragment checks that super was
     * called and throws SuperNotCalledException if it was not, so keep these calls.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView and ignores the inflater, container and saved state, so no
     * layout is inflated and nothing is added to container here; the fragment manager attaches the
     * returned view itself.
     */
    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is non-null while the fragment is attached, which holds during
        // onCreateView, and a fresh view is made each time the view is recreated.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs before onDestroy when the view from onCreateView is torn down; no field holds that
     * view, so there is no reference to clear here.
     */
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
     * Builds one label and returns -1 through a local; the value is fixed, not counted.
     */
    public int countItems() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        int count;
        count = -1;
        return count;
    }

    /**
     * Public: four labels and five date strings, interleaved, then null.
     */
    public Object buildSampleLabels() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final SimpleDateFormat _fmt4;
        _fmt4 = new SimpleDateFormat();
        _fmt4.format(new Date());
        return null;
    }

    /**
     * Public and void: six formats and four labels, each on its own objects, with no effect on the
     * fragment's fields or view.
     */
    public void refreshPreviewViews() {
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final SimpleDateFormat _fmt4;
        _fmt4 = new SimpleDateFormat();
        _fmt4.format(new Date());
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final SimpleDateFormat _fmt5;
        _fmt5 = new SimpleDateFormat();
        _fmt5.format(new Date());
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
    }
}
