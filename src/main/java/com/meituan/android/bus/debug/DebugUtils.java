/*
 * Instance fields with fixed starting values sit beside methods that create white labels with a
 * fixed text and format the current date. Those methods return 0, null or nothing. The static
 * methods use no instance state, and the instance methods do not touch the fields either. So each
 * call stands alone, and the order of calls makes no difference. The calendars and formatters are
 * created per object, when the object is constructed.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugUtils {

    /**
     * Builds one label and always returns null rather than that label.
     */
    public static Object buildSampleView() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates seven labels and formats the date three times. Being private and static, it can only
     * be called from within this class, and nothing here calls it.
     */
    private static void buildSampleGroup() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
    }

    transient Activity ownerActivity;
    /**
     * Formats the date three times around one label and keeps none of the resulting strings.
     */
    public static void logSampleDates() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0, although two labels are created first.
     */
    static int countLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return (0);
    }

    /**
     * Always returns 0 after building one label.
     */
    private static int getSampleIndex() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return (0);
    }

    transient InputStream inputStream;
    /**
     * longFormatter and shortFormatter are both built with the default pattern, so they format
     * dates the same way.
     */
    transient SimpleDateFormat longFormatter = new SimpleDateFormat();
    transient TextView infoView;
    /**
     * startCalendar, endCalendar, resumeCalendar and stopCalendar each take the moment of
     * construction. The gaps between them are only the time between their initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button thirdButton;
    transient Integer levelValue = 5;
    transient InputStream fileStream;
    transient SimpleDateFormat shortFormatter = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long totalValue = 10L;
    transient Context hostContext;
    /**
     * Formats the date five times, builds one label and returns null.
     */
    Object createSampleData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return (null);
    }

    transient Button firstButton;
    transient Calendar resumeCalendar = Calendar.getInstance();
    transient Integer maxCount = 5;
    /**
     * Builds eight labels in sequence and returns null instead of a list holding them.
     */
    Object createSampleList() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        TextView label8 = new TextView(null);
        label8.setText("12331");
        label8.setTextColor(Color.WHITE);
        return (null);
    }

    transient Button secondButton;
    transient Calendar stopCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Integer indexValue = 5;
}
