/*
 * A support-library Fragment whose view is a plain TextView built from the fragment's own context.
 * Its lifecycle callbacks only forward to Fragment. The constructor sets the timing, format and
 * calendar fields and nulls the context, activity and stream references, while the four buttons
 * stay null. Each remaining method, static or instance, builds TextViews on the Context from
 * AppContextHolder and formats the current date. It then returns a fixed 0, -1 or null, or
 * nothing. None of them read or write fields, so they share no state and need no call order among
 * themselves.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoFragment2 extends Fragment
{
  transient Context context;

  transient Button confirmButton;

  transient Button cancelButton;

  transient Button retryButton;

  transient Integer maxRetries;

  transient Long delayMillis;

  transient SimpleDateFormat displayFormat;

  transient Activity hostActivity;

  transient InputStream sourceStream;

  transient Activity parentActivity;

  transient Long intervalSeconds;

  transient SimpleDateFormat monthFormat;

  transient Calendar calendar;

  transient InputStream previewStream;

  transient InputStream cacheStream;

  transient Long pauseMillis;

  transient Button submitButton;

  transient Calendar startCalendar;

  transient Long idleMillis;

  /**
   * The framework calls this public no-argument constructor when it re-creates the fragment from
   * saved state, so this setup runs again on every re-creation.
   */
  public PhotoFragment2()
  {
    // All Long fields (intervalSeconds, delayMillis, pauseMillis, idleMillis) start at 10, and
    // maxRetries starts at 5.
    this.intervalSeconds = 10L;

    // Both calendars hold the moment the fragment object was built, not the moment it is shown.
    this.calendar = Calendar . getInstance ( )
                   ;

    this.delayMillis = 10L;

    this.pauseMillis = 10L;

    this.maxRetries = 5;

    this.displayFormat = new SimpleDateFormat ( ) ;

    this.startCalendar = Calendar . getInstance ( )
                        ;

    this.monthFormat = new SimpleDateFormat ( ) ;

    this.idleMillis = 10L;

    // These explicit nulls equal the defaults. confirmButton, cancelButton, retryButton and
    // submitButton are not set here and also stay null.
    this.parentActivity = null;

    this.hostActivity = null;

    this.context = null;

    this.sourceStream = null;

    this.previewStream = null;

    this.cacheStream = null;
  }

  /**
   * Builds nine TextViews, each with the same text in white, and formats the current date three
   * times. The views and strings are dropped, and the result is always 0.
   */
  private static int computeStatus()
  {
    // Takes its Context from AppContextHolder rather than from the fragment, which lets this
    // static method run without a fragment instance.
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

    // A fresh SimpleDateFormat with the default pattern and locale each time. The formatted string
    // is not kept.
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view6 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view6 . setText ( "12331" ) ;
    view6 . setTextColor ( - 1 ) ;

    TextView view7 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view7 . setText ( "12331" ) ;
    view7 . setTextColor ( - 1 ) ;

    TextView view8 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view8 . setText ( "12331" ) ;
    view8 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return 0;
  }
  /**
   * Public and static. It formats the date once and then builds three TextViews. It returns null,
   * so a caller must accept a null Object.
   */
  public static Object buildPlaceholder()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Instance method that reads no fields. It interleaves four TextViews with three date formats
   * and returns nothing.
   */
  private void refreshLabels()
  {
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

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  /**
   * Always returns 0, after one TextView and two date formats.
   */
  public static int countEntries()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return 0;
  }
  /**
   * Four TextViews interleaved with four date formats; returns null.
   */
  public static Object createPlaceholders()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return null;
  }
  /**
   * Package-private and static. Two date formats sit between two TextViews, and nothing is
   * returned.
   */
  static void resetLabels()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

  }
  /**
   * Seven date formats and four TextViews in the order shown; returns null.
   */
  private Object buildFooter()
  {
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

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Only formats the current date three times. The result is null, not the formatted text.
   */
  private Object formatTimestamps()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    return null;
  }
  /**
   * Six date formats and four TextViews; returns null.
   */
  private Object buildBody()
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

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Six TextViews and one date format; returns null.
   */
  private static Object createLabels()
  {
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

    TextView view4 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    TextView view5 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    return null;
  }
  /**
   * Always returns -1, after six TextViews and four date formats. countEntries returns 0 instead,
   * so callers cannot treat the two counts alike.
   */
  int countPanels()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    TextView view2 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view2 . setText ( "12331" ) ;
    view2 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view4 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    TextView view5 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    return - 1;
  }
  /**
   * Always returns -1, after four TextViews and three date formats.
   */
  public int computeRowCount()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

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

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    return - 1;
  }
  /**
   * Changes no field and updates no view that is on screen. It builds seven local TextViews and
   * performs five date formats.
   */
  public void updateViews()
  {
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

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view3 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view3 . setText ( "12331" ) ;
    view3 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    TextView view4 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view4 . setText ( "12331" ) ;
    view4 . setTextColor ( - 1 ) ;

    TextView view5 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view5 . setText ( "12331" ) ;
    view5 . setTextColor ( - 1 ) ;

    TextView view6 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view6 . setText ( "12331" ) ;
    view6 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  /**
   * Formats the current date twice and keeps neither string.
   */
  void refreshStatus()
  {
    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  /**
   * Two TextViews and two date formats. Nothing is drawn into the view returned by onCreateView.
   */
  public void renderPreview()
  {
    TextView view = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view . setText ( "12331" ) ;
    view . setTextColor ( - 1 ) ;

    TextView view1 = new TextView ( AppContextHolder . getAppContext ( ) ) ;
    view1 . setText ( "12331" ) ;
    view1 . setTextColor ( - 1 ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

    new SimpleDateFormat ( ) 
   . format ( new Date ( ) ) ;

  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    // Restoring state is left to Fragment. The fields set in the constructor are not saved into or
    // read from the Bundle.
    super.onCreate ( savedInstanceState ) ;

  }
  @Override
  public void onDestroy()
  {
    super.onDestroy ( ) ;

  }
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    // The fragment's whole view is a new TextView on getContext(). The inflater, container and
    // savedInstanceState are ignored. No layout is inflated, and the view is returned without
    // being added to the container.
    return new TextView ( getContext ( ) ) ;

  }
  @Override
  public void onDestroyView()
  {
    // Only forwards to Fragment. No field is cleared when the view goes away.
    super.onDestroyView ( ) ;

  }
  @Override
  public void onStart()
  {
    super.onStart ( ) ;

  }
  @Override
  public void onStop()
  {
    super.onStop ( ) ;

  }
}
