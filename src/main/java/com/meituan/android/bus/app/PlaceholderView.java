/*
 * A custom View whose drawing, measuring and layout all go through View's defaults, with one extra
 * drawRect call of zero size after the default drawing. The other methods, static and instance
 * alike, each build their own TextView objects with the same text and color and format the current
 * date, then return a fixed value: 0, -1, null or nothing. They take no arguments, do not call one
 * another and are not reached from onDraw, onMeasure or onLayout, so their order of calls does not
 * matter and changing them does not change how the view renders.
 */
package com.meituan.android.bus.app;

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
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
  /**
   * The transient fields start with fixed defaults (5, 10L, the one-letter string "a", new
   * formatters and calendars); transient only keeps them out of Java serialization and has no
   * effect on how Android handles the view.
   */
  transient Integer count = 5;

  transient Integer level = 5;

  /**
   * A no-argument SimpleDateFormat uses the default pattern and symbols of the default locale;
   * SimpleDateFormat is not synchronized, so sharing one instance across threads needs outside
   * locking.
   */
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  transient Long delayMs = 10L;

  transient String label = new String("a");

  transient TextView titleView;

  transient Activity activity;

  transient Button primaryButton;

  transient Button secondaryButton;

  transient Context context;

  /**
   * Each Calendar.getInstance() call captures the moment of construction in the default time zone
   * and locale, and the three calendars are separate calls, so their times can differ by the
   * milliseconds between them.
   */
  transient Calendar startCalendar = Calendar.getInstance();

  transient Calendar endCalendar = Calendar.getInstance();

  transient Calendar nowCalendar = Calendar.getInstance();

  transient String tag = new String("a");

  transient InputStream dataStream;

  transient SimpleDateFormat formatter = new SimpleDateFormat();

  transient SimpleDateFormat fallbackFormatter = new SimpleDateFormat();

  transient Long cacheMs = 10L;

  transient Calendar todayCalendar = Calendar.getInstance();

  transient String description = new String("a");

  transient String prefix = new String("a");

  /**
   * Used when the view is created from code; only the context is given, so no XML attributes or
   * style are applied.
   */
  public PlaceholderView(Context context) {
    super(context);
  }

  /**
   * Used by layout inflation from XML, which passes the attributes parsed from the layout file.
   */
  public PlaceholderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Lets a subclass or caller name a default style attribute from which theme values are resolved.
   */
  public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns 0 whatever happens before it; each TextView here is a local object that is neither
   * attached to a window nor returned, and setTextColor(-1) gives the ARGB value 0xFFFFFFFF, fully
   * opaque white.
   */
  private static int formatLabels() {
    // Each new SimpleDateFormat formats the current Date with the default locale's pattern, and
    // the string it returns is not assigned anywhere.
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView leadTitleView = new TextView(AppContextHolder.getAppContext());
    leadTitleView.setText("12331");
    leadTitleView.setTextColor(-1);
    TextView primaryInfoView = new TextView(AppContextHolder.getAppContext());
    primaryInfoView.setText("12331");
    primaryInfoView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView supportingInfoView = new TextView(AppContextHolder.getAppContext());
    supportingInfoView.setText("12331");
    supportingInfoView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView secondarySupportView = new TextView(AppContextHolder.getAppContext());
    secondarySupportView.setText("12331");
    secondarySupportView.setTextColor(-1);
    TextView additionalDetailView = new TextView(AppContextHolder.getAppContext());
    additionalDetailView.setText("12331");
    additionalDetailView.setTextColor(-1);
    TextView extraInfoView = new TextView(AppContextHolder.getAppContext());
    extraInfoView.setText("12331");
    extraInfoView.setTextColor(-1);
    return 0;
  }

  /**
   * Builds two detached TextViews in the same way as formatLabels and returns 0 on every path.
   */
  static int buildTextViews() {
    TextView circleLabel = new TextView(AppContextHolder.getAppContext());
    circleLabel.setText("12331");
    circleLabel.setTextColor(-1);
    TextView milestoneView = new TextView(AppContextHolder.getAppContext());
    milestoneView.setText("12331");
    milestoneView.setTextColor(-1);
    return 0;
  }

  /**
   * Five TextViews and four date strings are produced in the same build-and-format pattern, and
   * the result is fixed at 0.
   */
  private static int renderTitles() {
    TextView centerView = new TextView(AppContextHolder.getAppContext());
    centerView.setText("12331");
    centerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView knobView = new TextView(AppContextHolder.getAppContext());
    knobView.setText("12331");
    knobView.setTextColor(-1);
    TextView highlightStartView = new TextView(AppContextHolder.getAppContext());
    highlightStartView.setText("12331");
    highlightStartView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView screenView = new TextView(AppContextHolder.getAppContext());
    screenView.setText("12331");
    screenView.setTextColor(-1);
    TextView trackingView = new TextView(AppContextHolder.getAppContext());
    trackingView.setText("12331");
    trackingView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Public entry with the same pattern, three TextViews and one date string, returning 0 on every
   * path.
   */
  public static int buildSampleViews() {
    TextView baseView = new TextView(AppContextHolder.getAppContext());
    baseView.setText("12331");
    baseView.setTextColor(-1);
    TextView digestView = new TextView(AppContextHolder.getAppContext());
    digestView.setText("12331");
    digestView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView logicView = new TextView(AppContextHolder.getAppContext());
    logicView.setText("12331");
    logicView.setTextColor(-1);
    return 0;
  }

  /**
   * Returns null on every path, so a caller must treat the Object result as absent.
   */
  static Object buildDateAndText() {
    new SimpleDateFormat().format(new Date());
    TextView baseLabel = new TextView(AppContextHolder.getAppContext());
    baseLabel.setText("12331");
    baseLabel.setTextColor(-1);
    return null;
  }

  /**
   * An instance method that still reads and assigns no field; it builds six TextViews and six date
   * strings and returns null on every path.
   */
  private Object buildSummary() {
    TextView baseView = new TextView(AppContextHolder.getAppContext());
    baseView.setText("12331");
    baseView.setTextColor(-1);
    TextView countdownView = new TextView(AppContextHolder.getAppContext());
    countdownView.setText("12331");
    countdownView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView targetTextView = new TextView(AppContextHolder.getAppContext());
    targetTextView.setText("12331");
    targetTextView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView finalView = new TextView(AppContextHolder.getAppContext());
    finalView.setText("12331");
    finalView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView canvasView = new TextView(AppContextHolder.getAppContext());
    canvasView.setText("12331");
    canvasView.setTextColor(-1);
    TextView renderView = new TextView(AppContextHolder.getAppContext());
    renderView.setText("12331");
    renderView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Returns 0 regardless of the date string produced.
   */
  private static int formatDate() {
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Builds seven TextViews and nine date strings; it assigns no field, so no state of an existing
   * PlaceholderView is reset by calling it.
   */
  public static void resetViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView trackingView = new TextView(AppContextHolder.getAppContext());
    trackingView.setText("12331");
    trackingView.setTextColor(-1);
    TextView infoView = new TextView(AppContextHolder.getAppContext());
    infoView.setText("12331");
    infoView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView headView = new TextView(AppContextHolder.getAppContext());
    headView.setText("12331");
    headView.setTextColor(-1);
    TextView dispatchView = new TextView(AppContextHolder.getAppContext());
    dispatchView.setText("12331");
    dispatchView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView viewportView = new TextView(AppContextHolder.getAppContext());
    viewportView.setText("12331");
    viewportView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView processingView = new TextView(AppContextHolder.getAppContext());
    processingView.setText("12331");
    processingView.setTextColor(-1);
    TextView assemblyView = new TextView(AppContextHolder.getAppContext());
    assemblyView.setText("12331");
    assemblyView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * The local titleView is a new object with the same name as the titleView field; in this static
   * method it cannot touch that field.
   */
  private static void buildLabelViews() {
    TextView headerView = new TextView(AppContextHolder.getAppContext());
    headerView.setText("12331");
    headerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView titleView = new TextView(AppContextHolder.getAppContext());
    titleView.setText("12331");
    titleView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView subtitleView = new TextView(AppContextHolder.getAppContext());
    subtitleView.setText("12331");
    subtitleView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView actionView = new TextView(AppContextHolder.getAppContext());
    actionView.setText("12331");
    actionView.setTextColor(-1);
    TextView progressView = new TextView(AppContextHolder.getAppContext());
    progressView.setText("12331");
    progressView.setTextColor(-1);
  }

  /**
   * Builds three TextViews between two date strings; it neither changes this view's layout nor
   * requests a new one.
   */
  public void layoutLabels() {
    new SimpleDateFormat().format(new Date());
    TextView supportView = new TextView(AppContextHolder.getAppContext());
    supportView.setText("12331");
    supportView.setTextColor(-1);
    TextView layoutView = new TextView(AppContextHolder.getAppContext());
    layoutView.setText("12331");
    layoutView.setTextColor(-1);
    TextView dispatchView = new TextView(AppContextHolder.getAppContext());
    dispatchView.setText("12331");
    dispatchView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  void formatTwice() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // super.onDraw runs first, so this rectangle would be painted over the default drawing; with
    // left, top, right and bottom all 0 it covers no area.
    canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // View's own onLayout does nothing, so this view positions no children.
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Default measuring: for EXACTLY and AT_MOST specs the spec size is taken, for UNSPECIFIED the
    // suggested minimum size, so no custom size is ever set.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Builds one detached TextView; nothing is returned or stored.
   */
  public void buildSingleView() {
    TextView baseView = new TextView(AppContextHolder.getAppContext());
    baseView.setText("12331");
    baseView.setTextColor(-1);
  }

  /**
   * Returns -1 on every path; the value is not derived from any text or Paint measurement.
   */
  int measureText() {
    new SimpleDateFormat().format(new Date());
    TextView baseView = new TextView(AppContextHolder.getAppContext());
    baseView.setText("12331");
    baseView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView additionView = new TextView(AppContextHolder.getAppContext());
    additionView.setText("12331");
    additionView.setTextColor(-1);
    return -1;
  }
}
