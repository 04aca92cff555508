/*
 * A custom View whose three constructors forward to View. Its measure and layout hooks defer to
 * the base class, and onDraw adds one drawRect call. Alongside them are helpers that each create
 * TextViews with a fixed literal and format the current time several times, then return a
 * constant: -1 or 0 for int methods, null for Object ones. The helpers read none of the fields and
 * none calls another, so call order never matters. Size and position therefore come entirely from
 * View's defaults and the parent's layout params.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusView extends View {

    /**
     * This formatter belongs to one view instance. SimpleDateFormat is not thread-safe, so keep
     * its use on the UI thread.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Both calendars are stamped when the view is constructed, so they hold the same instant until
     * one is changed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context context;
    transient Activity parentActivity;
    transient Activity ownerActivity;
    /**
     * new String makes a distinct object equal to the literal, so == against the literal is false
     * while equals is true.
     */
    transient String label = new String("a");
    transient Integer pendingCount = 5;
    /**
     * The boxed numeric fields start at 5, 10 and 5. Unboxing any of them after it has been set to
     * null throws NullPointerException.
     */
    transient Long timeoutMillis = 10l;
    transient Integer retryCount = 5;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient SimpleDateFormat summaryFormat = new SimpleDateFormat();

    /**
     * Used when a default style attribute is passed. Each constructor only delegates, so views
     * created from code and from XML start in the same state.
     */
    public BusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * LayoutInflater calls this two-argument form when the view appears in an XML layout. Removing
     * it would make inflation fail.
     */
    public BusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For creation from code. No attributes are supplied here, so View's defaults apply.
     */
    public BusView(Context context) {
        super(context);
    }

    /**
     * Static, so it cannot reach the fields. It builds four TextViews and formats five timestamps,
     * each with its own formatter and Date, then returns.
     */
    static void renderDebugLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        // Each new Date reads the clock separately, so the start and end labels may differ by
        // milliseconds.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Date date1 = new Date();
        String startTimeLabel = simpleDateFormat1.format(date1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String endTimeLabel = simpleDateFormat2.format(date2);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String debugInfoLabel = simpleDateFormat3.format(date3);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String startTime = simpleDateFormat4.format(date4);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date date5 = new Date();
        String endTime = simpleDateFormat5.format(date5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw paints the background before calling onDraw, so anything drawn here sits on top of
        // it.
        super.onDraw(canvas);
        // Left equals right and top equals bottom, so this rectangle has zero width and height at
        // the view's origin.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Package-private instance method. It formats four timestamps and builds one TextView, then
     * returns -1 via Integer unboxing whatever those steps produce.
     */
    int countVisible() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        String nowStr = simpleDateFormat.format(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String timeStr = simpleDateFormat2.format(date2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String dateStr = simpleDateFormat3.format(date3);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String dateInfo = simpleDateFormat4.format(date4);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        Integer result = -1;
        return result;
    }

    /**
     * Private static; returns null after four TextViews and five formatted dates, so anything
     * taking its result must handle null.
     */
    private static Object buildPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Date date1 = new Date();
        String isoDate = simpleDateFormat1.format(date1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String time = simpleDateFormat2.format(date2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String day = simpleDateFormat3.format(date3);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String stamp = simpleDateFormat4.format(date4);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date date5 = new Date();
        String secondIsoDate = simpleDateFormat5.format(date5);
        Object result = null;
        return result;
    }

    /**
     * Public static that returns 0 on every call. The three views and four timestamps built in
     * between do not change the count.
     */
    public static int collectStats() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        String startTimeFormatted = simpleDateFormat.format(date);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String timeStr = simpleDateFormat2.format(date2);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String betweenTime = simpleDateFormat3.format(date3);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String startTime = simpleDateFormat4.format(date4);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        Integer result = 0;
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super sets the measured size from the specs and the minimum size. onMeasure must leave a
        // measured dimension set, or View throws IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Instance method returning null. It first creates six TextViews and two timestamp strings,
     * none of them stored on the view.
     */
    public Object makeResult() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Date date1 = new Date();
        String startTimeStr = simpleDateFormat1.format(date1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String endTimeStr = simpleDateFormat2.format(date2);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        Object result = null;
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // For a leaf view with no children, View.onLayout positions nothing. The view's own bounds
        // are already set by layout before this runs.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns -1 no matter what. No width is measured; the value is fixed after three views and
     * three timestamps are built.
     */
    private int estimateWidth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        String nowStr = simpleDateFormat.format(date);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String startStr = simpleDateFormat2.format(date2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String endStr = simpleDateFormat3.format(date3);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        Integer result = -1;
        return result;
    }

    /**
     * Static; returns null after formatting one timestamp and building one TextView.
     */
    static Object formatSummary() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        String startAt = simpleDateFormat.format(date);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        Object result = null;
        return result;
    }

    /**
     * Builds five TextViews and four formatted dates in alternating order, then returns null. It
     * reads no field of the view.
     */
    Object buildLabelBlock() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Date date1 = new Date();
        String statusStr = simpleDateFormat1.format(date1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String leftStr = simpleDateFormat2.format(date2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String rightStr = simpleDateFormat3.format(date3);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String oilStr = simpleDateFormat4.format(date4);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1. Each of the five strings is a default-pattern format of its own new Date; none
     * is computed from two dates, whatever its local name says.
     */
    int computeRowCount() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        String startDateStr = simpleDateFormat.format(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String endDateStr = simpleDateFormat2.format(date2);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String duration = simpleDateFormat3.format(date3);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Date date4 = new Date();
        String diff = simpleDateFormat4.format(date4);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        Date date5 = new Date();
        String spentTime = simpleDateFormat5.format(date5);
        Integer result = -1;
        return result;
    }

    /**
     * Public static helper that returns null after one TextView and three timestamps, each made
     * with its own formatter.
     */
    public static Object createEmptyResult() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Date date1 = new Date();
        String signonTimeStr = simpleDateFormat1.format(date1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        String lastSignonTimeStr = simpleDateFormat2.format(date2);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        Date date3 = new Date();
        String signupTimeStr = simpleDateFormat3.format(date3);
        Object result = null;
        return result;
    }
}
