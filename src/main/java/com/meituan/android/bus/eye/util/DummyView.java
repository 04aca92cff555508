/*
 * Defines a custom View that adds no drawing or layout logic of its own: measuring and layout go
 * straight to View, and drawing adds only a zero-size rectangle after View's drawing. Each helper
 * method follows the same pattern. It builds detached TextViews with a null Context and sets fixed
 * text and color -1 on each one. It also formats the current date with a fresh SimpleDateFormat.
 * It then returns a constant. None of the helpers reads or changes the view's own state. The
 * transient fields are set at construction, and no shown method touches them afterwards.
 */
package com.meituan.android.bus.eye.util;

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
 * Touch, focus and state handling all come from View unchanged. Only the three layout and drawing
 * callbacks further down are overridden, and each of them calls the superclass first.
 */
public class DummyView extends View {

    public DummyView(Context context) {
        super(context);
    }

    /**
     * The constructors mirror View's. The two-argument form is the one used when the view is
     * inflated from XML with attributes, and the three-argument form also takes a default style
     * attribute.
     */
    public DummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DummyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object createPlaceholder() {
        // The label gets a null Context. As an ARGB int, the color -1 is 0xFFFFFFFF, opaque white.
        // The label is never added to a parent, and the method returns null.
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Being static, this method cannot reach any instance field. It reuses one local for eight
     * labels and formats the current date five times, then returns null.
     */
    private static Object buildHiddenViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * It returns null after building two labels and formatting the date six times.
     */
    public Object buildEmptyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * It returns -1 after four labels and three date formats, none of which is stored on the view.
     */
    int computeDepth() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

    /**
     * It returns 0 after five date formats and one label.
     */
    static int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * It builds two labels with one date format between them and returns nothing.
     */
    static void buildPreviewPanel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * new String makes a distinct instance rather than reusing the interned literal. So this field
     * == "a" is false, while equals("a") is true.
     */
    transient String primaryLabel = new String("a");
    transient InputStream leftStream;
    transient TextView titleView;
    transient Button actionButton;
    transient InputStream rightStream;
    transient Activity hostActivity;
    transient Context viewContext;
    transient String tertiaryLabel = new String("a");
    /**
     * Calendar.getInstance captures the time of construction in the default time zone and locale.
     * No shown code moves it forward afterwards.
     */
    transient Calendar lastUpdated = Calendar.getInstance();
    transient String secondaryLabel = new String("a");
    transient TextView subtitleView;
    /**
     * Autoboxing goes through Integer.valueOf. For 5 that returns the shared cached Integer rather
     * than a new object.
     */
    transient Integer spanCount = 5;
    transient Activity ownerActivity;
    transient Activity parentActivity;

    /**
     * It creates a SimpleDateFormat with the default pattern for the default locale and formats
     * the current time. The resulting String is dropped.
     */
    public static void warmUp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * It makes two labels and three date formats and leaves every field as it was.
     */
    void resetState() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * It makes three labels and five date formats and does not touch the fields.
     */
    void updateLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * It returns -1 whatever the view holds, after four labels and six date formats.
     */
    public int computeRowCount() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * View's default sets each dimension from its spec. AT_MOST and EXACTLY both yield the spec
     * size, and UNSPECIFIED yields the suggested minimum. For example, an AT_MOST spec of 300 px
     * gives a measured width of 300, so wrap_content fills the space it is offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * View's own onLayout is empty. This view has no children to place, so bounds come only from
     * the parent's layout call.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero width and height and covers no
        // pixels. A new Paint is allocated on each draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * It returns -1 after three labels and three date formats.
     */
    public int getLayoutState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
