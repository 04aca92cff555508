/*
 * An AppCompatActivity that sets no content view, so the screen shows only the theme's window
 * decor. Its lifecycle callbacks and back handling pass straight to the superclass. The
 * constructor fills two date formatters, two Calendars, a message and a delay before the activity
 * has a Context, and no other code here reads them. The other methods each build a few white
 * TextViews reading "12331" and format the current time, keeping nothing, and return 0, -1, null
 * or nothing. None of them depends on another or on lifecycle state.
 */
package com.meituan.android.bus.eye;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity {
   /**
    * Java serialization skips transient fields; appContext, inputStream and startButton are set
    * nowhere here and stay null.
    */
   transient Context appContext;
   transient InputStream inputStream;
   transient Calendar currentCalendar;
   transient SimpleDateFormat timeFormat;
   transient Button startButton;
   transient Calendar alarmCalendar;
   transient SimpleDateFormat dateFormat;
   transient String message;
   transient Long delayMillis;

  /**
   * The framework builds activities through this no-argument constructor before attaching a
   * Context, so only objects that need no Context, such as these formatters and Calendars, can be
   * made here.
   */
  public MainActivity(){
    this.timeFormat = new SimpleDateFormat();
    // alarmCalendar and currentCalendar both take the construction time, read a few statements
    // apart, so they can differ by a few milliseconds.
    this.alarmCalendar = Calendar.getInstance();
    this.dateFormat = new SimpleDateFormat();
    this.message = new String("a");
    this.currentCalendar = Calendar.getInstance();
    this.delayMillis = 10L;
  }

  /**
   * Two TextViews, then -1 regardless of state.
   */
  private int countActive(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Three TextViews and a fixed 0.
   */
  private static int countRows(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    return 0;
  }

  public static int countColumns(){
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

  static int countHeaders(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Seven time formats interleaved with two TextViews, and always 0.
   */
  public static int computeIndex(){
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
    return 0;
  }

  private int countEmpty(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Seven TextViews and five time formats in a static method that returns 0; no width is measured
   * from any view.
   */
  private static int computeWidth(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    TextView view4;
    view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view5;
    view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    TextView view6;
    view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Formats the time twice and returns -1 without reading any field.
   */
  private int readCounter(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Five TextViews and one time format, returning null.
   */
  private static Object createEmptyState(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view4;
    view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Shares its name with BlankFragment.countPending, but this one is an instance method returning
   * -1, while that one is static and returns 0.
   */
  public int countPending(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  void resetState(){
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
   * Builds four TextViews and formats the time twice; the views are never attached to the
   * activity, so the screen stays unchanged.
   */
  void setupViews(){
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
    new SimpleDateFormat().format(new Date());
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    return ;
  }

  @Override
  public void onBackPressed(){
    // The default back handling pops a fragment back stack entry if there is one and otherwise
    // finishes the activity.
    super.onBackPressed();
    return ;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState){
    // With no setContentView after this call, the window holds no layout from this class;
    // super.onCreate must still run or the framework throws SuperNotCalledException.
    super.onCreate(savedInstanceState);
    return ;
  }

  @Override
  protected void onDestroy(){
    // This and the other lifecycle overrides only delegate, and the framework checks each super
    // call, so removing one makes the activity fail.
    super.onDestroy();
    return ;
  }

  @Override
  protected void onStart(){
    super.onStart();
    return ;
  }

  @Override
  protected void onStop(){
    super.onStop();
    return ;
  }

  /**
   * Three TextViews and five time formats, then -1.
   */
  public int computeSize(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Three TextViews and a null result.
   */
  public Object buildState(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Four TextViews after two time formats; no existing view is cleared or removed.
   */
  void clearViews(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    return ;
  }

  /**
   * Public; returns null after four TextViews and four time formats, whereas BlankFragment's
   * buildHeader is private and returns nothing.
   */
  public Object buildHeader(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

}
