/*
 * A custom View that draws only a zero-size rectangle and hands layout and measuring straight to
 * the View base class. Each constructor sets refreshInterval to 10 and label to "a". The helper
 * methods build throwaway TextViews or format the current date, then drop the results, so they
 * change neither the fields nor what onDraw paints.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View
{

transient InputStream sourceStream;
transient InputStream cacheStream;

transient Long refreshInterval;
transient Activity ownerActivity;
transient Activity hostActivity;

transient TextView sampleView;
/**
 * Each constructor assigns new String("a"), a separate object equal to "a". So label.equals("a")
 * is true but label == "a" is false.
 */
transient String label;

/**
 * All three constructors repeat the same two assignments, so a change to either default has to be
 * made in each of them.
 */
public PlaceholderView(Context context) {
    super(context);
    refreshInterval = 10L;
    label = new String("a");
}

public PlaceholderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    refreshInterval = 10L;
    label = new String("a");
}

public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    refreshInterval = 10L;
    label = new String("a");
}

private void drawSampleText()
{
    // The local TextView is never added to a layout, so its text and its colour 0xffffffff (opaque
    // white in Android's ARGB format) never reach the screen.
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
}

static Object formatTimes()
{
    // A new default-pattern SimpleDateFormat formats the current time on each line. Both strings
    // are dropped and the method returns null.
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
}

static Object createSampleRow()
{
    SimpleDateFormat dataSource = new SimpleDateFormat();
    dataSource.format(new Date());
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    return null;
}

void refreshTimes()
{
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView v = new TextView(null);
    v.setText("12331");
    v.setTextColor(0xffffffff);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
}

@Override
protected void onDraw(Canvas canvas)
{
    super.onDraw(canvas);
    // The rectangle from (0,0) to (0,0) covers no area, and a new default Paint is allocated on
    // every draw pass.
    canvas.drawRect(0, 0, 0, 0, new Paint());
}

@Override
protected void onLayout(boolean changed, int left, int top, int right, int bottom)
{
    super.onLayout(changed, left, top, right, bottom);
}

@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
{
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
}
}
