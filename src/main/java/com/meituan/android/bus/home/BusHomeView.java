/*
 * Defines a custom View whose measure, layout and draw overrides defer to View, with draw adding
 * an empty rectangle. Its helper methods, some static and some instance, each build short-lived
 * TextViews with a null Context, set the text "12331" in opaque white, and format the current date
 * with the default pattern. None of the helpers keeps what it builds. Each one returns void or a
 * fixed value: null, -1 or 0. The fields start at fixed defaults or at null, and no method here
 * reads or changes them.
 */
package com.meituan.android.bus.home;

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
import java.util.Calendar;
import java.util.Date;

public class BusHomeView extends View {
    
    
    /**
     * The Activity, Context, Button and InputStream fields have no initializer, so they hold null
     * until code elsewhere in the package assigns them.
     */
    transient Activity activity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient String label = new String("a");
    /**
     * Integer field autoboxed from 5.
     */
    transient Integer count = 5;
    /**
     * startCalendar, endCalendar and calendar each capture the current time when the view is
     * constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream stream;
    transient Long delay = 10L;
    transient String tag = new String("a");
    transient Button actionButton;
    transient Activity parentActivity;
    transient Context hostContext;
    transient Context baseContext;
    transient Calendar calendar = Calendar.getInstance();
    transient Long interval = 10L;
    transient Context extraContext;
    transient Context themeContext;
    transient Context appContext;
    /**
     * Makes one white label and formats the date twice, and none of the results is kept.
     */
    static void buildSampleViews()
    {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds four labels and formats the date twice. Only the last label is still referenced by
     * labelText when the method returns.
     */
    private void buildLabelViews()  {
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        return ;
    }
    /**
     * Builds six labels and formats the current date six times. It always returns null, never a
     * view.
     */
    static java.lang.Object buildSummaryViews()
    {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Formats the current date seven times and builds three labels, then returns null.
     */
    static java.lang.Object buildTimestamps()
    {
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Returns -1 every time, whatever is built. The four TextViews created first do not change the
     * result, so callers cannot use the value as a count.
     */
    private int countViews() {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        return -1;
    }
    /**
     * Always returns 0 after building two labels that are discarded.
     */
    static int getPadding() {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        return 0;
    }
    /**
     * Formats the current date three times and drops each string, then returns null.
     */
    static java.lang.Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Runs the same steps as buildSampleViews, but as an instance method. It does not touch the
     * canvas or the view's fields.
     */
    private void renderSamples() {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds four TextViews and returns null, not any of them, so a caller that casts the result
     * gets null.
     */
    java.lang.Object createLabelView() {
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Formats the date twice and builds one label before returning null.
     */
    java.lang.Object buildDateViews()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        return null;
    }
    /**
     * Neither sets a field nor calls invalidate, so calling it does not change what the view
     * shows.
     */
    public void refreshDate()  {
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xffffffff);
        return ;
    }
    @Override
    protected void onDraw(Canvas canvas)  {
        super.onDraw(canvas);
        // The rectangle has zero width and height, so this call covers
        // no area.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
        return ;
    }
    /**
     * Delegating to View.onMeasure keeps the contract that setMeasuredDimension is called during
     * measure.
     */
    @Override
    protected void onMeasure( int widthMeasureSpec,  int heightMeasureSpec)  {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return ;
    }
    /**
     * Code-only constructor with no attribute set.
     */
    public  BusHomeView(Context ctx)
    {
        super(ctx);
    }
    /**
     * Lays out nothing beyond View's default because this view has no children.
     */
    @Override
    protected void onLayout( boolean changed,  int left,  int top,  int right,  int bottom)  {
        super.onLayout(changed, left, top, right, bottom);
        return ;
    }
    /**
     * Constructor used when the view is inflated from an XML layout.
     */
    public  BusHomeView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }
    /**
     * Also applies the given default style attribute when resolving attributes.
     */
    public  BusHomeView(Context context, AttributeSet attributeSet, int defStyleAttr)
    {
        super(context, attributeSet, defStyleAttr);
    }
}
