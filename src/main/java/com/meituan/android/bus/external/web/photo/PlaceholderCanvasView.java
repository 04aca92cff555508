/*
 * A View subclass whose measuring and layout defer to View and whose drawing adds only a rectangle
 * from (0,0) to (0,0). Its fields start at fixed values: default-pattern formatters, calendars set
 * to the current time, counts of 5 and a duration of 10L. Its two helpers build text views and
 * formatters, discard them and return constants.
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
import java.util.Calendar;
import java.util.Date;

public class PlaceholderCanvasView extends View {
    transient  Context viewContextRef ;
    /**
     * new String creates a separate String object that equals "a" but is not the interned literal.
     */
    transient  String labelC = new String("a");
    transient Calendar startCalendarRef = Calendar.getInstance();
    transient TextView statusView ;
    transient SimpleDateFormat firstDateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat thirdDateFormat = new SimpleDateFormat();
    transient Context appContextRef ;
    transient Calendar dayCalendar = Calendar.getInstance();
    /**
     * Both counts start at 5 and durationValue at 10L; the class never changes them.
     */
    transient Integer firstCount = 5;
    transient InputStream streamRef;
    transient Integer secondCount = 5;
    transient SimpleDateFormat fourthDateFormat = new SimpleDateFormat();
    transient Long durationValue = 10L;
    transient TextView labelView;

    /**
     * Constructor for creating the view from code with no XML attributes.
     */
    public PlaceholderCanvasView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, receiving the layout attributes.
     */
    public PlaceholderCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for XML inflation that also applies a default style attribute from the theme.
     */
    public PlaceholderCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new default Paint is allocated on every draw pass, after View's own onDraw runs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero area, so nothing useful is drawn.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Layout is left entirely to View, which has no children to position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Standard View measuring: for both wrap_content and match_parent the view takes the full size
     * offered by its parent, e.g. a 300px AT_MOST width becomes 300px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Sets up six TextViews with text "12331" and colour -1 and formats the date four times,
     * discarding all of it; always returns -1.
     */
    private int createDummyIntGroup() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textViewDay = new TextView(null);
        textViewDay.setText("12331");
        textViewDay.setTextColor(-1);
        TextView textViewCarryMonth = new TextView(null);
        textViewCarryMonth.setText("12331");
        textViewCarryMonth.setTextColor(-1);
        TextView textViewMonth = new TextView(null);
        textViewMonth.setText("12331");
        textViewMonth.setTextColor(-1);
        SimpleDateFormat dateFormatSecond = new SimpleDateFormat();
        dateFormatSecond.format(new Date());
        SimpleDateFormat dateFormatThird = new SimpleDateFormat();
        dateFormatThird.format(new Date());
        TextView textViewYear = new TextView(null);
        textViewYear.setText("12331");
        textViewYear.setTextColor(-1);
        SimpleDateFormat dateFormatFourth = new SimpleDateFormat();
        dateFormatFourth.format(new Date());
        TextView textViewHour = new TextView(null);
        textViewHour.setText("12331");
        textViewHour.setTextColor(-1);
        return -1;
    }

    /**
     * Sets up eleven TextViews with text "12331" and colour -1 and formats the date three times;
     * nothing is kept and the result is null.
     */
    public Object createDummyObjectGroup() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textViewDay = new TextView(null);
        textViewDay.setText("12331");
        textViewDay.setTextColor(-1);
        TextView textViewCarryMonth = new TextView(null);
        textViewCarryMonth.setText("12331");
        textViewCarryMonth.setTextColor(-1);
        TextView textViewMonth = new TextView(null);
        textViewMonth.setText("12331");
        textViewMonth.setTextColor(-1);
        TextView textViewYear = new TextView(null);
        textViewYear.setText("12331");
        textViewYear.setTextColor(-1);
        TextView textViewHour = new TextView(null);
        textViewHour.setText("12331");
        textViewHour.setTextColor(-1);
        TextView textViewMinute = new TextView(null);
        textViewMinute.setText("12331");
        textViewMinute.setTextColor(-1);
        TextView textViewSecond = new TextView(null);
        textViewSecond.setText("12331");
        textViewSecond.setTextColor(-1);
        SimpleDateFormat dateFormatMilli = new SimpleDateFormat();
        dateFormatMilli.format(new Date());
        SimpleDateFormat dateFormatMicro = new SimpleDateFormat();
        dateFormatMicro.format(new Date());
        SimpleDateFormat dateFormatNano = new SimpleDateFormat();
        dateFormatNano.format(new Date());
        TextView textViewMillisecond = new TextView(null);
        textViewMillisecond.setText("12331");
        textViewMillisecond.setTextColor(-1);
        TextView textViewMillisecond2 = new TextView(null);
        textViewMillisecond2.setText("12331");
        textViewMillisecond2.setTextColor(-1);
        TextView textViewMillisecond3 = new TextView(null);
        textViewMillisecond3.setText("12331");
        textViewMillisecond3.setTextColor(-1);
        return null;
    }
}
