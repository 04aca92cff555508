/*
 * Provides a View subclass that paints nothing visible and holds label, stream, button, counter
 * and calendar fields initialized at construction. buildStatus and createContent each create local
 * TextViews with a fixed text and white color, format the current date and return null. Drawing,
 * layout and measuring go straight to the View base class. No method depends on another, so calls
 * may come in any order.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Canvas;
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
 * The constructors only pass through to View, so any attributes in attrs are handled by the base
 * class alone.
 */
public class DebugStatusView extends View {
    transient TextView label;
    transient InputStream inputStream;
    transient Button button;
    /**
     * Counters start at 5 and interval at 10. Each calendar records the construction time in the
     * default time zone.
     */
    transient Integer firstCount = 5;
    transient SimpleDateFormat firstDateFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();
    transient Integer secondCount = 5;
    transient Calendar firstCalendar = Calendar.getInstance();
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Calendar thirdCalendar = Calendar.getInstance();

    public DebugStatusView(Context context) {
        super(context);
    }

    public DebugStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds eight labels one after another and formats the date five times, then returns null, so
     * callers get no status object.
     */
    Object buildStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after three labels. The content is never attached to this view.
     */
    public Object createContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero-width, zero-height rectangle at the origin, so onDraw adds nothing visible.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default View measuring: wrap_content fills the space the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
