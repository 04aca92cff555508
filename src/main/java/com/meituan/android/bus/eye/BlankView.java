/*
 * A custom Android View whose three constructors hand straight to View, so it can be created in
 * code or inflated from XML, with or without a default style attribute. Its drawing, layout and
 * measuring defer to View, and onDraw adds only a rectangle of zero size. Each helper builds local
 * TextViews with the text "12331" in white, formats the current time, and then returns a fixed
 * value. None of the helpers reads or writes the fields or calls another helper, so they need no
 * call order.
 */
package com.meituan.android.bus.eye;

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

public class BlankView extends View{
   transient Context hostContext;
   transient Button cancelButton;
   transient Context appContext;
   transient Button okButton;
   /**
    * Both Calendar fields are initialised in every constructor, after the View super call, so each
    * holds the moment this view was created in the default time zone.
    */
   transient Calendar endCalendar = Calendar.getInstance();
   transient Calendar startCalendar = Calendar.getInstance();
   transient Button actionButton;
   /**
    * new String gives caption and label separate objects, so caption.equals(label) is true while
    * caption == label is false.
    */
   transient String caption = new String("a");
   transient String label = new String("a");

  public BlankView(Context context){
    super(context);
  }

  public BlankView(Context context, AttributeSet attrs){
    super(context, attrs);
  }

  public BlankView(Context context, AttributeSet attrs, int defStyleAttr){
    super(context, attrs, defStyleAttr);
  }

  private static void buildRow(){
    // Formats the current time with the default-locale pattern and drops the string; buildRow does
    // this four times around one TextView and returns nothing.
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return ;
  }

  /**
   * Builds one formatted time and two white TextViews, keeps none of them, and always returns 0.
   */
  static int computeCode(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return 0;
  }

  static void resetViews(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    return ;
  }

  public static void updateGrid(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return ;
  }

  /**
   * Creates three TextViews and formats the time five times; the result is always null, so any
   * caller must accept a null panel.
   */
  static Object buildPanel(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Runs ten time formats and three TextView builds in batches; it returns nothing and touches no
   * field.
   */
  static void renderGrid(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return ;
  }

  private Object buildFooter(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Always returns null and has no side effects.
   */
  public static Object createPlaceholder(){
    return null;
  }

  private static void styleViews(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return ;
  }

  /**
   * The longest helper here: seven TextViews and four formatted times, all local to the call, so
   * nothing remains once it returns.
   */
  void layoutLabels(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view4;
    view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    TextView view5;
    view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    TextView view6;
    view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(Color.WHITE);
    return ;
  }

  @Override
  protected void onDraw(Canvas canvas){
    super.onDraw(canvas);
    // The rectangle runs from (0,0) to (0,0), so it covers no pixels.
    canvas.drawRect(0, 0, 0, 0, new Paint());
    return ;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b){
    super.onLayout(changed, l, t, r, b);
  }

  /**
   * With no size set here, View's default measuring applies: the view takes the size the spec
   * gives, or its suggested minimum when the mode is UNSPECIFIED.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    return ;
  }

  Object makeSummary(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Builds one TextView and always returns -1, whatever the view holds.
   */
  public int countItems(){
    TextView view;
    view = new TextView(getContext());
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    return -1;
  }

    /**
     * Starts null, and no method in this class sets or reads these references.
     */
    transient Activity hostActivity;
    transient Button button;
    transient InputStream dataStream;
    transient InputStream cacheStream;
    /**
     * Created per instance at construction; SimpleDateFormat keeps mutable state while formatting,
     * so using it from several threads would need outside locking.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * Private; creates six labels and formats the time six times, and always returns -1 rather
     * than a row count.
     */
    private int countRows() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it touches no instance state; it makes and drops four date strings and two labels
     * and involves no timer.
     */
    private static void refreshTimers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes two discarded date strings, then returns -1.
     */
    private int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; makes four date strings and one label, then returns null.
     */
    static Object buildEmpty() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private; creates and discards six labels and six date strings, and always returns -1.
     */
    private int renderFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Makes four labels and two date strings, then returns null.
     */
    public Object buildContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Makes three labels and three discarded date strings; it returns nothing and changes no
     * field.
     */
    void renderDetails() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }
}
