/*
 * Custom View that adds no visible content of its own. Its three constructors hand straight to
 * View, and measuring and layout defer to the superclass. onDraw paints only an empty rectangle
 * after the default drawing. createPreviewValue builds text views from the view's context and
 * formats the current date without keeping any result.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class BlankView extends View
{

    transient android.widget.TextView titleView;

    public BlankView (Context context)
    {
        super(context);
    }

    transient java.lang.Long timeoutMillis = ((java.lang.Long) 10L);

    public BlankView (Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Formats the current date seven times with a default-pattern SimpleDateFormat and builds five
     * TextViews from this view's context, each given the same fixed text in white. None is stored
     * or added to a layout, and the method always returns -1.
     */
    public int createPreviewValue () {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView60 = new android.widget.TextView(getContext());
        textView60.setText("12331");
        textView60.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView61 = new android.widget.TextView(getContext());
        textView61.setText("12331");
        textView61.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView textView62 = new android.widget.TextView(getContext());
        textView62.setText("12331");
        textView62.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView63 = new android.widget.TextView(getContext());
        textView63.setText("12331");
        textView63.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView textView64 = new android.widget.TextView(getContext());
        textView64.setText("12331");
        textView64.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    transient java.lang.String summaryText = new java.lang.String("a");

    public BlankView (Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw (Canvas canvas)
    {
        super.onDraw(canvas);
        // Left equals right and top equals bottom (all 0), so the rectangle is empty and no pixels
        // change; a new default Paint is still allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    transient android.widget.Button secondaryButton;

    @Override
    protected void onLayout (boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    transient java.lang.String labelText = new java.lang.String("a");

    /*package*/ transient java.io.InputStream sourceStream;

    transient java.io.InputStream bufferStream;

    transient android.widget.TextView labelView;

    transient java.io.InputStream dataStream;

    transient android.widget.Button refreshButton;

    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();

    /**
     * View's default sizing takes the full offered size for EXACTLY and AT_MOST specs and the
     * suggested minimum for UNSPECIFIED, so under wrap_content this view fills the space its
     * parent allows.
     */
    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    transient java.io.InputStream logStream;

    transient java.lang.Long delayMillis = ((java.lang.Long) 10L);

    transient android.app.Activity ownerActivity;

    transient android.content.Context hostContext;

    transient java.lang.Long retryMillis = ((java.lang.Long) 10L);

    transient android.app.Activity parentActivity;
}
