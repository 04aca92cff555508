/*
 * A custom View whose drawing issues one zero-size rectangle and whose layout and measuring are
 * left to View. Its three constructors match the ones the framework calls from code and from XML
 * inflation. The other methods create TextViews with "12331" and color -1 and format the current
 * Date, discarding everything and returning 0 or null; none of them reads the fields.
 */
package com.meituan.android.bus.vivo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleCanvasView extends View {
    /**
     * Boxed Integer starting at 5; no code in this class reassigns it.
     */
    transient Integer count = 5;
    transient Button button;
    transient Long timeoutMs = 10L;

    public SampleCanvasView(Context context) {
        super(context);
    }

    /**
     * The inflater uses this form when the view is declared in an XML layout.
     */
    public SampleCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object formatOnce() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Interleaves five date formats with five TextView setups; the 0 returned does not depend on
     * them.
     */
    public static int buildFourViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return 0;
    }

    /**
     * One TextView with "12331" and color -1; returns a fixed 0.
     */
    static int buildOneView() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        return 0;
    }

    /**
     * Two formats around two TextView setups; returns null, not either view.
     */
    Object buildTwoViews() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four edges are 0, so the rectangle has no area and nothing is painted; a new Paint
        // is allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's own onMeasure sets the measured size from getDefaultSize on each spec and the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
