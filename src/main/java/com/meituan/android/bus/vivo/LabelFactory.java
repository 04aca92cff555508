/*
 * Formats the current time with fresh default-pattern SimpleDateFormat objects and builds white
 * TextView objects holding the fixed text "12331", in short sequences local to each method. No
 * method reads or writes the instance fields, so the methods share no state and can be called in
 * any order, from static or instance context alike. Every formatted string and every view stays
 * local, and callers get back only null or nothing.
 */
package com.meituan.android.bus.vivo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelFactory {
    /**
     * All fields are transient, so Java serialization skips them; no method here assigns or reads
     * them, and the counts default to 5 and 10L.
     */
    transient TextView label;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Context appContext;
    transient Integer count = 5;

    /**
     * Each formatter and calendar is created when the object is built, and Calendar.getInstance
     * sets each calendar to the current time; the methods below create their own formatters
     * instead of using these.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar clock = Calendar.getInstance();
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient Long interval = 10L;

        /**
         * Formats the time once and builds one label, then repeats both steps; reassigning view
         * drops the first label, and the method always returns null.
         */
        public Object formatTwiceAndBuild() {
            new SimpleDateFormat().format(new Date());
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
            return null;
        }

    /**
     * Three separate formatters each format the current time; nothing is stored, so the only
     * effect is the work itself.
     */
    static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six labels are built in turn, with a time format after the second and the fifth; each
     * assignment replaces the previous one, so only the sixth is still referenced at the return of
     * null.
     */
    Object createPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats once, then builds two labels; returns null rather than either view.
     */
    public Object buildPanel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven labels in all, with one time format after the first label, another right after it, and
     * a third after the fifth label; no view is returned.
     */
    public void refresh() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it needs no instance; builds three header labels through the same local.
     */
    static void buildLabels() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
    }

    /**
     * All four formats run before any label is built, and the four labels follow.
     */
    private void formatFourAndBuild() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Builds one label and returns null, not the view.
     */
    Object createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }
}
