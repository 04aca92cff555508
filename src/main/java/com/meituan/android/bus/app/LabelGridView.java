/*
 * A custom View that declares many transient fields (views, contexts, three formatters, boxed
 * counters and times, a stream). Its measure and layout overrides defer to View, and onDraw issues
 * one zero-size rectangle draw. The remaining helpers each build local TextViews (null Context, a
 * fixed text, white color) and default SimpleDateFormat objects, format the current time, and
 * return null, -1 or nothing. resetView has an empty body. No helper reads the fields or shares
 * results with another helper.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A sibling of LabelView: both extend View directly and share no code.
 */
public class LabelGridView extends View {

    /**
     * The twenty-one fields are package-private and transient. Only the Strings, formatters and
     * boxed numbers get initializers; the views, contexts, activity and stream stay null.
     */
    transient Button actionButton;
    transient String label = new String("a");
    /**
     * Each of the three formatter fields is a separate default-pattern instance.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String caption = new String("a");
    transient Context primaryContext;
    transient TextView titleView;
    transient String hint = new String("a");
    transient String extra = new String("a");
    transient Context fallbackContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context secondaryContext;
    /**
     * maxCount, rowCount and countValue all box 5. delayMs, windowMs and cacheMs all box 10L.
     * Unboxing any of them after it is set to null throws NullPointerException.
     */
    transient Integer maxCount = 5;
    transient Integer rowCount = 5;
    transient Activity ownerActivity;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient Integer countValue = 5;
    transient Long windowMs = 10L;
    transient Long cacheMs = 10L;
    transient TextView subtitleView;
    transient InputStream stream;

    /**
     * Constructor for creating the view in code.
     */
    public LabelGridView(Context context) {
        super(context);
    }

    /**
     * Constructor used by XML inflation.
     */
    public LabelGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor that also takes a default style attribute.
     */
    public LabelGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Two formatters around one label. The private static method returns nothing.
     */
    private static void refreshDates(){
        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

    }

    /**
     * One formatter, three labels, then a second formatter. It returns null.
     */
    private static Object buildFooter(){
        final SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        timeFormat3.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        return null;
    }

    /**
     * Six labels and two formatters. It shares only its name with DateLabelActivity.showAll; each
     * is called through its own class.
     */
    public static void showAll(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        TextView textview5 = new TextView(null);
        textview5.setText("12331");
        textview5.setTextColor(Color.WHITE);

    }

    /**
     * The body is empty, so a call has no effect.
     */
    static void resetView(){

    }

    /**
     * Two labels around five formatters. All objects stay local.
     */
    private static void flushDates(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        final SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

    }

    /**
     * One formatter, then six labels in a row. The return value is null.
     */
    private static Object buildSummary(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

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

        TextView textview5 = new TextView(null);
        textview5.setText("12331");
        textview5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Three formatters and three labels, package-private and static.
     */
    static void buildDates(){
        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        final SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

    }

    /**
     * Four labels and two formatters. The method returns null.
     */
    private static Object buildBlock(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * An instance method that still reads none of the fields. It builds four labels and three
     * formatters and returns null.
     */
    Object buildHeader(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        final SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Four formatters and one label. The result is the constant -1, not a row count, and no call
     * changes it.
     */
    int countRows(){
        final SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        final SimpleDateFormat logFormat2 = new SimpleDateFormat();
        logFormat2.format(new Date());

        final SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Three formatters and six labels. No child views are measured or positioned.
     */
    void layoutAll(){
        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        timeFormat2.format(new Date());

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        TextView textview5 = new TextView(null);
        textview5.setText("12331");
        textview5.setTextColor(Color.WHITE);

    }

    /**
     * Default drawing first, then one rectangle draw whose four coordinates are all 0.0F.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Forwards to View's empty onLayout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps View's measurement; dropping the super call without calling setMeasuredDimension makes
     * View throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    /**
     * Six labels and three formatters, returning null. It has the same name as LabelView.buildGrid
     * but belongs to a separate class, so neither overrides the other.
     */
    public Object buildGrid(){
        TextView textview = new TextView(getContext());
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(getContext());
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(getContext());
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(getContext());
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());

        TextView textview4 = new TextView(getContext());
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        TextView textview5 = new TextView(getContext());
        textview5.setText("12331");
        textview5.setTextColor(Color.WHITE);

        return null;
    }
}
