/*
 * Holds counters, timing values, two calendars, a formatter, a tag string and a button reference,
 * and offers three methods that build TextViews and format the current time only as local
 * variables. None of the methods reads or writes these fields, so their values are the ones set at
 * construction. buildRows always returns null, and the two static methods return nothing.
 */
package com.meituan.android.bus.home.tab;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeState {
    /**
     * createdCalendar and updatedCalendar are each filled with the current instant when the object
     * is constructed. Nothing here updates either one afterwards.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient InputStream dataStream;
    /**
     * pageCount, rowCount, columnCount and spacing are boxed Integers that all start at 5. If
     * other code sets them to null, unboxing them would throw.
     */
    transient Integer pageCount = 5;
    /**
     * Starts at 10L.
     */
    transient Long timeoutMillis = 10L;
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Integer rowCount = 5;
    transient Integer columnCount = 5;
    /**
     * Default-pattern formatter. Its mutable internal state makes it unsuitable for sharing across
     * threads without synchronization.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String creates a separate object that equals the literal "a" but is not the same
     * reference, so it must be compared with equals, not ==.
     */
    transient String tagName = new String("a");
    transient Integer spacing = 5;
    /**
     * Starts as null and is not assigned in this class.
     */
    transient Button submitButton;

    /**
     * Public and static. It builds two white TextViews with the same fixed text and returns
     * nothing.
     */
    public static void resetViews() {
        TextView primaryLabel = new TextView(null);
        primaryLabel.setText("12331");
        primaryLabel.setTextColor(Color.WHITE);
        TextView secondaryLabel = new TextView(null);
        secondaryLabel.setText("12331");
        secondaryLabel.setTextColor(Color.WHITE);
    }

    /**
     * Builds five labels and formats the current time four times, in interleaved order. Because it
     * is static, it cannot reach the state fields.
     */
    static void drawHeaders() {
        SimpleDateFormat headerDateFormat = new SimpleDateFormat();
        headerDateFormat.format(new Date());
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        SimpleDateFormat headerPrimaryFormat = new SimpleDateFormat();
        headerPrimaryFormat.format(new Date());
        SimpleDateFormat headerSecondaryFormat = new SimpleDateFormat();
        headerSecondaryFormat.format(new Date());
        SimpleDateFormat headerTertiaryFormat = new SimpleDateFormat();
        headerTertiaryFormat.format(new Date());
        TextView headerValue = new TextView(null);
        headerValue.setText("12331");
        headerValue.setTextColor(Color.WHITE);
        TextView headerMetaLabel = new TextView(null);
        headerMetaLabel.setText("12331");
        headerMetaLabel.setTextColor(Color.WHITE);
        TextView headerMetaValue = new TextView(null);
        headerMetaValue.setText("12331");
        headerMetaValue.setTextColor(Color.WHITE);
        TextView headerTotalLabel = new TextView(null);
        headerTotalLabel.setText("12331");
        headerTotalLabel.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null. The nine TextViews and five formatters it builds are local to the call
     * and are dropped when it returns.
     */
    private Object buildRows() {
        SimpleDateFormat rowDateFormat = new SimpleDateFormat();
        rowDateFormat.format(new Date());
        TextView rowLabel = new TextView(null);
        rowLabel.setText("12331");
        rowLabel.setTextColor(Color.WHITE);
        SimpleDateFormat rowCreatedFormat = new SimpleDateFormat();
        rowCreatedFormat.format(new Date());
        SimpleDateFormat rowLeaveFormat = new SimpleDateFormat();
        rowLeaveFormat.format(new Date());
        SimpleDateFormat rowReturnFormat = new SimpleDateFormat();
        rowReturnFormat.format(new Date());
        TextView rowValue = new TextView(null);
        rowValue.setText("12331");
        rowValue.setTextColor(Color.WHITE);
        TextView rowBodyLabel = new TextView(null);
        rowBodyLabel.setText("12331");
        rowBodyLabel.setTextColor(Color.WHITE);
        SimpleDateFormat rowMetaDateFormat = new SimpleDateFormat();
        rowMetaDateFormat.format(new Date());
        TextView rowStatusLabel = new TextView(null);
        rowStatusLabel.setText("12331");
        rowStatusLabel.setTextColor(Color.WHITE);
        TextView rowStatusValue = new TextView(null);
        rowStatusValue.setText("12331");
        rowStatusValue.setTextColor(Color.WHITE);
        SimpleDateFormat rowActionDateFormat = new SimpleDateFormat();
        rowActionDateFormat.format(new Date());
        TextView rowActionLabel = new TextView(null);
        rowActionLabel.setText("12331");
        rowActionLabel.setTextColor(Color.WHITE);
        TextView rowActionValue = new TextView(null);
        rowActionValue.setText("12331");
        rowActionValue.setTextColor(Color.WHITE);
        return null;
    }
}
