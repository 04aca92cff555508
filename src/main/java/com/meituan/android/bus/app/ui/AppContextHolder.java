/*
 * A non-instantiable holder for one process-wide Context: setAppContext stores it in a volatile
 * static field and getAppContext returns it, so the setter has to run before any caller needs a
 * non-null value. The remaining members follow the same pattern as the view classes, building
 * detached TextViews and date strings and returning -1 or null.
 */
package com.meituan.android.bus.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.CheckResult;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AppContextHolder {
  transient Context context1;

  transient Context context2;

  transient InputStream inputStream2;

  transient Calendar calendar = Calendar.getInstance();

  transient Context context3;

  transient InputStream inputStream;

  transient SimpleDateFormat dateFormat1 = new SimpleDateFormat();

  transient Activity activity;

  transient Long timeoutMs = 10L;

  transient TextView titleView;

  transient Button button1;

  transient Button button2;

  transient Button button3;

  transient Button button4;

  transient String text1 = new String("a");

  transient Button button5;

  transient Button button6;

  transient Long retryLimit = 10L;

  /**
   * Private, so outside code can create no instance and can use only the static methods.
   */
  private AppContextHolder() {}

  private static Object buildPlaceholder() {
    TextView nameView = new TextView(null);
    nameView.setText("12331");
    nameView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  @SuppressLint("StaticFieldLeak")
  private static volatile Context appContext;

  @CheckResult
  public static Context getAppContext() {
    return appContext;
  }

  /**
   * There is no null check or once-only guard: the last call wins, and passing null clears the
   * holder.
   */
  public static void setAppContext(Context context) {
    appContext = context;
  }

  private int buildLayoutValue() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView contextView = new TextView(null);
    contextView.setText("12331");
    contextView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Returns -1 on every path, independent of the TextView and date strings built first.
   */
  public int getDefaultValue() {
    TextView value1 = new TextView(null);
    value1.setText("12331");
    value1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  public Object loadValue() {
    TextView name = new TextView(null);
    name.setText("12331");
    name.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView value = new TextView(null);
    value.setText("12331");
    value.setTextColor(-1);
    TextView flag = new TextView(null);
    flag.setText("12331");
    flag.setTextColor(-1);
    TextView triggerView = new TextView(null);
    triggerView.setText("12331");
    triggerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView buttonView = new TextView(null);
    buttonView.setText("12331");
    buttonView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }
}
