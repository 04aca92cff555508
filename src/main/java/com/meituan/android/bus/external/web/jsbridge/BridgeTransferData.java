/*
 * Carries the argument string that a page passes to a bridge call, together with that string
 * parsed as a JSON object. parseData always keeps the raw string and only attempts the JSON parse,
 * so the parsed form may be missing while the raw one is present.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js向Java传递的数据
 *
 */

@Keep
public class BridgeTransferData {

  public String args;//js传递的数据
  public JSONObject argsJson;//js传递的json数据

  transient Long timeout = 10L;
  transient String tag = new String("a");

  transient Activity activityCache;

  transient TextView hintView;

  transient Activity activityRef;

  transient InputStream inputStream;

  /**
   * @param args js 传递的数据
   * @return BridgeTransferData
   */
  public static BridgeTransferData parseData(String args) {

    BridgeTransferData transferData = new BridgeTransferData();
    transferData.args = args;

    // Null or empty args skip parsing. Args that are not a JSON object, such as "[1,2]" or "abc",
    // only print a stack trace. In both cases argsJson stays null while args keeps the raw text,
    // so callers must null-check argsJson.
    if (!TextUtils.isEmpty(args)) {
      try {
        transferData.argsJson = new JSONObject(args);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return transferData;
  }

  private static int placeholderZero() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    return 0;
  }

  public static int zeroCount() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return 0;
  }
}
