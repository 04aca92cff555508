/*
 * A custom View that draws nothing of its own and sizes itself by View's default rules, plus
 * helpers that build local white "12331" labels and format the current date. The three
 * constructors cover creation in code, XML inflation and inflation with a default style attribute,
 * and each passes straight to View. The helpers neither use the fields nor are called from onDraw,
 * onLayout or onMeasure. The helpers that return a value always return 0, -1 or null.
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
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    /**
     * Stays null, since no method here assigns it or the other stream, view and context fields.
     */
    transient InputStream sampleStream;

    transient TextView captionView;

    transient Context viewContext;

    transient TextView valueView;
    transient InputStream bufferStream;

    /**
     * A boxed Integer of 5 that no drawing or sizing code reads.
     */
    transient Integer defaultCount = 5;

    /**
     * frameMillis, idleMillis and lastMillis each hold a boxed 10. No timing or drawing code
     * consults them.
     */
    transient Long frameMillis = 10L;

    transient Long idleMillis = 10L;
    /**
     * Separate from the formatters the helper methods create, which each make a fresh instance
     * instead of reusing this one or dateFormat.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Long lastMillis = 10L;

    /**
     * Captures the construction time and is not updated afterwards.
     */
    transient Calendar anchorCalendar = Calendar.getInstance();

    /**
     * Used when the view is built in code; no attributes are read.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * The constructor the layout inflater calls for XML. The attributes go to View unread here, so
     * only View's standard ones, such as background or padding, take effect.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that points to a default style. Passing it on lets View
     * apply that style's standard attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds four labels with three date formats in between and returns nothing.
     */
    private static void buildPlaceholderRows() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after two labels and four date formats; no cells are counted.
     */
    static int countGridCells() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date four times and builds one label, leaving the view unchanged.
     */
    private void flushGridCells() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    /**
     * Builds five labels and formats the date seven times, then returns 0 rather than a width.
     */
    static int computeGridWidth() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return 0;
    }


    /**
     * Builds four labels and formats the date three times; no field or drawing state is reset.
     */
    private void resetGrid() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * Builds five labels with three date formats. Neither captionView nor valueView is written.
     */
    void updateCaption() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date twice and discards both strings.
     */
    void flushLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The heaviest helper, with eight labels and five date formats. It still returns null.
     */
    Object buildPreviewCells() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after five labels and two date formats; no index is computed.
     */
    public int gridCellIndex() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.onDraw paints nothing by itself, since the background is drawn earlier by
        // View.draw.
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View.onLayout is empty, and this view has no children to place, so the override adds
        // nothing.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses View's default sizing. For an AT_MOST spec of 300 pixels, such as wrap_content
        // inside a 300-pixel parent, the view still takes all 300. EXACTLY gives the stated size,
        // and UNSPECIFIED falls back to the minimum or background size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds three labels and formats the date four times. No invalidate is requested, so the view
     * is not redrawn.
     */
    public void refreshGrid() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }
}
