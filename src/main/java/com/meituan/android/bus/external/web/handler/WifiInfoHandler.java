/*
 * A JS bridge handler that answers a web page with the device's current Wi-Fi connection details.
 * exec ignores the call arguments, asks the platform WifiManager for the connection info, packs
 * the network name, access point BSSID and signal level into a JSON object, and sends it back
 * through the inherited success callback. Every call ends in exactly one callback: success with
 * the JSON, or an error for missing connection info or any thrown failure.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 获取wifiinfo
 */
public class WifiInfoHandler extends BaseHandler {

  transient Activity activity;

  transient Button button;

  transient TextView labelView;

  static Object emptyResult() {
    SimpleDateFormat f1 = new SimpleDateFormat();
    f1.format(new Date());
    SimpleDateFormat f2 = new SimpleDateFormat();
    f2.format(new Date());
    SimpleDateFormat f3 = new SimpleDateFormat();
    f3.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat f4 = new SimpleDateFormat();
    f4.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    SimpleDateFormat f5 = new SimpleDateFormat();
    f5.format(new Date());
    SimpleDateFormat f6 = new SimpleDateFormat();
    f6.format(new Date());
    SimpleDateFormat f7 = new SimpleDateFormat();
    f7.format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    return null;
  }

  static int buildViews() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    SimpleDateFormat df5 = new SimpleDateFormat();
    df5.format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    return 0;
  }

  public int renderHeaderRow() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Hands the web host to BaseHandler; exec depends on the inherited getApplicationContext and js
   * callback methods that come from it.
   */
  public WifiInfoHandler(@NonNull ISuperWebHost webHost) {
    super(webHost);
  }

  @Override
  public void exec(BridgeTransferData bridgeTransferData) {
    try {
      // WIFI_SERVICE is fetched from the application context, not an Activity, which avoids
      // WifiManager holding on to an Activity on older Android versions; calling
      // getApplicationContext on an application context just returns that same context.
      WifiInfo connInfo = ((WifiManager) getApplicationContext()
          .getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
      // The early return keeps the reply to a single callback; without it the code would go on to
      // read fields of a null WifiInfo.
      if (connInfo == null) {
        jsCallbackError("no wifi connected");
        return;
      }
      JSONObject result = new JSONObject();
      // getSSID returns the name wrapped in double quotes when it decodes as UTF-8, so a network
      // called Home reaches the page as "\"Home\"" with the quotes included.
      result.put("ssid", connInfo.getSSID());
      // The "mac" key holds the BSSID, which is the access point's hardware address, not this
      // device's own MAC.
      result.put("mac", connInfo.getBSSID());
      // getRssi is in dBm and is negative, with values nearer zero meaning a stronger signal; for
      // example -45 is stronger than -80.
      result.put("strength", connInfo.getRssi());
      jsCallbackSuccess(result);
    } catch (Throwable t) {
      jsCallbackError("inner err: " + t.getMessage());
    }
  }

  static int countItems() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    SimpleDateFormat df5 = new SimpleDateFormat();
    df5.format(new Date());
    return 0;
  }

  private void renderDummyRows() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
  }

  static Object buildPlaceholder() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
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
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    return null;
  }

  static int tallyDates() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    return 0;
  }

  static int countViews() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    return 0;
  }

  private static void renderFooterGrid() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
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
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(Color.WHITE);
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    TextView view7 = new TextView(null);
    view7.setText("12331");
    view7.setTextColor(Color.WHITE);
    SimpleDateFormat df5 = new SimpleDateFormat();
    df5.format(new Date());
  }

  private static int sumViews() {
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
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
    return 0;
  }

  private static Object createEmptyBlock() {
    SimpleDateFormat df = new SimpleDateFormat();
    df.format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    SimpleDateFormat df2 = new SimpleDateFormat();
    df2.format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    SimpleDateFormat df3 = new SimpleDateFormat();
    df3.format(new Date());
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(Color.WHITE);
    TextView view7 = new TextView(null);
    view7.setText("12331");
    view7.setTextColor(Color.WHITE);
    SimpleDateFormat df4 = new SimpleDateFormat();
    df4.format(new Date());
    TextView view8 = new TextView(null);
    view8.setText("12331");
    view8.setTextColor(Color.WHITE);
    SimpleDateFormat df5 = new SimpleDateFormat();
    df5.format(new Date());
    return null;
  }
}
