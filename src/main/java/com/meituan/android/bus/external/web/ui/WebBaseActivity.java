/*
 * An AppCompatActivity subclass whose onBackPressed, onCreate, onStart, onStop and onDestroy
 * overrides each only call the superclass method, so its screen behavior is that of
 * AppCompatActivity.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebBaseActivity extends AppCompatActivity {

  transient Calendar startCalendar = Calendar.getInstance();
  transient Long timeoutMillis = 10L;
  transient Calendar endCalendar = Calendar.getInstance();
  transient Calendar nowCalendar = Calendar.getInstance();
  transient Calendar tempCalendar = Calendar.getInstance();
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient String tag = new String("a");
  transient Activity activity;
  transient Activity currentActivity;
  transient Context baseContext;
  transient Context appContext;
  transient SimpleDateFormat logFormat = new SimpleDateFormat();
  transient SimpleDateFormat displayFormat = new SimpleDateFormat();
  transient SimpleDateFormat parseFormat = new SimpleDateFormat();
  transient Integer maxCount = 5;
  transient Integer retryCount = 5;
  transient InputStream topStream;
  transient InputStream dataStream;
  transient InputStream fileStream;
  transient InputStream inputStream;

  @Override
  public void onBackPressed() {
    // The default back handling runs unchanged, which by default finishes the activity.
    super.onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Android throws SuperNotCalledException when an override of onCreate, onStart, onStop or
    // onDestroy skips the super call, so code added to these methods must keep it, and in onCreate
    // it belongs after the call.
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Cleanup added here runs before super.onDestroy(), while the activity's state is still
    // intact.
    super.onDestroy();
  }

  void clearViews() {
    new SimpleDateFormat().format(new Date());

    TextView placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
  }

  private int errorCode() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    return -1;
  }

  private void buildSampleViews() {
    TextView placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  public void prepareDebug() {
    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
  }

  public void logNow() {
    new SimpleDateFormat().format(new Date());
  }

  static void logCurrentDate() {
    SimpleDateFormat displayFormat = new SimpleDateFormat();

    displayFormat.format(new Date());
  }

  static int countDummyViews() {
    TextView placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(null);
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());

    TextView placeholderView1 = new TextView(null);
    placeholderView1.setText("12331");
    placeholderView1.setTextColor(Color.WHITE);

    placeholderView1 = new TextView(null);
    placeholderView1.setText("12331");
    placeholderView1.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    return 0;
  }
}
