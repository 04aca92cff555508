/*
 * Custom View that keeps View's default layout and measuring and, after View's own drawing, draws
 * a zero-size rectangle with a default Paint. Its three constructors match the forms Android uses
 * for creation in code, XML inflation and a default style attribute, each passing straight to
 * View. The remaining helpers build local TextViews or format the time and are not called from the
 * measure, layout or draw path.
 */
package com.meituan.android.bus.net;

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

public class StubView extends View {

    transient Activity hostActivity;
    transient Integer sizeValue = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient Long durationValue = 10L;
    transient Integer widthValue = 5;
    transient TextView titleView;
    transient TextView subLabelView;
    transient Integer heightValue = 5;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity contextActivity;
    transient TextView headerView;

    public StubView(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one LayoutInflater calls when the view is declared in XML.
     */
    public StubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Object createPlaceholder() {
        return null;
    }

    /**
     * Static; returns null after one local label and one time format.
     */
    public static Object createSampleLabel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after six local TextViews and one time format.
     */
    private Object createStubViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView sidebar = new TextView(null);
        sidebar.setText("12331");
        sidebar.setTextColor(-1);
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(-1);
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(-1);
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView desc = new TextView(null);
        desc.setText("12331");
        desc.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after two local TextViews.
     */
    private Object createFooterViews() {
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(-1);
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(-1);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children, so View.onLayout places nothing.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default sizing applies: under match_parent or wrap_content the view takes the
        // full size the parent offers, and only an unspecified spec falls back to the suggested
        // minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four edges are 0, so the rectangle has no area and nothing visible is painted.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
}
