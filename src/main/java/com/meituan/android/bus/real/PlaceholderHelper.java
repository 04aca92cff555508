/*
 * Defines a plain helper class, not tied to any Android component, with no constructor logic and
 * fields that no method uses. Its methods repeat the same two steps found in the activity and
 * fragments: building TextViews with the application Context, fixed text and white colour, or formatting
 * the current time with a new default SimpleDateFormat. Each returns -1, null or nothing. A few
 * methods skip both steps and only return a constant.
 */
package com.meituan.android.bus.real;

import android.graphics.Color;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderHelper {

    /**
     * Both Integer fields start at 5 and the stream starts null. Being transient only affects Java
     * serialization, and this class doesn't implement Serializable itself.
     */
    transient Integer maxRetries = 5;
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();

    transient InputStream stream;
    transient Integer pageSize = 5;

    /**
     * Formats the time twice and builds two TextViews, alternating the two steps; nothing is kept.
     */
    private void refreshDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after one date format and one TextView, without describing any state.
     */
    int describeState() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds four TextViews back to back and attaches none of them anywhere.
     */
    static void renderViews() {
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    public static Object buildPreviewTexts() {
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null with no other work.
     */
    static Object emptyValue() {
        return null;
    }

    public void showDate() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    void updateLabel() {
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The largest sequence in this class: four date formats and six TextViews, all local and
     * dropped when the method returns.
     */
    public static void drawViewsAndDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(AppContextHolder.getAppContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * The explicit return is the whole body; calling it has no effect.
     */
    static void noOp() {
        return;
    }

    /**
     * Always returns -1 and counts nothing.
     */
    public int countItems() {
        return -1;
    }

    /**
     * Two date formats and one TextView, then null rather than the label it built.
     */
    private static Object makeEmptyLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }
}
