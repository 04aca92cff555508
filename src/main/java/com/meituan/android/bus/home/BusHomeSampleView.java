/*
 * Defines a custom View that adds no content of its own. Its three constructors pass straight to
 * View's. Its measure and layout overrides defer to View, and its draw override runs View's
 * drawing and then draws an empty rectangle. The transient fields get their values when the view
 * is constructed. The static buildSamples helper builds throwaway labels and formatted dates,
 * keeps none of them and returns null.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusHomeSampleView extends View {
    
    /**
     * Code-only constructor; it sets no attributes or style.
     */
    public  BusHomeSampleView(Context ctx)
    {
        super(ctx);
    }
    
    
    transient SimpleDateFormat primaryFormat = new SimpleDateFormat();
    transient SimpleDateFormat secondaryFormat = new SimpleDateFormat();
    transient Activity activity;
    /**
     * The boxed Long fields all start at 10 through autoboxing of 10L.
     */
    transient Long startTime = 10L;
    transient Long offset = 10L;
    /**
     * Each Calendar field takes the current time in the default time zone when the view is
     * constructed, so all five start at almost the same instant.
     */
    transient Calendar rangeStart = Calendar.getInstance();
    /**
     * new String("a") makes a distinct object, so it is equal to the literal "a" but not the same
     * reference.
     */
    transient String sampleLabel = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar reference = Calendar.getInstance();
    transient Calendar rangeEnd = Calendar.getInstance();
    transient Long retryDelay = 10L;
    transient String tagName = new String("a");
    transient Long maxRetries = 10L;
    transient Long pollInterval = 10L;
    transient Calendar clock = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    @Override
    protected void onDraw(Canvas canvas)  {
        super.onDraw(canvas);
        // The rectangle has zero size, so this call covers no area.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
        return ;
    }
    /**
     * View.onMeasure sets the measured size; an override that skipped it and never called
     * setMeasuredDimension would make the framework throw IllegalStateException.
     */
    @Override
    protected void onMeasure( int widthMeasureSpec,  int heightMeasureSpec)  {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return ;
    }
    /**
     * Constructor used when the view is inflated from XML attributes.
     */
    public  BusHomeSampleView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }
    /**
     * Builds seven TextViews with a null Context and formats the current date seven times with the
     * default pattern, keeping no result; each reassignment of labelText drops the previous view,
     * and the method always returns null.
     */
    static java.lang.Object buildSamples()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        // As an ARGB int, 0xffffffff is alpha 255 with full red, green and blue, which is opaque
        // white; as a Java int it equals -1.
        labelText.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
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
        return null;
    }
    public  BusHomeSampleView(Context context, AttributeSet attributeset, int defStyleAttr)
    {
        super(context, attributeset, defStyleAttr);
    }
    @Override
    protected void onLayout( boolean changed,  int left,  int top,  int right,  int bottom)  {
        super.onLayout(changed, left, top, right, bottom);
        return ;
    }
}
