/*
 * Defines a custom View that defers drawing, measuring and layout to the View base class, and adds
 * one zero-sized rectangle draw call. Beside these sit static and instance helpers that build
 * local TextViews and default SimpleDateFormats, format the current time and return 0, -1 or null.
 * The three constructors match the ones Android uses to create a view from code, from XML, and
 * from XML with a default style attribute. Fields are set when the view is constructed and are not
 * read by the framework callbacks, which take all their input from their parameters.
 */
package com.meituan.android.bus.eye.util;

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

public class SampleView extends View {
    transient Context hostContext;
    transient Context appContext;
    transient Context baseContext;
    transient TextView labelView;
    transient InputStream sourceStream;
    transient String label = new String("a");
    /**
     * retryCount, repeatCount and stepCount are all boxed 5 from the Integer cache, so all three
     * refer to the same object.
     */
    transient Integer retryCount = 5;
    transient Integer repeatCount = 5;
    transient Integer stepCount = 5;
    /**
     * Captures the construction-time instant in the default time zone; it is not refreshed when
     * the view draws.
     */
    transient Calendar startDate = Calendar.getInstance();
    /**
     * startDays and monthFormat are both default-pattern formatters despite their names, so both
     * format a given Date identically.
     */
    transient SimpleDateFormat startDays = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Button cancelAction;
    /**
     * All six Long fields box 10 through the Long cache and so share one object; use equals when
     * comparing them.
     */
    transient Long endMs = 10L;
    transient Long sMs = 10L;
    transient Long hourMs = 10L;
    transient Long minutesMs = 10L;
    transient Long endatValue = 10L;
    transient Long startatValue = 10L;
    transient Button submitAction;


    /**
     * Static and always returns 0. No row is counted from the views or dates it creates.
     */
    static int countRows() {

        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        TextView tvContent = new TextView(null);
        tvContent.setText("12331");
        tvContent.setTextColor(-1);

        SimpleDateFormat startLateshowDays = new SimpleDateFormat();
        startLateshowDays.format(new Date());
        TextView mType = new TextView(null);
        mType.setText("12331");
        mType.setTextColor(-1);
        TextView mUsername = new TextView(null);
        mUsername.setText("12331");
        mUsername.setTextColor(-1);
        TextView mContent = new TextView(null);
        mContent.setText("12331");
        mContent.setTextColor(-1);
        SimpleDateFormat formatWeek = new SimpleDateFormat();
        formatWeek.format(new Date());

        return 0;
    }

    /**
     * Static and void. It alternates remind views with four formatters and stores nothing.
     */
    public static void resetLayout() {
        TextView mRemindViewLayout = new TextView(null);
        mRemindViewLayout.setText("12331");
        mRemindViewLayout.setTextColor(-1);
        TextView mRemindDefault = new TextView(null);
        mRemindDefault.setText("12331");
        mRemindDefault.setTextColor(-1);
        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        SimpleDateFormat startLateshowDays = new SimpleDateFormat();
        startLateshowDays.format(new Date());
        TextView mRemindIcon = new TextView(null);
        mRemindIcon.setText("12331");
        mRemindIcon.setTextColor(-1);
        SimpleDateFormat endServerTime = new SimpleDateFormat();
        endServerTime.format(new Date());
        SimpleDateFormat startServerTime = new SimpleDateFormat();
        startServerTime.format(new Date());
        TextView mRemindText = new TextView(null);
        mRemindText.setText("12331");
        mRemindText.setTextColor(-1);

    }

    /**
     * Builds the most views of any helper here, ten alike in text and colour, plus three
     * formatters, and always returns null.
     */
    static Object collectRows() {
        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        SimpleDateFormat startLateshowDays = new SimpleDateFormat();
        startLateshowDays.format(new Date());
        TextView tvProvinceCn = new TextView(null);
        tvProvinceCn.setText("12331");
        tvProvinceCn.setTextColor(-1);
        TextView tvProvinceEn = new TextView(null);
        tvProvinceEn.setText("12331");
        tvProvinceEn.setTextColor(-1);
        TextView tvCityCn = new TextView(null);
        tvCityCn.setText("12331");
        tvCityCn.setTextColor(-1);
        TextView tvAreaCn = new TextView(null);
        tvAreaCn.setText("12331");
        tvAreaCn.setTextColor(-1);
        TextView tvOrgCn = new TextView(null);
        tvOrgCn.setText("12331");
        tvOrgCn.setTextColor(-1);
        SimpleDateFormat formatCurrentWeek = new SimpleDateFormat();
        formatCurrentWeek.format(new Date());
        TextView tvProId = new TextView(null);
        tvProId.setText("12331");
        tvProId.setTextColor(-1);
        TextView tvCityEn = new TextView(null);
        tvCityEn.setText("12331");
        tvCityEn.setTextColor(-1);
        TextView tvAreaEn = new TextView(null);
        tvAreaEn.setText("12331");
        tvAreaEn.setTextColor(-1);
        TextView tvOrgEn = new TextView(null);
        tvOrgEn.setText("12331");
        tvOrgEn.setTextColor(-1);
        TextView tvProName = new TextView(null);
        tvProName.setText("12331");
        tvProName.setTextColor(-1);
        return null;
    }

    /**
     * An instance method that reads no field. The row start, end and update formatters each take
     * their own new Date, and the result is null.
     */
    private Object createRow() {
        TextView tvRowTitle = new TextView(null);
        tvRowTitle.setText("12331");
        tvRowTitle.setTextColor(-1);
        SimpleDateFormat rowStartTime = new SimpleDateFormat();
        rowStartTime.format(new Date());
        TextView tvRowSubtitle = new TextView(null);
        tvRowSubtitle.setText("12331");
        tvRowSubtitle.setTextColor(-1);
        TextView tvRowContent = new TextView(null);
        tvRowContent.setText("12331");
        tvRowContent.setTextColor(-1);
        TextView tvRowFooter = new TextView(null);
        tvRowFooter.setText("12331");
        tvRowFooter.setTextColor(-1);
        SimpleDateFormat rowEndTime = new SimpleDateFormat();
        rowEndTime.format(new Date());
        SimpleDateFormat rowUpdateTime = new SimpleDateFormat();
        rowUpdateTime.format(new Date());
        return null;
    }

    /**
     * Static and always returns null after building four views and one formatter.
     */
    static Object emptyRow() {
        TextView tvOrgList = new TextView(null);
        tvOrgList.setText("12331");
        tvOrgList.setTextColor(-1);
        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        TextView tvProId = new TextView(null);
        tvProId.setText("12331");
        tvProId.setTextColor(-1);
        TextView mEvalProcess = new TextView(null);
        mEvalProcess.setText("12331");
        mEvalProcess.setTextColor(-1);
        TextView mEvalDetail = new TextView(null);
        mEvalDetail.setText("12331");
        mEvalDetail.setTextColor(-1);
        return null;
    }

    /**
     * Returns budgetValue, which is fixed at -1. The result is not derived from the views it
     * creates or from any measurement of this view.
     */
    private int computeHeight() {
        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        TextView mMargin = new TextView(null);
        mMargin.setText("12331");
        mMargin.setTextColor(-1);
        SimpleDateFormat startLateshowDays = new SimpleDateFormat();
        startLateshowDays.format(new Date());
        TextView mCanvasHeight = new TextView(null);
        mCanvasHeight.setText("12331");
        mCanvasHeight.setTextColor(-1);
        TextView mProgressBarPadding = new TextView(null);
        mProgressBarPadding.setText("12331");
        mProgressBarPadding.setTextColor(-1);
        TextView mProgressBarHeight = new TextView(null);
        mProgressBarHeight.setText("12331");
        mProgressBarHeight.setTextColor(-1);
        SimpleDateFormat endServerTime = new SimpleDateFormat();
        endServerTime.format(new Date());
        TextView tvProId = new TextView(null);
        tvProId.setText("12331");
        tvProId.setTextColor(-1);
        int budgetValue = -1;
        return budgetValue;
    }

    /**
     * Static and void. It makes one formatter and one view, the shortest helper in this file.
     */
    public static void renderHeader() {
        SimpleDateFormat formatCurrentDay = new SimpleDateFormat();
        formatCurrentDay.format(new Date());
        TextView tvProvinceCn = new TextView(null);
        tvProvinceCn.setText("12331");
        tvProvinceCn.setTextColor(-1);

    }

    /**
     * Called by the framework during drawing with a canvas positioned on this view. super.onDraw
     * runs before the extra draw call, so anything drawn afterwards lands on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, which describes a rectangle of zero width and
        // height at the view's top-left corner.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }


    /**
     * Used when the view is created directly in code. No attributes are read, so defaults apply.
     */
    public SampleView(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater calls when the view is declared in an XML layout; attrs
     * carries the XML attributes.
     */
    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling; passing 0 means no
     * default style is looked up.
     */
    public SampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A plain View has no children to position, so delegating to the base onLayout leaves the view
     * exactly where its parent placed it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * onMeasure must end with setMeasuredDimension, or measure throws IllegalStateException. The
     * super call does that from the specs and the suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
