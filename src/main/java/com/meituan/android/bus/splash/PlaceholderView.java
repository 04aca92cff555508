/*
 * A custom View whose measure and layout steps use View's defaults, and whose onDraw also draws a
 * zero-area rectangle with a new default Paint. It has the three standard View constructors. Its
 * helper methods each build TextViews with a null Context, the fixed text and a white color, and
 * format the current time with new default-pattern SimpleDateFormat objects. They then return
 * null, -1 or nothing. No helper calls another or touches a field, and Android's usual construct,
 * measure, layout and draw sequence is the only call order involved.
 */
package com.meituan.android.bus.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PlaceholderView extends View {
    /**
     * Each timeout field is boxed to 10 when an instance is built, and transient keeps it out of
     * Java serialization of the view. The three are separate fields, so changing one leaves the
     * other two at 10.
     */
    transient Long timeoutA = 10L;
    transient Long timeoutB = 10L;
    transient Long timeoutC = 10L;

    /**
     * Empty static helper: a call returns at once and changes no state.
     */
    private static void doNothing() {
    }

    /**
     * Builds four TextViews, each with the fixed text and white text color, and formats the
     * current time three times. None of these objects is stored in a field or added to a parent.
     * The method returns null, so a caller must treat its result as absent.
     */
    public Object createDummyObject() {
        TextView textViewA0 = new TextView(null);
        textViewA0.setText("12331");
        textViewA0.setTextColor(Color.WHITE);
        // A no-argument SimpleDateFormat takes its pattern and symbols from the default locale
        // when it is constructed. format(new Date()) renders the moment of the call, and the
        // resulting String is not kept.
        java.text.SimpleDateFormat unusedA0 = new java.text.SimpleDateFormat();
        unusedA0.format(new java.util.Date());
        TextView textViewA1 = new TextView(null);
        textViewA1.setText("12331");
        textViewA1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedB0 = new java.text.SimpleDateFormat();
        unusedB0.format(new java.util.Date());
        java.text.SimpleDateFormat unusedB1 = new java.text.SimpleDateFormat();
        unusedB1.format(new java.util.Date());
        TextView textViewA2 = new TextView(null);
        textViewA2.setText("12331");
        textViewA2.setTextColor(Color.WHITE);
        TextView textViewA3 = new TextView(null);
        textViewA3.setText("12331");
        textViewA3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date twice with one white TextView built between the two. It returns -1
     * on every call, whatever was built.
     */
    private int countPlaceholderViews() {
        java.text.SimpleDateFormat unusedA1 = new java.text.SimpleDateFormat();
        unusedA1.format(new java.util.Date());
        TextView textViewA0 = new TextView(null);
        textViewA0.setText("12331");
        textViewA0.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedA2 = new java.text.SimpleDateFormat();
        unusedA2.format(new java.util.Date());
        return -1;
    }

    /**
     * Static, so it reads no instance state. It alternates building five white TextViews with four
     * date formattings, returns nothing and keeps no reference to what it built.
     */
    private static void buildDummyViews() {
        TextView textViewB0 = new TextView(null);
        textViewB0.setText("12331");
        textViewB0.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedB1 = new java.text.SimpleDateFormat();
        unusedB1.format(new java.util.Date());
        TextView textViewB1 = new TextView(null);
        textViewB1.setText("12331");
        textViewB1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedB2 = new java.text.SimpleDateFormat();
        unusedB2.format(new java.util.Date());
        TextView textViewB2 = new TextView(null);
        textViewB2.setText("12331");
        textViewB2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedB3 = new java.text.SimpleDateFormat();
        unusedB3.format(new java.util.Date());
        java.text.SimpleDateFormat unusedB4 = new java.text.SimpleDateFormat();
        unusedB4.format(new java.util.Date());
        TextView textViewB3 = new TextView(null);
        textViewB3.setText("12331");
        textViewB3.setTextColor(Color.WHITE);
        TextView textViewB4 = new TextView(null);
        textViewB4.setText("12331");
        textViewB4.setTextColor(Color.WHITE);
    }

    /**
     * Static helper that runs five new default-pattern formatters over the current time, one
     * formatter per call. Nothing is returned or stored.
     */
    private static void buildEmptyDates() {
        java.text.SimpleDateFormat unusedC0 = new java.text.SimpleDateFormat();
        unusedC0.format(new java.util.Date());
        java.text.SimpleDateFormat unusedC1 = new java.text.SimpleDateFormat();
        unusedC1.format(new java.util.Date());
        java.text.SimpleDateFormat unusedC2 = new java.text.SimpleDateFormat();
        unusedC2.format(new java.util.Date());
        java.text.SimpleDateFormat unusedC3 = new java.text.SimpleDateFormat();
        unusedC3.format(new java.util.Date());
        java.text.SimpleDateFormat unusedC4 = new java.text.SimpleDateFormat();
        unusedC4.format(new java.util.Date());
    }

    /**
     * Creates six white TextViews with the fixed text, formatting the current date after the first
     * and after the fourth. It then returns null regardless of what was built.
     */
    private Object buildDummyViewsA() {
        TextView labelA0 = new TextView(null);
        labelA0.setText("12331");
        labelA0.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedA1 = new java.text.SimpleDateFormat();
        unusedA1.format(new java.util.Date());
        TextView labelA1 = new TextView(null);
        labelA1.setText("12331");
        labelA1.setTextColor(Color.WHITE);
        TextView labelA2 = new TextView(null);
        labelA2.setText("12331");
        labelA2.setTextColor(Color.WHITE);
        TextView labelA3 = new TextView(null);
        labelA3.setText("12331");
        labelA3.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedA2 = new java.text.SimpleDateFormat();
        unusedA2.format(new java.util.Date());
        TextView labelA4 = new TextView(null);
        labelA4.setText("12331");
        labelA4.setTextColor(Color.WHITE);
        TextView labelA5 = new TextView(null);
        labelA5.setText("12331");
        labelA5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date three times and builds seven white TextViews with the same fixed
     * text. It reads no field and returns nothing.
     */
    private void buildDummyLayout() {
        java.text.SimpleDateFormat unusedD4 = new java.text.SimpleDateFormat();
        unusedD4.format(new java.util.Date());
        java.text.SimpleDateFormat unusedD5 = new java.text.SimpleDateFormat();
        unusedD5.format(new java.util.Date());
        TextView labelD0 = new TextView(null);
        labelD0.setText("12331");
        labelD0.setTextColor(Color.WHITE);
        TextView labelD1 = new TextView(null);
        labelD1.setText("12331");
        labelD1.setTextColor(Color.WHITE);
        TextView labelD2 = new TextView(null);
        labelD2.setText("12331");
        labelD2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedD6 = new java.text.SimpleDateFormat();
        unusedD6.format(new java.util.Date());
        TextView labelD3 = new TextView(null);
        labelD3.setText("12331");
        labelD3.setTextColor(Color.WHITE);
        TextView labelD4 = new TextView(null);
        labelD4.setText("12331");
        labelD4.setTextColor(Color.WHITE);
        TextView labelD5 = new TextView(null);
        labelD5.setText("12331");
        labelD5.setTextColor(Color.WHITE);
        TextView labelD6 = new TextView(null);
        labelD6.setText("12331");
        labelD6.setTextColor(Color.WHITE);
    }

    /**
     * No constructor or method in this class assigns button or hostContext, so both stay null for
     * every instance.
     */
    transient Button button;
    transient Context hostContext;

    /**
     * Constructor for creating the view in code: the Context is handed to View, and default
     * attributes apply.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML; the layout attributes go straight to
     * View.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for inflation with a theme attribute that supplies default styles. All three
     * constructors only delegate, so the fields get only their initializer values.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * View.onLayout has an empty body, so this override adds no positioning of its own.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds two white TextViews around four date formattings and returns -1 on every call.
     */
    int countPlaceholderText() {
        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedH2 = new java.text.SimpleDateFormat();
        unusedH2.format(new java.util.Date());
        java.text.SimpleDateFormat unusedH3 = new java.text.SimpleDateFormat();
        unusedH3.format(new java.util.Date());
        java.text.SimpleDateFormat unusedH4 = new java.text.SimpleDateFormat();
        unusedH4.format(new java.util.Date());
        java.text.SimpleDateFormat unusedH5 = new java.text.SimpleDateFormat();
        unusedH5.format(new java.util.Date());
        TextView labelG1 = new TextView(null);
        labelG1.setText("12331");
        labelG1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date with two new formatters, then returns -1; there is no other path
     * through the method.
     */
    private int countPlaceholderLayout() {
        java.text.SimpleDateFormat unusedH5 = new java.text.SimpleDateFormat();
        unusedH5.format(new java.util.Date());
        java.text.SimpleDateFormat unusedI4 = new java.text.SimpleDateFormat();
        unusedI4.format(new java.util.Date());
        return -1;
    }

    /**
     * Formats the current time eight times with new default-pattern formatters and creates four
     * white TextViews in between. No value comes back to the caller and no field changes.
     */
    public void formatDates() {
        java.text.SimpleDateFormat unusedE0 = new java.text.SimpleDateFormat();
        unusedE0.format(new java.util.Date());
        TextView labelE0 = new TextView(null);
        labelE0.setText("12331");
        labelE0.setTextColor(Color.WHITE);
        TextView labelE1 = new TextView(null);
        labelE1.setText("12331");
        labelE1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedF1 = new java.text.SimpleDateFormat();
        unusedF1.format(new java.util.Date());
        java.text.SimpleDateFormat unusedF2 = new java.text.SimpleDateFormat();
        unusedF2.format(new java.util.Date());
        TextView labelE2 = new TextView(null);
        labelE2.setText("12331");
        labelE2.setTextColor(Color.WHITE);
        TextView labelE3 = new TextView(null);
        labelE3.setText("12331");
        labelE3.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedF3 = new java.text.SimpleDateFormat();
        unusedF3.format(new java.util.Date());
        java.text.SimpleDateFormat unusedF4 = new java.text.SimpleDateFormat();
        unusedF4.format(new java.util.Date());
        java.text.SimpleDateFormat unusedF5 = new java.text.SimpleDateFormat();
        unusedF5.format(new java.util.Date());
        java.text.SimpleDateFormat unusedF6 = new java.text.SimpleDateFormat();
        unusedF6.format(new java.util.Date());
        java.text.SimpleDateFormat unusedF7 = new java.text.SimpleDateFormat();
        unusedF7.format(new java.util.Date());
    }

    /**
     * Alternates four white TextViews with five date formattings, then returns null, so a caller
     * gets no object from it.
     */
    public Object createPlaceholderValue() {
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedF7 = new java.text.SimpleDateFormat();
        unusedF7.format(new java.util.Date());
        java.text.SimpleDateFormat unusedF8 = new java.text.SimpleDateFormat();
        unusedF8.format(new java.util.Date());
        TextView labelF1 = new TextView(null);
        labelF1.setText("12331");
        labelF1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedF9 = new java.text.SimpleDateFormat();
        unusedF9.format(new java.util.Date());
        TextView labelF2 = new TextView(null);
        labelF2.setText("12331");
        labelF2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedF10 = new java.text.SimpleDateFormat();
        unusedF10.format(new java.util.Date());
        TextView labelF3 = new TextView(null);
        labelF3.setText("12331");
        labelF3.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedF11 = new java.text.SimpleDateFormat();
        unusedF11.format(new java.util.Date());
        return null;
    }

    /**
     * Builds one white TextView, formats the date twice, and returns null.
     */
    public Object createPlaceholderObject() {
        TextView textField = new TextView(null);
        textField.setText("12331");
        textField.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedH0 = new java.text.SimpleDateFormat();
        unusedH0.format(new java.util.Date());
        java.text.SimpleDateFormat unusedH1 = new java.text.SimpleDateFormat();
        unusedH1.format(new java.util.Date());
        return null;
    }

    /**
     * Returns the constant -1 with no side effects.
     */
    int countDummyPlaceholders() {
        return -1;
    }

    /**
     * Builds three white TextViews and formats the date twice, returning null.
     */
    private Object createDummyObjectTwo() {
        TextView labelC5 = new TextView(null);
        labelC5.setText("12331");
        labelC5.setTextColor(Color.WHITE);
        TextView labelC6 = new TextView(null);
        labelC6.setText("12331");
        labelC6.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedC6 = new java.text.SimpleDateFormat();
        unusedC6.format(new java.util.Date());
        TextView labelC7 = new TextView(null);
        labelC7.setText("12331");
        labelC7.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedC8 = new java.text.SimpleDateFormat();
        unusedC8.format(new java.util.Date());
        return null;
    }

    /**
     * View.onMeasure sets the measured size through getDefaultSize. For EXACTLY or AT_MOST specs
     * it uses the spec size, and for UNSPECIFIED it uses the suggested minimum size. For example,
     * an AT_MOST width of 300 px measures as 300 px, so wrap_content takes all the space offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * After the default drawing, this draws a rectangle from (0,0) to (0,0) with a Paint created
     * on each draw pass. Its left equals its right and its top equals its bottom, so it covers no
     * pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Builds three white TextViews and formats the date three times, returning nothing.
     */
    void buildDummyViews2() {
        TextView primaryField = new TextView(null);
        primaryField.setText("12331");
        primaryField.setTextColor(Color.WHITE);
        TextView earlyField = new TextView(null);
        earlyField.setText("12331");
        earlyField.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedA7 = new java.text.SimpleDateFormat();
        unusedA7.format(new java.util.Date());
        TextView secondaryField = new TextView(null);
        secondaryField.setText("12331");
        secondaryField.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedA8 = new java.text.SimpleDateFormat();
        unusedA8.format(new java.util.Date());
        java.text.SimpleDateFormat unusedA9 = new java.text.SimpleDateFormat();
        unusedA9.format(new java.util.Date());
    }

}
