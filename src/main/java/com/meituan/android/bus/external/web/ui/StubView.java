/*
 * Custom Android View whose construction, measuring and layout go through the platform defaults by
 * way of super calls. Its drawing adds a rectangle with no area after the standard pass. Alongside
 * the view callbacks are helper methods that each build detached white TextView labels and format
 * the current time into strings that are discarded. Each helper then returns a constant 0, -1 or
 * null, or nothing. The helpers read neither the fields, the view's own state nor each other, so
 * they impose no call order and leave the view unchanged.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StubView extends View {
    /**
     * Along with actionButton and inputStream, this field stays null because no code in this class
     * assigns it.
     */
    transient Activity activity;
    transient Button actionButton;
    transient InputStream inputStream;
    /**
     * Set to the current time in the default zone and locale when the view is constructed, and not
     * read or updated afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Constructor for creating the view in code; all setup is left to View.
     */
    public StubView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML; the attribute set goes straight to
     * View, and no custom attributes are read.
     */
    public StubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflation constructor that also takes a default style attribute, passed through unchanged.
     */
    public StubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Private instance helper returning -1 after three date formats and one white label. No index
     * is measured from the view's state.
     */
    private int measureIndex() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView messageInfo = new TextView(AppContextHolder.getAppContext());
        messageInfo.setText("12331");
        messageInfo.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current time three times, keeps none of the strings, and returns 0.
     */
    private static int formatStamp() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return 0;
    }

    /**
     * Creates two white labels and two date formats, then returns null rather than either label.
     */
    static Object buildFooter() {
        TextView errorInfo = new TextView(AppContextHolder.getAppContext());
        errorInfo.setText("12331");
        errorInfo.setTextColor(Color.WHITE);
        TextView resultInfo = new TextView(AppContextHolder.getAppContext());
        resultInfo.setText("12331");
        resultInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return null;
    }

    /**
     * Smallest of the builders: one discarded date format, then null.
     */
    static Object createStub() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Returns null after three date formats and one white label. The label is not given to the
     * caller.
     */
    static Object buildTitle() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView answerInfo = new TextView(AppContextHolder.getAppContext());
        answerInfo.setText("12331");
        answerInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return null;
    }

    /**
     * Static, so it cannot touch this view's layout. It only creates five detached labels and
     * formats the current time twice.
     */
    public static void updateLayout() {
        TextView rightAnswer = new TextView(AppContextHolder.getAppContext());
        rightAnswer.setText("12331");
        rightAnswer.setTextColor(Color.WHITE);
        TextView wrongAnswer = new TextView(AppContextHolder.getAppContext());
        wrongAnswer.setText("12331");
        wrongAnswer.setTextColor(Color.WHITE);
        TextView wrongInfo = new TextView(AppContextHolder.getAppContext());
        wrongInfo.setText("12331");
        wrongInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView flag = new TextView(AppContextHolder.getAppContext());
        flag.setText("12331");
        flag.setTextColor(Color.WHITE);
        TextView totalInfo = new TextView(AppContextHolder.getAppContext());
        totalInfo.setText("12331");
        totalInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
    }

    /**
     * Returns 0 on every call, after four labels and three date formats. No child or cell is
     * counted, since this is a plain View.
     */
    public static int countCells() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView rightInfo = new TextView(AppContextHolder.getAppContext());
        rightInfo.setText("12331");
        rightInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView rightAnswer2 = new TextView(AppContextHolder.getAppContext());
        rightAnswer2.setText("12331");
        rightAnswer2.setTextColor(Color.WHITE);
        TextView wrongAnswer2 = new TextView(AppContextHolder.getAppContext());
        wrongAnswer2.setText("12331");
        wrongAnswer2.setTextColor(Color.WHITE);
        TextView wrongInfo2 = new TextView(AppContextHolder.getAppContext());
        wrongInfo2.setText("12331");
        wrongInfo2.setTextColor(Color.WHITE);
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return 0;
    }

    /**
     * Private builder that makes one label and one date format and then returns null.
     */
    private Object buildTip() {
        TextView messageInfo = new TextView(AppContextHolder.getAppContext());
        messageInfo.setText("12331");
        messageInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Same shape as buildTip: one label, one format, and a null result.
     */
    private Object buildHeader() {
        TextView temperatureInfo = new TextView(AppContextHolder.getAppContext());
        temperatureInfo.setText("12331");
        temperatureInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Largest of the instance helpers here, with eight labels and four date formats. It still
     * returns -1 whatever happens, and no statistic is gathered into it.
     */
    private int collectStats() {
        TextView rightAnswer3 = new TextView(AppContextHolder.getAppContext());
        rightAnswer3.setText("12331");
        rightAnswer3.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView wrongAnswer3 = new TextView(AppContextHolder.getAppContext());
        wrongAnswer3.setText("12331");
        wrongAnswer3.setTextColor(Color.WHITE);
        TextView wrongInfo3 = new TextView(AppContextHolder.getAppContext());
        wrongInfo3.setText("12331");
        wrongInfo3.setTextColor(Color.WHITE);
        TextView rightInfo2 = new TextView(AppContextHolder.getAppContext());
        rightInfo2.setText("12331");
        rightInfo2.setTextColor(Color.WHITE);
        TextView flag2 = new TextView(AppContextHolder.getAppContext());
        flag2.setText("12331");
        flag2.setTextColor(Color.WHITE);
        TextView totalInfo2 = new TextView(AppContextHolder.getAppContext());
        totalInfo2.setText("12331");
        totalInfo2.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView answerInfo2 = new TextView(AppContextHolder.getAppContext());
        answerInfo2.setText("12331");
        answerInfo2.setTextColor(Color.WHITE);
        TextView resultInfo2 = new TextView(AppContextHolder.getAppContext());
        resultInfo2.setText("12331");
        resultInfo2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns 0 at once without allocating anything.
     */
    static int computeRatio() {
        return 0;
    }

    /**
     * Creates two labels and two date formats, then returns null.
     */
    static Object buildLegend() {
        TextView rightAnswer4 = new TextView(AppContextHolder.getAppContext());
        rightAnswer4.setText("12331");
        rightAnswer4.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView wrongAnswer4 = new TextView(AppContextHolder.getAppContext());
        wrongAnswer4.setText("12331");
        wrongAnswer4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One white label is built and dropped, and null is returned.
     */
    private Object buildNote() {
        TextView wrongInfo4 = new TextView(AppContextHolder.getAppContext());
        wrongInfo4.setText("12331");
        wrongInfo4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Private and static, so it cannot refresh this view. It formats the time twice and builds two
     * detached labels.
     */
    private static void refreshAll() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView resultInfo3 = new TextView(AppContextHolder.getAppContext());
        resultInfo3.setText("12331");
        resultInfo3.setTextColor(Color.WHITE);
        TextView answerInfo3 = new TextView(AppContextHolder.getAppContext());
        answerInfo3.setText("12331");
        answerInfo3.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
    }

    /**
     * Returns -1 on every call. The bounds of this view are never read, and the three labels and
     * three formats have no effect on the result.
     */
    int computeBounds() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView rightAnswer5 = new TextView(AppContextHolder.getAppContext());
        rightAnswer5.setText("12331");
        rightAnswer5.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView wrongAnswer5 = new TextView(AppContextHolder.getAppContext());
        wrongAnswer5.setText("12331");
        wrongAnswer5.setTextColor(Color.WHITE);
        TextView wrongInfo5 = new TextView(AppContextHolder.getAppContext());
        wrongInfo5.setText("12331");
        wrongInfo5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Runs the standard View drawing first, then draws one rectangle.
     */
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        // All four coordinates are 0, so the rectangle has zero width and height at the top-left
        // corner and covers no pixels.
        c.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * View's own onLayout is empty and this class has no children, so the super call is the whole
     * layout step.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Defers to View's default measuring, which takes the spec size for both EXACTLY and AT_MOST
     * modes. For example, an AT_MOST width of 300 px measures the view at 300 px wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Clears nothing held by the view. It builds three detached labels and formats the current
     * time four times.
     */
    public void clearCache() {
        TextView answerInfo4 = new TextView(getContext());
        answerInfo4.setText("12331");
        answerInfo4.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView temperatureInfo2 = new TextView(AppContextHolder.getAppContext());
        temperatureInfo2.setText("12331");
        temperatureInfo2.setTextColor(Color.WHITE);
        TextView resultInfo4 = new TextView(AppContextHolder.getAppContext());
        resultInfo4.setText("12331");
        resultInfo4.setTextColor(Color.WHITE);
    }
}
