/*
 * A View subclass that leaves layout and measuring to View and, in onDraw, only adds a rectangle
 * of zero size. Its helpers, static and instance alike, build TextViews with a fixed text and
 * white color and format the current date with a default SimpleDateFormat. They discard every
 * result, so they change no state of the view. Its fields are transient and are given fixed boxed
 * or string values at construction.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {
    transient Button buttonA;
    transient InputStream streamA;
    /**
     * new String makes a separate String object instead of reusing the interned literal, so an
     * identity comparison with "a" is false even though equals is true.
     */
    transient String labelA = new String("a");
    transient InputStream streamB;
    transient Button buttonB;
    transient String labelB = new String("a");
    /**
     * The autoboxed values 5 and 10L come from the Integer.valueOf and Long.valueOf caches, which
     * cover -128 to 127.
     */
    transient Integer maxCount = 5;
    transient String labelC = new String("a");
    transient Long timeoutA = 10L;
    transient Long timeoutB = 10L;
    transient Long timeoutC = 10L;
    /**
     * The three constructors mirror View's. The view can be created from code with a context only,
     * or inflated from XML with attributes and an optional default style attribute.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    /**
     * Returns 0 in every case, and the three TextViews and the formatted date it creates are left
     * for garbage collection.
     */
    static int dummyCount() {

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        // 0xFFFFFFFF is opaque white in ARGB.
        firstView.setTextColor(0xFFFFFFFF);

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);

        // Formats the current time with the default locale's pattern and drops the resulting
        // string.
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates five TextViews and formats the date three times, keeps none of them, and returns 0.
     */
    static int dummyIndex() {

        new SimpleDateFormat().format(new Date());

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);

        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(0xFFFFFFFF);

        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(0xFFFFFFFF);
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners sit at the origin, so the rectangle has no area and adds nothing visible to
        // what View.onDraw drew.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Reads and writes no field of the view. It creates three TextViews and seven formatted dates
     * and discards them all.
     */
    private void fillDummyViews() {

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it runs without a view instance. It builds three TextViews and formats the date
     * five times.
     */
    static void buildDummyState() {

        new SimpleDateFormat().format(new Date());

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
    }


    /**
     * Draws nothing on a canvas and only configures one detached TextView.
     */
    private void drawDummyText() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
    }

}
