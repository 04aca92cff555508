/*
 * A custom View that keeps the framework's default measuring and layout, and in onDraw draws one
 * rectangle of zero width and height at the origin with a default Paint. Its three constructors match
 * the ones the framework calls from code, from XML, and from XML with a default style attribute.
 * The other methods each build throwaway TextViews holding "12331" in colour -1 and format the
 * current time. They share no state, so call order does not matter, and each returns a constant or
 * nothing.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * Context and view references start null; nothing in this class assigns them.
     */
    transient Context context;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient InputStream cacheStream;
    transient Button confirmButton;
    transient TextView summaryView;
    transient Integer maxItems = 5;
    transient Long timeoutMillis = 10L;
    transient TextView titleView;
    /**
     * new String("a") makes a distinct String object, so comparing it with == against the literal
     * "a" gives false; compare tag and labelTwo with equals.
     */
    transient String tag = new String("a");
    transient Integer lineCount = 5;
    transient Button actionButton;
    /**
     * Set to the current moment in the default time zone when the view is constructed, not when it
     * is drawn.
     */
    transient Calendar updateCalendar = Calendar.getInstance();
    transient InputStream logStream;
    transient String labelTwo = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream indexStream;
    transient TextView detailView;

    /**
     * Used when the view is created from code.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation from XML; attrs carries the tag's attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The third argument is passed on as the default style attribute, letting a theme attribute
     * supply default values.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static: five labels and six formatters alternating, then a fixed null.
     */
    static Object buildHeaderViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat fullFormat = new SimpleDateFormat();
        fullFormat.format(new Date());
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        return null;
    }

    /**
     * Returns -1 as a literal, not a height taken from the three labels and three formatters made
     * first.
     */
    private int computeHeaderHeight() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        return -1;
    }

    /**
     * Resets no existing view: every label and formatter it touches is a fresh local.
     */
    private static void resetHeaderViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());
    }

    /**
     * Two formatters, then 0; no lines are counted.
     */
    private static int countSampleLines() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        return 0;
    }

    /**
     * Three labels and three formatters, then the literal -1.
     */
    int computeLayoutHeight() {
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

    /**
     * Six labels and three formatters; the int result is always -1.
     */
    int buildSampleLayout() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Makes one new subtitle label; views already on screen are untouched.
     */
    public void resetSampleViews() {
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so the rectangle has no area; the Paint argument is a default Paint.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    /**
     * Default layout only; a plain View has no children to place.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * View.onMeasure calls setMeasuredDimension from the suggested minimum size and the specs; an
     * override that skipped both would make the framework throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Two labels and one formatter, then null.
     */
    Object buildFooterViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());
        return null;
    }
}
