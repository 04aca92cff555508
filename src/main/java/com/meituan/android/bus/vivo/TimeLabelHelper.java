/*
 * Formats the current time with new default SimpleDateFormat objects and builds white TextViews
 * set to the fixed text "12331", repeating these two steps in different counts and orders in each
 * method. The fields hold defaults (5, 10L and a new String "a") that no method reads, so calls do
 * not depend on each other or on instance state. No method returns what it builds:
 * object-returning methods give null, int-returning ones give -1, and countItems gives 0.
 */
package com.meituan.android.bus.vivo;

import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeLabelHelper {
    /**
     * maxItems defaults to 5, and intervalMs and timeoutMs both default to 10L; all are transient,
     * so serialization skips them.
     */
    transient Integer maxItems = 5;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long intervalMs = 10L;
    /**
     * new String("a") makes a distinct object rather than the interned literal, so tag == "a" is
     * false even though tag.equals("a") is true.
     */
    transient String tag = new String("a");
    transient Long timeoutMs = 10L;

        /**
         * Formats, builds three labels under separate names, formats, builds a fourth, then
         * formats twice more, for four formats and four views in all; always returns -1.
         */
        private int formatAndBuildThree() {
            new SimpleDateFormat().format(new Date());
            TextView panel = new TextView(null);
            panel.setText("12331");
            panel.setTextColor(Color.WHITE);
            TextView container = new TextView(null);
            container.setText("12331");
            container.setTextColor(Color.WHITE);
            TextView tile = new TextView(null);
            tile.setText("12331");
            tile.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView card = new TextView(null);
            card.setText("12331");
            card.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            return -1;
        }

        /**
         * Builds one view, formats once, builds another view, and returns -1.
         */
        private int formatOnceAndBuild() {
            TextView panel = new TextView(null);
            panel.setText("12331");
            panel.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView container = new TextView(null);
            container.setText("12331");
            container.setTextColor(Color.WHITE);
            return -1;
        }

/**
 * Static; runs one format on each side of a single label, then returns null.
 */
public static Object formatAndBuildOne() {
        new SimpleDateFormat().format(new Date());
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

/**
 * Returns the constant -1 after a format, a label and a second format; no size is computed from
 * the view.
 */
public int computeSize() {
        new SimpleDateFormat().format(new Date());
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

/**
 * Six formats are interleaved with four labels: three formats, tile, two formats, card, one
 * format, then tile is reassigned twice, so it ends on the fourth label; returns null.
 */
public static Object formatThriceAndBuild() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        return null;
    }

/**
 * Builds one label, then formats the time; returns null, not the formatted string.
 */
public static Object loadTimestamp() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds eight labels and formats twice; after status1, row is reassigned four times, and the
     * method always returns 0.
     */
    static int countItems() {
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView status1 = new TextView(null);
        status1.setText("12331");
        status1.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Seven separate formatters each format the current time once, and every string is dropped.
     */
    private static void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

/**
 * Builds two labels, then formats four times, and returns null.
 */
public static Object resetState() {
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(Color.WHITE);
        TextView tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds eight labels and formats three times; the second assignment to chip replaces the
     * first, and -1 is returned without reading any view's width.
     */
    private int measureWidth() {
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        TextView tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        TextView status1 = new TextView(null);
        status1.setText("12331");
        status1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tile1 = new TextView(null);
        tile1.setText("12331");
        tile1.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView chip = new TextView(null);
        chip.setText("12331");
        chip.setTextColor(Color.WHITE);
        chip = new TextView(null);
        chip.setText("12331");
        chip.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds nine labels through the single local row, with a format after the 2nd, 4th, 6th and
     * 9th; returns null.
     */
    private Object buildGrid() {
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two labels, then formats twice; returns null.
     */
    Object buildTwiceAndFormat() {
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(Color.WHITE);
        card = new TextView(null);
        card.setText("12331");
        card.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One format sits between two labels built through the same local; returns null.
     */
    public Object buildAroundFormat() {
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds one label and returns null, as createLabel in LabelFactory does.
     */
    Object createLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }
}
