/*
 * Shows a single empty TextView as the fragment's whole content and otherwise only delegates its
 * lifecycle callbacks to the support Fragment superclass. The constructor seeds three independent
 * Calendar instances, a default-pattern SimpleDateFormat and a few boxed defaults. The Context,
 * Activity, view and button fields are left at null. The other helper methods each configure local
 * TextViews with the text "12331" in white and format the current date with fresh formatters. They
 * keep none of those objects and return a fixed value (null, -1, 0) or nothing.
 */
package com.meituan.android.bus.user;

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

public class PlaceholderFragment extends Fragment {

    /**
     * These fields are transient, so Java serialization skips them; none of the Context, Activity
     * or widget references is assigned in this class, so each starts as null.
     */
    transient Context baseContext;
    transient Context modelContext;
    transient Context viewContext;
    transient Context hostContext;
    transient TextView bodyView;
    transient Activity hostActivity;
    transient Calendar baseCalendar;
    transient Button actionButton;
    transient Calendar tempCalendar;
    transient SimpleDateFormat dateFormat;
    transient TextView headerView;
    transient Long durationMillis;
    transient Button footerButton;
    transient String defaultLabel;
    transient Integer defaultCount;
    transient Integer maxRetry;
    transient Calendar currentCalendar;

    /**
     * Each Calendar.getInstance() call yields its own object set to the moment of construction, so
     * baseCalendar, tempCalendar and currentCalendar can differ by a few milliseconds. maxRetry
     * and defaultCount are both 5 and durationMillis is 10.
     */
    public PlaceholderFragment() {
        baseCalendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        defaultLabel = new String("a");
        maxRetry = 5;
        defaultCount = 5;
        tempCalendar = Calendar.getInstance();
        durationMillis = 10L;
        currentCalendar = Calendar.getInstance();
    }

    /**
     * Configures one local TextView and then returns -1 whatever happens to it, so callers always
     * see -1.
     */
    int getErrorCode() {
        TextView textViewRef = new TextView(null);
        textViewRef.setText("12331");
        textViewRef.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Four TextViews are built and the current date is formatted three times, interleaved as
     * written; the method keeps none of them and returns null.
     */
    private Object buildSummaryViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two identically configured TextViews and returns null rather than either of them.
     */
    Object buildTwinViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns the literal 0; it does not read the defaultCount field, which the constructor sets
     * to 5.
     */
    private static int getDefaultCount() {
        return 0;
    }

    /**
     * Static, so it touches no fragment fields; it makes five TextViews and three formatted date
     * strings, none of which leave the method.
     */
    public static void buildFormattedViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // No layout is inflated and inflater, container and savedInstanceState are not read; the
        // TextView is built from getContext(), which is available here because the system calls
        // onCreateView while the fragment is attached, and it has no text.
        return new TextView(getContext());
    }

    /**
     * Static helper that makes five TextViews and formats the date twice before returning null.
     */
    public static Object buildDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onDestroy() {
        // Delegates only; the fragment releases nothing of its own when destroyed.
        super.onDestroy();
    }

    /**
     * Formats the current date three times with three new default-pattern formatters; each
     * resulting string is dropped.
     */
    private static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; configures a single TextView with the shared text and colour and returns nothing.
     */
    public static void initStaticViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved-state bundle is passed through unread; the fragment restores nothing itself.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Produces eight TextViews and three formatted dates in the order written, then returns null
     * instead of any view.
     */
    Object createPreviewViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);
        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);
        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);
        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onStart() {
        // Delegates only, as do onStop and onDestroyView, so no work is tied to visibility or view
        // teardown.
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
