/*
 * A support-library Fragment whose view is one empty TextView created from the fragment's own
 * context, while its lifecycle overrides only call through to Fragment. The other methods build
 * TextViews with the text "12331" in color -1 and format the current Date with a default
 * SimpleDateFormat, discarding everything they create. They read and write none of the fields, so
 * they share no state and can run in any order. Each returns a fixed -1 or null, or nothing.
 */
package com.meituan.android.bus.vivo;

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

public class PlaceholderFragment extends Fragment {

    transient InputStream inputStream;
    /**
     * Boxed Long; like the other Long fields here it starts at 10, and no code in this class
     * assigns it again.
     */
    transient Long timeoutMillis = 10L;
    /**
     * Calendar.getInstance() sets each of these calendars to the time this fragment object is
     * constructed, in the default time zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar calendar = Calendar.getInstance();
    transient Long retryCount = 10L;
    transient Calendar pivotCalendar = Calendar.getInstance();
    /**
     * The no-argument SimpleDateFormat uses the default pattern and symbols for the default
     * formatting locale.
     */
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Button submitButton;
    transient TextView titleView;
    transient Long batchSize = 10L;

    transient Long limit = 10L;
    transient SimpleDateFormat parseFormat = new SimpleDateFormat();

    /**
     * Formats the current time with two fresh formatters and drops both strings, so the -1 result
     * is fixed and does not depend on them.
     */
    private int formatTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews, each on a null Context, sets "12331" and color -1 (0xFFFFFFFF,
     * opaque white as ARGB) on each, and returns null without keeping any of them.
     */
    private static Object createSample() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Builds one labelled TextView, then formats the current Date three times; none of the results
     * leaves the method.
     */
    public static void buildTextViews() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves two date formats with one TextView setup; the -1 returned is fixed.
     */
    public int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Runs two formats, two TextView setups and six more formats in that order, then returns null
     * rather than any object it built.
     */
    Object buildContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two throwaway date formats; the -1 returned is fixed.
     */
    public int getItemCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five TextViews and runs five date formats, interleaved, keeping none of them.
     */
    public void buildViewsAndFormat() {
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment checks that the super calls in its lifecycle callbacks are made and throws if
        // they are skipped, so these overrides must keep them.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is a new, empty TextView on getContext(); the inflater, container and saved
        // state are not consulted.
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
