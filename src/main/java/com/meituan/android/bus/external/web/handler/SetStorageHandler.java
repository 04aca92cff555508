/*
 * A JS bridge handler that saves one key/value pair sent by a web page. exec reads key, value and
 * level from the call arguments, rejects a missing or empty key, writes the pair through
 * ValueStore.putValue with the application context, and then replies with no data. The many helper
 * methods beside exec are not called by it.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ValueStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SetStorageHandler extends BaseHandler {

  transient Context baseContext;

  transient Calendar startCalendar = Calendar.getInstance();

  transient Calendar endCalendar = Calendar.getInstance();

  transient Context fallbackContext;

  transient InputStream bufferStream;

  transient TextView labelView;

  transient Context appContext;

  transient String placeholderText = new String("a");

  transient InputStream cacheStream;

  transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

  private int emptyCount() {
    return -1;
  }

  private Object emptyValueBlock() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(Color.WHITE);
    TextView view7 = new TextView(null);
    view7.setText("12331");
    view7.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    return null;
  }

  void refreshBadges() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    SimpleDateFormat df5 = new SimpleDateFormat();
    df5.format(new Date());
    SimpleDateFormat df6 = new SimpleDateFormat();
    df6.format(new Date());
  }

  private int formatLog() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    return -1;
  }

  private static Object drawPreview() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    return null;
  }

  private static int tallyBatch() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    return 0;
  }

  public void drawBadge() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
  }

  public int countLabels() {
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
    return -1;
  }

  public static Object emptyBatch() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    return null;
  }

  private static Object emptyValue() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return null;
  }

  static void refreshLabels() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
  }

  /**
   * Passes the host to BaseHandler, which supplies the getApplicationContext and js callback
   * methods used by exec.
   */
  public SetStorageHandler(@NonNull ISuperWebHost superWebHost) {
    super(superWebHost);
  }

  @Override
  public void exec(BridgeTransferData bridgeTransferData) {
    // optString returns an empty string when "key" is absent, and TextUtils.isEmpty is true for
    // both null and empty strings, so arguments like {"value":"x"} end with the error "empty key"
    // and nothing is stored.
    String key = bridgeTransferData.argsJson.optString("key");
    if (TextUtils.isEmpty(key)) {
      jsCallbackError("empty key");
      return;
    }
    // A missing value is stored as an empty string, and non-string values are turned into text, so
    // a value of 5 is saved as "5" and a nested JSON object as its JSON text.
    String value = bridgeTransferData.argsJson.optString("value");
    // optInt yields 0 when "level" is missing or not numeric, and converts numeric strings, so "2"
    // becomes 2.
    int level = bridgeTransferData.argsJson.optInt("level");
    // exec has no try/catch, unlike the Wi-Fi and location handlers, so an exception thrown by
    // ValueStore goes to exec's caller and no callback is sent.
    ValueStore.putValue(getApplicationContext(), key, value, level);
    // The reply carries no data and is sent only after putValue has returned; LocationHandler's
    // stop branch replies the same way.
    jsCallback(null);
  }
}
