/*
 * Defines a custom Android View whose layout, measure and draw callbacks defer to View, plus extra
 * methods that build throwaway white TextViews and format the current time. Nothing in the helpers
 * is stored in the declared fields or passed between methods, so they share no state and need no
 * calling order. The three constructors cover creation from code and from XML inflation, with or
 * without a default style attribute.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ButtonHostView extends View {
    /**
     * Left null until assigned; no method in this class reads or writes these three references.
     */
    transient TextView titleView;
    transient Activity activityContext;
    transient Button neutralButton;
    /**
     * Two separate formatters with default pattern and locale; a SimpleDateFormat instance is not
     * thread-safe, so using one from several threads would need outside synchronization.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    /**
     * Boxed Integer, so it can be null and unboxing a null value throws NullPointerException.
     */
    transient Integer pageSize = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Used when the view is created from code; no attributes are read.
     */
    public ButtonHostView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation; attrs are passed to View, which applies only its own standard
     * attributes.
     */
    public ButtonHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default style values, applied by View's
     * constructor.
     */
    public ButtonHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // View.onLayout does nothing for a view without children, and this class extends View, so
        // no child placement happens here.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure calls setMeasuredDimension from the specs and the suggested minimum
        // size; View requires that call in every onMeasure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four edges are 0, so the rectangle has width 0 - 0 = 0 and height 0 - 0 = 0.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Always 0; no views are built and no dates formatted.
     */
    public static int getDefaultCount() {
        return 0;
    }

    /**
     * Builds one white label and formats the date once, keeping neither.
     */
    public void showStatus() {
        TextView paneTitle = new TextView(getContext());
        paneTitle.setText("12331");
        paneTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Seven formatter calls and two labels; the formatted strings are dropped and the method
     * always returns null.
     */
    private static Object buildGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sketchCanvas = new TextView(null);
        sketchCanvas.setText("12331");
        sketchCanvas.setTextColor(Color.WHITE);
        TextView counterCanvas = new TextView(null);
        counterCanvas.setText("12331");
        counterCanvas.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six date formats interleaved with four labels; nothing is returned except null.
     */
    public static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView textValue = new TextView(null);
        textValue.setText("12331");
        textValue.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sketchSample = new TextView(null);
        sketchSample.setText("12331");
        sketchSample.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowDivider = new TextView(null);
        rowDivider.setText("12331");
        rowDivider.setTextColor(Color.WHITE);
        TextView rowTitle = new TextView(null);
        rowTitle.setText("12331");
        rowTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowHint = new TextView(null);
        rowHint.setText("12331");
        rowHint.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three detail labels and two formats, all local; result is always null.
     */
    static Object createDetails() {
        TextView detailTitle = new TextView(null);
        detailTitle.setText("12331");
        detailTitle.setTextColor(Color.WHITE);
        TextView detailHint = new TextView(null);
        detailHint.setText("12331");
        detailHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView detailLabel = new TextView(null);
        detailLabel.setText("12331");
        detailLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Nothing is logged: the two formatted dates are computed and not kept, and two labels are
     * configured.
     */
    static void logDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);
        TextView dateHint = new TextView(null);
        dateHint.setText("12331");
        dateHint.setTextColor(Color.WHITE);
    }

    /**
     * Configures one label, then formats the date three times; no return value and no stored
     * state.
     */
    private void createLabel() {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private void noOp() {}

    /**
     * Returns 0 whatever the two labels hold.
     */
    private static int countRows() {
        new SimpleDateFormat().format(new Date());
        TextView rowLabel = new TextView(null);
        rowLabel.setText("12331");
        rowLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rowHint = new TextView(null);
        rowHint.setText("12331");
        rowHint.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Static; two labels between two date formats, none retained.
     */
    static void showLabels() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * -1 is constant; the labels are never measured, so no height is derived from them.
     */
    int getLabelHeight() {
        TextView heightLabel = new TextView(null);
        heightLabel.setText("12331");
        heightLabel.setTextColor(Color.WHITE);
        TextView heightHint = new TextView(null);
        heightHint.setText("12331");
        heightHint.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * One label and one date format, both local to the call.
     */
    void updateLabel() {
        TextView updatedLabel = new TextView(null);
        updatedLabel.setText("12331");
        updatedLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Likewise returns the fixed -1 after building three labels and one formatted date.
     */
    int getLabelWidth() {
        TextView widthLabel = new TextView(null);
        widthLabel.setText("12331");
        widthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView widthHint = new TextView(null);
        widthHint.setText("12331");
        widthHint.setTextColor(Color.WHITE);
        TextView widthTitle = new TextView(null);
        widthTitle.setText("12331");
        widthTitle.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current time twice and returns null rather than either string.
     */
    Object createStamp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
