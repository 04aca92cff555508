/*
 * A custom View with no children, which the three constructors create through View's own code, XML
 * and style paths. Measuring and layout fall through to View, and onDraw adds one zero-size
 * rectangle after View's own drawing, so nothing visible is added. The static and instance helpers
 * each build TextViews with a null Context and format the current date with default-pattern
 * formatters, then return a fixed 0 or null or nothing; none of the overrides call them, and
 * getStatus also returns a constant. The transient fields are set only by their initializers.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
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
 * Extends View directly rather than a ViewGroup, so it holds no child views and onLayout has
 * nothing to place.
 */
public class PhotoLayoutView extends View {
    transient Button primaryButton;
    transient Context appContext;
    transient Context viewContext;
    /**
     * Filled from Calendar.getInstance() at construction, so it holds the construction time, as
     * does calendar below.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button secondaryButton;
    transient String summary = new String("a");
    transient String label = new String("a");

    /**
     * Boxed Integers starting at 5; compare them with equals, since == compares references and
     * only matches here because Integer caches values from -128 to 127.
     */
    transient Integer limit = 5;
    transient Integer count = 5;
    transient InputStream stream;
    transient TextView titleView;

    /**
     * duration and timeout are boxed Longs both starting at 10; Long caches the same -128 to 127
     * range.
     */
    transient Long duration = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String tag = new String("a");
    transient Activity owner;
    transient Activity host;
    transient Activity parentActivity;
    transient Activity callerActivity;
    transient Activity sourceActivity;

    /**
     * Used when the view is created in code; no AttributeSet is read.
     */
    public PhotoLayoutView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this constructor when the view appears in an XML layout; attributeSet
     * carries the tag's attributes.
     */
    public PhotoLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * defStyleAttr names a theme attribute holding a default style; 0 applies none.
     */
    public PhotoLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Static, so it reaches no instance field; builds one formatter and one TextView with a null
     * Context and keeps neither.
     */
    private static void buildHeader() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
    }

    /**
     * Public and static, so callable without an instance; builds five formatters and four
     * TextViews, returns nothing and changes no state.
     */
    public static void buildPanels() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
    }

    /**
     * Returns null on every call, after three formatters and three TextViews.
     */
    private Object buildFooter() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        return null;
    }

    /**
     * Returns 0 on every call, whatever the four TextViews and three formatters built before it.
     */
    static int buildTable() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Returns null on every call; one formatter and one TextView are built first.
     */
    static Object buildBadge() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Returns null on every call; one formatter and two TextViews are built first.
     */
    static Object buildCard() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds two TextViews and two formatters, keeps none and returns nothing.
     */
    private void buildRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
    }


    /**
     * Returns null on every call after six default-pattern formats of the current date; the
     * formatted strings are dropped.
     */
    private Object buildDates() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
        return null;
    }



    /**
     * Formats the current date once and drops the string.
     */
    private void formatDate() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
    }

    /**
     * Static; returns null on every call after one TextView and one formatter.
     */
    private static Object buildTag() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        return null;
    }

    /**
     * Returns 0 on every call; the four TextViews and one formatter stay local.
     */
    private static int buildGrid() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Returns -1 on every call, independent of any field or view state.
     */
    public int getStatus() {
        return -1;
    }


    /**
     * Builds four formatters and two TextViews, keeps none and returns nothing.
     */
    void refreshPanels() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After View draws its background, a zero-size rect is drawn. All four coordinates are 0,
        // so it covers no pixels, and a default Paint is passed.
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only delegates to View.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure takes the spec size for EXACTLY and AT_MOST and the suggested minimum for
        // UNSPECIFIED; for example wrap_content inside a parent with 1080 pixels available gives
        // AT_MOST 1080, so the view measures 1080 wide, not 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns null on every call; four TextViews and one formatter are built first.
     */
    Object buildList() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

}
