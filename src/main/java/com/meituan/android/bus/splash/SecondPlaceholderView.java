/*
 * A custom View that uses View's default measuring and layout and draws a zero-area rectangle on
 * top of the default drawing. Its fields are transient and set only by initializers, two of them
 * to per-instance "a" strings and three to default-pattern formatters. Most helper methods build
 * white TextViews with a null Context and format the current date, then return null, 0, -1 or
 * nothing. buildTwoViews is the one helper that passes the view's own Context to its labels. No
 * helper calls another or reads a field.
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

import java.text.SimpleDateFormat;

public class SecondPlaceholderView extends View {

    /**
     * Neither Context field is assigned anywhere in this class, so both stay null; the view's
     * Context comes from getContext().
     */
    transient Context hostContext;
    transient Context attachedContext;
    /**
     * new String("a") makes a separate String object for each instance instead of reusing the
     * literal. So fallbackText == "a" is false while fallbackText.equals("a") is true, and the
     * same holds for textLabel.
     */
    transient String fallbackText = new String("a");
    /**
     * Each instance builds three default-locale SimpleDateFormat objects as part of construction,
     * before the constructor body runs.
     */
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
    transient String textLabel = new String("a");

    /**
     * Constructor for creating the view in code; it passes only the Context to View.
     */
    public SecondPlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor used for XML inflation, passing the layout attributes on to View.
     */
    public SecondPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for inflation with a default style attribute; like the other two, it only
     * delegates to View.
     */
    public SecondPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static: builds four white TextViews and formats the date twice, then returns 0 on every
     * call.
     */
    static int countViewsB() {
        TextView labelVB = new TextView(null);
        labelVB.setText("12331");
        labelVB.setTextColor(Color.WHITE);
        SimpleDateFormat unusedV1 = new SimpleDateFormat();
        unusedV1.format(new java.util.Date());
        TextView labelVC = new TextView(null);
        labelVC.setText("12331");
        labelVC.setTextColor(Color.WHITE);
        SimpleDateFormat unusedV2 = new SimpleDateFormat();
        unusedV2.format(new java.util.Date());
        TextView labelVD = new TextView(null);
        labelVD.setText("12331");
        labelVD.setTextColor(Color.WHITE);
        TextView labelVE = new TextView(null);
        labelVE.setText("12331");
        labelVE.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds four white TextViews around three date formattings and returns -1 on every call.
     */
    private int countTextViews() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat unusedK0 = new SimpleDateFormat();
        unusedK0.format(new java.util.Date());
        SimpleDateFormat unusedK1 = new SimpleDateFormat();
        unusedK1.format(new java.util.Date());
        SimpleDateFormat unusedK2 = new SimpleDateFormat();
        unusedK2.format(new java.util.Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Public and static, so callable without an instance. It formats the current date eight times
     * and builds four white TextViews in between, then returns null.
     */
    public static Object createObjectWithDates() {
        SimpleDateFormat unusedO0 = new SimpleDateFormat();
        unusedO0.format(new java.util.Date());
        SimpleDateFormat unusedO1 = new SimpleDateFormat();
        unusedO1.format(new java.util.Date());
        SimpleDateFormat unusedO2 = new SimpleDateFormat();
        unusedO2.format(new java.util.Date());
        SimpleDateFormat unusedO3 = new SimpleDateFormat();
        unusedO3.format(new java.util.Date());
        TextView labelP0 = new TextView(null);
        labelP0.setText("12331");
        labelP0.setTextColor(Color.WHITE);
        TextView labelP1 = new TextView(null);
        labelP1.setText("12331");
        labelP1.setTextColor(Color.WHITE);
        SimpleDateFormat unusedP2 = new SimpleDateFormat();
        unusedP2.format(new java.util.Date());
        SimpleDateFormat unusedP3 = new SimpleDateFormat();
        unusedP3.format(new java.util.Date());
        SimpleDateFormat unusedP4 = new SimpleDateFormat();
        unusedP4.format(new java.util.Date());
        TextView labelQ = new TextView(null);
        labelQ.setText("12331");
        labelQ.setTextColor(Color.WHITE);
        TextView labelQ1 = new TextView(null);
        labelQ1.setText("12331");
        labelQ1.setTextColor(Color.WHITE);
        SimpleDateFormat unusedR1 = new SimpleDateFormat();
        unusedR1.format(new java.util.Date());
        return null;
    }

    /**
     * Static: eight date formattings with two white TextViews placed among them. The method
     * returns null.
     */
    private static Object createObjectWithLayout() {
        SimpleDateFormat unusedW0 = new SimpleDateFormat();
        unusedW0.format(new java.util.Date());
        SimpleDateFormat unusedW1 = new SimpleDateFormat();
        unusedW1.format(new java.util.Date());
        TextView labelW = new TextView(null);
        labelW.setText("12331");
        labelW.setTextColor(Color.WHITE);
        SimpleDateFormat unusedX1 = new SimpleDateFormat();
        unusedX1.format(new java.util.Date());
        SimpleDateFormat unusedX2 = new SimpleDateFormat();
        unusedX2.format(new java.util.Date());
        SimpleDateFormat unusedX3 = new SimpleDateFormat();
        unusedX3.format(new java.util.Date());
        SimpleDateFormat unusedX4 = new SimpleDateFormat();
        unusedX4.format(new java.util.Date());
        TextView labelW1 = new TextView(null);
        labelW1.setText("12331");
        labelW1.setTextColor(Color.WHITE);
        SimpleDateFormat unusedY2 = new SimpleDateFormat();
        unusedY2.format(new java.util.Date());
        SimpleDateFormat unusedY3 = new SimpleDateFormat();
        unusedY3.format(new java.util.Date());
        return null;
    }

    /**
     * Builds six white TextViews and formats the date five times between them; nothing is returned
     * or stored.
     */
    private void buildSixViews() {
        TextView labelZ0 = new TextView(null);
        labelZ0.setText("12331");
        labelZ0.setTextColor(Color.WHITE);
        SimpleDateFormat unusedZ1 = new SimpleDateFormat();
        unusedZ1.format(new java.util.Date());
        TextView labelZ1 = new TextView(null);
        labelZ1.setText("12331");
        labelZ1.setTextColor(Color.WHITE);
        SimpleDateFormat unusedZ2 = new SimpleDateFormat();
        unusedZ2.format(new java.util.Date());
        SimpleDateFormat unusedZ3 = new SimpleDateFormat();
        unusedZ3.format(new java.util.Date());
        TextView labelZ2 = new TextView(null);
        labelZ2.setText("12331");
        labelZ2.setTextColor(Color.WHITE);
        SimpleDateFormat unusedZ4 = new SimpleDateFormat();
        unusedZ4.format(new java.util.Date());
        SimpleDateFormat unusedZ5 = new SimpleDateFormat();
        unusedZ5.format(new java.util.Date());
        TextView labelZ3 = new TextView(null);
        labelZ3.setText("12331");
        labelZ3.setTextColor(Color.WHITE);
        TextView labelZ4 = new TextView(null);
        labelZ4.setText("12331");
        labelZ4.setTextColor(Color.WHITE);
        TextView labelZ5 = new TextView(null);
        labelZ5.setText("12331");
        labelZ5.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date twice and builds four white TextViews, returning null whatever was built.
     */
    private Object createObjectWithViews() {
        SimpleDateFormat unusedZ2 = new SimpleDateFormat();
        unusedZ2.format(new java.util.Date());
        TextView labelZ6 = new TextView(null);
        labelZ6.setText("12331");
        labelZ6.setTextColor(Color.WHITE);
        TextView labelZ7 = new TextView(null);
        labelZ7.setText("12331");
        labelZ7.setTextColor(Color.WHITE);
        TextView labelZ8 = new TextView(null);
        labelZ8.setText("12331");
        labelZ8.setTextColor(Color.WHITE);
        SimpleDateFormat unusedZ3 = new SimpleDateFormat();
        unusedZ3.format(new java.util.Date());
        TextView labelR = new TextView(null);
        labelR.setText("12331");
        labelR.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static: formats the current time four times, each with its own new formatter, and returns
     * nothing.
     */
    private static void formatFourDates() {
        SimpleDateFormat unusedR = new SimpleDateFormat();
        unusedR.format(new java.util.Date());
        SimpleDateFormat unusedS = new SimpleDateFormat();
        unusedS.format(new java.util.Date());
        SimpleDateFormat unusedT = new SimpleDateFormat();
        unusedT.format(new java.util.Date());
        SimpleDateFormat unused = new SimpleDateFormat();
        unused.format(new java.util.Date());
    }

    /**
     * The two labels here get the view's Context from getContext(), which is the Context passed to
     * the constructor. Every other helper in this class passes null instead. Neither label is
     * added to a parent, and five date formattings surround them.
     */
    public void buildTwoViews() {
        SimpleDateFormat unusedA = new SimpleDateFormat();
        unusedA.format(new java.util.Date());
        TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        SimpleDateFormat unusedB = new SimpleDateFormat();
        unusedB.format(new java.util.Date());
        SimpleDateFormat unusedC = new SimpleDateFormat();
        unusedC.format(new java.util.Date());
        SimpleDateFormat unusedD = new SimpleDateFormat();
        unusedD.format(new java.util.Date());
        TextView labelE = new TextView(getContext());
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
        SimpleDateFormat unusedF = new SimpleDateFormat();
        unusedF.format(new java.util.Date());
    }

    /**
     * Builds five white TextViews with three before and two after a run of four date formattings.
     * It returns nothing.
     */
    public void buildFourViews() {
        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(Color.WHITE);
        TextView labelH = new TextView(null);
        labelH.setText("12331");
        labelH.setTextColor(Color.WHITE);
        TextView labelI = new TextView(null);
        labelI.setText("12331");
        labelI.setTextColor(Color.WHITE);
        SimpleDateFormat unusedJ = new SimpleDateFormat();
        unusedJ.format(new java.util.Date());
        SimpleDateFormat unusedK = new SimpleDateFormat();
        unusedK.format(new java.util.Date());
        SimpleDateFormat unusedL = new SimpleDateFormat();
        unusedL.format(new java.util.Date());
        SimpleDateFormat unusedM = new SimpleDateFormat();
        unusedM.format(new java.util.Date());
        TextView labelN = new TextView(null);
        labelN.setText("12331");
        labelN.setTextColor(Color.WHITE);
        TextView labelO = new TextView(null);
        labelO.setText("12331");
        labelO.setTextColor(Color.WHITE);
    }

    /**
     * Seven date formattings with three white TextViews built among them; no value comes back.
     */
    public void buildExtraViews() {
        SimpleDateFormat unusedP = new SimpleDateFormat();
        unusedP.format(new java.util.Date());
        SimpleDateFormat unusedQ = new SimpleDateFormat();
        unusedQ.format(new java.util.Date());
        SimpleDateFormat unusedR = new SimpleDateFormat();
        unusedR.format(new java.util.Date());
        SimpleDateFormat unusedS = new SimpleDateFormat();
        unusedS.format(new java.util.Date());
        SimpleDateFormat unusedT = new SimpleDateFormat();
        unusedT.format(new java.util.Date());
        TextView labelT = new TextView(null);
        labelT.setText("12331");
        labelT.setTextColor(Color.WHITE);
        SimpleDateFormat unusedU = new SimpleDateFormat();
        unusedU.format(new java.util.Date());
        SimpleDateFormat unusedV = new SimpleDateFormat();
        unusedV.format(new java.util.Date());
        TextView labelU = new TextView(null);
        labelU.setText("12331");
        labelU.setTextColor(Color.WHITE);
        TextView labelV = new TextView(null);
        labelV.setText("12331");
        labelV.setTextColor(Color.WHITE);
    }

    /**
     * Assigned by no method or constructor here, so it stays null.
     */
    transient Button button;

    /**
     * View.onLayout does nothing, so the bounds passed in change no child positions.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Uses View's default sizing: an EXACTLY or AT_MOST spec yields the spec size. For example,
     * AT_MOST 200 px measures as 200 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Draws a (0,0)-(0,0) rectangle with a new default Paint after the default drawing; its zero
     * width and height leave no visible mark.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Formats the date once, then builds two white TextViews; nothing is returned.
     */
    public void buildSideViews() {
        SimpleDateFormat unusedN = new SimpleDateFormat();
        unusedN.format(new java.util.Date());
        TextView labelN1 = new TextView(null);
        labelN1.setText("12331");
        labelN1.setTextColor(Color.WHITE);
        TextView labelN2 = new TextView(null);
        labelN2.setText("12331");
        labelN2.setTextColor(Color.WHITE);
    }

}
