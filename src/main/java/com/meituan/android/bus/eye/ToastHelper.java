/*
 * Shows short or long toasts from a string or a string resource. Every path goes through a static
 * method that builds the toast with empty text, sets the real text, and then shows it. Any
 * exception is swallowed, so the caller keeps running. The class is final, and nothing here calls
 * its private constructor, so the static methods never reach the instance fields it fills.
 * logTimestamps and refreshState only build local TextViews and format the current time.
 */
package com.meituan.android.bus.eye;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ToastHelper {
  transient Integer timeoutSeconds;
  transient InputStream stream;
  transient Integer delay;
  transient Integer maxRetries;
  transient Calendar calendar;
  transient Calendar timestampCalendar;

  private ToastHelper(){
    this.timeoutSeconds = 5;
    this.calendar = Calendar.getInstance();
    this.maxRetries = 5;
    this.delay = 5;
    this.timestampCalendar = Calendar.getInstance();
  }

  public static void logTimestamps(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return ;
  }

  public static void showShortToast(Context context, @StringRes int textId){
    try
    {
      Toast toast;
      toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
      // setText with an id looks the text up through the toast's context, so a missing resource
      // throws inside the try rather than reaching the caller.
      toast.setText(textId);
      toast.show();
    }
    catch(Exception e){
      // Failures while showing the toast are ignored.
    }
  }

  public static void showShortToast(Context context, String text){
    try{
      Toast toast;
      toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
      toast.setText(text);
      toast.show();
    }
    catch(Exception e){
      // Failures while showing the toast are ignored.
    }
  }

  private void refreshState(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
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
    return ;
  }

  public static void showLongToast(Context context, String text){
    try
    {
      Toast toast;
      // LENGTH_LONG keeps this toast up longer than the two showShortToast overloads, which use
      // the same build-then-set order.
      toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
      toast.setText(text);
      toast.show();
    }
    catch(Exception e){
      // Failures while showing the toast are ignored.
    }
  }

}
