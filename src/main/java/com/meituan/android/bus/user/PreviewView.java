/*
 * Custom View that, when drawn, paints only a zero-size rectangle. Sizing and layout are left to
 * View's default handling. Its three constructors match the standard View forms for code creation,
 * XML inflation and styled inflation. Each of them then sets the same defaults: two Calendars, a
 * default-pattern SimpleDateFormat, maxItems 5 and the label and hintText strings "a". The
 * remaining methods configure local TextViews with the text "12331" in white and format the
 * current date, keeping none of the results. resetViews and refreshDisplay build their TextViews
 * from this view's context, while the others pass a null context.
 */
package com.meituan.android.bus.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewView extends View {

    /**
     * cachedStream and viewContext are never assigned by the constructors, so they start as null.
     */
    transient InputStream cachedStream;
    transient Calendar calendar;
    transient Calendar startCalendar;
    transient String hintText;
    transient SimpleDateFormat dateFormat;
    transient Integer maxItems;
    transient String label;
    transient Context viewContext;

    /**
     * Used when the view is created from code; the same field setup is repeated in the other two
     * constructors, so a new default must be added to all three to stay consistent.
     */
    public PreviewView(Context context) {
        super(context);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        maxItems = 5;
        label = new String("a");
        startCalendar = Calendar.getInstance();
        hintText = new String("a");
    }

    /**
     * super.onDraw runs before the rectangle is drawn, so anything View paints lies underneath it;
     * a new Paint is allocated on every draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle has zero width and height, so nothing visible is drawn. The Paint passed
        // in is a default one.
        super.onDraw(canvas);
        Paint paint = new Paint();
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, paint);
    }

    /**
     * Called during XML inflation; attrs goes to View so standard attributes such as padding and
     * visibility still apply before the fields are set.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        maxItems = 5;
        label = new String("a");
        startCalendar = Calendar.getInstance();
        hintText = new String("a");
    }

    /**
     * Makes six TextViews and five formatted date strings in the order written; nothing is stored
     * on the view or returned.
     */
    void buildNestedViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four identically configured TextViews with a null context and keeps none of them.
     */
    void buildQuartetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
    }

    /**
     * Unlike most helpers here, each of the five TextViews is built with getContext(), the context
     * passed to the constructor; they are not added anywhere, and a plain View has no addView, so
     * this view cannot hold them as children. Three dates are also formatted.
     */
    public void resetViews() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(getContext());
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        TextView textView13 = new TextView(getContext());
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
    }

    /**
     * Builds five TextViews and formats the current date seven times, then returns null, not one
     * of the views.
     */
    public Object buildMixedViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Formats the date five times and builds three TextViews with a null context, interleaved as
     * written; nothing is kept.
     */
    public void initDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date twice and returns -1; the count is not derived from maxItems or any
     * other field.
     */
    public int computeEntryCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so no instance fields are reachable; builds three TextViews and formats one date.
     */
    public static void buildTripleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * Produces the current date as text with the default pattern and locale, then drops the string
     * without writing it anywhere.
     */
    public void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * defStyleAttr names a theme attribute holding the default style, and View applies it before
     * the shared field setup below runs.
     */
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        maxItems = 5;
        label = new String("a");
        startCalendar = Calendar.getInstance();
        hintText = new String("a");
    }

    /**
     * Like resetViews, uses this view's context for its four TextViews, and formats the date six
     * times; the view's own drawing is not changed or invalidated.
     */
    public void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView10 = new TextView(getContext());
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView18 = new TextView(getContext());
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date seven times and builds five TextViews with a null context, then returns
     * null.
     */
    private Object buildLargeViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One TextView and two formatted dates, then null.
     */
    private Object buildSmallViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static helper that builds four TextViews and formats one date; it returns nothing.
     */
    private static void buildFooterViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
    }

    /**
     * Five date formats and three TextViews, interleaved as written; no result leaves the method.
     */
    private void buildLoggedViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; formats three dates and builds two TextViews before returning 0 regardless.
     */
    private static int computeLogCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return 0;
    }
}
