/*
 * A custom View that keeps the default measuring and layout and draws an empty rectangle, so it
 * occupies space without showing anything. Its constructors cover creation from code, from XML and
 * from a theme style. The helper methods format dates and build labels without keeping the
 * results, and they return null, -1 or nothing.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleView extends View {

    transient Context appContext;
    transient InputStream streamSource;
    transient Activity parentActivity;
    transient Activity ownerActivity;
    transient TextView titleView;

    transient Integer sampleCount = 5;
    /**
     * SimpleDateFormat is not thread-safe; this instance should only be used from one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * A distinct String instance, so comparing it with the literal "a" using == gives false.
     */
    transient String tag = new String("a");

    transient Integer retryLimit = 5;

    /**
     * This constructor is used when the view is created from code.
     */
    public SampleView(Context context) {
        super(context);
    }

    /**
     * Builds three labels and formats the date five times, keeping none of the results.
     */
    private void logDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null in every case.
     */
    private Object createSampleObject() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Returns null in every case after two date formats.
     */
    static Object buildSampleObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null in every case.
     */
    public Object getSampleValue() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 in every case; the six date formats and two labels do not affect the value.
     */
    int computeSampleTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default sizing, wrap_content behaves like match_parent and takes the full spec
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This is the constructor the inflater uses for XML layouts.
     */
    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws a zero-size rectangle with a default paint. Passing a null paint to a real hardware
     * canvas can throw, so changes here need testing on a device.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The view has no children, so only the default layout runs.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * defStyleAttr lets a theme attribute supply the default styling for the view.
     */
    public SampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
