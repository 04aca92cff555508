/*
 * A custom View that forwards its three constructors, measurement and layout to View, and draws a
 * zero-sized rectangle. Most of its static and instance helpers create local TextViews with the
 * text "12331" in white, and many format the current time with a default SimpleDateFormat. Each
 * helper returns a constant (null, 0 or -1) or nothing instead of any of those objects. No helper
 * touches the fields or calls another helper, so results never depend on call order or on view
 * state.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugOverlayView extends View {

    /**
     * Fields are transient and keep their initial values; activity, ownerActivity, viewContext and
     * appContext start as null.
     */
    transient Activity activity;
    transient Activity ownerActivity;
    transient Integer retryCount=5;
    transient String label=new String("a");
    transient Long timeoutMillis=10L;
    transient Context viewContext;
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    transient Context appContext;
    transient Integer maxItems=5;
    transient String title=new String("a");
    transient String tag=new String("a");
    transient Integer limit=5;
    /**
     * The three constructors mirror View's, so the view can be created from code with a context
     * alone or inflated from XML with attributes and optionally a default style attribute.
     */
    public DebugOverlayView(final Context context) { super(context); }
    public DebugOverlayView(final Context context, final AttributeSet attrs) { super(context, attrs); }
    public DebugOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) { super(context, attrs, defStyleAttr); }
    /**
     * Returns null on every path; the TextView it configures is local and attached to no parent.
     */
    static Object buildFooter(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       return null;
    }
    /**
     * Formats one timestamp and gives each of three TextViews the same text and color -1, which as
     * an ARGB int is 0xFFFFFFFF, opaque white, then returns null.
     */
    static Object createDebugViews(){
       new SimpleDateFormat().format(new Date());
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       return null;
    }
    /**
     * Private and static, so reachable only from this class; it returns null after four views and
     * four timestamp formats.
     */
    static private Object buildHeaderViews(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       return null;
    }
    /**
     * The timestamps are computed from a fresh Date on each call, but no string is kept, so
     * repeated calls leave nothing behind.
     */
    static void updateViews(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
    }
    /**
     * Formats two timestamps and configures one TextView without storing or returning either.
     */
    static void refreshTimestamps(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
    }
    /**
     * An instance method, yet it reads no field and returns null after three timestamp formats.
     */
    Object createFooterView() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       return null;
    }
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
       super.onLayout(changed, l, t, r, b);
    }
    private Object buildSummary() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       return null;
    }
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Always returns -1, a value outside any valid index range.
     */
    private int findIndex() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       return -1;
    }
    /**
     * Formats four timestamps and returns -1 without examining any field.
     */
    private int countItems() {
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       return -1;
    }
    /**
     * Public static entry that returns 0 on every call after two views and two timestamp formats.
     */
    public static int computeTotal() {
       new SimpleDateFormat().format(new Date());
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       return 0;
    }
    @Override
    protected void onDraw(final Canvas canvas) {
       super.onDraw(canvas);
       // A rectangle from (0,0) to (0,0) has no area, so drawing it with a default Paint leaves
       // the canvas unchanged.
       canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }
    /**
     * Constant 0, the same value computeTotal returns.
     */
    public static int getDefaultValue() {
       return 0;
    }
}
