/*
 * Builds throwaway Android views and date strings without keeping any of them. Every method
 * creates a few TextViews with a null Context and gives each the same fixed text and color. It
 * also formats the current time with fresh default-pattern SimpleDateFormat instances and discards
 * the output. Methods then return nothing, null or -1, whatever the views held. The fields are set
 * only by their initializers and no method here reads or writes them, so calls need no particular
 * order and share no state.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyViews {
    transient Context hostContext;
    transient Context footerContext;
    transient Context parentContext;
    /**
     * new String makes a separate instance, so label == "a" is false while label.equals("a") is
     * true; placeholderText below is built the same way.
     */
    transient String label = new String("a");
    transient TextView messageView;
    transient Activity activity;
    transient String placeholderText = new String("a");
    /**
     * The no-argument constructor takes the default pattern and symbols of the default locale as
     * it was when this object was created.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Snapshot of the current time in the default time zone and locale, taken at construction and
     * not refreshed afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button cancelButton;
    transient Integer limit = 5;
    transient Button submitButton;

    /**
     * Creates six TextViews with a null Context and formats the current time five times; no view
     * or string leaves the method, and being static it needs no instance.
     */
    public static void logTextViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null; the five views and five formatted dates built first are dropped.
     */
    private Object createPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * Two date formats, then four TextViews with the same text and color; nothing is returned.
     */
    private static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Returns -1 whatever happens before it; the five views built on the way are neither counted
     * nor kept.
     */
    private int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }


    /**
     * Always -1, after one date format and two views.
     */
    int getInvalidCode() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    /**
     * Also -1, with the view steps before the date format.
     */
    public int getErrorCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after three views and one date format.
     */
    public int getDefaultCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

}
