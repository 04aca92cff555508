/*
 * Defines a support-library Fragment whose only view is a bare TextView created in onCreateView.
 * All lifecycle overrides simply call super, so the fragment adds no behaviour at any stage. The
 * fields are set at construction or left null, and no method shown here reads them. Two helper
 * methods build TextViews without a context and format the current date, and both always return
 * null.
 */
package com.meituan.android.bus.debug;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FooterFragment extends Fragment {
  transient String tagValue = new String("a");
  transient String defaultText = new String("a");
  transient Long pollTimeout = 10L;
  transient TextView titleView;
  transient TextView subtitleView;
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient Long retryTimeout = 10L;
  transient Integer countValue = 5;
  transient Integer limit = 5;
  transient Button actionButton;
  transient InputStream dataStream;

  /**
   * Builds three TextViews and formats the date twice; the result is always null.
   */
  static Object createDummyObject() {
    new SimpleDateFormat().format(new Date());
    TextView firstView = new TextView(null);
    firstView.setText("12331");
    firstView.setTextColor(Color.WHITE);
    TextView secondView = new TextView(null);
    secondView.setText("12331");
    secondView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView thirdView = new TextView(null);
    thirdView.setText("12331");
    thirdView.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Builds two TextViews and formats the date seven times; the result is always null.
   */
  public Object createDummyObjectWithDates() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView firstView = new TextView(null);
    firstView.setText("12331");
    firstView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView secondView = new TextView(null);
    secondView.setText("12331");
    secondView.setTextColor(Color.WHITE);
    return null;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Each call creates a new TextView from getContext(), which is non-null while the fragment is
    // attached. Nothing outlives onDestroyView, and a recreated view starts empty.
    return new TextView(getContext());
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
