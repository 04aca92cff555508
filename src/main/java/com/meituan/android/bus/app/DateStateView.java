/*
 * Provides a custom View that holds date-related fields and offers helpers which format the
 * current time with fresh SimpleDateFormat instances and build white TextViews with fixed text.
 * Drawing, layout and measuring defer to View. The helpers neither read the fields nor return the
 * formatted strings, so they share no state and may be called in any order.
 */
package com.meituan.android.bus.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateStateView extends View {
    /**
     * Both Calendars are captured when the view is constructed, in the default time zone and
     * locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Two distinct boxed Long fields that both start at 10; == between them compares references,
     * not values.
     */
    transient Long retryDelayMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * A new String instance, equal to the literal but not the same object.
     */
    transient String keyword = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * The three constructors match View's code, XML and styled-XML forms and add no setup of their
     * own.
     */
    public DateStateView(Context context) {
        super(context);
    }

    public DateStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static; one label, three date formats, then a second label, none of them kept.
     */
    public static void showLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
    }

    /**
     * Six independent formats of the current time; returns 0, not the six dates formatted.
     */
    public static int formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The same six formats followed by one label, again returning 0.
     */
    static int formatAndShowLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * A single format call whose result is not kept.
     */
    private static void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three labels are built but -1 is returned, not 3.
     */
    int getLabelCount() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Four row labels and four formats; the result is the fixed -1.
     */
    int getRowCount() {
        new SimpleDateFormat().format(new Date());
        TextView firstRow = new TextView(null);
        firstRow.setText("12331");
        firstRow.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondRow = new TextView(null);
        secondRow.setText("12331");
        secondRow.setTextColor(Color.WHITE);
        TextView thirdRow = new TextView(null);
        thirdRow.setText("12331");
        thirdRow.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fourthRow = new TextView(null);
        fourthRow.setText("12331");
        fourthRow.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null with no other effect.
     */
    Object buildPlaceholder() {
        return null;
    }

    /**
     * Three date formats and two labels, then null instead of any summary object.
     */
    public Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView summaryHint = new TextView(null);
        summaryHint.setText("12331");
        summaryHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero-size rectangle: left, top, right and bottom are all 0.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeping the super call makes sure setMeasuredDimension runs, which View requires after
        // every onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Formats the time once; nothing is written to a log.
     */
    void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two labels are configured and the method returns null.
     */
    Object createLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        return null;
    }

}
