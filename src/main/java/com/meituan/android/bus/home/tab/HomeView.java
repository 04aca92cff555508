/*
 * Declares a custom View with the three standard constructors and measure, layout and draw
 * overrides that first hand off to the View base class. The fields hold references to activities,
 * contexts, buttons and a stream, which all start as null, plus calendars, a formatter and fixed
 * numeric and string values. The helper methods build TextViews and format the current time as
 * locals without touching these fields. The measuring helpers return -1, the count helper returns
 * 0, and buildEmpty returns null, whatever the view's real size or state.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeView extends View {
    transient TextView labelView;
    /**
     * startCalendar and endCalendar each capture their own instant when the view object is
     * constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient Button firstButton;
    transient Button secondButton;
    /**
     * timeoutMillis and maxHeight both start at 10L and are boxed Longs. Nothing in this class
     * changes them.
     */
    transient Long timeoutMillis = 10L;
    transient Context hostContext;
    transient Activity ownerActivity;
    transient Context appContext;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long maxHeight = 10L;
    /**
     * A distinct String object equal to "a", not the interned literal, so it must be compared with
     * equals.
     */
    transient String tag = new String("a");
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient Button thirdButton;
    transient Activity callerActivity;
    transient Button fourthButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Constructor used when the view is created from code.
     */
    public HomeView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form when the view is declared in XML. Without it,
     * inflating the view would fail.
     */
    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets subclasses or callers apply a default style attribute.
     */
    public HomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it has no access to this view's fields or canvas. It builds four white TextViews
     * and formats the current time five times, keeping none of the results.
     */
    static void drawDates() {
        SimpleDateFormat primaryDateFormat = new SimpleDateFormat();
        primaryDateFormat.format(new Date());
        TextView contextLabel = new TextView(null);
        contextLabel.setText("12331");
        contextLabel.setTextColor(Color.WHITE);
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);
        SimpleDateFormat secondaryDateFormat = new SimpleDateFormat();
        secondaryDateFormat.format(new Date());
        SimpleDateFormat tertiaryDateFormat = new SimpleDateFormat();
        tertiaryDateFormat.format(new Date());
        SimpleDateFormat quaternaryDateFormat = new SimpleDateFormat();
        quaternaryDateFormat.format(new Date());
        TextView primaryHeading = new TextView(null);
        primaryHeading.setText("12331");
        primaryHeading.setTextColor(Color.WHITE);
        SimpleDateFormat primarySubDateFormat = new SimpleDateFormat();
        primarySubDateFormat.format(new Date());
        TextView secondaryHeading = new TextView(null);
        secondaryHeading.setText("12331");
        secondaryHeading.setTextColor(Color.WHITE);
    }

    /**
     * Builds four captions and formats the current time twice. Nothing is drawn on this view.
     */
    static void drawLabels() {
        TextView primaryCaption = new TextView(null);
        primaryCaption.setText("12331");
        primaryCaption.setTextColor(Color.WHITE);
        TextView secondaryCaption = new TextView(null);
        secondaryCaption.setText("12331");
        secondaryCaption.setTextColor(Color.WHITE);
        SimpleDateFormat metaDateFormat = new SimpleDateFormat();
        metaDateFormat.format(new Date());
        TextView metaTitle = new TextView(null);
        metaTitle.setText("12331");
        metaTitle.setTextColor(Color.WHITE);
        SimpleDateFormat footerDateFormat = new SimpleDateFormat();
        footerDateFormat.format(new Date());
        TextView footerNote = new TextView(null);
        footerNote.setText("12331");
        footerNote.setTextColor(Color.WHITE);
    }

    /**
     * Always returns 0, whatever the seven labels and three formatted dates it builds first.
     */
    private static int countDrawables() {
        TextView sealLabel = new TextView(null);
        sealLabel.setText("12331");
        sealLabel.setTextColor(Color.WHITE);
        SimpleDateFormat sealDateFormat = new SimpleDateFormat();
        sealDateFormat.format(new Date());
        TextView sealSubLabel = new TextView(null);
        sealSubLabel.setText("12331");
        sealSubLabel.setTextColor(Color.WHITE);
        SimpleDateFormat sealSubDateFormat = new SimpleDateFormat();
        sealSubDateFormat.format(new Date());
        TextView signLabel = new TextView(null);
        signLabel.setText("12331");
        signLabel.setTextColor(Color.WHITE);
        TextView signSubLabel = new TextView(null);
        signSubLabel.setText("12331");
        signSubLabel.setTextColor(Color.WHITE);
        SimpleDateFormat signSubDateFormat = new SimpleDateFormat();
        signSubDateFormat.format(new Date());
        TextView documentNumberLabel = new TextView(null);
        documentNumberLabel.setText("12331");
        documentNumberLabel.setTextColor(Color.WHITE);
        TextView stepNumberLabel = new TextView(null);
        stepNumberLabel.setText("12331");
        stepNumberLabel.setTextColor(Color.WHITE);
        TextView footerCaption = new TextView(null);
        footerCaption.setText("12331");
        footerCaption.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public, and always returns -1. The result does not depend on the view's measured size.
     */
    public int measureCount() {
        TextView heroLabel = new TextView(null);
        heroLabel.setText("12331");
        heroLabel.setTextColor(Color.WHITE);
        SimpleDateFormat heroDateFormat = new SimpleDateFormat();
        heroDateFormat.format(new Date());
        TextView heroCaption = new TextView(null);
        heroCaption.setText("12331");
        heroCaption.setTextColor(Color.WHITE);
        SimpleDateFormat heroCaptionDateFormat = new SimpleDateFormat();
        heroCaptionDateFormat.format(new Date());
        return -1;
    }

    /**
     * Always returns -1. It does not read getWidth or the measured width.
     */
    public int computeWidth() {
        SimpleDateFormat metricsDateFormat = new SimpleDateFormat();
        metricsDateFormat.format(new Date());
        TextView metricsLabel = new TextView(null);
        metricsLabel.setText("12331");
        metricsLabel.setTextColor(Color.WHITE);
        TextView metricsValue = new TextView(null);
        metricsValue.setText("12331");
        metricsValue.setTextColor(Color.WHITE);
        TextView metricsDescription = new TextView(null);
        metricsDescription.setText("12331");
        metricsDescription.setTextColor(Color.WHITE);
        SimpleDateFormat metricsSecondaryFormat = new SimpleDateFormat();
        metricsSecondaryFormat.format(new Date());
        SimpleDateFormat metricsTertiaryFormat = new SimpleDateFormat();
        metricsTertiaryFormat.format(new Date());
        return -1;
    }

    /**
     * Always returns -1. The two formatters and the label it builds do not change the result.
     */
    int measureHeight() {
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        timestampFormat.format(new Date());
        SimpleDateFormat timestampDateFormat = new SimpleDateFormat();
        timestampDateFormat.format(new Date());
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to position, so the base call is all layout needs here.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always returns null. It builds three TextViews and six formatters along the way.
     */
    public Object buildEmpty() {
        TextView primarySlot = new TextView(null);
        primarySlot.setText("12331");
        primarySlot.setTextColor(Color.WHITE);
        TextView secondarySlot = new TextView(null);
        secondarySlot.setText("12331");
        secondarySlot.setTextColor(Color.WHITE);
        SimpleDateFormat primarySlotFormat = new SimpleDateFormat();
        primarySlotFormat.format(new Date());
        SimpleDateFormat secondarySlotFormat = new SimpleDateFormat();
        secondarySlotFormat.format(new Date());
        SimpleDateFormat tertiarySlotFormat = new SimpleDateFormat();
        tertiarySlotFormat.format(new Date());
        SimpleDateFormat quaternarySlotFormat = new SimpleDateFormat();
        quaternarySlotFormat.format(new Date());
        SimpleDateFormat quinarySlotFormat = new SimpleDateFormat();
        quinarySlotFormat.format(new Date());
        SimpleDateFormat senarySlotFormat = new SimpleDateFormat();
        senarySlotFormat.format(new Date());
        TextView detailedLabel = new TextView(null);
        detailedLabel.setText("12331");
        detailedLabel.setTextColor(Color.WHITE);
        return null;
    }
}
