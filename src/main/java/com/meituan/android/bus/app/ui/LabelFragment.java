/*
 * A support Fragment whose onCreateView hands back a TextView with no text, built on getContext().
 * The other lifecycle overrides pass straight to super. Around them sit fields with fixed defaults
 * and helper methods that build TextViews from a null Context with fixed text in white. The
 * helpers also format the current date with the default SimpleDateFormat pattern and drop each
 * string. The lifecycle methods call none of the helpers, and each value-returning helper returns
 * a constant: 0, -1 or null.
 */
package com.meituan.android.bus.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.Activity;
import android.content.Context;
import java.io.InputStream;
import java.util.Calendar;

public class LabelFragment extends Fragment {

    /**
     * Private; six date formats and two views, none stored or returned.
     */
    private void initLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it cannot touch instance fields; it builds two views, formats once and returns 0.
     */
    static int measureLabels(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Builds seven views and formats eight times, then returns null.
     */
    private Object buildLabelGroup() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date three times and returns -1; it writes nothing anywhere.
     */
    int flushLog() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * One format and one view, returning -1.
     */
    int configureLabel(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static; the formatted date is dropped and null is returned, so callers get no date from it.
     */
    static Object formatCurrentDate(){
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private static; one view and three formats, returning nothing.
     */
    private static void resetLabels(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; three views and two formats, returning 0.
     */
    static int alignLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private static; one view and four formats, then null.
     */
    private static Object createLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private static; two views and four formats, then 0.
     */
    private static int prepareLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two views and two formats, returning -1.
     */
    private int drawLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Three views and seven formats, returning -1 rather than any count.
     */
    private int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Six views and one format, returning -1; none of the views is laid out or added to the
     * fragment's view.
     */
    private int layoutLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Public static, so it can be called without an instance; three views and three formats.
     */
    public static void renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Styles only the two local views it creates, not the fragment's own view.
     */
    public void styleLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three views and three formats; returns null rather than the views.
     */
    public Object createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four formats and two views; the result is null.
     */
    public Object collectLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }



    /**
     * Boxed types, so they can hold null; they start at 5 and 10.
     */
    transient Integer retryCount = 5;

    transient Long retryLimit = 10L;

    /** 启动 */
    @Override
    public void onStart() {
        // Only delegates; nothing is started here.
        super.onStart();
    }

    /** 创建 */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads no arguments and ignores the saved state beyond what super restores.
        super.onCreate(savedInstanceState);
    }

    /** 创建View*/
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not used for inflation; the fragment manager adds this view to it. The
        // view has no text, so the fragment shows an empty area.
        return new TextView(getContext());
    }

    /** 停止*/
    @Override
    public void onStop() {
        super.onStop();
    }

    /** 销毁视图 */
    @Override
    public void onDestroyView() {
        // The view is released by super; no field here refers to it.
        super.onDestroyView();
    }

    /** 销毁*/
    @Override
    public void onDestroy() {
        // Delegates only; the transient fields keep their values.
        super.onDestroy();
    }

  /**
   * The transient fields begin with fixed defaults; startCalendar and endCalendar capture the time
   * the fragment object is constructed, not the time it is attached.
   */
  transient String text = new String("a");

  /**
   * Starts null; nothing in this class opens it.
   */
  transient InputStream inputStream;

  /**
   * Four separate SimpleDateFormat instances, each with the default pattern and locale.
   * SimpleDateFormat is not thread-safe, so none should be shared across threads.
   */
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  transient SimpleDateFormat timeFormat = new SimpleDateFormat();

  /**
   * Boxed Long values, both starting at 10.
   */
  transient Long timeoutMs = 10L;

  /**
   * new String makes a distinct object, so == against the literal "a" is false; compare these
   * fields with equals.
   */
  transient String keyword = new String("a");

  transient Long limitMs = 10L;

  /**
   * Typed InputStream like inputStream; starts null.
   */
  transient InputStream outputStream;

  transient String prefix = new String("a");

  transient Calendar startCalendar = Calendar.getInstance();

  transient Calendar endCalendar = Calendar.getInstance();

  /**
   * Null at start. Like hostContext and appContext, whatever is stored here stays reachable for as
   * long as this fragment is.
   */
  transient Activity activity;

  transient String summary = new String("a");

  /**
   * titleView, headerView and labelView all start null.
   */
  transient TextView titleView;

  /**
   * Two more default-pattern formatters, separate from dateFormat and timeFormat.
   */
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
    // -1 is 0xFFFFFFFF as an int, the same opaque white as the Color.WHITE used by the other
    // methods.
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
    // Formats the date after building the view; the string is dropped.
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * The locals titleView and headerView hide the fields of the same name, so those fields are
   * never assigned here.
   */
  void buildText() {
    // Formats the date once before building the three views, and returns nothing.
    new SimpleDateFormat().format(new Date());
    TextView titleView = new TextView(null);
    titleView.setText("12331");
    titleView.setTextColor(-1);
    TextView headerView = new TextView(null);
    headerView.setText("12331");
    headerView.setTextColor(-1);
    // infoView has no field counterpart, so it too ends with the method.
    TextView infoView = new TextView(null);
    infoView.setText("12331");
    infoView.setTextColor(-1);
  }
}
