/*
 * Custom View that keeps the framework's measuring and layout and draws one zero-size rectangle,
 * plus helpers that create TextView labels and format the current time without keeping them. The
 * three constructors match the standard View signatures, so the view can be built in code or
 * inflated from XML. The helpers touch no fields and never call each other, so they can be called
 * in any order.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 可自绘的Footer View
 */
public class FooterView extends View {

    /** 宿主Context */
    transient Context hostContext;

    transient Button button;

    transient Context viewContext;

    /** 宿主Activity */
    transient Activity hostActivity;

    transient Integer borderPadding = 5;
    transient Integer spacing = 5;
    transient Integer strokeWidth = 5;

    /**
     * 构造函数
     */
    public FooterView(Context context) {
        // Used when the view is created directly from code.
        super(context);
    }

    public FooterView(Context context, AttributeSet attrs) {
        // Layout inflation calls the two-argument constructor, passing the XML attributes.
        super(context, attrs);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle names a theme attribute whose style supplies defaults under the XML attributes.
        super(context, attrs, defStyle);
    }

    /**
     * Three labels, none added to this view, so nothing on screen changes.
     */
    private void createChildren() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Returns 0 after six labels and one format; nothing is measured.
     */
    static int computeWidth() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return 0;
    }

    /**
     * Seven labels and three formats; no layout is changed and nothing is kept.
     */
    static void resetLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    /**
     * Only formats the time three times; it requests no layout or redraw.
     */
    public void updateLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so the rectangle has zero width and height and covers no
        // pixels.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View's own onLayout places nothing; a plain View has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure records a measured size from the two specs, which must be set before
        // onMeasure returns.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
