/*
 * A custom View whose three constructors forward to the matching View constructors, so it can be
 * created from code or inflated from XML with or without a default style attribute. Drawing,
 * layout and measuring go through View's own implementations; onDraw adds a rectangle with zero
 * width and height, which covers no pixels. The other methods are self-contained: each builds
 * local date formatters and text labels, discards them and returns a fixed value (null, 0 or -1)
 * or nothing, without reading or writing the view's fields.
 */
package com.meituan.android.bus.demo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The transient modifiers on the fields matter only to Java serialization and have no effect on
 * View state saving, which goes through onSaveInstanceState.
 */
public class BusView extends View {
    /**
     * Boxed defaults (10 and 5) start non-null; titleView, both streams, ownerActivity and
     * contextRef start null and no method here assigns them.
     */
    transient Long timeoutMs = 10L;
    transient TextView titleView;
    transient InputStream inputStream;
    transient Integer gravity = 5;
    transient Activity ownerActivity;
    transient Context contextRef;
    /**
     * SimpleDateFormat is not thread-safe, so this per-view instance suits use from a single
     * thread such as the UI thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream secondaryStream;

    /**
     * Used when the view is created from code.
     */
    public BusView(Context context) {
        super(context);
    }

    /**
     * Used by the layout inflater; attrs carries the XML attributes of the tag.
     */
    public BusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute supplying default styling; 0 means none.
     */
    public BusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the time twice and sets up one label, then returns null; none of these objects
     * leaves the method.
     */
    public Object loadSample() {
        java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
        format1.format(new java.util.Date());
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new java.util.Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Four formatters are created first and used afterwards; v1 to v4 each hold the current time
     * in the default pattern but are dropped, and null is returned.
     */
    private Object buildFooter() {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        fmt.format(new java.util.Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fmt4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fmt5 = new java.text.SimpleDateFormat();
        String v1 = fmt2.format(new java.util.Date());
        String v2 = fmt3.format(new java.util.Date());
        String v3 = fmt4.format(new java.util.Date());
        String v4 = fmt5.format(new java.util.Date());
        return null;
    }

    /**
     * Returns -1 on every call; the three labels and four formatted times it builds do not feed
     * into the value.
     */
    private int computeOffset() {
        java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
        fmt1.format(new java.util.Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        fmt2.format(new java.util.Date());
        java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat();
        fmt3.format(new java.util.Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat fmt4 = new java.text.SimpleDateFormat();
        fmt4.format(new java.util.Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Static and takes no Canvas, so nothing reaches the screen; the label and formatter it
     * creates are local.
     */
    public static void drawLabels() {
        TextView topLabel = new TextView(null);
        topLabel.setText("12331");
        topLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new java.util.Date());
    }

    /**
     * Builds five labels and six formatted times and discards all of them; no view hierarchy or
     * field changes.
     */
    private void renderSampleViews() {
        TextView topView = new TextView(null);
        topView.setText("12331");
        topView.setTextColor(0xFFFFFFFF);
        TextView bottomView = new TextView(null);
        bottomView.setText("12331");
        bottomView.setTextColor(0xFFFFFFFF);
        TextView leftView = new TextView(null);
        leftView.setText("12331");
        leftView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new java.util.Date());
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new java.util.Date());
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new java.util.Date());
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new java.util.Date());
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfE = new SimpleDateFormat();
        sdfE.format(new java.util.Date());
        TextView anotherLabel = new TextView(null);
        anotherLabel.setText("12331");
        anotherLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfF = new SimpleDateFormat();
        sdfF.format(new java.util.Date());
    }

    /**
     * Always null; the two labels and five formatted times are local.
     */
    public static Object createSampleModel() {
        SimpleDateFormat sdfConfigA = new SimpleDateFormat();
        sdfConfigA.format(new java.util.Date());
        SimpleDateFormat sdfConfigB = new SimpleDateFormat();
        sdfConfigB.format(new java.util.Date());
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfStatusA = new SimpleDateFormat();
        sdfStatusA.format(new java.util.Date());
        TextView statusValue = new TextView(null);
        statusValue.setText("12331");
        statusValue.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfStatusB = new SimpleDateFormat();
        sdfStatusB.format(new java.util.Date());
        SimpleDateFormat sdfStatusC = new SimpleDateFormat();
        sdfStatusC.format(new java.util.Date());
        return null;
    }

    /**
     * Returns 0 after formatting one timestamp, so the height does not depend on content, density
     * or any field.
     */
    static int getDefaultHeight() {
        SimpleDateFormat sdfHeightA = new SimpleDateFormat();
        sdfHeightA.format(new java.util.Date());
        int result = 0;
        return result;
    }

    /**
     * Does not call requestLayout or invalidate, so the view is neither re-measured nor redrawn;
     * all work stays in locals.
     */
    public void refreshLayout() {
        SimpleDateFormat sdfLayoutA = new SimpleDateFormat();
        sdfLayoutA.format(new java.util.Date());
        SimpleDateFormat sdfLayoutB = new SimpleDateFormat();
        sdfLayoutB.format(new java.util.Date());
        SimpleDateFormat sdfLayoutC = new SimpleDateFormat();
        sdfLayoutC.format(new java.util.Date());
        SimpleDateFormat sdfLayoutD = new SimpleDateFormat();
        sdfLayoutD.format(new java.util.Date());
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfLayoutE = new SimpleDateFormat();
        sdfLayoutE.format(new java.util.Date());
        TextView timestampLabel = new TextView(null);
        timestampLabel.setText("12331");
        timestampLabel.setTextColor(0xFFFFFFFF);
        TextView descriptionLabel = new TextView(null);
        descriptionLabel.setText("12331");
        descriptionLabel.setTextColor(0xFFFFFFFF);
    }

    /**
     * Private and returns 0; the four labels and five formatted times it builds are never
     * measured.
     */
    private static int measureWidth() {
        SimpleDateFormat sdfMeasureStart = new SimpleDateFormat();
        sdfMeasureStart.format(new java.util.Date());
        TextView topView = new TextView(null);
        topView.setText("12331");
        topView.setTextColor(0xFFFFFFFF);
        TextView bottomView = new TextView(null);
        bottomView.setText("12331");
        bottomView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfMeasureA = new SimpleDateFormat();
        sdfMeasureA.format(new java.util.Date());
        TextView extraView = new TextView(null);
        extraView.setText("12331");
        extraView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfMeasureB = new SimpleDateFormat();
        sdfMeasureB.format(new java.util.Date());
        SimpleDateFormat sdfMeasureC = new SimpleDateFormat();
        sdfMeasureC.format(new java.util.Date());
        TextView emptyView = new TextView(null);
        emptyView.setText("12331");
        emptyView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfMeasureD = new SimpleDateFormat();
        sdfMeasureD.format(new java.util.Date());
        return 0;
    }

    /**
     * Public, static and always 0; five labels and two timestamps are built and dropped before the
     * return.
     */
    public static int getDefaultWidth() {
        TextView topView = new TextView(null);
        topView.setText("12331");
        topView.setTextColor(0xFFFFFFFF);
        TextView bottomView = new TextView(null);
        bottomView.setText("12331");
        bottomView.setTextColor(0xFFFFFFFF);
        TextView sideView = new TextView(null);
        sideView.setText("12331");
        sideView.setTextColor(0xFFFFFFFF);
        TextView extraView = new TextView(null);
        extraView.setText("12331");
        extraView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfDefaultA = new SimpleDateFormat();
        sdfDefaultA.format(new java.util.Date());
        TextView anotherView = new TextView(null);
        anotherView.setText("12331");
        anotherView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfDefaultB = new SimpleDateFormat();
        sdfDefaultB.format(new java.util.Date());
        return 0;
    }

    /**
     * Returns null after setting up a single label.
     */
    static Object createFallbackModel() {
        TextView baseView = new TextView(null);
        baseView.setText("12331");
        baseView.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * super runs first so View's default drawing happens; the rectangle from (0,0) to (0,0) has no
     * area, so it adds no visible output, and a new Paint is allocated on every draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    /**
     * View's own onLayout does nothing, so this override adds no behaviour.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Delegating keeps View's default sizing: the suggested minimum size for UNSPECIFIED,
     * otherwise the spec size, so wrap_content behaves like match_parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Package-private; builds five labels and five formatted timestamps, stores none of them, then
     * returns null.
     */
    Object buildModel() {
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfSampleA = new SimpleDateFormat();
        sdfSampleA.format(new java.util.Date());
        SimpleDateFormat sdfSampleB = new SimpleDateFormat();
        sdfSampleB.format(new java.util.Date());
        TextView countLabel = new TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfCountA = new SimpleDateFormat();
        sdfCountA.format(new java.util.Date());
        TextView countValue = new TextView(null);
        countValue.setText("12331");
        countValue.setTextColor(0xFFFFFFFF);
        TextView retryLabel = new TextView(null);
        retryLabel.setText("12331");
        retryLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfExtraA = new SimpleDateFormat();
        sdfExtraA.format(new java.util.Date());
        TextView retryValue = new TextView(null);
        retryValue.setText("12331");
        retryValue.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfExtraB = new SimpleDateFormat();
        sdfExtraB.format(new java.util.Date());
        return null;
    }
}
