/*
 * Custom View that adds no content of its own. Measuring and layout go to the View defaults, and
 * onDraw lets View draw first and then makes one drawRect call whose coordinates are all 0. Its
 * three constructors mirror View's, so it can be built in code, inflated from XML, or inflated
 * with a default style attribute. The remaining methods build TextViews with a null Context,
 * format the current date and return constants, without reading the view's fields or state.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.app.Activity;
import java.io.InputStream;

public class PlaceholderView extends View {
 /**
  * Created per view with the default locale pattern; nothing in this class formats with it.
  */
 transient SimpleDateFormat timeFormat = new SimpleDateFormat();
 transient Context hostContext;
 transient Integer pageCount = 5;
 transient Button actionButton;
 transient TextView labelView;
 transient Context viewContext;
 /**
  * Captures the current time once, when the view is constructed, and is not refreshed later.
  */
 transient Calendar calendar = Calendar.getInstance();

    /**
     * Used when the view is created from code; attributes and style stay at the View defaults.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Called by LayoutInflater when the view appears in an XML layout; attrs carries that tag's
     * attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling when the XML sets no
     * style.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Private; returns null, and the TextView and formatted dates are only locals.
     */
    private Object createLabel(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it cannot reach any view instance; always returns null.
     */
    public static Object loadMenu(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null after making three TextViews and six date strings.
     */
    static Object buildCaption(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0.
     */
    static int countRows(){
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Always returns 0; the two TextViews are never measured, so their text has no effect on the
     * result.
     */
    public static int computeRows(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 and does no other work.
     */
    static int defaultWidth(){
        return 0;
    }

    /**
     * Returns nothing and changes no field.
     */
    private void renderTitle(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }
    /**
     * Returns null; none of its three TextViews is attached or kept.
     */
    private Object buildFooter(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0; the TextView is never measured.
     */
    public static int computeWidth(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Static; no result and no lasting effect.
     */
    static void refreshStatus(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }


    /**
     * Formats the date nine times and creates five TextViews; none of it is kept.
     */
    void refreshTitle(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * 测量View大小
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the specs straight to View gives its default size: the spec size under AT_MOST
        // or EXACTLY, and the suggested minimum size when UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This view has no children to place, so the default onLayout is enough.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws first, so anything drawn after this appears on top of it.
        super.onDraw(canvas);
        // The rectangle runs from 0 to 0 on both axes, so it covers no area.
        canvas.drawRect(0, 0, 0, 0, new Paint());

    }

    /**
     * No result; creates three TextViews and formats the date seven times.
     */
    void updateHints(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1; no TextView height is read.
     */
    int measureHeight(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The boxed Long and Integer initial values are autoboxed constants. They are not read by any
     * of the shown drawing or measuring code.
     */
    transient Long startTime=10L;
    transient Activity ownerActivity;
    transient TextView statusText;
    transient String prefixText = new String("a");
    transient String suffixText = new String("a");
    transient Long durationMillis=10L;
    transient Long pauseMillis=10L;
    transient Button cancelButton;
    transient InputStream extStream;
    transient TextView headerText;
    transient Activity topActivity;
    transient Button infoButton;
    transient Button okButton;
    transient Integer retryCount=5;
    transient Long timeoutMillis=10L;
    /**
     * Calendar.getInstance captures the time at construction, so startCalendar and endCalendar
     * hold nearly the same instant unless reassigned elsewhere.
     */
    transient Calendar startCalendar=Calendar.getInstance();
    transient SimpleDateFormat primaryFormat= new SimpleDateFormat();
    transient SimpleDateFormat secondaryFormat= new SimpleDateFormat();
    transient Button helpButton;
    transient Calendar endCalendar=Calendar.getInstance();
    

    /**
     * Static, so it has no access to this view's context. The three TextViews stay local and the
     * method always returns null.
     */
    public static Object buildDateViews(){
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj14=new TextView(null);
        obj14.setText("12331");
        obj14.setTextColor(0xffffffff);
        TextView obj15=new TextView(null);
        obj15.setText("12331");
        obj15.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five white TextViews and six date formats, all discarded. The method always returns -1.
     */
    private int createTextViews(){
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj14=new TextView(null);
        obj14.setText("12331");
        obj14.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj18=new TextView(null);
        obj18.setText("12331");
        obj18.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj22=new TextView(null);
        obj22.setText("12331");
        obj22.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj34=new TextView(null);
        obj34.setText("12331");
        obj34.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Alternates formats and TextViews. The caller always gets null.
     */
    static Object createPairedViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj6=new TextView(null);
        obj6.setText("12331");
        obj6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Three formats precede two TextViews. The result is always null.
     */
    static Object createDateAndViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Private instance method that uses no field of this view. Four TextViews are built and
     * dropped.
     */
    private void createPrivateViews(){
        TextView obj8=new TextView(null);
        obj8.setText("12331");
        obj8.setTextColor(0xffffffff);
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj22=new TextView(null);
        obj22.setText("12331");
        obj22.setTextColor(0xffffffff);
        TextView obj25=new TextView(null);
        obj25.setText("12331");
        obj25.setTextColor(0xffffffff);
    }

    /**
     * 100-100 is a compile-time constant 0, so the method always returns 0 after building five
     * TextViews.
     */
    static int createFiveViews(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        TextView obj7=new TextView(null);
        obj7.setText("12331");
        obj7.setTextColor(0xffffffff);
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        TextView obj16=new TextView(null);
        obj16.setText("12331");
        obj16.setTextColor(0xffffffff);
        return 100-100;
    }

    /**
     * Five formats and two TextViews, and nothing is returned or stored.
     */
    public static void formatDatesAndView(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj12=new TextView(null);
        obj12.setText("12331");
        obj12.setTextColor(0xffffffff);
        TextView obj15=new TextView(null);
        obj15.setText("12331");
        obj15.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The formatted string is neither logged nor returned, so only the current time is read.
     */
    public static void logDate(){
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats four timestamps around one TextView and always returns null.
     */
    public static Object buildViewsAndDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns -1. The two TextViews do not affect the result.
     */
    int createQuickViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj18=new TextView(null);
        obj18.setText("12331");
        obj18.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one white TextView and returns -1 instead of the view.
     */
    public int createStatusView(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Returns 0xffffffff, which equals -1, after two discarded format calls.
     */
    int createDoubleDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0xffffffff;
    }

    /**
     * As the name says, the result is always null. The two formatted dates are dropped.
     */
    public Object formatDatesNull(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three format calls and two TextViews, and nothing is attached to this view. Always returns
     * null.
     */
    public Object createTriplePanel(){
        TextView obj6=new TextView(null);
        obj6.setText("12331");
        obj6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The footer TextView is local, so it never becomes a child of this view.
     */
    public void createFooterViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj6=new TextView(null);
        obj6.setText("12331");
        obj6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
}
