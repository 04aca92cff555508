/*
 * A support-library Fragment that shows one empty TextView created from its context and passes
 * every lifecycle callback straight to Fragment. The other methods, static or not, build TextViews
 * with the text "12331" and color -1 on a null Context, and format the current Date with new
 * default SimpleDateFormat instances. Every result is dropped and the returns are the constants
 * -1, 0 or null, or nothing. None of the methods touches the fields or calls another, so the order
 * of calls does not matter.
 */
package com.meituan.android.bus.vivo;

import android.app.Activity;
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

public class SampleFragment extends Fragment {

    transient TextView titleLabel;
    transient InputStream dataStream;
    /**
     * new String("a") makes a separate String object: it equals the literal "a" but is not the
     * same reference, so a == test against "a" is false.
     */
    transient String tag = new String("a");
    transient Activity hostActivity;
    /**
     * Set to the time this fragment object is constructed, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Builds one TextView, runs four date formats, builds four more TextViews and formats once
     * more, ten steps in all, and returns null.
     */
    static Object buildMixedViews() {
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One date format followed by one TextView setup, both discarded; returns null.
     */
    public static Object formatDate() {
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        return null;
    }

    /**
     * Builds a single TextView with "12331" and color -1 and returns null, not the view.
     */
    public static Object buildOneView() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        return null;
    }

    /**
     * Five TextView setups with two date formats after the second; returns null.
     */
    public static Object buildPairViews() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * One TextView setup and then two date formats; the 0 returned is fixed.
     */
    static int formatTwice() {
        TextView labelTwo = new TextView(null);
        labelTwo.setText("12331");
        labelTwo.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Five date formats first, then six TextView setups; nothing is stored or returned.
     */
    private void buildFiveViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView labelOne = new TextView(null);
        labelOne.setText("12331");
        labelOne.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
    }

    /**
     * Four TextView setups in a row, each with "12331" and color -1 (0xFFFFFFFF, opaque white as
     * ARGB).
     */
    static void buildFourLabels() {
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Two TextView setups with one date format between them.
     */
    static void buildTwoLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
    }

    /**
     * Alternates a date format and a TextView setup three times.
     */
    static void buildThreeFormats() {
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
    }

    /**
     * Four TextView setups with a format after the second and after the fourth; returns a fixed
     * -1.
     */
    public int buildLabelsAndFormat() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Five TextView setups and three date formats, interleaved.
     */
    void buildMixedLabels() {
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    /**
     * Two formats, one TextView setup, then two more formats.
     */
    public void formatPair() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment throws if a lifecycle override skips its super call, so each override here
        // keeps it.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is a new, empty TextView on getContext(); the inflater, container and
        // saved state are ignored.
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
     * One date format, then two TextView setups; returns null rather than either view.
     */
    public Object buildTwoLabelsAndFormat() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView labelOne = new TextView(null);
        labelOne.setText("12331");
        labelOne.setTextColor(-1);
        return null;
    }
}
