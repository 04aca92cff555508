/*
 * Collects static and instance helpers that build TextViews with a null Context, the same fixed
 * text and the color -1 (opaque white), and format the current time with default-pattern
 * SimpleDateFormat objects. They return null, 0 or nothing. No helper reads or writes the fields
 * or calls another helper, so there is no shared state and no order of calls to keep.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoUtils {
    transient Context appContext;
    /**
     * Calendar.getInstance() captures the default time zone, the default locale and the current
     * time when the object is constructed. The transient fields are left out of default Java
     * serialization.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream fileStream;
    transient Button cancelButton;
    /**
     * new String makes an instance distinct from the literal, so label == "a" is false; compare
     * with equals.
     */
    transient String label = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Static and void: three TextViews and two timestamps, each timestamp from its own formatter.
     */
    static void buildSampleViews() {
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView descriptionView1 = new TextView(null);
        descriptionView1.setText("12331");
        descriptionView1.setTextColor(-1);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateStr = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String date = dateFormat1.format(new Date());
    }

    /**
     * Private instance method that touches no field. It builds four TextViews and two timestamps.
     */
    private void createPanel() {
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date = dateFormat.format(new Date());

        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        TextView parentView = new TextView(null);
        parentView.setText("12331");
        parentView.setTextColor(-1);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String date1 = dateFormat1.format(new Date());
    }

    /**
     * Here the String locals carry the odd-numbered dateFormat names, while the formatters carry
     * the other names; each string is one formatted timestamp. The local dateFormat shadows the
     * field. Returns null.
     */
    private Object buildFooter() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateFormat1 = dateFormat.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String dateFormat3 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String dateFormat5 = dateFormat4.format(new Date());

        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String dateFormat7 = dateFormat6.format(new Date());

        TextView imgView = new TextView(null);
        imgView.setText("12331");
        imgView.setTextColor(-1);
        return null;
    }

    /**
     * Four TextViews and no timestamps, then null. The method is static, so it has no access to
     * the fields.
     */
    private static Object buildGrid() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView timestampView = new TextView(null);
        timestampView.setText("12331");
        timestampView.setTextColor(-1);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 regardless of the three TextViews and five timestamps built first.
     */
    private static int countItems() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateStr = dateFormat.format(new Date());

        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String dateFormat2 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String dateFormat4 = dateFormat3.format(new Date());

        TextView lastView = new TextView(null);
        lastView.setText("12331");
        lastView.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String dateFormatted = dateFormat5.format(new Date());

        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String dateFormatted1 = dateFormat6.format(new Date());

        return 0;
    }

    /**
     * Formats the current time once with a default-pattern formatter. Nothing is written to any
     * log or output.
     */
    public static void logDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateStr = dateFormat.format(new Date());
    }

    /**
     * Five independent formatter and timestamp pairs, each with its own Date; null is returned.
     */
    Object createSummary() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateStr = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String dateStr1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String dateStr2 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String dateStr3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String dateStr4 = dateFormat4.format(new Date());
        return null;
    }

    /**
     * The label field is not changed; the method only builds one TextView with the fixed text and
     * white color.
     */
    public void resetLabel() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
    }
}
