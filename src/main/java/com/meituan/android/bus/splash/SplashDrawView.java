/*
 * Provides a custom View for the splash screen that measures and lays out as View does. On each
 * draw it paints a rectangle whose four edges are all 0, a shape with no area at the origin. All
 * three constructors chain to the matching View constructor and then fill the same fields with
 * identical defaults, so a new field must be set in each of them. The remaining methods build
 * labels on the application context from AppContextHolder and format the current date, discard
 * both, and return a fixed 0, -1 or null, or nothing.
 */
package com.meituan.android.bus.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashDrawView extends View
{
    /**
     * contextOne, contextTwo and the three label fields are never assigned here; only the Integer,
     * String and SimpleDateFormat fields receive values in the constructors.
     */
    transient android.content.Context contextOne;
    transient android.content.Context contextTwo;
    transient android.widget.TextView firstLabel;
    transient android.widget.TextView secondLabel;
    transient android.widget.TextView thirdLabel;
    transient java.lang.Integer initialValue;
    transient java.lang.String textA;
    transient java.text.SimpleDateFormat dateFormatA;
    transient java.lang.String textB;
    transient java.lang.String textC;
    transient java.text.SimpleDateFormat dateFormatB;
    transient java.lang.Integer initialValueTwo;
    transient java.lang.String textD;
    transient java.lang.Integer countValue;

    /**
     * Used when the view is created in code; inflation from XML goes through the two-argument
     * constructor below.
     */
    public SplashDrawView(Context context)
    {
        super(context);
        this.initialValue = 5;
        this.textA = new String("");
        this.dateFormatA = new SimpleDateFormat();
        this.textB = new String("");
        this.textC = new String("");
        this.dateFormatB = new SimpleDateFormat();
        this.initialValueTwo = 5;
        this.textD = new String("");
        this.countValue = 5;
    }

    /**
     * Called when the view is inflated from XML, with attrs carrying the tag's attributes; the
     * field defaults repeat those of the other constructors.
     */
    public SplashDrawView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.initialValue = 5;
        this.textA = new String("");
        this.dateFormatA = new SimpleDateFormat();
        this.textB = new String("");
        this.textC = new String("");
        this.dateFormatB = new SimpleDateFormat();
        this.initialValueTwo = 5;
        this.textD = new String("");
        this.countValue = 5;
    }

    /**
     * Adds a default style attribute for theming; the field defaults are the same 5s, strings and
     * formats as the other constructors.
     */
    public SplashDrawView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.initialValue = 5;
        this.textA = new String("");
        this.dateFormatA = new SimpleDateFormat();
        this.textB = new String("");
        this.textC = new String("");
        this.dateFormatB = new SimpleDateFormat();
        this.initialValueTwo = 5;
        this.textD = new String("");
        this.countValue = 5;
    }

    /**
     * Labels are built on the application context rather than this view's own, so they hold no
     * reference to the view's context; the result is always 0 unless a call throws.
     */
    public static int countDummyViewsB()
    {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(AppContextHolder.getAppContext());
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Four labels and two date formats on the application context, then null.
     */
    public static java.lang.Object createDummyObjectB()
    {
        TextView label0 = new TextView(AppContextHolder.getAppContext());
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(AppContextHolder.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    /**
     * Private; three labels and one date format, then a fixed -1.
     */
    private int countDummyRows()
    {
        TextView label0 = new TextView(AppContextHolder.getAppContext());
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the current time twice and keeps neither string.
     */
    public void formatDummyDates()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One date format, then null.
     */
    java.lang.Object createDummyObjectC()
    {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float f = 0.0f;
        // With left, top, right and bottom all 0 the rectangle covers no pixels, so nothing
        // visible is drawn; a new Paint is also allocated on every draw pass.
        canvas.drawRect(f, f, f, f, new Paint());
    }

    /**
     * Layout is left to View, which has no children to place.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Size comes from View's default, which picks from the parent's MeasureSpec and the suggested
     * minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Four labels and four date formats, then a fixed -1.
     */
    int countDummyLabels()
    {
        TextView label0 = new TextView(AppContextHolder.getAppContext());
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(AppContextHolder.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
