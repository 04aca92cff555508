/*
 * Defines an AppCompatActivity whose onCreate calls super without setting a content view, so the
 * window shows only the theme's empty content. The other lifecycle overrides and onBackPressed
 * forward to the superclass unchanged. Most fields create SimpleDateFormat, Calendar, String and
 * boxed number objects when the activity is constructed, and the view and activity fields stay
 * null. The many helper methods all repeat one pattern. Each builds TextViews with no context,
 * sets the same text and a white colour, formats the current date, discards the results, and
 * returns a fixed 0, -1, null or nothing.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * No shown method reads or writes any of the fields below.
 */
public class DebugActivity2 extends AppCompatActivity {

  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient Calendar logCalendar = Calendar.getInstance();
  transient String titleText = new String("a");
  transient String bodyText = new String("a");
  transient String extraText = new String("a");
  transient Calendar endCalendar = Calendar.getInstance();
  transient Calendar startCalendar = Calendar.getInstance();
  transient Calendar rangeCalendar = Calendar.getInstance();
  transient Calendar sampleCalendar = Calendar.getInstance();
  transient SimpleDateFormat fullFormat = new SimpleDateFormat();
  transient Integer limitValue = 5;
  transient Button openButton;
  transient Button clearButton;
  transient TextView messageView;
  transient TextView statusView;
  transient Activity hostActivity;
  transient SimpleDateFormat shortFormat = new SimpleDateFormat();
  transient Long timeout = 10L;
  transient Integer count = 5;
  transient SimpleDateFormat logFormat = new SimpleDateFormat();

  /**
   * Builds three TextViews and formats the date four times; the result is always 0.
   */
  private static int computeFirstCount() {
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    String labelC = "12331";
    TextView labelCView = new TextView(null);
    labelCView.setText(labelC);
    labelCView.setTextColor(Color.WHITE);
    return 0;
  }

  /**
   * Builds eight TextViews and formats the date four times; the result is always 0.
   */
  public static int getZeroCount() {
    String labelA = "12331";
    TextView labelView = new TextView(null);
    labelView.setText(labelA);
    labelView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelB = "12331";
    TextView secondaryView = new TextView(null);
    secondaryView.setText(labelB);
    secondaryView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelC = "12331";
    TextView metaView = new TextView(null);
    metaView.setText(labelC);
    metaView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelD = "12331";
    TextView labelDView = new TextView(null);
    labelDView.setText(labelD);
    labelDView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelE = "12331";
    TextView labelEView = new TextView(null);
    labelEView.setText(labelE);
    labelEView.setTextColor(Color.WHITE);
    String labelF = "12331";
    TextView labelFView = new TextView(null);
    labelFView.setText(labelF);
    labelFView.setTextColor(Color.WHITE);
    String labelG = "12331";
    TextView labelGView = new TextView(null);
    labelGView.setText(labelG);
    labelGView.setTextColor(Color.WHITE);
    String labelH = "12331";
    TextView labelHView = new TextView(null);
    labelHView.setText(labelH);
    labelHView.setTextColor(Color.WHITE);
    return 0;
  }

  /**
   * Builds eight TextViews and formats the date twice; nothing is returned.
   */
  public static void refreshDummyLabels() {
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelC = "12331";
    TextView labelCView = new TextView(null);
    labelCView.setText(labelC);
    labelCView.setTextColor(Color.WHITE);
    String labelD = "12331";
    TextView labelDView = new TextView(null);
    labelDView.setText(labelD);
    labelDView.setTextColor(Color.WHITE);
    String labelE = "12331";
    TextView labelEView = new TextView(null);
    labelEView.setText(labelE);
    labelEView.setTextColor(Color.WHITE);
    String labelF = "12331";
    TextView labelFView = new TextView(null);
    labelFView.setText(labelF);
    labelFView.setTextColor(Color.WHITE);
    String labelG = "12331";
    TextView labelGView = new TextView(null);
    labelGView.setText(labelG);
    labelGView.setTextColor(Color.WHITE);
    String labelH = "12331";
    TextView labelHView = new TextView(null);
    labelHView.setText(labelH);
    labelHView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Builds one TextView between two date formats; the result is always 0.
   */
  private static int computeSecondCount() {
    new SimpleDateFormat().format(new Date());
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Builds one TextView and formats the date once.
   */
  private void createDummyView() {
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Formats the current date twice and discards both strings.
   */
  public void logDates() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Builds three TextViews and formats the date seven times; the result is always -1.
   */
  int computeLayoutCount() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelC = "12331";
    TextView labelCView = new TextView(null);
    labelCView.setText(labelC);
    labelCView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return -1;
  }
  /**
   * Without setContentView the activity displays an empty window.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Builds four TextViews and formats the date twice; nothing is kept.
   */
  void createDummyViews() {
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    String labelC = "12331";
    TextView labelCView = new TextView(null);
    labelCView.setText(labelC);
    labelCView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelD = "12331";
    TextView labelDView = new TextView(null);
    labelDView.setText(labelD);
    labelDView.setTextColor(Color.WHITE);
  }

  /**
   * Formats the date three times and builds one TextView; the result is always null.
   */
  Object createDummyObject() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    return null;
  }

  @Override protected void onStart() {
    super.onStart();
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * The superclass handles back, which by default finishes this activity.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Builds three TextViews and formats the date once; nothing is kept.
   */
  void buildDummyLayout() {
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    String labelC = "12331";
    TextView labelCView = new TextView(null);
    labelCView.setText(labelC);
    labelCView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * The result is always -1, whatever the method name suggests. The method builds two TextViews
   * and formats the date once.
   */
  public int computeOne() {
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Builds two TextViews and formats the date four times; the result is always -1.
   */
  int computeDummyRank() {
    new SimpleDateFormat().format(new Date());
    String labelA = "12331";
    TextView labelAView = new TextView(null);
    labelAView.setText(labelA);
    labelAView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    String labelB = "12331";
    TextView labelBView = new TextView(null);
    labelBView.setText(labelB);
    labelBView.setTextColor(Color.WHITE);
    return -1;
  }
}
