/*
 * A View that keeps default measure and layout and draws a zero-size rectangle, with helpers that
 * each create throwaway TextViews and discarded date strings before returning a fixed -1, 0 or
 * null. The time fields are captured once at construction, and no method reads them or the numeric
 * settings, so every helper behaves the same however often or late it is called. Static and
 * instance helpers do the same kind of work; the static ones simply cannot reach the fields.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderCanvasView extends View {
    transient Activity host;
    /**
     * The constructors pass their context to super but never assign this field, so it stays null;
     * getContext() returns the context given at construction.
     */
    transient Context context;
    /**
     * Boxed settings with fixed starting values that nothing in this class reads or updates.
     */
    transient Integer pageSize = 5;
    transient Long delayMillis = 10L;;
    /**
     * The three calendars are created during construction a few instructions apart, so they hold
     * nearly the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();;
    transient Long intervalMillis = 10L;;
    transient Long durationMillis = 10L;;
    transient Calendar lastCalendar = Calendar.getInstance();;
    transient Calendar currentCalendar = Calendar.getInstance();;

    /**
     * The three constructors only forward to View; the AttributeSet form is the one used for
     * inflation from XML.
     */
    public PlaceholderCanvasView(Context context) {
        super(context);
    }

    public PlaceholderCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Default View layout does nothing, and there are no children to place.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Calling super is required, because skipping both it and setMeasuredDimension makes measure
     * throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The zero-area rectangle at the origin leaves the canvas unchanged.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Discards three date strings and one white label, then returns -1 every time.
     */
    int computeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Makes six labels with the same fixed text and color -1 (opaque white) and two date strings,
     * then returns null.
     */
    Object buildPlaceholder() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(AppContextHolder.getAppContext());
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time with the default pattern and drops the string, so nothing is
     * written to any log.
     */
    void logFormat() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private static; makes two discarded date strings and returns null.
     */
    private static Object loadFallback() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes three labels, then returns null.
     */
    private Object buildFooter() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Has the same body as loadFallback, two date strings and a null result.
     */
    static Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public static; makes five date strings and three labels, then returns 0 regardless of any
     * content.
     */
    public static int countLines() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Makes one discarded date string and records nothing.
     */
    static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * getFallback and getPlaceholder below both return null with no side effects.
     */
    Object getFallback() {
        return null;
    }

    /**
     * Private; makes two date strings and two labels and draws nothing to any canvas.
     */
    private void renderGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Makes one label and four date strings, then returns null.
     */
    private Object loadEmptyResult() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes four labels and six date strings, leaves the calendar fields untouched and returns
     * null.
     */
    Object buildCanvasState() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object getPlaceholder() {
        return null;
    }
}
