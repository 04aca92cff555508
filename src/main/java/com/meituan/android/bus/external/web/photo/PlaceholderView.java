/*
 * A View subclass that leaves measuring and layout to View and draws a single rectangle from (0,0)
 * to (0,0). Its fields hold fixed starting values: default-pattern formatters, "a" labels, a count
 * of 5 and a timeout of 10L, while the activity, context, text view and stream fields start null.
 * Its helper methods build formatted date strings and text views with text "12331" and colour -1,
 * discard them, and return null, 0 or nothing.
 */
package com.meituan.android.bus.external.web.photo;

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

/**
 * Holds no state that its drawing or sizing reads; every override passes straight to View.
 */
public class PlaceholderView extends View {
    transient Activity rootActivity ;
    transient Context appContext ;
    transient Activity hostActivity;
    transient SimpleDateFormat firstDateFormat = new SimpleDateFormat();
    /**
     * Each label is a separate String object equal to "a", distinct from the interned literal.
     */
    transient  String labelA = new String("a");
    transient TextView titleView ;
    transient Context viewContext ;
    transient String labelB = new String("a");
    transient Activity thirdActivity;
    transient  Integer countValue = 5;
    transient String labelD = new String("a");
    transient  Long timeoutMillis = 10L;
    transient InputStream firstStream, secondStream;
    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat thirdDateFormat = new SimpleDateFormat();

    /**
     * Constructor for creating the view from code.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor called during XML inflation with the layout attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * XML inflation constructor that also resolves a default style attribute from the theme.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Allocates a new default Paint on each call, so every draw pass creates one object.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * No children to place, so View's own layout is all that runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * View's default measuring: wrap_content and match_parent both take the whole size the parent
     * offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Three discarded date formats and two TextView setups; returns null.
     */
    private  Object createDummyObjectLists() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormatSecond = new SimpleDateFormat();
        dateFormatSecond.format(new Date());
        TextView textViewDay = new TextView(null);
        textViewDay.setText("12331");
        textViewDay.setTextColor(-1);
        SimpleDateFormat dateFormatThird = new SimpleDateFormat();
        dateFormatThird.format(new Date());
        TextView textViewCarryMonth = new TextView(null);
        textViewCarryMonth.setText("12331");
        textViewCarryMonth.setTextColor(-1);
        return null;
    }
    /**
     * Static helper: one TextView setup and four discarded date formats, then null.
     */
    static Object createDummyObjectDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * One discarded date format and one TextView setup; returns null.
     */
    Object createDummyObjectSimple() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }
    /**
     * Two discarded date formats around one TextView setup; returns null.
     */
    public Object createDummyObjectCalls() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormatSecond = new SimpleDateFormat();
        dateFormatSecond.format(new Date());
        return null;
    }
    /**
     * Three TextView setups and one discarded date format; the result is the constant 0.
     */
    private static int createDummyIntCalls() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        return 0;
    }

    /**
     * Five discarded date formats and three TextView setups, returning nothing.
     */
    public void logDummyDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Two TextView setups around two discarded date formats; returns null.
     */
    public Object createDummyObjectViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }
    /**
     * One TextView setup followed by three discarded date formats.
     */
    private void createDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two discarded date formats and one TextView setup, returning nothing.
     */
    public void logDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }
    /**
     * Eleven TextView setups and two discarded date formats; the result is the constant 0.
     */
    static int createDummyIntDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        return 0;
    }
    /**
     * Three TextView setups with text "12331" and colour -1; returns 0.
     */
    private static int countDummyViewsStatic() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }
}
