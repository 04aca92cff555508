/*
 * A custom View that paints only a zero-size rectangle and leaves measuring and layout to View, so
 * anything visible comes from its background and it takes View's default size. Its fields get
 * fixed values at construction (counts of 5, Long times of 10, text "a", fresh formatters and
 * calendars), and the drawing and sizing code does not depend on them. Every other method creates
 * TextViews with a null Context and white text, formats the current time with default-pattern
 * formatters, and returns null, -1 or nothing, leaving the view unchanged.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

public class JsBridgeView extends View {
    transient InputStream headerStream;
    transient InputStream bodyStream;
    transient InputStream footerStream;
    transient Context appContext;
    transient Activity rootActivity;
    /**
     * Initializers like this one run in every constructor, right after the super call and before
     * the rest of the body, so all three constructors start from the same values.
     */
    transient Integer itemCount = 5;
    transient InputStream bodyStreamAlt;
    transient TextView messageView;
    transient Long refreshIntervalMillis = 10L;
    /**
     * Each view gets its own formatter, created with the default locale's pattern when the view is
     * constructed.
     */
    transient SimpleDateFormat panelFormatter = new SimpleDateFormat();
    transient Integer columnCount = 5;
    transient Activity ownerActivity;
    transient Integer maxCount = 5;
    transient Button confirmButton;
    /**
     * Calendar.getInstance returns the current time in the default zone, so this and startCalendar
     * both hold the creation moment.
     */
    transient Calendar calendarNow = Calendar.getInstance();
    /**
     * new String yields an instance equal to "a" but not the same object as the literal, so it
     * must be compared with equals.
     */
    transient String titleText = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button closeButton;
    transient Long lastUpdateMillis = 10L;
    transient Activity dialogActivity;
    transient Button cancelButton;

    /**
     * For creating the view in code; no XML attributes or style are applied.
     */
    public JsBridgeView(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this form, passing the attributes parsed from the XML tag.
     */
    public JsBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle is a theme attribute supplying default style values; 0 means none.
     */
    public JsBridgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * View's own onDraw draws nothing and the background is drawn by View.draw beforehand, so the
     * only call here is a rectangle from (0,0) to (0,0), whose zero width and height cover no
     * pixels whatever the Paint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A default Paint is passed to Canvas.drawRect, since the Canvas API expects a
        // non-null Paint.
        canvas.drawRect(0,0,0,0,new Paint());
    }

    /**
     * Sizing is left to View, which takes the spec size for EXACTLY and AT_MOST specs and the
     * suggested minimum (background or minimum size) for UNSPECIFIED; for example an AT_MOST spec
     * of 500 px gives a measured width of 500, so wrap_content fills the offered space. An
     * override that computes its own size must still call setMeasuredDimension.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This view holds no children, so the default onLayout has nothing to place; layout() has
     * already stored the new bounds before this runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Formats the current time once and creates two TextViews with a null Context and white text;
     * nothing is kept and null is returned.
     */
    private Object buildHeader() {
        SimpleDateFormat headerFormatter = new SimpleDateFormat();
        headerFormatter.format(new Date());
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        TextView stampCopy = new TextView(null);
        stampCopy.setText("12331");
        stampCopy.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it has no view Context and builds its three TextViews with null; it also runs
     * four formatters, footerText among them, and returns null.
     */
    public static Object buildFooter() {
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        SimpleDateFormat footerText = new SimpleDateFormat();
        footerText.format(new Date());
        TextView footerCopy = new TextView(null);
        footerCopy.setText("12331");
        footerCopy.setTextColor(Color.WHITE);
        SimpleDateFormat another = new SimpleDateFormat();
        another.format(new Date());
        TextView thirdCopy = new TextView(null);
        thirdCopy.setText("12331");
        thirdCopy.setTextColor(Color.WHITE);
        SimpleDateFormat extra = new SimpleDateFormat();
        extra.format(new Date());
        SimpleDateFormat moreExtra = new SimpleDateFormat();
        moreExtra.format(new Date());
        return null;
    }

    /**
     * Static; four null-Context TextViews and three formatters are created in turn and dropped.
     */
    private static void resetLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        SimpleDateFormat formatterA = new SimpleDateFormat();
        formatterA.format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        SimpleDateFormat formatterB = new SimpleDateFormat();
        formatterB.format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        SimpleDateFormat formatterC = new SimpleDateFormat();
        formatterC.format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
    }

    /**
     * Two formatters and one TextView, with no effect on this view's fields or drawing.
     */
    private void refreshStatus() {
        SimpleDateFormat statusFormatterA = new SimpleDateFormat();
        statusFormatterA.format(new Date());
        TextView statusLabelA = new TextView(null);
        statusLabelA.setText("12331");
        statusLabelA.setTextColor(Color.WHITE);
        SimpleDateFormat statusFormatterB = new SimpleDateFormat();
        statusFormatterB.format(new Date());
    }

    /**
     * Alternates five white TextViews with five formatters; nothing is attached to the view and
     * nothing is returned.
     */
    private void layoutCells() {
        TextView rowLabel1 = new TextView(null);
        rowLabel1.setText("12331");
        rowLabel1.setTextColor(Color.WHITE);
        SimpleDateFormat rowFormatA = new SimpleDateFormat();
        rowFormatA.format(new Date());
        TextView rowLabel2 = new TextView(null);
        rowLabel2.setText("12331");
        rowLabel2.setTextColor(Color.WHITE);
        SimpleDateFormat rowFormatB = new SimpleDateFormat();
        rowFormatB.format(new Date());
        TextView rowLabel3 = new TextView(null);
        rowLabel3.setText("12331");
        rowLabel3.setTextColor(Color.WHITE);
        TextView rowLabel4 = new TextView(null);
        rowLabel4.setText("12331");
        rowLabel4.setTextColor(Color.WHITE);
        SimpleDateFormat rowFormatC = new SimpleDateFormat();
        rowFormatC.format(new Date());
        TextView rowLabel5 = new TextView(null);
        rowLabel5.setText("12331");
        rowLabel5.setTextColor(Color.WHITE);
        SimpleDateFormat rowFormatD = new SimpleDateFormat();
        rowFormatD.format(new Date());
        SimpleDateFormat rowFormatE = new SimpleDateFormat();
        rowFormatE.format(new Date());
    }

    /**
     * Six TextViews and two formatters are created; the return value is always null.
     */
    private Object createBadge() {
        TextView badgeText = new TextView(null);
        badgeText.setText("12331");
        badgeText.setTextColor(Color.WHITE);
        SimpleDateFormat badgeFormatA = new SimpleDateFormat();
        badgeFormatA.format(new Date());
        TextView badgeLabel = new TextView(null);
        badgeLabel.setText("12331");
        badgeLabel.setTextColor(Color.WHITE);
        TextView badgeSub = new TextView(null);
        badgeSub.setText("12331");
        badgeSub.setTextColor(Color.WHITE);
        TextView badgeAux = new TextView(null);
        badgeAux.setText("12331");
        badgeAux.setTextColor(Color.WHITE);
        TextView badgeExtra = new TextView(null);
        badgeExtra.setText("12331");
        badgeExtra.setTextColor(Color.WHITE);
        TextView badgeMore = new TextView(null);
        badgeMore.setText("12331");
        badgeMore.setTextColor(Color.WHITE);
        SimpleDateFormat badgeFormatB = new SimpleDateFormat();
        badgeFormatB.format(new Date());
        return null;
    }

    /**
     * Static; six TextViews and five formatters, each formatter producing a string of the current
     * time that is discarded.
     */
    private static void initLabels() {
        TextView labelAlpha = new TextView(null);
        labelAlpha.setText("12331");
        labelAlpha.setTextColor(Color.WHITE);
        TextView labelBeta = new TextView(null);
        labelBeta.setText("12331");
        labelBeta.setTextColor(Color.WHITE);
        SimpleDateFormat formatterAlpha = new SimpleDateFormat();
        formatterAlpha.format(new Date());
        SimpleDateFormat formatterBeta = new SimpleDateFormat();
        formatterBeta.format(new Date());
        TextView labelGamma = new TextView(null);
        labelGamma.setText("12331");
        labelGamma.setTextColor(Color.WHITE);
        TextView labelDelta = new TextView(null);
        labelDelta.setText("12331");
        labelDelta.setTextColor(Color.WHITE);
        SimpleDateFormat formatterGamma = new SimpleDateFormat();
        formatterGamma.format(new Date());
        SimpleDateFormat formatterDelta = new SimpleDateFormat();
        formatterDelta.format(new Date());
        SimpleDateFormat formatterEpsilon = new SimpleDateFormat();
        formatterEpsilon.format(new Date());
        TextView labelEpsilon = new TextView(null);
        labelEpsilon.setText("12331");
        labelEpsilon.setTextColor(Color.WHITE);
        TextView labelZeta = new TextView(null);
        labelZeta.setText("12331");
        labelZeta.setTextColor(Color.WHITE);
    }

    /**
     * Public and static, so callable without a view; it runs two formatters and three TextViews
     * and always returns null.
     */
    public static Object loadDefaults() {
        SimpleDateFormat defaultFormatterA = new SimpleDateFormat();
        defaultFormatterA.format(new Date());
        TextView defaultLabel = new TextView(null);
        defaultLabel.setText("12331");
        defaultLabel.setTextColor(Color.WHITE);
        TextView defaultSub = new TextView(null);
        defaultSub.setText("12331");
        defaultSub.setTextColor(Color.WHITE);
        SimpleDateFormat defaultFormatterB = new SimpleDateFormat();
        defaultFormatterB.format(new Date());
        TextView defaultAux = new TextView(null);
        defaultAux.setText("12331");
        defaultAux.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One TextView and one formatter; always returns null.
     */
    private Object buildTitle() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        SimpleDateFormat titleFormatter = new SimpleDateFormat();
        titleFormatter.format(new Date());
        return null;
    }

    /**
     * The result is always -1 regardless of the item fields; before returning it runs seven
     * formatters and creates six TextViews.
     */
    int countItems() {
        SimpleDateFormat itemFormatterA = new SimpleDateFormat();
        itemFormatterA.format(new Date());
        TextView itemLabel1 = new TextView(null);
        itemLabel1.setText("12331");
        itemLabel1.setTextColor(Color.WHITE);
        TextView itemLabel2 = new TextView(null);
        itemLabel2.setText("12331");
        itemLabel2.setTextColor(Color.WHITE);
        SimpleDateFormat itemFormatterB = new SimpleDateFormat();
        itemFormatterB.format(new Date());
        SimpleDateFormat itemFormatterC = new SimpleDateFormat();
        itemFormatterC.format(new Date());
        SimpleDateFormat itemFormatterD = new SimpleDateFormat();
        itemFormatterD.format(new Date());
        TextView itemLabel3 = new TextView(null);
        itemLabel3.setText("12331");
        itemLabel3.setTextColor(Color.WHITE);
        TextView itemLabel4 = new TextView(null);
        itemLabel4.setText("12331");
        itemLabel4.setTextColor(Color.WHITE);
        TextView itemLabel5 = new TextView(null);
        itemLabel5.setText("12331");
        itemLabel5.setTextColor(Color.WHITE);
        SimpleDateFormat itemFormatterE = new SimpleDateFormat();
        itemFormatterE.format(new Date());
        SimpleDateFormat itemFormatterF = new SimpleDateFormat();
        itemFormatterF.format(new Date());
        SimpleDateFormat itemFormatterG = new SimpleDateFormat();
        itemFormatterG.format(new Date());
        TextView itemLabel6 = new TextView(null);
        itemLabel6.setText("12331");
        itemLabel6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Six TextViews and five formatters in all; returns null.
     */
    public Object buildPanel() {
        SimpleDateFormat panelFormatterA = new SimpleDateFormat();
        panelFormatterA.format(new Date());
        TextView panelLabel1 = new TextView(null);
        panelLabel1.setText("12331");
        panelLabel1.setTextColor(Color.WHITE);
        TextView panelLabel2 = new TextView(null);
        panelLabel2.setText("12331");
        panelLabel2.setTextColor(Color.WHITE);
        TextView panelLabel3 = new TextView(null);
        panelLabel3.setText("12331");
        panelLabel3.setTextColor(Color.WHITE);
        TextView panelLabel4 = new TextView(null);
        panelLabel4.setText("12331");
        panelLabel4.setTextColor(Color.WHITE);
        TextView panelLabel5 = new TextView(null);
        panelLabel5.setText("12331");
        panelLabel5.setTextColor(Color.WHITE);
        TextView panelLabel6 = new TextView(null);
        panelLabel6.setText("12331");
        panelLabel6.setTextColor(Color.WHITE);
        SimpleDateFormat panelFormatterB = new SimpleDateFormat();
        panelFormatterB.format(new Date());
        SimpleDateFormat panelFormatterC = new SimpleDateFormat();
        panelFormatterC.format(new Date());
        SimpleDateFormat panelFormatterD = new SimpleDateFormat();
        panelFormatterD.format(new Date());
        SimpleDateFormat panelFormatterE = new SimpleDateFormat();
        panelFormatterE.format(new Date());
        return null;
    }

    /**
     * Two TextViews around three formatters; returns null.
     */
    public Object buildFooterRow() {
        TextView footerText = new TextView(null);
        footerText.setText("12331");
        footerText.setTextColor(Color.WHITE);
        SimpleDateFormat footerFormatterA = new SimpleDateFormat();
        footerFormatterA.format(new Date());
        SimpleDateFormat footerFormatterB = new SimpleDateFormat();
        footerFormatterB.format(new Date());
        SimpleDateFormat footerFormatterC = new SimpleDateFormat();
        footerFormatterC.format(new Date());
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        return null;
    }
}
