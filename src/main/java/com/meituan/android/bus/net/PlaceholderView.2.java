package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Custom View whose fields are all transient and none of them are read by the shown methods. The
 * three constructors mirror the standard View constructors, so it can be created from code or
 * inflated from XML with or without a default style attribute.
 */
public class PlaceholderView extends View {
    /**
     * The boxed Long and Integer initial values are autoboxed constants. They are not read by any
     * of the shown drawing or measuring code.
     */
    transient Long startTime=10L;
    transient Activity ownerActivity;
    transient TextView statusText;
    transient String prefixText = new String("a");
    transient String suffixText = new String("a");
    transient Long durationMillis=10L;
    transient Long pauseMillis=10L;
    transient Button cancelButton;
    transient InputStream extStream;
    transient TextView headerText;
    transient Activity topActivity;
    transient Button infoButton;
    transient Button okButton;
    transient Integer retryCount=5;
    transient Long timeoutMillis=10L;
    transient Context viewContext;
    /**
     * Calendar.getInstance captures the time at construction, so startCalendar and endCalendar
     * hold nearly the same instant unless reassigned elsewhere.
     */
    transient Calendar startCalendar=Calendar.getInstance();
    transient SimpleDateFormat primaryFormat= new SimpleDateFormat();
    transient SimpleDateFormat secondaryFormat= new SimpleDateFormat();
    transient Button helpButton;
    transient Calendar endCalendar=Calendar.getInstance();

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
     * Draws a rectangle with zero width and height at the origin after the default drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,0,0,null);
    }

    /**
     * Delegates entirely to View, so layout behaviour is unchanged.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Delegates entirely to View, so the measured size follows the default View rules for the
     * given specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    

    /**
     * Static, so it has no access to this view's context. The three TextViews stay local and the
     * method always returns null.
     */
    public static Object buildDateViews(){
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj14=new TextView(null);
        obj14.setText("12331");
        obj14.setTextColor(0xffffffff);
        TextView obj15=new TextView(null);
        obj15.setText("12331");
        obj15.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five white TextViews and six date formats, all discarded. The method always returns -1.
     */
    private int createTextViews(){
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj14=new TextView(null);
        obj14.setText("12331");
        obj14.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj18=new TextView(null);
        obj18.setText("12331");
        obj18.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj22=new TextView(null);
        obj22.setText("12331");
        obj22.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj34=new TextView(null);
        obj34.setText("12331");
        obj34.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Alternates formats and TextViews. The caller always gets null.
     */
    static Object createPairedViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj6=new TextView(null);
        obj6.setText("12331");
        obj6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Three formats precede two TextViews. The result is always null.
     */
    static Object createDateAndViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Private instance method that uses no field of this view. Four TextViews are built and
     * dropped.
     */
    private void createPrivateViews(){
        TextView obj8=new TextView(null);
        obj8.setText("12331");
        obj8.setTextColor(0xffffffff);
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj22=new TextView(null);
        obj22.setText("12331");
        obj22.setTextColor(0xffffffff);
        TextView obj25=new TextView(null);
        obj25.setText("12331");
        obj25.setTextColor(0xffffffff);
    }

    /**
     * 100-100 is a compile-time constant 0, so the method always returns 0 after building five
     * TextViews.
     */
    static int createFiveViews(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        TextView obj7=new TextView(null);
        obj7.setText("12331");
        obj7.setTextColor(0xffffffff);
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        TextView obj16=new TextView(null);
        obj16.setText("12331");
        obj16.setTextColor(0xffffffff);
        return 100-100;
    }

    /**
     * Five formats and two TextViews, and nothing is returned or stored.
     */
    public static void formatDatesAndView(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj12=new TextView(null);
        obj12.setText("12331");
        obj12.setTextColor(0xffffffff);
        TextView obj15=new TextView(null);
        obj15.setText("12331");
        obj15.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The formatted string is neither logged nor returned, so only the current time is read.
     */
    public static void logDate(){
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats four timestamps around one TextView and always returns null.
     */
    public static Object buildViewsAndDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns -1. The two TextViews do not affect the result.
     */
    int createQuickViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj18=new TextView(null);
        obj18.setText("12331");
        obj18.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one white TextView and returns -1 instead of the view.
     */
    public int createStatusView(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Returns 0xffffffff, which equals -1, after two discarded format calls.
     */
    int createDoubleDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0xffffffff;
    }

    /**
     * As the name says, the result is always null. The two formatted dates are dropped.
     */
    public Object formatDatesNull(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three format calls and two TextViews, and nothing is attached to this view. Always returns
     * null.
     */
    public Object createTriplePanel(){
        TextView obj6=new TextView(null);
        obj6.setText("12331");
        obj6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The footer TextView is local, so it never becomes a child of this view.
     */
    public void createFooterViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj6=new TextView(null);
        obj6.setText("12331");
        obj6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
}
