/*
 * A custom View that measures and lays itself out with the View defaults and draws only an empty
 * rectangle, so it takes up space but shows nothing. Its three constructors match the ones used
 * from code, by the layout inflater and by the style system. The other methods build TextViews and
 * format the current date without keeping the results, then return a fixed value or nothing; the
 * formatter, Calendar and counter fields play no part in drawing.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateStampView extends View {

    transient Activity parentActivity;
    transient TextView infoView;

    transient Integer maxItems = 5;
    /**
     * Each field is a separate formatter with the default pattern and locale; SimpleDateFormat is
     * not thread-safe, so one instance should not be shared across threads.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * The instant is fixed when the view is constructed, in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat yearFormat = new SimpleDateFormat();

    /**
     * This constructor is used when the view is created from code, without XML attributes.
     */
    public DateStampView(Context context) {
        super(context);
    }

    /**
     * Formats the date twice and builds two labels, with no effect on the view's layout or
     * drawing.
     */
    private void resetLayout() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }
    /**
     * Returns null in every case.
     */
    public static Object buildPreview() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }
    /**
     * Returns 0 in every case after six date formats.
     */
    private static int countDisplayItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Returns null in every case.
     */
    private static Object loadPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Returns 0 in every case; the five labels it builds do not count toward the value.
     */
    public static int countSegments() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With View's default measuring, both AT_MOST (wrap_content) and EXACTLY give the full
        // spec size; for example, a 400 px AT_MOST width spec yields width 400, so the view fills
        // whatever the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1 in every case, regardless of the labels it builds.
     */
    public int measureItems() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * This two-argument form is the one the inflater calls for views declared in XML layouts.
     */
    public DateStampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Returns -1 in every case.
     */
    public int computeOffset() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return -1;
    }

    /**
     * Draws a zero-size rectangle with a default paint, so nothing becomes visible. Passing a null
     * paint can throw on real canvases, so changes here need testing on a device.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // There are no children to place, so the default layout is all this method does.
        super.onLayout(changed, left, top, right, bottom);
    }
    /**
     * These labels use the view's own Context, but they are never added to the hierarchy, so
     * nothing from this method appears on screen.
     */
    public void updateDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    /**
     * defStyleAttr lets a theme attribute supply the default styling for the view.
     */
    public DateStampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
