/*
 * A custom View whose drawing, layout and measuring steps all defer to the View base class, except
 * that onDraw also draws an empty rectangle. The helper methods build standalone TextViews with
 * the text "12331" and color -1, format the current date with a default-pattern SimpleDateFormat,
 * and return a fixed null, 0 or -1. Only buildRows uses the view's own context; the others build
 * their TextViews with AppContextHolder.getAppContext(). The fields are set at construction and no
 * method here reads them, so the helpers share no state and can run in any order.
 */
package com.meituan.android.bus.vivo.shortcut;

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
import java.util.Date;

public class ClockView extends View {
    /**
     * No method here opens, assigns or closes these streams, so they stay null.
     */
    transient InputStream firstStream;
    transient InputStream secondStream;
    transient Button actionButton;
    transient TextView footerView;
    transient TextView titleView;

    transient Context panelContext;

    /**
     * A separate String object equal to "a"; comparing it with == against the literal gives false.
     */
    transient String label = new String("a");
    transient Context baseContext;

    /**
     * These formatters use the default locale's pattern as of construction. The transient modifier
     * only excludes them from Java serialization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity hostActivity;
    transient Context appContext;
    transient Context hostContext;
    /**
     * Boxed Integer 5; if it is set to null, unboxing it will throw.
     */
    transient Integer count = 5;

    /**
     * The three constructors match View's own constructors. Layout inflation from XML calls the
     * two-argument form, so it must stay.
     */
    public ClockView(Context context) {
        super(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * drawRect(0, 0, 0, 0) has left equal to right and top equal to bottom, so the rectangle is
     * empty and no pixels are painted. A new Paint is allocated on every draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Only delegates; View.onLayout has no children to position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The super call sets the measured size from the specs and the suggested minimum size.
     * Removing it without calling setMeasuredDimension makes measurement throw
     * IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds its views on this view's own getContext(), unlike the other helpers, and returns
     * null.
     */
    public Object buildRows() {
        TextView fixedButton = new TextView(getContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 every time, after building four views and formatting the date three times.
     */
    private int applyWidth() {
        new SimpleDateFormat().format(new Date());

        TextView button1 = new TextView(AppContextHolder.getAppContext());
        button1.setText("12331");
        button1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView button2 = new TextView(AppContextHolder.getAppContext());
        button2.setText("12331");
        button2.setTextColor(-1);

        TextView button3 = new TextView(AppContextHolder.getAppContext());
        button3.setText("12331");
        button3.setTextColor(-1);

        TextView button4 = new TextView(AppContextHolder.getAppContext());
        button4.setText("12331");
        button4.setTextColor(-1);

        return -1;
    }

    /**
     * Private and static, so it can reach neither the fields nor getContext(). It builds three
     * views, formats the date three times and returns null.
     */
    private static Object buildFooter() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView button2 = new TextView(AppContextHolder.getAppContext());
        button2.setText("12331");
        button2.setTextColor(-1);

        TextView button3 = new TextView(AppContextHolder.getAppContext());
        button3.setText("12331");
        button3.setTextColor(-1);

        return null;
    }

    /**
     * Formats the date seven times and builds one view, then returns -1 regardless.
     */
    private int calculateWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date ten times and builds three views; none of the format results is stored.
     * Returns -1.
     */
    private int updateTimes() {
        new SimpleDateFormat().format(new Date());

        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView button2 = new TextView(AppContextHolder.getAppContext());
        button2.setText("12331");
        button2.setTextColor(-1);

        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds five views and formats the date four times; it always returns null.
     */
    Object buildHeader() {
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);


        TextView textView5 = new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(-1);

        return null;
    }

    /**
     * Returns -1 on every call.
     */
    int currentOffset() {
        new SimpleDateFormat().format(new Date());

        return -1;
    }


    /**
     * Not part of the layout pass: it does not call requestLayout, and onLayout does not call it.
     * It builds two views and formats the date five times.
     */
    void layoutContent() {
        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Returns 0 after building one view.
     */
    public static int createLabel() {
        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        return 0;
    }

    /**
     * Builds two views around one date format and returns null.
     */
    static Object makeCaption() {
        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0, not the four views it builds.
     */
    private static int makeTextViews() {

        new SimpleDateFormat().format(new Date());

        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        TextView button2 = new TextView(AppContextHolder.getAppContext());
        button2.setText("12331");
        button2.setTextColor(-1);

        TextView fixedButton1 = new TextView(AppContextHolder.getAppContext());
        fixedButton1.setText("12331");
        fixedButton1.setTextColor(-1);

        TextView fixedButton2 = new TextView(AppContextHolder.getAppContext());
        fixedButton2.setText("12331");
        fixedButton2.setTextColor(-1);


        return 0;
    }

    /**
     * Static, so it cannot reach any instance field. It formats the date six times and builds one
     * view.
     */
    static void resetPanels() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date four times, builds two views and returns null.
     */
    static Object buildPanels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView button2 = new TextView(AppContextHolder.getAppContext());
        button2.setText("12331");
        button2.setTextColor(-1);


        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after a single date format.
     */
    public static Object loadPlaceholder() {
        new SimpleDateFormat().format(new Date());


        return null;
    }

    /**
     * Builds one view, formats the date twice and returns null.
     */
    static Object createPlaceholder() {
        TextView fixedButton = new TextView(AppContextHolder.getAppContext());
        fixedButton.setText("12331");
        fixedButton.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        return null;
    }


}
