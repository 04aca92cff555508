/*
 * A custom Android View whose fields are filled by an instance initializer with three calendars, a
 * default date formatter, small numeric settings and null context and activity references.
 * Drawing, measuring and layout go to View, and onDraw adds only a zero-size rectangle. The two
 * helper methods build local TextViews and format the current date. They keep none of the results,
 * so no field changes after construction.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoBadgeView extends View
{
  transient Context appContext;

  transient Calendar endCalendar;

  transient Context baseContext;

  transient SimpleDateFormat dateFormat;

  transient Calendar frameCalendar;

  transient Long animationMillis;

  transient Long startMillis;

  transient Button hideButton;

  transient Activity anchorActivity;

  transient Activity ownerActivity;

  transient Integer alphaLevel;

  transient Calendar startCalendar;

  transient Long totalMillis;

  transient Long durationMillis;

  transient TextView captionView;

  transient Button toggleButton;

  transient InputStream dataStream;

  transient Integer gridSize;

  transient Activity rootActivity;

  public PhotoBadgeView(Context context)
  {
    super ( context ) ;

  }
  public PhotoBadgeView(Context context, AttributeSet attrs)
  {
    super ( context , attrs ) ;

  }
  public PhotoBadgeView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super ( context , attrs , defStyleAttr ) ;

  }

  {
    // This is an instance initializer. Java runs it after super(...) and before the rest of each
    // constructor, so all three constructors get the same values.
    endCalendar = Calendar . getInstance ( ) ;

    frameCalendar = Calendar . getInstance ( ) ;

    // The four Long fields start at 10 and the two Integer fields (alphaLevel, gridSize) start at
    // 5. Nothing in this class changes them later.
    startMillis = 10L;

    durationMillis = 10L;

    animationMillis = 10L;

    totalMillis = 10L;

    alphaLevel = 5;

    dateFormat = new SimpleDateFormat ( ) ;

    startCalendar = Calendar . getInstance ( ) ;

    gridSize = 5;

    // These explicit nulls match the default for reference fields. hideButton, toggleButton,
    // captionView and dataStream are not set in this block and are null as well.
    appContext = null;

    baseContext = null;

    anchorActivity = null;

    rootActivity = null;

    ownerActivity = null;
  }

  /**
   * Static, so it touches no instance state. It builds four TextViews with no Context, sets each
   * to the same text and colour, and formats the current date three times. It returns nothing and
   * keeps no view or string.
   */
  private static void drawBorder()
  {
    TextView view = new TextView ( null ) ;
    view . setText ( "12331" ) ;
    // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( null ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    // Uses the default pattern and the default locale. The formatted string is discarded.
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view2 = new TextView ( null ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( null ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

  }
  /**
   * Same steps as drawBorder, but as an instance method: four TextViews and two date formats. It
   * reads and writes no fields and draws nothing onto a Canvas.
   */
  void drawBadge()
  {
    TextView view = new TextView ( null ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( null ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view2 = new TextView ( null ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    TextView view3 = new TextView ( null ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

  }
  @Override
  protected void onDraw(Canvas canvas)
  {
    super . onDraw ( canvas ) ;

    // The rectangle has zero width and zero height and uses a default Paint, so nothing visible is
    // added to what View already draws.
    canvas . drawRect ( 0 , 0 , 0 , 0 , new Paint ( ) ) ;

  }
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Keeps View's default measuring, which sizes the view from the measure specs together with
    // its minimum and background sizes.
    super . onMeasure ( widthMeasureSpec , heightMeasureSpec ) ;

  }
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super . onLayout ( changed , left , top , right , bottom ) ;

  }
}
