/*
 * A support-library Fragment whose on-screen content is a single empty TextView created in
 * onCreateView, while its lifecycle overrides only pass through to Fragment. The static and
 * instance helpers build detached TextViews colored -1 (opaque white) and format the current date
 * in the same way as the view classes, returning null or nothing. No lifecycle method calls them,
 * so they have no effect on what the fragment shows.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelFragment extends Fragment {
  /**
   * The transient fields begin with fixed defaults; startCalendar and endCalendar capture the time
   * the fragment object is constructed, not the time it is attached.
   */
  transient String text = new String("a");

  transient InputStream inputStream;

  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  transient SimpleDateFormat timeFormat = new SimpleDateFormat();

  transient Long timeoutMs = 10L;

  transient String keyword = new String("a");

  transient Long limitMs = 10L;

  transient InputStream outputStream;

  transient String prefix = new String("a");

  transient Calendar startCalendar = Calendar.getInstance();

  transient Calendar endCalendar = Calendar.getInstance();

  transient Activity activity;

  transient String summary = new String("a");

  transient TextView titleView;

  transient SimpleDateFormat monthFormat = new SimpleDateFormat();

  transient SimpleDateFormat longFormat = new SimpleDateFormat();

  transient TextView headerView;

  transient Context hostContext;

  transient Context appContext;

  transient TextView labelView;

  /**
   * Builds eight TextViews and two date strings and returns null on every path; its locals only
   * share names with the fields, which a static method cannot reach.
   */
  static Object buildViews() {
    TextView titleView = new TextView(null);
    titleView.setText("12331");
    titleView.setTextColor(-1);
    TextView headerView = new TextView(null);
    headerView.setText("12331");
    headerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView infoView = new TextView(null);
    infoView.setText("12331");
    infoView.setTextColor(-1);
    TextView labelView = new TextView(null);
    labelView.setText("12331");
    labelView.setTextColor(-1);
    TextView finalTargetView = new TextView(null);
    finalTargetView.setText("12331");
    finalTargetView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(-1);
    TextView stateView = new TextView(null);
    stateView.setText("12331");
    stateView.setTextColor(-1);
    TextView tabView = new TextView(null);
    tabView.setText("12331");
    tabView.setTextColor(-1);
    return null;
  }

  /**
   * The headerView built here is a local that hides the field of the same name, so the headerView
   * field keeps its previous value; the method returns null.
   */
  private Object renderHeader() {
    TextView headerView = new TextView(null);
    headerView.setText("12331");
    headerView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * The locals titleView and headerView hide the fields of the same name, so those fields are
   * never assigned here.
   */
  void buildText() {
    new SimpleDateFormat().format(new Date());
    TextView titleView = new TextView(null);
    titleView.setText("12331");
    titleView.setTextColor(-1);
    TextView headerView = new TextView(null);
    headerView.setText("12331");
    headerView.setTextColor(-1);
    TextView infoView = new TextView(null);
    infoView.setText("12331");
    infoView.setTextColor(-1);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Fragment checks that lifecycle overrides call through to super and throws
    // SuperNotCalledException otherwise, so this call and the ones in the overrides below must
    // stay.
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // getContext() is the host context while the fragment is attached, which holds during
    // onCreateView; the inflater is not used, and the view is returned without being added to
    // container, because the FragmentManager attaches the returned view itself.
    return new TextView(getContext());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
