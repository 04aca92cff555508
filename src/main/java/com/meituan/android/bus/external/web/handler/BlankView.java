/*
 * A plain custom View that keeps the framework's measure and layout behaviour and adds nothing
 * visible on top of its background. The three constructors match the View signatures used from
 * code and from XML inflation; LayoutInflater calls the two-argument one for a layout tag.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Fields are initialized per instance, so each view gets its own formatters and two Calendars set
 * to its construction time.
 */
public class BlankView extends View {
    transient Integer retryCount = 5;
    transient Button actionButton;
    transient Context appContext;
    transient Context context;
    transient TextView subtitleView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient TextView titleView;
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();

    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Delegating keeps View's default sizing: the spec size for AT_MOST and EXACTLY, and the
        // suggested minimum for UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View draws the background before onDraw, so whatever appears comes from the background;
        // the rectangle below runs from (0,0) to (0,0) and covers no area.
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }static int countLabels(){ TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); return 0;}
    /**
     * Builds four TextViews and two date strings, then returns null; reads none of the view's
     * fields.
     */
    public Object buildLabels(){new SimpleDateFormat().format(new Date()); TextView context=new TextView(null); context.setText("12331");context.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); new SimpleDateFormat().format(new Date()); return null;}

}
