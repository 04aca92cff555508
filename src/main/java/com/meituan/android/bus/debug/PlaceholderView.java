/*
 * Provides a custom View with the three standard constructors that draws a zero-area rectangle and
 * leaves layout and measuring to the View base class. Its helper methods build local TextViews
 * with a fixed text and white color and return nothing or 0. They share no state with drawing and
 * need no call order.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {
    transient TextView firstLabel;
    transient Button button;
    transient TextView secondLabel;
    /**
     * Formatter with the default pattern and locale. The helpers below create their own formatters
     * instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 in every case, after one label and three date formats.
     */
    private static int countPages() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three labels and formats the date five times. The view's own layout is not requested
     * again.
     */
    public void refreshLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws from (0,0) to (0,0), a rectangle with no width or height, so nothing shows beyond
        // what the base class draws.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses View's default measuring, under which wrap_content takes the full available size,
        // as match_parent does.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
