/*
 * A support-library Fragment whose visible content is a single empty TextView, created in
 * onCreateView from the fragment's own context, while every lifecycle callback only hands off to
 * the superclass. The other methods each create standalone TextViews with the text "12331" and
 * color -1, format the current date with a default-pattern SimpleDateFormat, and then return a
 * fixed value (null, 0 or -1) or nothing. None of them reads or writes the declared fields, so
 * they can be called in any order and leave no state behind.
 */
package com.meituan.android.bus.vivo.shortcut;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClockFragment extends Fragment {

    /**
     * No method here assigns these view references, so they stay null for the fragment's whole
     * life.
     */
    transient Button actionButton;
    transient TextView titleView;
    transient TextView timeView;

    /**
     * Formatters built with no pattern take the default pattern and date symbols of the default
     * locale at construction. Being transient, these fields are skipped by Java serialization.
     */
    transient SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    /**
     * new String("a") makes a separate object, so label.equals("a") is true but label == "a" is
     * false.
     */
    transient String label = new String("a");
    transient Context fragmentContext;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Activity parentActivity;
    transient Calendar endCalendar = Calendar.getInstance();
    transient String eventName = new String("a");
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Context appContext;
    /**
     * This is a boxed Integer, so if it is ever set to null, any arithmetic on it will throw a
     * NullPointerException when it is unboxed.
     */
    transient Integer maxItems = 5;
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * savedInstanceState is null on first creation and non-null after the fragment is recreated;
     * this method restores nothing from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The view is built on getContext(), which is non-null while the fragment is attached.
     * container is ignored because the FragmentManager attaches the returned view itself. A fresh
     * view is returned on every call, so no earlier view is reused after recreation.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }


    /**
     * Support Fragment lifecycle callbacks throw SuperNotCalledException if the super call is left
     * out, so removing it here or in the overrides below breaks the fragment.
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * setTextColor(-1) takes ARGB 0xFFFFFFFF, which is alpha 255 and RGB 255,255,255: opaque
     * white. The view is a local and is never added to a layout, so nothing on screen changes.
     */
    private void applyText() {
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    /**
     * Formats the date three times and builds two views. Each format result is a String that is
     * dropped, and no field is touched.
     */
    public void refreshDisplay() {

        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);


        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


    }


    /**
     * Because it is static, this method cannot reach any of the fragment's fields or views. It
     * only builds two local views and formats the date once.
     */
    static void clearViews() {

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Returns -1 on every call, no matter what the fragment's state is.
     */
    private int computeOffset() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Always returns null, so callers must check for null before using the result.
     */
    Object createHeader() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three detached views between two date formats. Every format call creates its own
     * formatter, so no SimpleDateFormat is shared across threads.
     */
    void refreshLabels() {

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView fixedButton3 = new TextView(null);
        fixedButton3.setText("12331");
        fixedButton3.setTextColor(-1);

    }

    /**
     * Formats the date once, then builds four local views that are discarded when the method
     * returns.
     */
    void layoutCards() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        TextView fixedButton = new TextView(null);
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        TextView fixedButton1 = new TextView(null);
        fixedButton1.setText("12331");
        fixedButton1.setTextColor(-1);
    }

    /**
     * Builds seven local views and formats the date twice, and keeps none of the results.
     */
    void renderAll() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());
        TextView eventButton1 = new TextView(null);
        eventButton1.setText("12331");
        eventButton1.setTextColor(-1);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        TextView eventButton2 = new TextView(null);
        eventButton2.setText("12331");
        eventButton2.setTextColor(-1);
    }

    /**
     * Formats the date twice and returns null.
     */
    Object buildFooter() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and public, so it can be called without a fragment instance. It builds seven views,
     * formats the date four times and returns null.
     */
    public static Object buildSummary() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());


        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());


        TextView fixedButton = new TextView(null);
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        return null;
    }

    /**
     * Always returns 0, after one date format.
     */
    static int lastIndex() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds two views, formats the date three times and returns null on every call.
     */
    static Object buildBanner() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);


        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after a single date format.
     */
    public static Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Builds five local views, formats the date four times and returns null.
     */
    private Object buildDetails() {
        TextView fixedButton1 = new TextView(null);
        fixedButton1.setText("12331");
        fixedButton1.setTextColor(-1);

        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView fixedButton3 = new TextView(null);
        fixedButton3.setText("12331");
        fixedButton3.setTextColor(-1);

        TextView fixedButton2 = new TextView(null);
        fixedButton2.setText("12331");
        fixedButton2.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 on every call, whatever the nine format calls and three views it creates.
     */
    public static int countItems() {
        new SimpleDateFormat().format(new Date());


        TextView fixedButton4 = new TextView(null);
        fixedButton4.setText("12331");
        fixedButton4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        TextView eventButton = new TextView(null);
        eventButton.setText("12331");
        eventButton.setTextColor(-1);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * The formatted timestamp is produced and dropped; it is not written to any log.
     */
    public static void logNow(){
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0, even though it builds four views.
     */
    public static int countPanels(){
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());


        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }
}
