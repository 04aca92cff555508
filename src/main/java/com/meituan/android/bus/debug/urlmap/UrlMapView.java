/*
 * A custom Android View that keeps the standard View behaviour for measuring, laying out and
 * drawing, and adds two helpers that never touch the view itself. Its fields are set only by their
 * initializers, and no method here reads them, so the methods share no state and need no call
 * order. countDummyViews returns -1 on every call. populateDummyViews is static and needs no
 * instance at all.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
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
import java.util.Calendar;
import java.util.Date;

/**
 * The helper methods below build throwaway views and format the current date; results are discarded.
 */
public class UrlMapView extends View {

    transient Long pageLimit = 10L;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * new String copies the literal into a distinct object, so tagText and label are equal by
     * equals but are not the same reference as each other or as the interned literal.
     */
    transient String tagText = new String("a");

    transient Context viewContext;

    transient InputStream fourthStream;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient InputStream firstStream;

    transient Long loadLimit = 10L;

    transient Button primaryButton;

    transient InputStream thirdStream;

    transient Long sampleLimit = 10L;

    transient Button secondaryButton;

    transient String label = new String("a");

    transient InputStream secondaryStream;

    /**
     * getInstance captures the current time, default time zone and locale once, while the view
     * object is being constructed.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Activity hostActivity;

    transient Long cacheTimeout = 10L;

    transient Context hostContext;

    /**
     * Instantiates a new url map view.
     *
     * @param context the context
     */
    public UrlMapView(Context context) {
        // Used when the view is created from code; no attribute set is read.
        super(context);
    }

    /**
     * Instantiates a new url map view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public UrlMapView(Context context, AttributeSet attrs) {
        // Layout inflation from XML calls this form, passing the attributes written on the tag.
        super(context, attrs);
    }

    /**
     * Instantiates a new url map view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the style
     */
    public UrlMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Delegates to View, so the measured size follows View's default rule for the given width
        // and height specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero width and height and covers no
        // pixels.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Returns -1 on every call; nothing done above the return feeds into it. There are seven view
     * blocks and four date formats, run in the order written.
     */
    int countDummyViews() {
        {
            // Each brace block scopes its own dummyView, so the same name can be declared again in
            // the next block; the view is out of reach after the closing brace.
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            // Color.WHITE is opaque white: alpha 255 and red, green and blue all 255.
            dummyView.setTextColor(Color.WHITE);
        }

        // A fresh SimpleDateFormat with the default pattern and locale formats the current
        // instant, and the string is dropped; because every call builds its own formatter, no
        // formatter object is shared between calls.
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        return -1;
    }

    /**
     * Static, so it runs without a UrlMapView instance; it does two date formats, then five view
     * blocks, and returns nothing.
     */
    private static void populateDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }

        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
    }
}
