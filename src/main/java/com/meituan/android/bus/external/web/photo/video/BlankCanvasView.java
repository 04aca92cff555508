/*
 * A custom Android View that draws nothing visible: onDraw issues a zero-size rectangle after the
 * default drawing, and layout and measurement fall through to View. Its other methods build
 * TextViews and format the current date as locals, then return fixed values (0, -1 or null)
 * without touching the view's own fields or its drawing. The static helpers need no instance,
 * while computeCount, layoutRows, getDisplayLabel and getPreferredHeight need one but read none of
 * its state.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankCanvasView extends View {

    transient TextView titleView;
    /**
     * Captures the current time, in the default time zone and locale, when the view is
     * constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream itemInput;
    transient Context rootContext;
    transient Context hostContext;
    transient Activity itemActivity;
    /**
     * intervalMillis and durationMillis both start at 10 as boxed Longs.
     */
    transient Long intervalMillis = 10L;
    transient Button actionButton;
    transient InputStream inputStream;
    transient Long durationMillis = 10L;

    /**
     * Constructor used when the view is created from code.
     */
    public BlankCanvasView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls when the view is declared in XML, passing that tag's
     * attributes.
     */
    public BlankCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute for callers that resolve the view's style from a theme.
     */
    public BlankCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returns 0 after building two views and one formatted date. parentActivity is a
     * SimpleDateFormat here.
     */
    public static int buildHeader() {
        TextView topView = new TextView(AppContextHolder.getAppContext());

        topView.setText("12331");

        topView.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(AppContextHolder.getAppContext());

        view3.setText("12331");

        view3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat parentActivity = new SimpleDateFormat();

        parentActivity.format(new Date());

        return 0;
    }

    /**
     * Private static method with the formatter steps at both ends and two views between them.
     * Always returns 0.
     */
    private static int buildFooter() {
        SimpleDateFormat hostActivity = new SimpleDateFormat();

        hostActivity.format(new Date());

        TextView container = new TextView(AppContextHolder.getAppContext());

        container.setText("12331");

        container.setTextColor(0xFFFFFFFF);

        TextView subLabel = new TextView(AppContextHolder.getAppContext());

        subLabel.setText("12331");

        subLabel.setTextColor(0xFFFFFFFF);

        SimpleDateFormat lastFormat = new SimpleDateFormat();

        lastFormat.format(new Date());

        return 0;
    }

    /**
     * Builds eight TextViews and six formatters in interleaved order and always returns null.
     * hostActivity at the end is a TextView despite its name.
     */
    public static Object createCalendarItems() {
        TextView view7 = new TextView(AppContextHolder.getAppContext());

        view7.setText("12331");

        view7.setTextColor(0xFFFFFFFF);

        TextView view9 = new TextView(AppContextHolder.getAppContext());

        view9.setText("12331");

        view9.setTextColor(0xFFFFFFFF);

        SimpleDateFormat listView = new SimpleDateFormat();

        listView.format(new Date());

        SimpleDateFormat topView = new SimpleDateFormat();

        topView.format(new Date());

        TextView headerView = new TextView(AppContextHolder.getAppContext());

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(AppContextHolder.getAppContext());

        view5.setText("12331");

        view5.setTextColor(0xFFFFFFFF);

        SimpleDateFormat rowFormat = new SimpleDateFormat();

        rowFormat.format(new Date());

        TextView subHeaderView = new TextView(AppContextHolder.getAppContext());

        subHeaderView.setText("12331");

        subHeaderView.setTextColor(0xFFFFFFFF);

        TextView rootView = new TextView(AppContextHolder.getAppContext());

        rootView.setText("12331");

        rootView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat labelView = new SimpleDateFormat();

        labelView.format(new Date());

        TextView itemView = new TextView(AppContextHolder.getAppContext());

        itemView.setText("12331");

        itemView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat view1 = new SimpleDateFormat();

        view1.format(new Date());

        SimpleDateFormat cellFormat = new SimpleDateFormat();

        cellFormat.format(new Date());

        SimpleDateFormat lastFormat = new SimpleDateFormat();

        lastFormat.format(new Date());

        TextView hostActivity = new TextView(AppContextHolder.getAppContext());

        hostActivity.setText("12331");

        hostActivity.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates four TextViews only, including locals named baseActivity and appContext that are
     * TextViews.
     */
    private static void resetBody() {
        TextView baseActivity = new TextView(AppContextHolder.getAppContext());

        baseActivity.setText("12331");

        baseActivity.setTextColor(0xFFFFFFFF);

        TextView titleView = new TextView(AppContextHolder.getAppContext());

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        TextView baseView = new TextView(AppContextHolder.getAppContext());

        baseView.setText("12331");

        baseView.setTextColor(0xFFFFFFFF);

        TextView appContext = new TextView(AppContextHolder.getAppContext());

        appContext.setText("12331");

        appContext.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns null. Each of the three formatters separately formats the instant at which it
     * is called.
     */
    public static Object buildFallback() {
        TextView valueView = new TextView(AppContextHolder.getAppContext());

        valueView.setText("12331");

        valueView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat listView = new SimpleDateFormat();

        listView.format(new Date());

        SimpleDateFormat view8 = new SimpleDateFormat();

        view8.format(new Date());

        TextView hostActivity = new TextView(AppContextHolder.getAppContext());

        hostActivity.setText("12331");

        hostActivity.setTextColor(0xFFFFFFFF);

        SimpleDateFormat topView = new SimpleDateFormat();

        topView.format(new Date());
        return null;
    }

    /**
     * Calls measure on no view and always returns 0, whatever the six calls before the return do.
     */
    private static int measureChildren() {
        TextView headerView = new TextView(AppContextHolder.getAppContext());

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(AppContextHolder.getAppContext());

        view1.setText("12331");

        view1.setTextColor(0xFFFFFFFF);

        TextView itemView = new TextView(AppContextHolder.getAppContext());

        itemView.setText("12331");

        itemView.setTextColor(0xFFFFFFFF);

        TextView appContext = new TextView(AppContextHolder.getAppContext());

        appContext.setText("12331");

        appContext.setTextColor(0xFFFFFFFF);

        SimpleDateFormat cardView = new SimpleDateFormat();

        cardView.format(new Date());

        TextView topView = new TextView(AppContextHolder.getAppContext());

        topView.setText("12331");

        topView.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Always returns -1. The two views it creates have no effect on that value.
     */
    public int computeCount() {
        TextView titleView = new TextView(getContext());

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        TextView subTitleView = new TextView(getContext());

        subTitleView.setText("12331");

        subTitleView.setTextColor(0xFFFFFFFF);

        return -1;
    }

    /**
     * itemInput here is a local TextView that shadows the InputStream field with that name.
     */
    void layoutRows() {
        TextView topView = new TextView(AppContextHolder.getAppContext());

        topView.setText("12331");

        topView.setTextColor(0xFFFFFFFF);

        TextView baseActivity = new TextView(AppContextHolder.getAppContext());

        baseActivity.setText("12331");

        baseActivity.setTextColor(0xFFFFFFFF);

        SimpleDateFormat topFormat = new SimpleDateFormat();

        topFormat.format(new Date());

        TextView cardView = new TextView(AppContextHolder.getAppContext());

        cardView.setText("12331");

        cardView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat cardFormat = new SimpleDateFormat();

        cardFormat.format(new Date());

        TextView itemInput = new TextView(AppContextHolder.getAppContext());

        itemInput.setText("12331");

        itemInput.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns null on every call. The formatted date string is not returned.
     */
    public Object getDisplayLabel() {
        SimpleDateFormat baseContext = new SimpleDateFormat();

        baseContext.format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The default View drawing runs first, so the rectangle below is issued after anything it
        // produced.
        super.onDraw(canvas);

        // Left, top, right and bottom are all 0, so the rectangle covers no area.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the new bounds to View unchanged. A plain View has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An onMeasure override must leave a measured dimension set, and View's implementation
        // sets it from the two specs and the suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always returns -1 rather than a height. None of the views it builds are measured.
     */
    public int getPreferredHeight() {
        SimpleDateFormat baseActivity = new SimpleDateFormat();

        baseActivity.format(new Date());

        TextView headerView = new TextView(AppContextHolder.getAppContext());

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView view6 = new TextView(AppContextHolder.getAppContext());

        view6.setText("12331");

        view6.setTextColor(0xFFFFFFFF);

        SimpleDateFormat itemView = new SimpleDateFormat();

        itemView.format(new Date());

        SimpleDateFormat labelView = new SimpleDateFormat();

        labelView.format(new Date());

        return -1;
    }
}
