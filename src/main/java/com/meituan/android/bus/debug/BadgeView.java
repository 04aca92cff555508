/*
 * A View subclass that paints nothing visible: measure and layout fall through to View's defaults,
 * and onDraw ends with a zero-size rectangle. Its helper methods take no arguments and share no
 * state, so they can run in any order. Each one builds detached TextViews with one fixed text and
 * color, and all but getBadgeLabel also format the current date and drop the string. Only
 * animateBadges and getBadgeLabel give those TextViews the view's own Context. No method writes a
 * field, so fields with initializers keep their starting values.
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

/**
 * Custom view whose measure and layout steps defer entirely to View; its helper methods build
 * throwaway TextViews, most with a null Context, and use none of the fields.
 */
public class BadgeView extends View {

    /**
     * The two buttons and the stream have no initializer and nothing in this class assigns them,
     * so they read as null unless another class in the package sets them.
     */
    transient Button leftButton;
    transient Button rightButton;
    transient InputStream inputStream;
    /**
     * Programmatic constructor; View keeps the Context here, and getContext() returns it later to
     * animateBadges and getBadgeLabel.
     */
    public BadgeView(Context context) {
        super(context);
    }

    /**
     * Inflation constructor; the attribute set goes to View untouched, since this class reads no
     * attributes of its own.
     */
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps View's default sizing. An EXACTLY or AT_MOST spec of 200px gives 200px, while
     * UNSPECIFIED gives the suggested minimum taken from the background and minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * A new Paint is allocated on every draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero width and height, so this draws nothing.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * The four TextViews are never added to a parent or kept, so none can reach the screen, and
     * the date string is discarded too.
     */
    private void drawBadges() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Static, so it runs without a view instance and cannot reach the fields; its TextViews get a
     * null Context rather than the view's.
     */
    private static void clearBadges() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Field initializers here and further down run in declaration order, after View's constructor
     * returns and before the constructor body, so a callback made from inside super(...) would
     * still see them as null.
     */
    transient Integer badgeCount = 5;
    transient Long animationMs = 10L;
    /**
     * Each view gets its own default-pattern SimpleDateFormat. That class is not thread-safe, so
     * using one instance from several threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    static void resetSamples() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Autoboxing goes through Long.valueOf, which caches -128 to 127, so frameDelay and
     * animationMs, both 10L, refer to the same Long object.
     */
    transient Long frameDelay = 10L;
    transient Context primaryContext;
    /**
     * Its three TextViews receive the real Context from getContext(), alternating with four
     * discarded date strings; no badge state changes.
     */
    public void animateBadges() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns null after building five TextViews and two date strings, so a caller must
     * treat the result as absent.
     */
    private static Object createLegend() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns 0 in every case; the TextViews and dates it creates do not feed the count.
     */
    static int countSamples() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Returns -1 in every case after eight TextViews and two date strings, so the result never
     * reflects any badge.
     */
    private int countBadges() {
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv7 = new TextView((Context) null);
        tv7.setText("12331");
        tv7.setTextColor(0xFFFFFFFF);
        TextView tv8 = new TextView((Context) null);
        tv8.setText("12331");
        tv8.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Builds a TextView with the view's Context but returns null instead of it, so a caller gets
     * no label to attach.
     */
    public Object getBadgeLabel() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * new String("a") makes a separate object per view rather than the interned literal:
     * badgeText.equals("a") is true, but badgeText == "a" and badgeText == footerText are both
     * false.
     */
    transient String badgeText = new String("a");
    transient String footerText = new String("a");
    transient Context secondaryContext;
    /**
     * Package-private; five date strings and two TextViews are produced and dropped, and the
     * result is always null.
     */
    Object createFooter() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView((Context) null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Boxed through Integer.valueOf like badgeCount, so with both at 5 the two fields hold the
     * same cached Integer.
     */
    transient Integer totalCount = 5;
}
