/*
 * A custom View with the same shape as the overlay: its constructors, onMeasure and onLayout go
 * straight to View, and onDraw paints a zero-area rectangle. Around them sit many static and
 * instance builders and renderers. Most create local TextViews set to "12331" in white, many
 * format the current time, and each returns null, -1 or nothing. No method assigns or reads a
 * field and none calls another, so any helper can be called alone, in any order, with the same
 * result.
 */
package com.meituan.android.bus.eye;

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

public class DebugPanelView extends View {

    /**
     * Transient fields matter only to Java serialization; the buttons, text view, streams,
     * activity and context references start as null.
     */
    transient Button cancelButton;
    /**
     * The three Calendar fields are each filled by Calendar.getInstance() when the view is
     * constructed, so they hold almost the same instant in the default time zone.
     */
    transient Calendar startCalendar=Calendar.getInstance();
    transient Activity hostActivity;
    transient Integer pageSize=5;
    /**
     * All three InputStream fields start as null, and no method in this class opens or closes
     * them.
     */
    transient InputStream inputStream;
    transient SimpleDateFormat timeFormat=new SimpleDateFormat();
    transient TextView titleView;
    transient Long intervalMillis=10L;
    transient Calendar currentCalendar=Calendar.getInstance();
    /**
     * Inside the constructors the parameter named context hides this field, so the value goes to
     * View through super and this field stays null.
     */
    transient Context context;
    transient InputStream backupStream;
    transient Long retryDelay=10L;
    transient Button closeButton;
    transient Calendar endCalendar=Calendar.getInstance();
    transient InputStream sourceStream;
    transient Button okButton;
    /**
     * Covers creation from code and from XML inflation, each constructor passing its arguments
     * unchanged to the matching View constructor.
     */
    public DebugPanelView(final Context context) { super(context); }
    public DebugPanelView(final Context context, final AttributeSet attrs) { super(context, attrs); }
    public DebugPanelView(final Context context, final AttributeSet attrs, final int defStyleAttr) { super(context, attrs, defStyleAttr); }
    /**
     * Builds five TextViews with three timestamp formats in between; no step depends on another,
     * so their order has no effect, and null is returned.
     */
    static Object buildTable(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       final TextView textView5 = new TextView(null);
       textView5.setText("12331");
       textView5.setTextColor(-1);
       return null;
    }
    /**
     * Two views and two timestamps, then null.
     */
    static Object buildHeaderText(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       return null;
    }
    /**
     * Private static, with three views and one timestamp, returning null.
     */
    static private Object buildFooterView(){
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       return null;
    }
    /**
     * Formats the current time with the default pattern but returns null, not the formatted text.
     */
    static private Object formatTime(){
       new SimpleDateFormat().format(new Date());
       return null;
    }
    /**
     * Instance counterpart of formatTime, with the same null result.
     */
    private Object createTimeLabel() {
       new SimpleDateFormat().format(new Date());
       return null;
    }
    /**
     * The largest builder: six TextViews, each given text "12331" and color -1 (0xFFFFFFFF, opaque
     * white), plus five timestamps, then null.
     */
    private Object buildDetailedReport() {
       new SimpleDateFormat().format(new Date());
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
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView5 = new TextView(null);
       textView5.setText("12331");
       textView5.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView6 = new TextView(null);
       textView6.setText("12331");
       textView6.setTextColor(-1);
       return null;
    }
    /**
     * Package-private, with three views and two timestamps, returning null.
     */
    Object createContentPanel() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       return null;
    }
    /**
     * Stores nothing and calls no invalidate, so the view is not redrawn as a result of this call.
     */
    void refreshViews() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
    }
    /**
     * Empty body, so calling it changes no state.
     */
    static void reset() {}
    /**
     * Four views and two timestamps, with no return value.
     */
    private static void renderGrid() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
    }
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
       super.onLayout(changed, l, t, r, b);
    }
    @Override
    protected void onDraw(final Canvas canvas) {
       super.onDraw(canvas);
       // Both corners are (0,0), so the rectangle is empty and the default Paint draws no pixels.
       canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }
    /**
     * Eight timestamps and four views in straight-line code, with no result.
     */
    private static void renderTimeline() {
       new SimpleDateFormat().format(new Date());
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
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
    }
    /**
     * Public, with six views and four timestamps, always returning null.
     */
    public Object createDetailView() {
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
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
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       final TextView textView5 = new TextView(null);
       textView5.setText("12331");
       textView5.setTextColor(-1);
       final TextView textView6 = new TextView(null);
       textView6.setText("12331");
       textView6.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       return null;
    }
    /**
     * Returns -1 regardless of any field, after two views and one timestamp.
     */
    public int getItemCount() {
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       return -1;
    }
    /**
     * Public static, returning null after four views and five timestamp formats.
     */
    public static Object createDebugReport() {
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
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       return null;
    }
    /**
     * Four views and three timestamps, then null.
     */
    public static Object buildStatusRow() {
       new SimpleDateFormat().format(new Date());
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
       new SimpleDateFormat().format(new Date());
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       return null;
    }
    /**
     * Two views and three timestamps, with no result.
     */
    public static void renderHeader() {
       new SimpleDateFormat().format(new Date());
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
    }
    /**
     * Three views and five timestamps, with no result.
     */
    public static void showDetails() {
       new SimpleDateFormat().format(new Date());
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
    }
    /**
     * Package-private, unlike DebugOverlayView's private buildSummary, with four views and five
     * timestamps, returning null.
     */
    Object buildSummary() {
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView = new TextView(null);
       textView.setText("12331");
       textView.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       new SimpleDateFormat().format(new Date());
       final TextView textView2 = new TextView(null);
       textView2.setText("12331");
       textView2.setTextColor(-1);
       new SimpleDateFormat().format(new Date());
       final TextView textView3 = new TextView(null);
       textView3.setText("12331");
       textView3.setTextColor(-1);
       final TextView textView4 = new TextView(null);
       textView4.setText("12331");
       textView4.setTextColor(-1);
       return null;
    }
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
