/*
 * Models the JSON reply sent back to the page: status, code, message, retain flag and data,
 * serialized by toString into one flat JSON object. getSuccessBean returns the field defaults
 * (status "success", code 0, empty message, retain false, data null). getErrorBean differs from
 * those defaults only in status "fail" and code -1. BaseHandler fills in the message or data on
 * these beans and sends the toString output to the JS callback.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeProcessResult {

  public String status = "success";

  public int code = 0;

  public String message = "";

  /**
   * Serialized as "retain"; BaseHandler sets it from a "retain" key in data, or forces it true for
   * retain callbacks.
   */
  public boolean retain = false;

  /**
   * May be null; toString then omits the "data" key, because JSONObject.put with a null value
   * removes the mapping instead of storing JSON null.
   */
  public JSONObject data;

  transient Calendar createdCalendar = Calendar.getInstance();
  transient TextView labelView;
  transient Activity hostActivity;
  transient TextView placeholderView;

  static void buildSampleViews() {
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
  }

  private static void prepareSampleViews() {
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
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);
  }

  /**
   * @return 失败的bean
   */
  public static BridgeProcessResult getErrorBean() {
    // The message stays empty until the caller sets it, as jsCallbackError does.
    BridgeProcessResult bridgeProcessResult = new BridgeProcessResult();
    bridgeProcessResult.status = "fail";
    bridgeProcessResult.code = -1;
    return bridgeProcessResult;
  }

  /**
   * @return 成功的bean
   */
  public static BridgeProcessResult getSuccessBean() {
    return new BridgeProcessResult();
  }

  @Override
  public String toString() {
    JSONObject jsonObject = new JSONObject();

    // If a put fails, the stack trace is printed and the keys added before the failure are still
    // returned as the JSON string.
    try {
      jsonObject.put("status", status);
      jsonObject.put("code", code);
      jsonObject.put("message", message);
      jsonObject.put("retain", retain);
      jsonObject.put("data", data);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return jsonObject.toString();

  }


}
