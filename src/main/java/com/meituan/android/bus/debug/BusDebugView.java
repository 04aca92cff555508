/*
 * A custom Android view that measures and lays out with the View defaults and, in onDraw, draws a
 * rectangle of zero size. The rest of the class is a set of static and instance helpers. Each
 * helper builds TextView labels holding the text 12331 in opaque white, formats the current time
 * with default SimpleDateFormat instances, or does both, keeping every object local and returning
 * a constant or nothing. The helpers share no state with each other or with the fields, and no
 * helper calls another, so they can run in any order.
 */
package com.meituan.android.bus.debug;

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
import java.util.Date;

/**
 * 这个View用于调试
 */
public class BusDebugView extends View {

    /**
     * The fields below are only declared or given fixed start values; no method in this class
     * reads or assigns them.
     */
    transient TextView titleView;

    /**
     * Calling new String builds a separate String instance with the same content as the literal,
     * so identity checks against the interned literal fail even though equals succeeds.
     */
    transient String tagText = new String("a");

    transient Context hostContext;

    transient Activity hostActivity;

    transient TextView labelView;

    transient Button actionButton;

    transient InputStream configStream;

    /**
     * Autoboxed through Integer.valueOf, so the value 5 comes from the shared small-integer cache
     * rather than a fresh object.
     */
    transient Integer sampleCount = 5;

    /**
     * Constructor used when the view is created in code; it passes only the context to View.
     */
    public BusDebugView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls for XML declarations; attrs carries the attributes
     * from the layout tag.
     */
    public BusDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor that also takes a default style attribute, letting a theme supply defaults for
     * attributes the XML leaves out.
     */
    public BusDebugView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds one label on this view's own context, so it needs the view to have been constructed
     * first; the label is not added to any hierarchy, and the method returns null.
     */
    public Object renderSampleQ() {
        TextView dummyLabel = new TextView(getContext());
        dummyLabel.setText("12331");
        // 0xffffffff is an ARGB colour int with both alpha and RGB at their maximum, that is,
        // opaque white.
        dummyLabel.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static helper with no view context, so its labels are constructed with a null context. It
     * makes eight default SimpleDateFormat instances, each formatting the current time, and three
     * labels, then returns null.
     */
    public static Object renderSampleI() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView dummyLabel = new TextView(null);
        dummyLabel.setText("12331");
        dummyLabel.setTextColor(0xffffffff);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        TextView dummyLabel2 = new TextView(null);
        dummyLabel2.setText("12331");
        dummyLabel2.setTextColor(0xffffffff);
        TextView dummyLabel3 = new TextView(null);
        dummyLabel3.setText("12331");
        dummyLabel3.setTextColor(0xffffffff);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        fmt7.format(new Date());
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        fmt8.format(new Date());
        return null;
    }

    /**
     * Builds three null-context labels and three default formatters in alternating order and
     * returns null.
     */
    static Object renderSampleB() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds four labels, then formats the current time once; returns null.
     */
    static Object renderSampleL() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return null;
    }

    /**
     * One label and two formatted timestamps; the int result is always -1 and does not depend on
     * any of that work.
     */
    private int renderSampleC() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat s1 = new SimpleDateFormat();
        s1.format(new Date());
        SimpleDateFormat s2 = new SimpleDateFormat();
        s2.format(new Date());
        return -1;
    }

    /**
     * Makes six formatters and four labels, interleaved; the fixed result 0 is the only output.
     */
    private static int renderSampleE() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());


        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);

        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);


        return 0;
    }

    /**
     * Instance method that still passes null rather than getContext() to its five labels; it also
     * formats the time with four formatters and returns nothing.
     */
    public void renderSampleK() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xffffffff);

        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
    }

    /**
     * Four formatters and four labels, starting with a formatter; void and static.
     */
    static void renderSampleO() {

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
    }

    /**
     * Delegates fully to View, so the size follows the parent's MeasureSpec constraints and the
     * view's minimum and background sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The view has no children to place, so the View default is all that runs here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0,0), so the rectangle has zero width and height; a fresh default
        // Paint is allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Creates three formatters with the no-argument constructor, so each one uses the default
     * locale's pattern, and formats the current time once with each.
     */
    static void formatTimestampsShort() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
    }


    /**
     * Four labels and one formatted timestamp, all built with a null context even though this is
     * an instance method; returns null.
     */
    Object renderSampleN() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(0xffffffff);

        TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(0xffffffff);

        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(0xffffffff);

        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Three formatters and two labels; returns null.
     */
    Object renderSampleM() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current time ten times with separate formatters (s0 to s7, then a1 and a2) and
     * builds one label; the result is the constant 0.
     */
    static int renderSampleJ() {
        SimpleDateFormat s0 = new SimpleDateFormat();
        s0.format(new Date());
        SimpleDateFormat s1 = new SimpleDateFormat();
        s1.format(new Date());
        SimpleDateFormat s2 = new SimpleDateFormat();
        s2.format(new Date());
        SimpleDateFormat s3 = new SimpleDateFormat();
        s3.format(new Date());
        SimpleDateFormat s4 = new SimpleDateFormat();
        s4.format(new Date());
        SimpleDateFormat s5 = new SimpleDateFormat();
        s5.format(new Date());
        SimpleDateFormat s6 = new SimpleDateFormat();
        s6.format(new Date());
        SimpleDateFormat s7 = new SimpleDateFormat();
        s7.format(new Date());
        TextView probe = new TextView(null);
        probe.setText("12331");
        probe.setTextColor(0xffffffff);
        SimpleDateFormat a1 = new SimpleDateFormat();
        a1.format(new Date());
        SimpleDateFormat a2 = new SimpleDateFormat();
        a2.format(new Date());
        return 0;
    }

    /**
     * Two formatters and two labels in alternation; the result is the constant -1.
     */
    int renderSampleP() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView placeholder = new TextView(null);
        placeholder.setText("12331");
        placeholder.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * The variable names suggest different patterns, but all seven formatters use the no-argument
     * constructor, so each produces the same default-locale output for the current time.
     */
    static void formatTimestampsLong() {
        SimpleDateFormat sdf_date = new SimpleDateFormat();
        sdf_date.format(new Date());
        SimpleDateFormat sdf_time = new SimpleDateFormat();
        sdf_time.format(new Date());
        SimpleDateFormat sdf_datetime = new SimpleDateFormat();
        sdf_datetime.format(new Date());
        SimpleDateFormat sdf_weekday = new SimpleDateFormat();
        sdf_weekday.format(new Date());
        SimpleDateFormat sdf_month = new SimpleDateFormat();
        sdf_month.format(new Date());
        SimpleDateFormat sdf_year = new SimpleDateFormat();
        sdf_year.format(new Date());
        SimpleDateFormat sdf_zone = new SimpleDateFormat();
        sdf_zone.format(new Date());
    }

    /**
     * Like renderSampleQ, this builds its label on getContext(); the returned status is the
     * constant -1 whatever happens to the label.
     */
    public int sampleStatus() {
        TextView status = new TextView(getContext());
        status.setText("12331");
        status.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Four formatters whose names suggest date, time, datetime and zone all share the default
     * pattern; one label sits between the first two. Returns null.
     */
    public static Object renderSampleF() {
        SimpleDateFormat fmt_date = new SimpleDateFormat();
        fmt_date.format(new Date());

        TextView lb1 = new TextView(null);
        lb1.setText("12331");
        lb1.setTextColor(0xffffffff);

        SimpleDateFormat fmt_time = new SimpleDateFormat();
        fmt_time.format(new Date());

        SimpleDateFormat fmt_datetime = new SimpleDateFormat();
        fmt_datetime.format(new Date());

        SimpleDateFormat fmt_zone = new SimpleDateFormat();
        fmt_zone.format(new Date());

        return null;
    }

    /**
     * The TextView is named format but is an ordinary label set like the others; one formatted
     * timestamp comes before it.
     */
    private Object renderSampleY() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        TextView format = new TextView(null);
        format.setText("12331");
        format.setTextColor(0xffffffff);

        return null;
    }

    /**
     * Two formatters and three labels, static; returns null.
     */
    public static Object renderSampleGroup() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds three labels, four formatters, a fourth label, then two more formatters, for ten
     * objects in all; returns null.
     */
    static Object renderSampleBatch() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        return null;
    }
}
