/*
 * A custom View with the three standard constructors. onMeasure and onLayout defer to View, and
 * onDraw issues one zero-size rectangle draw after the default drawing. The build helpers each
 * create local TextViews (null Context, a fixed text, white color) and default SimpleDateFormat
 * objects, format the current time, and then return null or nothing. They share no state, so they
 * can be called in any order.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends View directly, so measuring, layout and drawing come from the overrides below.
 */
public class LabelView extends View {

    /**
     * These transient fields are set only by their initializers, if at all. timeoutMs boxes 10L
     * and label holds a distinct "a" String.
     */
    transient Context baseContext;
    transient Long timeoutMs = 10L;
    transient Activity parentActivity;
    transient String label = new String("a");

    /**
     * Used when the view is created in code.
     */
    public LabelView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation from XML; attrs carries the XML attributes.
     */
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used with a theme attribute that supplies default styling.
     */
    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Public static. It builds five labels and four formatters and always returns null.
     */
    public static Object buildEmpty(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        final SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        return null;

    }

    /**
     * Two labels, no formatting. The return value is null.
     */
    private Object buildDouble(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * One label and two formatters. The static method returns null.
     */
    private static Object buildSingle(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        return null;
    }

    /**
     * Three labels with one formatter between the second and the third. Nothing is returned.
     */
    private void buildTriple(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

    }

    /**
     * Seven formatters and five labels are built in this call, but the method returns null rather
     * than any of them.
     */
    Object buildSeries(){
        final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        timeFormat2.format(new Date());

        final SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        timeFormat3.format(new Date());

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        return null;
    }

    /**
     * Four formatters and one label. The return value is null.
     */
    Object buildShort(){
        final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        final SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        return null;
    }

    /**
     * Runs View's default drawing first, then issues a rectangle draw whose four coordinates are
     * all 0.0F, which covers no area.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * View's own onLayout does nothing, so calling super has no visible effect here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * super.onMeasure stores the measured size through setMeasuredDimension. Without that call (or
     * an explicit setMeasuredDimension), View throws IllegalStateException during measurement.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Two labels and three formatters. It returns null and does not override
     * LabelGridView.buildGrid, since both classes extend View directly.
     */
    public Object buildGrid(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());

        return null;
    }
}
