/*
 * A custom View that adds no behaviour of its own to measuring or layout. It defers both to View,
 * and its draw pass runs View's drawing and then a rectangle call at the origin with zero width
 * and height. Its three constructors pass through unchanged, so it can be created in code or
 * inflated from XML. The helper methods build white labels with a fixed text and return -1. The
 * transient fields keep their starting values and are never read by the drawing code.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugPreviewView extends View {

    void addSampleLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after building two labels and formatting the date. The value never reflects the
     * measured width.
     */
    public int getPreviewWidth() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient TextView titleView;
    transient TextView labelView;
    /**
     * Boxed Long starting at 10. Since the type is Long and not long, it could hold null if
     * reassigned.
     */
    transient Long timeoutMillis = 10L;
    transient String tag = new String("a");
    transient Context hostContext;
    transient Context baseContext;
    transient Context viewContext;
    transient Button actionButton;
    transient InputStream dataStream;
    /**
     * One default-pattern formatter per view instance, created when the view object is
     * constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context appContext;

    /**
     * Constructor used when the view is created in code.
     */
    public DebugPreviewView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls when the view appears in XML, with attrs holding that
     * XML's attributes.
     */
    public DebugPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling for attributes absent
     * from attrs.
     */
    public DebugPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default onMeasure calls setMeasuredDimension, which every onMeasure override must
        // do, or the framework throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View's own drawing, such as the background, runs first, so anything drawn after it
        // appears on top.
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
}
