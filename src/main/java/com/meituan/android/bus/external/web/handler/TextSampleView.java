/*
 * Declares a View subclass that draws a zero-size rectangle on top of View's own drawing and
 * leaves layout and measuring to View. Its static helpers build white TextViews from the
 * application Context returned by AppContextHolder, then drop them. The instance fields start with
 * fixed values, and no method shown reads or changes them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Adds no attributes or state of its own, so it measures, lays out and draws almost exactly like a
 * plain View.
 */
public class TextSampleView extends View {

    /**
     * Nothing in this class reads these. The Long fields start at 10, retryCount starts at 5, each
     * String is a new "a" instance, and each Calendar holds its construction time.
     */
    transient TextView sampleView;
    transient Button sampleButton;
    transient Context appContext;
    transient Activity ownerActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String labelText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long sampleId = 10L;
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Long extraId = 10L;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient String subtitleText = new String("a");
    transient Activity hostActivity;
    transient Context hostContext;

    /**
     * Used when the view is created from code, with no XML attributes or style.
     */
    public TextSampleView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout file, which supplies the attribute set.
     */
    public TextSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller pass a default style attribute that View resolves together with the
     * attributes.
     */
    public TextSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike the other helpers in this package, this one gives each TextView the application
     * Context from AppContextHolder. Both views are dropped, and the method always returns null.
     */
    public static Object createSampleViews() {
        TextView v0 = new TextView(AppContextHolder.getAppContext());
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(AppContextHolder.getAppContext());
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two white TextViews from the application Context and formats the current date five
     * times with the default pattern. It keeps none of the results.
     */
    private static void buildDemoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(AppContextHolder.getAppContext());
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(AppContextHolder.getAppContext());
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so the rectangle has no area and nothing visible is added to
        // View's own drawing. A new default Paint is created on every draw pass.
        canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Defers entirely to View, which has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes from View's default measuring, which uses the parent's specs and the view's
        // minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
