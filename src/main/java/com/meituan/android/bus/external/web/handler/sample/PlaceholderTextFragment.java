/*
 * Supplies a support-library Fragment that shows a single blank TextView built from its own
 * context, with the remaining lifecycle callbacks forwarding to the base class. Beside it sit
 * default-valued transient fields and many helpers that repeat two actions: formatting the current
 * time with a fresh default SimpleDateFormat and discarding the string, and creating TextViews
 * with a fixed text and the color int -1. The helpers return constants (null, 0 or -1) or nothing,
 * touch only locals, and have no required order of calls.
 */
package com.meituan.android.bus.external.web.handler.sample;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderTextFragment extends Fragment {

  /**
   * The four InputStream fields start as null and are not opened here, so the fragment holds no
   * stream resource merely by being constructed. transient only affects Java serialization.
   */
  transient InputStream cacheStream;
  transient Button actionButton;
  transient Button confirmButton;
  /**
   * tagLabel and titleText are each a separate String object equal to "a". Comparing them with ==
   * gives false even though equals gives true.
   */
  transient String tagLabel = new String("a");

  transient Context hostContext;
  transient InputStream dataStream;
  /**
   * retryCount, pageSize and maxItems autobox 5 via Integer.valueOf, whose -128..127 cache makes
   * them share one Integer object; unboxing any of them would throw NullPointerException only if
   * it were set to null first.
   */
  transient Integer retryCount = 5;
  transient InputStream fileStream;
  transient Context fragmentContext;
  transient InputStream bufferStream;

  transient String titleText = new String("a");

  transient Context viewContext;
  transient Context appContext;
  /**
   * Holds the time, zone and locale current at construction; it is a snapshot that moves only if
   * something calls a setter on it.
   */
  transient Calendar calendar = Calendar.getInstance();
  transient Integer pageSize = 5;
  transient Integer maxItems = 5;

  /**
   * Two time formats are computed and thrown away; the 0 returned does not count lines of
   * anything.
   */
  public static int countLines() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Creates seven TextViews with the same text and the color -1 (ARGB 0xFFFFFFFF, opaque white),
   * interleaved with three formats. None is attached or returned; the result is null.
   */
  private static Object createPreviewViews() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(-1);

    return null;
  }

  /**
   * This public counterpart of createPreviewViews makes six views and five formats and likewise
   * returns only null, so callers get no view objects from it.
   */
  public static Object createSampleViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);

    return null;
  }

  /**
   * Returns void, so its six views and six formats have no effect visible to the caller beyond the
   * time spent creating them.
   */
  public static void renderFooters() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);

  }

  /**
   * An instance method that still touches no field: it creates one local view and lets it go.
   */
  private void drawDivider() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

  }

  /**
   * The 0 returned is a constant; no measure or layout call is made on the three views, so it is
   * not derived from their text width.
   */
  static int measureWidth() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    return 0;
  }

  /**
   * Builds seven views and five formats inside a private static method, so it can reach no
   * instance state.
   */
  private static void renderHeaders() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);

    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

  }

  /**
   * Three formats of the current time are produced and discarded, then null is returned.
   */
  private Object formatTimestamps() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Returns the literal 0 after two formats and one view; no list or collection is examined.
   */
  static int countItems() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    return 0;
  }

  /**
   * Returns -1 as a fixed value after creating seven views and two formats; nothing is searched.
   */
  private int findIndex() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);

    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    return -1;
  }

  /**
   * Like findIndex, gives -1 regardless of its work, so callers cannot tell any input apart by the
   * result.
   */
  public int computeIndex() {
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    return -1;
  }

  /**
   * The field calendar is not updated; only local formats and two views are created.
   */
  void refreshTimestamp() {

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

  }

  /**
   * This public instance method is a separate method from ClockTextFragment's private static
   * buildFooter of the same name. It builds five views and returns null.
   */
  public Object buildFooter() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    return null;
  }

  /**
   * Formats the current time once and discards the string; nothing is written to a log or other
   * output.
   */
  void logEvent() {
    new SimpleDateFormat().format(new Date());
  }

  /**
   * The super call is required, since Fragment throws SuperNotCalledException when onCreate does
   * not reach the base implementation.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Returns an empty TextView built from getContext(), which is non-null here because the fragment
   * is attached by this stage. The container is left for the fragment manager to attach to.
   */
  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return new TextView(this.getContext());
  }

  /**
   * These four lifecycle overrides add nothing, but each super call must stay, as Fragment
   * verifies it and throws SuperNotCalledException if it is missing.
   */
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

  /**
   * Package-private; it creates three fixed-text views and one format and returns null rather than
   * a header view.
   */
  Object buildHeader() {

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    return null;
  }

  /**
   * Returns -1 after three formats and four views; the value is not a row count.
   */
  public int countRows() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    return -1;
  }

  /**
   * Ends without a return value, so its two formats and three views are discarded when it
   * finishes.
   */
  public void showDetails() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

  }
}
