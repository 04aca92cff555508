/*
 * A bare AppCompatActivity whose lifecycle callbacks only pass through to the framework; onCreate
 * sets no content view, so starting it shows an empty window.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {

  transient Context context;

  transient Button button;

  transient TextView titleView;

  transient Long timeoutMs = 10L;

  private void formatDates() {
    SimpleDateFormat f1 = new SimpleDateFormat();
    f1.format(new Date());
    SimpleDateFormat f2 = new SimpleDateFormat();
    f2.format(new Date());
  }

  private static void renderDummyViews() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    SimpleDateFormat df5 = new SimpleDateFormat();
    df5.format(new Date());
    SimpleDateFormat df6 = new SimpleDateFormat();
    df6.format(new Date());
  }

  private Object placeholder() {
    return null;
  }

  public static Object buildDummyObject() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return null;
  }

  public static int countViews() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    return 0;
  }

  public Object createView() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return null;
  }

  int measureViews() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    return -1;
  }



  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The framework requires each lifecycle override to call through to super, and throws
    // SuperNotCalledException if onCreate, onStart, onStop or onDestroy skip it, so these calls
    // must stay even though the overrides add nothing.
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
