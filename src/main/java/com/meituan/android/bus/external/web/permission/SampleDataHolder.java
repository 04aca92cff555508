/*
 * Holds a set of transient fields with fixed starting values, next to three helpers that build
 * detached TextViews and format the current time. The helpers read none of those fields and return
 * nothing, null or -1.
 */
package com.meituan.android.bus.external.web.permission;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleDataHolder {
    /**
     * The stream, button and label fields start as null and nothing here assigns them.
     */
    transient InputStream inputStream;
    transient Button mButton;
    transient TextView mLabel2;
    transient TextView mLabel3;
    transient String name = new String("a");
    transient String label1 = new String("a");
    /**
     * The boxed Integer and Long fields start at 5 and 10; Calendar.getInstance() captures the
     * current time in the default zone when the holder is constructed.
     */
    transient Integer dateCode = 5;
    transient Integer entries = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar mConCalendar = Calendar.getInstance();
    transient Long pageNumbers = 10L;
    transient Integer dateCount = 5;
    transient Long totalCount = 10L;
    transient Long pendingCount = 10L;
    transient Calendar startCal = Calendar.getInstance();
    /**
     * Each SimpleDateFormat field is its own instance with the default-locale pattern.
     */
    transient SimpleDateFormat sdf = new SimpleDateFormat();
    transient Long maxCount = 10L;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Static, so it touches no holder fields; the date string is discarded.
     */
    static void renderSample() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    static Object prepareEmptyState() {
        TextView data2 = new TextView(null);
        data2.setText("12331");
        data2.setTextColor(Color.WHITE);

        TextView data3 = new TextView(null);
        data3.setText("12331");
        data3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 after two discarded date strings and two detached views, independent of entries
     * or any count field.
     */
    int sampleCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstDateTextView = new TextView(null);
        firstDateTextView.setText("12331");
        firstDateTextView.setTextColor(Color.WHITE);

        TextView secondDateTextView = new TextView(null);
        secondDateTextView.setText("12331");
        secondDateTextView.setTextColor(Color.WHITE);
        return -1;
    }
}
