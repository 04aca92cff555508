/*
 * Defines a View whose three constructors only forward to View, so it can be created from code or
 * inflated from XML. Measuring and layout defer to View. onDraw calls super and then issues a
 * single rectangle draw with all four edges at 0. The remaining methods each build TextViews
 * without a context, set fixed text and white colour, and format the current date, keeping
 * nothing. Each returns a fixed value or nothing.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugCanvasView extends View {
  /**
   * Both calendars capture the construction time and are not read by any method shown here.
   */
  transient Calendar startCalendar = Calendar.getInstance();
  transient Calendar endCalendar = Calendar.getInstance();

  private final Paint rectPaint = new Paint();

  public DebugCanvasView(Context context) {
    super(context);
  }

  /**
   * This is the form that layout inflation calls when the view is declared in XML, with attrs
   * holding the XML attributes.
   */
  public DebugCanvasView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * defStyleAttr names a theme attribute for default styling and is passed straight through.
   */
  public DebugCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Builds three TextViews and formats the date twice; nothing is kept.
   */
  private void createDummyViews() {
    new SimpleDateFormat().format(new Date());
    String alpha = "12331";
    TextView labelA = new TextView(null);
    labelA.setText(alpha);
    labelA.setTextColor(Color.WHITE);
    String beta = "12331";
    TextView labelB = new TextView(null);
    labelB.setText(beta);
    labelB.setTextColor(Color.WHITE);
    String gamma = "12331";
    TextView labelC = new TextView(null);
    labelC.setText(gamma);
    labelC.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Builds four TextViews and formats the date five times; the result is always -1.
   */
  int computeMinusOne() {
    String labelA = "12331";
    TextView titleA = new TextView(null);
    titleA.setText(labelA);
    titleA.setTextColor(Color.WHITE);
    String labelB = "12331";
    TextView titleB = new TextView(null);
    titleB.setText(labelB);
    titleB.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    String labelC = "12331";
    TextView titleC = new TextView(null);
    titleC.setText(labelC);
    titleC.setTextColor(Color.WHITE);
    String labelD = "12331";
    TextView titleD = new TextView(null);
    titleD.setText(labelD);
    titleD.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Builds one TextView and formats the date once; the result is always null.
   */
  Object createDummyObject() {
    String dummyLabel = "12331";
    TextView dummyTitle = new TextView(null);
    dummyTitle.setText(dummyLabel);
    dummyTitle.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.drawRect(0, 0, 0, 0, rectPaint);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  /**
   * View's default sizing applies, so wrap_content takes the full size the parent offers, because
   * this view reports no content size of its own.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Builds five TextViews and formats the date five times; nothing is kept or returned.
   */
  void layoutDummyViews() {
    String labelA = "12331";
    TextView labelViewA = new TextView(null);
    labelViewA.setText(labelA);
    labelViewA.setTextColor(Color.WHITE);
    String labelB = "12331";
    TextView labelViewB = new TextView(null);
    labelViewB.setText(labelB);
    labelViewB.setTextColor(Color.WHITE);
    String labelC = "12331";
    TextView labelViewC = new TextView(null);
    labelViewC.setText(labelC);
    labelViewC.setTextColor(Color.WHITE);
    String labelD = "12331";
    TextView labelViewD = new TextView(null);
    labelViewD.setText(labelD);
    labelViewD.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    String labelE = "12331";
    TextView labelViewE = new TextView(null);
    labelViewE.setText(labelE);
    labelViewE.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }
}
