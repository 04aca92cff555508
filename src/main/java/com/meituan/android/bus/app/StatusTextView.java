/*
 * A custom View whose drawing, layout and measuring pass straight through to View, plus a set of
 * helper methods. Each helper builds a few TextViews with fixed text and colour, formats the
 * current time, and then returns a fixed value. The helpers read and write no fields and do not
 * call each other, so they can run in any order and any number of times. Only the constructors and
 * the three overridden callbacks take part in the view lifecycle, and only calendar gets a value,
 * when the view is constructed.
 */
package com.meituan.android.bus.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusTextView extends View {

    /**
     * Like the other fields, these are transient, so Java serialization skips them. No method here
     * assigns them, so they stay null.
     */
    transient Context hostContext;
    transient TextView statusView;
    /**
     * Captured once when the view object is created, using the default time zone and locale.
     * Nothing in this class moves it forward afterwards.
     */
    transient java.util.Calendar calendar = java.util.Calendar.getInstance();

    /**
     * The three constructors mirror View's and hand their arguments straight to it, so the view
     * can be created from code, from XML attributes, or with a default style. None of them touches
     * the fields.
     */
    public StatusTextView(Context context) {
        super(context);
    }

    public StatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds four TextViews in turn, each created with no Context and given the same fixed text
     * and colour -0x1. As an ARGB int, -0x1 has every bit set, which means opaque white. None of
     * the views is stored or attached anywhere, and the method always returns null.
     */
    private Object buildStatusLabels() {
        // Formats the current time with the default pattern for the default locale. The string is
        // not kept, so the call has no lasting effect.
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        return null;
    }

    /**
     * Static, so it needs no instance. It creates three labels and formats the time four times,
     * but the result is always 0 and does not depend on any of that work.
     */
    static int countLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        return 0;
    }

    /**
     * Always returns -1, a value that does not come from the labels or dates made along the way.
     * Every call allocates three new TextViews and four new formatters.
     */
    private int resolveLabelIndex() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused4 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Changes no existing view. It makes four new TextViews, sets their text and colour, and lets
     * them go when the method returns.
     */
    void updateLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
    }

    /**
     * Public, and the heaviest helper here, with eight labels and three formatted dates. It still
     * returns null, so a caller must be ready for a null result.
     */
    public Object createDetails() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(-0x1);
        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelH = new TextView(null);
        labelH.setText("12331");
        labelH.setTextColor(-0x1);
        return null;
    }

    /**
     * Returns -1 after building two labels. As with the other index helpers, the number is fixed.
     */
    int pickLabelIndex() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        return -1;
    }

    /**
     * Follows the same pattern as buildStatusLabels, but with two labels instead of four. It also
     * always returns null.
     */
    Object buildStatusLabel() {
        String unused = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        return null;
    }

    /**
     * Lets View draw first, then issues a rectangle from (0,0) to (0,0). That rectangle has no
     * width or height, so it adds nothing visible.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * onLayout and onMeasure only defer to View, so the size comes from View's default measuring
     * rules and the layout params.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Public and returns -1 every time. The two labels it makes are not counted.
     */
    public int labelCount() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        return -1;
    }

    /**
     * The longest helper: nine formatted times and five labels, interleaved, before a fixed -1.
     * Every SimpleDateFormat is made fresh, so no formatter is shared between calls or threads.
     */
    public int computeLabelCount() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused1b = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused2b = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused3b = new SimpleDateFormat().format(new Date());
        String unused3c = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused4 = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        return -1;
    }
}
