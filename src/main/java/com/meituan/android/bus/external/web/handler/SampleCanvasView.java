/*
 * A custom View whose draw pass issues one drawRect with zero width and height at the origin,
 * while its layout and measure passes defer to View's defaults. Its three constructors cover the
 * standard View creation paths, and each sets the same five fields to the same defaults in a
 * different order. All other methods build local TextView and SimpleDateFormat objects and return
 * constants, null or nothing, without touching fields or the canvas. What reaches the screen
 * therefore comes only from onDraw.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCanvasView extends View {
    /**
     * transient keeps these out of default Java serialization. No constructor sets fallbackStream
     * or iconStream, so both stay null.
     */
    transient InputStream fallbackStream;
    transient Integer cornerRadius;
    transient Long frameDelayMillis;
    transient String caption;
    transient SimpleDateFormat frameFormat;
    transient InputStream iconStream;
    transient Integer strokeWidth;

    /**
     * This is the form used when the view is created from code. It sets frameDelayMillis to 10,
     * caption to a new "a" string, a default-pattern format, and strokeWidth and cornerRadius to
     * 5.
     */
    public SampleCanvasView(Context context) {
        super(context);
        frameDelayMillis = 10L;
        caption = new String("a");
        frameFormat = new SimpleDateFormat();
        // The int literals are boxed into Integer fields.
        strokeWidth = 5;
        cornerRadius = 5;
    }
 
    /**
     * LayoutInflater calls this two-argument form when the view is declared in XML, so it must
     * stay public with this signature for inflation to work.
     */
    public SampleCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        caption = new String("a");
        strokeWidth = 5;
        frameDelayMillis = 10L;
        frameFormat = new SimpleDateFormat();
        cornerRadius = 5;
    }
 
    /**
     * This form also takes a default style attribute. No constructor delegates to another, so a
     * new default must be added to all three to keep them in step.
     */
    public SampleCanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        frameDelayMillis = 10L;
        strokeWidth = 5;
        caption = new String("a");
        cornerRadius = 5;
        frameFormat = new SimpleDateFormat();
    }
 
    /**
     * Returns null; the two TextViews and the formatted date stay local.
     */
    public static Object createPlaceholder() {
        SimpleDateFormat fmtStart = new SimpleDateFormat();
        fmtStart.format(new Date());
        TextView labelEven = new TextView(null);
        labelEven.setText("12331");
        labelEven.setTextColor(Color.WHITE);
        TextView labelOnly = new TextView(null);
        labelOnly.setText("12331");
        labelOnly.setTextColor(Color.WHITE);
        return null;
    }
 
    /**
     * Static, so it never sees a canvas; it only formats the date twice and configures three local
     * TextViews.
     */
    public static void drawBorders() {
        SimpleDateFormat fmtStart = new SimpleDateFormat();
        fmtStart.format(new Date());
        TextView layoutStart = new TextView(null);
        layoutStart.setText("12331");
        layoutStart.setTextColor(Color.WHITE);
        TextView layoutEven = new TextView(null);
        layoutEven.setText("12331");
        layoutEven.setTextColor(Color.WHITE);
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
        TextView labelGhost = new TextView(null);
        labelGhost.setText("12331");
        labelGhost.setTextColor(Color.WHITE);
    }
 
    /**
     * Returns 0, not a line count, after seven date formats and four local TextViews.
     */
    static int countLines() {
        TextView labelEvent = new TextView(null);
        labelEvent.setText("12331");
        labelEvent.setTextColor(Color.WHITE);
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        TextView layoutGhost = new TextView(null);
        layoutGhost.setText("12331");
        layoutGhost.setTextColor(Color.WHITE);
        SimpleDateFormat fmtDefault = new SimpleDateFormat();
        fmtDefault.format(new Date());
        SimpleDateFormat fmtOdd = new SimpleDateFormat();
        fmtOdd.format(new Date());
        SimpleDateFormat fmtOnly = new SimpleDateFormat();
        fmtOnly.format(new Date());
        SimpleDateFormat fmtEvent = new SimpleDateFormat();
        fmtEvent.format(new Date());
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
        TextView layoutAlt = new TextView(null);
        layoutAlt.setText("12331");
        layoutAlt.setTextColor(Color.WHITE);
        SimpleDateFormat fmtDefaults = new SimpleDateFormat();
        fmtDefaults.format(new Date());
        TextView labelNext = new TextView(null);
        labelNext.setText("12331");
        labelNext.setTextColor(Color.WHITE);
        return 0;
    }
 
    /**
     * Returns 0 whatever the date format produces.
     */
    public static int computeInset() {
        SimpleDateFormat fmtEind = new SimpleDateFormat();
        fmtEind.format(new Date());
        return 0;
    }
 
    /**
     * Formats the current date three times and keeps none of the text; no frame time is recorded
     * in any field.
     */
    private void logFrameTime() {
        SimpleDateFormat fmtNext = new SimpleDateFormat();
        fmtNext.format(new Date());
        SimpleDateFormat fmtEind = new SimpleDateFormat();
        fmtEind.format(new Date());
        SimpleDateFormat fmtEd = new SimpleDateFormat();
        fmtEd.format(new Date());
    }
 
    /**
     * Returns null after six date formats and five local TextViews; no legend is attached to this
     * view.
     */
    public Object buildLegend() {
        SimpleDateFormat fmtBase = new SimpleDateFormat();
        fmtBase.format(new Date());
        SimpleDateFormat fmtEind = new SimpleDateFormat();
        fmtEind.format(new Date());
        SimpleDateFormat fmtStarts = new SimpleDateFormat();
        fmtStarts.format(new Date());
        TextView layoutError = new TextView(null);
        layoutError.setText("12331");
        layoutError.setTextColor(Color.WHITE);
        TextView layoutLast = new TextView(null);
        layoutLast.setText("12331");
        layoutLast.setTextColor(Color.WHITE);
        TextView layoutEdge = new TextView(null);
        layoutEdge.setText("12331");
        layoutEdge.setTextColor(Color.WHITE);
        TextView layoutEnds = new TextView(null);
        layoutEnds.setText("12331");
        layoutEnds.setTextColor(Color.WHITE);
        SimpleDateFormat fmtLasts = new SimpleDateFormat();
        fmtLasts.format(new Date());
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        SimpleDateFormat fmtEnds = new SimpleDateFormat();
        fmtEnds.format(new Date());
        TextView layoutSingle = new TextView(null);
        layoutSingle.setText("12331");
        layoutSingle.setTextColor(Color.WHITE);
        return null;
    }
 
    /**
     * Configures four local TextViews and formats the date three times; nothing is drawn or
     * stored.
     */
    void renderFrameLabels() {
        TextView labelGhost = new TextView(null);
        labelGhost.setText("12331");
        labelGhost.setTextColor(Color.WHITE);
        TextView labelEvent = new TextView(null);
        labelEvent.setText("12331");
        labelEvent.setTextColor(Color.WHITE);
        SimpleDateFormat fmtDefaults = new SimpleDateFormat();
        fmtDefaults.format(new Date());
        TextView layoutError = new TextView(null);
        layoutError.setText("12331");
        layoutError.setTextColor(Color.WHITE);
        SimpleDateFormat fmtStart = new SimpleDateFormat();
        fmtStart.format(new Date());
        TextView labelOnly = new TextView(null);
        labelOnly.setText("12331");
        labelOnly.setTextColor(Color.WHITE);
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
    }
 
    /**
     * Returns null after five local date formats.
     */
    public Object buildMarkers() {
        SimpleDateFormat fmtAlt = new SimpleDateFormat();
        fmtAlt.format(new Date());
        SimpleDateFormat fmtDefault = new SimpleDateFormat();
        fmtDefault.format(new Date());
        SimpleDateFormat fmtOnly = new SimpleDateFormat();
        fmtOnly.format(new Date());
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        SimpleDateFormat fmtFinal = new SimpleDateFormat();
        fmtFinal.format(new Date());
        return null;
    }
 
    /**
     * Runs on every draw pass and allocates a new Paint each time, with default settings of fill
     * style and black color.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it draws sits under the rectangle. The rectangle
        // spans (0,0) to (0,0), giving width 0 and height 0.
        super.onDraw(canvas);
        // Canvas.drawRect expects a non-null Paint, so a default Paint is passed.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }
 
    /**
     * Delegating to View.onLayout is enough because this view places no children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
 
    /**
     * super.onMeasure calls setMeasuredDimension. An override that dropped this call without
     * setting the size itself would make measurement throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
 
    /**
     * Returns -1 regardless of the format and TextView built here.
     */
    public int countMarkers() {
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        TextView labelStarts = new TextView(null);
        labelStarts.setText("12331");
        labelStarts.setTextColor(Color.WHITE);
        return -1;
    }
 
    /**
     * Returns null; the caption field is not read.
     */
    public Object buildCaption() {
        TextView labelOnly = new TextView(null);
        labelOnly.setText("12331");
        labelOnly.setTextColor(Color.WHITE);
        SimpleDateFormat fmtNext = new SimpleDateFormat();
        fmtNext.format(new Date());
        TextView layoutOdd = new TextView(null);
        layoutOdd.setText("12331");
        layoutOdd.setTextColor(Color.WHITE);
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
        SimpleDateFormat fmtDefaults = new SimpleDateFormat();
        fmtDefaults.format(new Date());
        return null;
    }
 
}
