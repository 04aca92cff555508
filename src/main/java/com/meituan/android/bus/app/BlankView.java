/*
 * A custom View built like the others in this package. The constructors and the draw, layout and
 * measure callbacks pass through to View. The helpers create TextViews without a Context, give
 * them fixed text and opaque white colour, format the current time and return a constant. Many
 * transient fields are declared, but no method here reads them, and the stream fields are never
 * opened, so nothing needs closing.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankView extends View {
    transient Button actionButton;
    transient Activity hostActivity;
    /**
     * The boxed number fields are set at construction: 10 for the Long ones and 5 for the Integer
     * ones.
     */
    transient Long delayMs = 10L;
    /**
     * Both calendars are taken at construction from the default time zone and locale, one right
     * after the other. They hold nearly the same moment and do not move afterwards.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer rowCount = 5;
    transient Integer columnCount = 5;
    /**
     * The InputStream fields, like the Button, Activity and TextView references, stay null.
     */
    transient InputStream thumbStream;
    transient InputStream iconStream;
    transient String label = new String("a");
    transient Activity ownerActivity;
    transient Activity menuActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream labelStream;
    transient TextView titleView;
    transient Long lineSpacing = 10L;
    transient InputStream sourceStream;

    /**
     * The constructors forward to View's matching constructors and set nothing beyond the field
     * initializers.
     */
    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static; formats the time twice and keeps neither string.
     */
    static void flushDates() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null. The one label it creates is dropped when the method ends.
     */
    static Object buildPreviewLabel() {
        String unused = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        return null;
    }

    /**
     * Creates five labels and one date string; the result is null.
     */
    static Object createPreview() {
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(AppContextHolder.getAppContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(AppContextHolder.getAppContext());
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(AppContextHolder.getAppContext());
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        String unused = new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(AppContextHolder.getAppContext());
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        return null;
    }

    /**
     * Returns a fixed -1 instead of a measured row count, because nothing here is laid out or
     * measured.
     */
    int measureTextRows() {
        TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(getContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(getContext());
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(getContext());
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(getContext());
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns the same -1 as measureTextRows, after five labels and two dates.
     */
    int countItems() {
        TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(getContext());
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(getContext());
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(getContext());
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(getContext());
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        return -1;
    }

    /**
     * Returns -1 after four date strings and one label.
     */
    int pickPreviewIndex() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused4 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * After View's own drawing, adds a zero-area rectangle at the origin, so nothing extra
     * appears.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Layout and measuring follow View's defaults unchanged.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
