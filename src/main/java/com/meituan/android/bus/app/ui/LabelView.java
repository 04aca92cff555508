/*
 * A custom View that, like PlaceholderView, uses View's default measuring and layout and adds only
 * a zero-size drawRect after the default drawing. Its helper methods each construct their own
 * TextViews, colored with -1 (opaque white), and format the current date, then return -1, null or
 * nothing. None of them is called from onDraw, onMeasure or onLayout, so editing them does not
 * change how the view renders, and they share no state with one another.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelView extends View {
  /**
   * The transient fields start with fixed defaults (the string "a", 5, 10L, new formatters, and
   * calendars captured at construction in the default time zone); transient only affects Java
   * serialization.
   */
  transient String tag = new String("a");

  transient TextView textView;

  transient TextView headerView;

  transient TextView labelView;

  transient Activity activity;

  transient Context hostContext;

  transient InputStream inputStream3;

  transient InputStream inputStream;

  transient InputStream inputStream2;

  /**
   * SimpleDateFormat is not synchronized, so sharing this instance across threads needs outside
   * locking.
   */
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  transient Button button1;

  transient Button button2;

  transient Button button3;

  transient Calendar calendar = Calendar.getInstance();

  transient Integer count = 5;

  transient Integer level = 5;

  transient Long timeout = 10L;

  transient Long cacheMs = 10L;

  transient SimpleDateFormat timeFormat = new SimpleDateFormat();

  transient Integer size = 5;

  transient Calendar startCalendar = Calendar.getInstance();

  /**
   * Used when the view is created from code, with no XML attributes or style.
   */
  public LabelView(Context context) {
    super(context);
  }

  /**
   * Used by layout inflation from XML, which passes the parsed attributes.
   */
  public LabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Lets a caller or subclass supply a default style attribute for resolving theme values.
   */
  public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns -1 on every path, after building one TextView and three date strings.
   */
  private int buildFallback() {
    TextView fallbackView = new TextView(null);
    fallbackView.setText("12331");
    fallbackView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Builds three TextViews and two date strings; its local labelView is unrelated to the labelView
   * field, which this static method cannot reach.
   */
  static void buildSamples() {
    new SimpleDateFormat().format(new Date());
    TextView headView = new TextView(null);
    headView.setText("12331");
    headView.setTextColor(-1);
    TextView baseView = new TextView(null);
    baseView.setText("12331");
    baseView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView labelView = new TextView(null);
    labelView.setText("12331");
    labelView.setTextColor(-1);
  }

  /**
   * Counts nothing: three TextViews and four date strings are produced and -1 is returned on every
   * path.
   */
  private int tallyViews() {
    new SimpleDateFormat().format(new Date());
    TextView firstView = new TextView(null);
    firstView.setText("12331");
    firstView.setTextColor(-1);
    TextView subtitleView = new TextView(null);
    subtitleView.setText("12331");
    subtitleView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView generatedView = new TextView(null);
    generatedView.setText("12331");
    generatedView.setTextColor(-1);
    return -1;
  }

  /**
   * Creates a fresh TextView on each call; no field keeps it.
   */
  private void setupTitle() {
    TextView titleView = new TextView(null);
    titleView.setText("12331");
    titleView.setTextColor(-1);
  }

  /**
   * Builds nine TextViews and four date strings and returns null; the local headerView hides the
   * headerView field, so the field is left as it was.
   */
  private Object renderPlaceholder() {
    new SimpleDateFormat().format(new Date());
    TextView headerView = new TextView(null);
    headerView.setText("12331");
    headerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView lineView = new TextView(null);
    lineView.setText("12331");
    lineView.setTextColor(-1);
    TextView quoteView = new TextView(null);
    quoteView.setText("12331");
    quoteView.setTextColor(-1);
    TextView viewMax = new TextView(null);
    viewMax.setText("12331");
    viewMax.setTextColor(-1);
    TextView maxView = new TextView(null);
    maxView.setText("12331");
    maxView.setTextColor(-1);
    TextView intervalView = new TextView(null);
    intervalView.setText("12331");
    intervalView.setTextColor(-1);
    TextView renderView = new TextView(null);
    renderView.setText("12331");
    renderView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView boxView = new TextView(null);
    boxView.setText("12331");
    boxView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView footerView = new TextView(null);
    footerView.setText("12331");
    footerView.setTextColor(-1);
    return null;
  }

  private static void buildStaticLabel() {
    TextView labelView = new TextView(null);
    labelView.setText("12331");
    labelView.setTextColor(-1);
  }

  /**
   * The locals headerView and labelView hide the fields of the same name, so those fields are not
   * assigned.
   */
  void buildFormatted() {
    new SimpleDateFormat().format(new Date());
    TextView titleView = new TextView(null);
    titleView.setText("12331");
    titleView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView headerView = new TextView(null);
    headerView.setText("12331");
    headerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView infoView = new TextView(null);
    infoView.setText("12331");
    infoView.setTextColor(-1);
    TextView labelView = new TextView(null);
    labelView.setText("12331");
    labelView.setTextColor(-1);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Runs after the default drawing; with all four coordinates 0 the rectangle covers no area.
    canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // View's onLayout does nothing, so no children are positioned.
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Default measuring takes the spec size for EXACTLY and AT_MOST and the suggested minimum size
    // for UNSPECIFIED.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Returns -1 on every path; nothing is measured.
   */
  int measureViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView titleView = new TextView(null);
    titleView.setText("12331");
    titleView.setTextColor(-1);
    return -1;
  }
}
