/*
 * A plain class, not a View, whose instance initializer sets a string, a date formatter, timing
 * and count settings and three null Context references. Its methods build TextViews with a null
 * Context and format the current date, then return -1, null or nothing. None of them reads any
 * field.
 */
package com.meituan.android.bus.external.web.photo;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoHelper
{
  transient String string;

  transient Context baseContext;

  transient Long maxAgeMillis;

  transient Integer batchSize;

  transient Context hostContext;

  transient Button okButton;

  transient Context context;

  transient SimpleDateFormat dateFormat;

  transient TextView titleView;

  transient Button actionButton;

  transient Long timeoutMillis;

  transient Long pollIntervalMillis;

  transient TextView summaryView;

  transient Integer retryCount;

  {
    // A separate String object, not the interned "a" literal, so an == comparison with "a" is
    // false.
    string = new String ( "a" ) ;

    dateFormat = new SimpleDateFormat ( ) ;

    // timeoutMillis, pollIntervalMillis and maxAgeMillis start at 10; batchSize and retryCount
    // start at 5.
    timeoutMillis = 10L;

    batchSize = 5;

    pollIntervalMillis = 10L;

    maxAgeMillis = 10L;

    retryCount = 5;

    // All three Context fields are null, and no method in the class assigns them later.
    baseContext = null;

    hostContext = null;

    context = null;
  }

  /**
   * Static. It builds one TextView with a null Context and formats the date once; no result.
   */
  private static void resetState()
  {
    TextView view = new TextView ( null ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  /**
   * Always returns -1, after two TextViews and four date formats.
   */
  public int countItems()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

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

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return - 1;
  }
  /**
   * Four date formats alternating with four TextViews; returns null.
   */
  public Object buildSummary()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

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

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( null ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Six TextViews and three date formats; returns null.
   */
  public Object loadDetails()
  {
    TextView view = new TextView ( null ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( null ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( null ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    TextView view3 = new TextView ( null ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    TextView view4 = new TextView ( null ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view5 = new TextView ( null ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Always returns -1, after six TextViews and three date formats.
   */
  int computeTotal()
  {
    TextView view = new TextView ( null ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( null ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( null ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    TextView view3 = new TextView ( null ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    TextView view4 = new TextView ( null ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    TextView view5 = new TextView ( null ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return - 1;
  }
}
