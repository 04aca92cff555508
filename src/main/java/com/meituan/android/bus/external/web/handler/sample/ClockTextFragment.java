/*
 * Provides a support-library Fragment whose screen content is one empty TextView, created in
 * onCreateView from the fragment's context; the other lifecycle callbacks pass straight through to
 * the base class. The rest of the class is helper methods that format the current time with a
 * default-pattern SimpleDateFormat and build TextViews holding a fixed string. Each helper that
 * returns something gives back a constant (null, 0 or -1) that does not depend on that work. The
 * helpers use only local variables, so they share no state with the fields or with each other and
 * can be called in any order.
 */
package com.meituan.android.bus.external.web.handler.sample;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClockTextFragment extends Fragment {
  /**
   * The transient modifier only excludes these fields from Java object serialization and has no
   * effect on Android's saved-instance Bundle. The view, button, activity and context fields have
   * no initializer, so they hold null until assigned.
   */
  transient TextView statusView;
  transient Button submitButton;
  /**
   * Calendar.getInstance() captures the current time in the default time zone and locale when the
   * fragment object is constructed. startCalendar, endCalendar, calendar and tempCalendar
   * therefore begin at nearly the same instant and do not advance on their own.
   */
  transient Calendar startCalendar = Calendar.getInstance();
  transient Activity hostActivity;
  transient Activity ownerActivity;
  transient Button cancelButton;
  transient Calendar endCalendar = Calendar.getInstance();
  transient Long intervalMillis = 10L;
  /**
   * A no-argument SimpleDateFormat uses the default pattern and symbols of the default locale.
   * SimpleDateFormat is not thread-safe, so dateFormat and timeFormat need external
   * synchronization if they are shared across threads.
   */
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  /**
   * new String("a") makes an object that equals the literal "a" but is not the same instance, so
   * label == "a" is false while label.equals("a") is true.
   */
  transient String label = new String("a");
  transient Integer count = 5;

  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  /**
   * limit and count both autobox 5 through Integer.valueOf, which caches -128 to 127, so both
   * fields point at the same Integer object and == happens to hold; for values outside that range,
   * compare with equals.
   */
  transient Integer limit = 5;
  transient Activity currentActivity;
  transient Context appContext;
  transient Context viewContext;
  transient Calendar calendar = Calendar.getInstance();

  transient Calendar tempCalendar = Calendar.getInstance();

  /**
   * Formats the current moment and drops the resulting string, then returns null, which a caller
   * must check before dereferencing.
   */
  static Object formatClock() {
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Runs two throwaway time formats, then creates two TextViews with the same fixed text. The
   * color argument -1 is the ARGB int 0xFFFFFFFF, which is opaque white. Neither view is added to
   * a parent or returned.
   */
  private static Object drawTicks() {

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    return null;
  }

  /**
   * Returns the literal 0 whatever happens to the four TextViews and three time formats it creates
   * along the way; the result is not a tally of those objects.
   */
  private static int countEvents() {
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

    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    return 0;
  }

  /**
   * Follows the pattern of drawTicks at larger scale: four fixed-text views and five discarded
   * time formats, none of which reaches the caller, then null.
   */
  static Object createTimeRows() {

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    return null;
  }

  /**
   * The 0 returned is a literal. Being static, the method cannot read startCalendar or
   * endCalendar, so the value does not change as time passes.
   */
  public static int getElapsedSeconds() {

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

    return 0;
  }

  public static Object buildClockView() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    return null;
  }

  /**
   * Builds four fixed-text views between five time formats; only null comes back.
   */
  private static Object buildPanel() {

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

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    return null;
  }

  /**
   * Although this is an instance method, it reads and writes no fields, so calling it leaves the
   * calendars and statusView as they were.
   */
  private Object refreshClock() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    return null;
  }

  private static Object buildTicks() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);

    return null;
  }

  /**
   * Builds five white fixed-text views and formats the time three times before returning null.
   */
  public static Object buildLabels() {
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

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    return null;
  }

  private static Object buildFooter() {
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

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);

    new SimpleDateFormat().format(new Date());

    return null;
  }

  public Object loadTimes() {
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

    return null;
  }

  /**
   * The views are local and never attached to a hierarchy, so they are not drawn and become
   * unreachable once the method returns.
   */
  Object renderBanner() {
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

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);

    return null;
  }

  /**
   * savedInstanceState is null on first creation and non-null when the fragment is being
   * recreated. The super call is required because Fragment throws SuperNotCalledException if
   * onCreate skips it.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Ignores the inflater, container and saved state and returns a new TextView with no text. The
   * fragment manager adds the returned view to the container itself, so it must not be attached
   * here.
   */
  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return new TextView(this.getContext());
  }

  /**
   * onDestroy, onDestroyView, onStart and onStop only delegate, and each super call is mandatory:
   * Fragment throws SuperNotCalledException when one of these overrides skips it.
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
   * Returns the literal -1 after two discarded time formats; no field takes part in the result.
   */
  public int getOffset() {

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    return -1;
  }

  /**
   * Despite its name, this method assigns no field: the calendars keep their construction-time
   * values, and the five views and four formats it makes are local.
   */
  public void resetClock() {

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

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());

  }
}
