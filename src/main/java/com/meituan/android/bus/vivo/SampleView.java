/*
 * A custom View that draws one zero-size rectangle with a Paint created once per instance and
 * leaves layout and measuring to View. Its three constructors match the ones used from code and
 * from XML inflation. The remaining methods create TextViews with "12331" and color -1 on a null
 * Context and format the current Date with default SimpleDateFormat instances. Every result is
 * dropped and the returns are the constants -1, 0 or null, or nothing. Only onDraw reads a field
 * (rectPaint); several methods declare locals with the same names as the fields labelA and label.
 */
package com.meituan.android.bus.vivo;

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

public class SampleView extends View {
    transient TextView labelA;
    transient Activity hostActivity;
    /**
     * Boxed Long starting at 10 and boxed Integer rowCount starting at 5; no code in this class
     * reassigns either.
     */
    transient Long timeoutMs = 10L;
    transient TextView footerView;
    transient TextView headerView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer rowCount = 5;
    /**
     * Both tag and label are built with new String("a"), so each is its own object, equal to "a"
     * but not the same reference as the literal.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Created once per view and reused on every onDraw call, so drawing itself allocates no Paint.
     */
    private final Paint rectPaint = new Paint();

    public SampleView(Context context) {
        super(context);
    }

    public SampleView(Context context, AttributeSet attrs) {
        // The layout inflater calls this form when the view is declared in XML.
        super(context, attrs);
    }

    public SampleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * One TextView setup; the -1 returned is fixed.
     */
    private int buildOneView() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    /**
     * Two TextView setups, two date formats, then a third TextView setup.
     */
    private static void buildThreeViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    /**
     * Formats the current time with a new default formatter and drops the string.
     */
    static void formatOnce() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five date formats and five TextView setups, interleaved; returns a fixed 0.
     */
    public static int buildFiveViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tabC = new TextView(null);
        tabC.setText("12331");
        tabC.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tabB = new TextView(null);
        tabB.setText("12331");
        tabB.setTextColor(-1);
        TextView tabA = new TextView(null);
        tabA.setText("12331");
        tabA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Five date formats around three TextView setups; here label is a local TextView, not the
     * String field.
     */
    public static void buildTwoLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    static void buildEmpty() {
    }

    /**
     * One format and then three TextView setups; returns null.
     */
    private static Object buildThreeLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        return null;
    }

    /**
     * One format, then two TextView setups; returns null, not either view.
     */
    private Object buildTwoDateViews() {
        new SimpleDateFormat().format(new Date());
        TextView tabA = new TextView(null);
        tabA.setText("12331");
        tabA.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Five TextView setups and five date formats; the locals labelA and label hide the fields of
     * the same names, so assigning them leaves those fields unchanged.
     */
    private void buildFourViews() {
        TextView tabA = new TextView(null);
        tabA.setText("12331");
        tabA.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tabC = new TextView(null);
        tabC.setText("12331");
        tabC.setTextColor(-1);
    }

    /**
     * Four TextView setups and six date formats, interleaved; returns a fixed 0.
     */
    static int buildSevenViews() {
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Only two date formats and no views; returns a fixed -1.
     */
    private int buildSixViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One format, then three TextView setups; the local label hides the String field label, and
     * null is returned.
     */
    public Object buildThreeTextViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView tabA = new TextView(null);
        tabA.setText("12331");
        tabA.setTextColor(-1);
        return null;
    }

    /**
     * Six date formats and three TextView setups; returns a fixed -1.
     */
    int formatSeveral() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tabC = new TextView(null);
        tabC.setText("12331");
        tabC.setTextColor(-1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and covers no
        // pixels. The paint argument is a default Paint.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, rectPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // For a View with no children, the inherited onLayout does no positioning.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * One TextView setup; returns null.
     */
    public Object buildSingleView() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }

    /**
     * Two formats and two TextView setups; the local labelA hides the field labelA, so the field
     * is not assigned.
     */
    void buildHintViews() {
        new SimpleDateFormat().format(new Date());
        TextView tabB = new TextView(null);
        tabB.setText("12331");
        tabB.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
    }
}
