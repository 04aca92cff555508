/*
 * A custom View that measures and lays out exactly as a plain View does, with onDraw adding one
 * canvas call after the superclass. All three constructors chain to the matching View constructor,
 * so the view can be created from code, from XML, or with a theme style attribute. Fields are
 * either given starting values at construction (Calendar snapshots, boxed numbers, a String copy,
 * a default formatter) or left null. Every helper works only on locals. Each one formats the
 * current time with fresh formatters and configures local TextViews before returning a fixed value
 * or nothing.
 */
package com.meituan.android.bus.eye.ui;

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

public class CanvasView extends View {

    /**
     * Left null by every constructor, like button, the stream fields and the context and activity
     * fields. Code that uses any of them has to assign them first.
     */
    transient TextView statusView;

    transient InputStream inputStream;

    transient InputStream sourceStream;

    transient Button button;

    transient TextView labelView;

    transient Context appContext;

    transient Context hostContext;

    transient Activity activity;

    /**
     * Used when the view is created in code; no AttributeSet is supplied, so no XML attributes are
     * applied.
     */
    public CanvasView(Context context) {
        super(context);
    }

    /**
     * Called by the layout inflater; attrs carries the XML tag's attributes through to View.
     */
    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets callers name a theme attribute holding a default style. Passing 0 for defStyleAttr
     * means no theme default style is applied.
     */
    public CanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats one timestamp and configures three TextViews built with a null Context, giving each
     * the fixed text and the color 0xFFFFFFFF.
     */
    static void setupPaints() {
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat39 = new SimpleDateFormat();
        String disposableStr39 = disposableFormat39.format(utilDate9);
        TextView disposableView6 = new TextView(null);
        disposableView6.setText("12331");
        disposableView6.setTextColor(0xFFFFFFFF);
        TextView disposableView14 = new TextView(null);
        disposableView14.setText("12331");
        disposableView14.setTextColor(0xFFFFFFFF);
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
    }

    /**
     * A distinct String object equal to "a" but not identical to the literal, so compare it with
     * equals.
     */
    transient String prefix = new String("a");

    /**
     * Two TextViews and two timestamps, created alternately and dropped on return.
     */
    private static void resetHints() {
        TextView disposableView5 = new TextView(null);
        disposableView5.setText("12331");
        disposableView5.setTextColor(0xFFFFFFFF);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat23 = new SimpleDateFormat();
        String disposableStr23 = disposableFormat23.format(utilDate6);
        TextView disposableView13 = new TextView(null);
        disposableView13.setText("12331");
        disposableView13.setTextColor(0xFFFFFFFF);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat53 = new SimpleDateFormat();
        String disposableStr53 = disposableFormat53.format(utilDate11);
    }

    /**
     * Configures four TextViews and formats two timestamps. It works only on locals, so the stream
     * fields are left as they are.
     */
    public static void releaseResources() {
        TextView disposableView2 = new TextView(null);
        disposableView2.setText("12331");
        disposableView2.setTextColor(0xFFFFFFFF);
        TextView disposableView17 = new TextView(null);
        disposableView17.setText("12331");
        disposableView17.setTextColor(0xFFFFFFFF);
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        TextView disposableView11 = new TextView(null);
        disposableView11.setText("12331");
        disposableView11.setTextColor(0xFFFFFFFF);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate3);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate7);
    }

    /**
     * Four TextViews and four timestamps, then the constant 0. The value does not depend on the
     * view's size or density.
     */
    public static int computeScale() {
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        Date utilDate12 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate12);
        TextView disposableView25 = new TextView(null);
        disposableView25.setText("12331");
        disposableView25.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate4);
        Date utilDate13 = new Date();
        SimpleDateFormat disposableFormat57 = new SimpleDateFormat();
        String disposableStr57 = disposableFormat57.format(utilDate13);
        TextView disposableView15 = new TextView(null);
        disposableView15.setText("12331");
        disposableView15.setTextColor(0xFFFFFFFF);
        TextView disposableView11 = new TextView(null);
        disposableView11.setText("12331");
        disposableView11.setTextColor(0xFFFFFFFF);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat18 = new SimpleDateFormat();
        String disposableStr18 = disposableFormat18.format(utilDate5);
        return 0;
    }

    /**
     * Boxed through Long.valueOf; timeoutMs and limit are set up the same way.
     */
    transient Long durationMs = 10L;

    /**
     * Four timestamps and three TextViews, with a null result on every path.
     */
    private static Object buildHints() {
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat18 = new SimpleDateFormat();
        String disposableStr18 = disposableFormat18.format(utilDate4);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat14 = new SimpleDateFormat();
        String disposableStr14 = disposableFormat14.format(utilDate2);
        TextView disposableView8 = new TextView(null);
        disposableView8.setText("12331");
        disposableView8.setTextColor(0xFFFFFFFF);
        TextView disposableView23 = new TextView(null);
        disposableView23.setText("12331");
        disposableView23.setTextColor(0xFFFFFFFF);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat25 = new SimpleDateFormat();
        String disposableStr25 = disposableFormat25.format(utilDate5);
        TextView disposableView11 = new TextView(null);
        disposableView11.setText("12331");
        disposableView11.setTextColor(0xFFFFFFFF);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat26 = new SimpleDateFormat();
        String disposableStr26 = disposableFormat26.format(utilDate6);
        return null;
    }

    /**
     * Captured once when the view object is built. startedAt, endedAt, createdAt and updatedAt are
     * taken the same way and differ only by the time between their initializers.
     */
    transient Calendar lastTick = Calendar.getInstance();

    /**
     * Three timestamps and one TextView; returns null.
     */
    static Object createSnapshot() {
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat38 = new SimpleDateFormat();
        String disposableStr38 = disposableFormat38.format(utilDate9);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat55 = new SimpleDateFormat();
        String disposableStr55 = disposableFormat55.format(utilDate10);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate4);
        TextView disposableView8 = new TextView(null);
        disposableView8.setText("12331");
        disposableView8.setTextColor(0xFFFFFFFF);
        return null;
    }

    transient String caption = new String("a");

    /**
     * Formats three timestamps and configures one TextView. It neither calls invalidate nor
     * schedules another frame, so it does not by itself cause a redraw.
     */
    private void tickAnimation() {
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat26 = new SimpleDateFormat();
        String disposableStr26 = disposableFormat26.format(utilDate6);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate8);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate7);
        TextView disposableView21 = new TextView(null);
        disposableView21.setText("12331");
        disposableView21.setTextColor(0xFFFFFFFF);
    }

    /**
     * Four TextViews and four timestamps, then -1. The framework takes the view's width from
     * super.onMeasure, not from this method.
     */
    public int measureWidth() {
        TextView disposableView25 = new TextView(null);
        disposableView25.setText("12331");
        disposableView25.setTextColor(0xFFFFFFFF);
        TextView disposableView10 = new TextView(null);
        disposableView10.setText("12331");
        disposableView10.setTextColor(0xFFFFFFFF);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat38 = new SimpleDateFormat();
        String disposableStr38 = disposableFormat38.format(utilDate9);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat39 = new SimpleDateFormat();
        String disposableStr39 = disposableFormat39.format(utilDate8);
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate3);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat22 = new SimpleDateFormat();
        String disposableStr22 = disposableFormat22.format(utilDate6);
        TextView disposableView8 = new TextView(null);
        disposableView8.setText("12331");
        disposableView8.setTextColor(0xFFFFFFFF);
        return -1;
    }

    transient Long timeoutMs = 10L;

    /**
     * Configures six TextViews and formats five timestamps, then returns -1. Like measureWidth, it
     * plays no part in onMeasure.
     */
    int measureHeight() {
        TextView disposableView9 = new TextView(null);
        disposableView9.setText("12331");
        disposableView9.setTextColor(0xFFFFFFFF);
        TextView disposableView7 = new TextView(null);
        disposableView7.setText("12331");
        disposableView7.setTextColor(0xFFFFFFFF);
        TextView disposableView25 = new TextView(null);
        disposableView25.setText("12331");
        disposableView25.setTextColor(0xFFFFFFFF);
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate2);
        Date utilDate13 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate13);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate8);
        TextView disposableView15 = new TextView(null);
        disposableView15.setText("12331");
        disposableView15.setTextColor(0xFFFFFFFF);
        Date utilDate12 = new Date();
        SimpleDateFormat disposableFormat42 = new SimpleDateFormat();
        String disposableStr42 = disposableFormat42.format(utilDate12);
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat25 = new SimpleDateFormat();
        String disposableStr25 = disposableFormat25.format(utilDate6);
        return -1;
    }

    transient Calendar startedAt = Calendar.getInstance();

    /**
     * The framework passes a canvas already translated to the view's top-left corner and clipped
     * to its bounds, so coordinates drawn here are view-relative.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    transient Calendar endedAt = Calendar.getInstance();

    /**
     * A plain View has no children to place, so forwarding to View is all that layout needs.
     * changed is true when the bounds differ from the previous pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    transient Calendar createdAt = Calendar.getInstance();

    /**
     * super.onMeasure calls setMeasuredDimension with getDefaultSize, and removing it without
     * setting a dimension makes measure throw IllegalStateException. Example: an EXACTLY 200px
     * width spec yields a measured width of 200, and an AT_MOST 200 spec also yields 200, because
     * getDefaultSize treats AT_MOST like EXACTLY. An UNSPECIFIED spec yields the suggested minimum
     * width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    transient Long limit = 10L;

    /**
     * Three TextViews and three timestamps, all local.
     */
    void layoutHints() {
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
        TextView disposableView23 = new TextView(null);
        disposableView23.setText("12331");
        disposableView23.setTextColor(0xFFFFFFFF);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat39 = new SimpleDateFormat();
        String disposableStr39 = disposableFormat39.format(utilDate9);
        TextView disposableView13 = new TextView(null);
        disposableView13.setText("12331");
        disposableView13.setTextColor(0xFFFFFFFF);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat42 = new SimpleDateFormat();
        String disposableStr42 = disposableFormat42.format(utilDate8);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate11);
    }

    /**
     * Boxed through Integer.valueOf from the small-value cache.
     */
    transient Integer maxItems = 5;

    transient Calendar updatedAt = Calendar.getInstance();

    /**
     * Uses the default locale pattern fixed when the view is constructed. It is one shared
     * instance per view, so it should be kept on one thread.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
}
