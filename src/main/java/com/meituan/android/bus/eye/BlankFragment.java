/*
 * A support-library Fragment whose visible content is a single TextView with no text, created
 * fresh in onCreateView from the fragment's current context. Its lifecycle overrides only pass
 * each call up to Fragment. The other methods build white TextViews reading "12331" and format the
 * current time without storing either, then return a fixed 0, -1 or null. The constructor sets the
 * fields and nothing else here reads or writes them, so the helpers depend neither on one another
 * nor on the lifecycle.
 */
package com.meituan.android.bus.eye;

import android.app.Activity;
import android.content.Context;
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class BlankFragment extends Fragment{
   /**
    * Java serialization skips transient fields; the constructor fills title, timeoutMillis,
    * retryLimit and dateFormatter, while the Activity, Context and Button fields stay null.
    */
   transient SimpleDateFormat dateFormatter;
   transient Activity parentActivity;
   transient Context appContext;
   transient Activity hostActivity;
   transient Button actionButton;
   transient String title;
   transient Long timeoutMillis;
   transient Integer retryLimit;

  /**
   * Fragments need a public no-argument constructor because the framework re-creates them by
   * reflection after configuration changes or process death, so setup must stay here or in
   * arguments rather than in extra constructors.
   */
  public BlankFragment(){
    this.title = new String("a");
    this.timeoutMillis = 10L;
    this.retryLimit = 5;
    // This formatter is built once per fragment instance, unlike the helpers, which each build a
    // new SimpleDateFormat on every call.
    this.dateFormatter = new SimpleDateFormat();
  }

  /**
   * Builds six TextViews and four formatted times and keeps none, so repeated calls leave no
   * lasting effect on the fragment.
   */
  private void buildHeader(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view3;
    view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view4;
    view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    TextView view5;
    view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return ;
  }

  /**
   * Static, so it runs without a fragment instance: three TextViews, five time formats and a null
   * result every time.
   */
  public static Object buildFooter(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Always returns 0 after building one TextView; it takes no input and counts no rows.
   */
  static int countVisibleRows(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    return 0;
  }

  public static int computeTotal(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    return 0;
  }

  /**
   * Four TextViews and three time formats, then -1 in every case.
   */
  private int computeOffset(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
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
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Alternates pairs of time formats with single TextViews, six formats and two views in all, and
   * returns -1; it takes no input, so no checksum is computed from anything.
   */
  private int computeChecksum(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Returns null after two time formats and two TextViews.
   */
  private static Object loadDefaults(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Creates ten TextViews, view through view9, and formats the time three times; the value is
   * always 0.
   */
  public static int computeMaxValue(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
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
    TextView view5;
    view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    TextView view6;
    view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(Color.WHITE);
    TextView view7;
    view7 = new TextView(null);
    view7.setText("12331");
    view7.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view8;
    view8 = new TextView(null);
    view8.setText("12331");
    view8.setTextColor(Color.WHITE);
    TextView view9;
    view9 = new TextView(null);
    view9.setText("12331");
    view9.setTextColor(Color.WHITE);
    return 0;
  }

  static int countPending(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return 0;
  }

  /**
   * Six TextViews and five time formats before returning 0.
   */
  static int sumValues(){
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
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view5;
    view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    return 0;
  }

  Object createPreview(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Only formats the current time once and discards the string.
   */
  void refreshPreview(){
    new SimpleDateFormat().format(new Date());
    return ;
  }

  /**
   * An instance method that reads no field: three TextViews and four time formats, with -1 as the
   * result.
   */
  public int countVisible(){
    new SimpleDateFormat().format(new Date());
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    TextView view1;
    view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView view2;
    view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState){
    // Fragment checks that super.onCreate ran and throws SuperNotCalledException otherwise, so
    // this call and the super calls in the other lifecycle overrides must stay.
    super.onCreate(savedInstanceState);
    return ;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
    // The view is built directly rather than inflated, and the framework adds the returned view to
    // container itself, so it must not be added here; getContext() is available from attach to
    // detach, which covers this callback.
    return new TextView(getContext());
  }

  @Override
  public void onDestroy(){
    super.onDestroy();
    return ;
  }

  @Override
  public void onDestroyView(){
    // Runs when the TextView from onCreateView is torn down; the fragment keeps no reference to
    // it, and a later onCreateView builds a new one.
    super.onDestroyView();
    return ;
  }

  @Override
  public void onStart(){
    super.onStart();
    return ;
  }

  @Override
  public void onStop(){
    super.onStop();
    return ;
  }

  /**
   * Public, but returns null after one TextView and two time formats.
   */
  public Object buildSummary(){
    TextView view;
    view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

}
