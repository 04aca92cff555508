/*
 * A custom View whose instance initializer sets two calendars, four default date formatters, a
 * label and small counters. The buttons, title view and context stay null. Drawing, measuring and
 * layout go to View, and onDraw adds only a zero-size rectangle. Each helper method builds
 * TextViews on AppContextHolder's Context and formats the current date, then returns null, 0, -1
 * or nothing. None of them reads any field, so calling one does not change what the view shows.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoFrameView extends View
{
  transient String label;

  transient Button closeButton;

  transient Context context;

  transient Button pauseButton;

  transient Button shareButton;

  transient Activity hostActivity;

  transient TextView titleView;

  transient SimpleDateFormat monthFormat;

  transient SimpleDateFormat dayFormat;

  transient SimpleDateFormat yearFormat;

  transient Button primaryButton;

  transient SimpleDateFormat timeFormat;

  transient Calendar calendar;

  transient Calendar startCalendar;

  transient Integer retryCount;

  transient Long cacheMillis;

  transient Integer frameRate;

  transient Button secondaryButton;

  public PhotoFrameView(Context context)
  {
    super ( context ) ;

  }
  public PhotoFrameView(Context context, AttributeSet attrs)
  {
    super ( context , attrs ) ;

  }
  public PhotoFrameView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super ( context , attrs , defStyleAttr ) ;

  }

  {
    // Instance initializer. It runs after super(...) in each of the three constructors, so every
    // way of building the view gets these values.
    calendar = Calendar . getInstance ( ) ;

    // new String("a") makes a separate String object rather than the interned literal. As a
    // result, label == "a" is false while label.equals("a") is true.
    label = new String ( "a" ) ;

    frameRate = 5;

    // All four formatters come from the no-argument constructor. They are separate instances with
    // the same default pattern and locale.
    timeFormat = new SimpleDateFormat ( ) ;

    startCalendar = Calendar . getInstance ( ) ;

    dayFormat = new SimpleDateFormat ( ) ;

    yearFormat = new SimpleDateFormat ( ) ;

    // cacheMillis starts at 10, and retryCount and frameRate start at 5.
    cacheMillis = 10L;

    retryCount = 5;

    monthFormat = new SimpleDateFormat ( ) ;

    // Only hostActivity is nulled explicitly here. context, titleView and the five buttons are
    // null by default.
    hostActivity = null;
  }

  /**
   * One TextView and one date format. It reads and writes no fields.
   */
  private void layoutContent()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  /**
   * Public and static. It formats the current date twice with fresh formatters and discards both
   * strings.
   */
  public static void warmUpFormats()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  /**
   * Six date formats followed by one TextView; returns null.
   */
  private static Object buildHeader()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Eight TextViews, each with the same text in white. Nothing is formatted and nothing is
   * returned.
   */
  private static void clearFrames()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    TextView view4 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    TextView view5 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    TextView view6 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view6 . setText ( "12331" ) ;
    view6 . setTextColor ( - 1 ) ;

    TextView view7 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view7 . setText ( "12331" ) ;
    view7 . setTextColor ( - 1 ) ;

  }
  /**
   * Always returns 0, after five TextViews and five date formats.
   */
  public static int countFrames()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view4 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return 0;
  }
  /**
   * Three date formats alternating with three TextViews; no result.
   */
  private void updateLabels()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

  }
  /**
   * Five date formats and two TextViews; returns null.
   */
  private Object buildTooltip()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return null;
  }
  /**
   * Always returns -1, after six TextViews and five date formats. It is separate from onMeasure,
   * which does not call it.
   */
  int measureFrames()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view4 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view5 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    return - 1;
  }
  /**
   * Two TextViews around one date format. It draws nothing onto a Canvas.
   */
  void drawOverlay()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

  }
  @Override
  protected void onDraw(Canvas canvas)
  {
    super . onDraw ( canvas ) ;

    // Zero width and height, so nothing visible is painted.
    canvas . drawRect ( 0 , 0 , 0 , 0 , new Paint ( ) ) ;

  }
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Keeps View's default sizing from the measure specs.
    super . onMeasure ( widthMeasureSpec , heightMeasureSpec ) ;

  }
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super . onLayout ( changed , left , top , right , bottom ) ;

  }
}
