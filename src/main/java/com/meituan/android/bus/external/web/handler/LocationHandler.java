/*
 * A JS bridge handler that lets a web page start, read or stop location updates through the shared
 * BusLocationManager. exec first requires fine location permission, then reads method, mode and
 * taskId from the call arguments. A stopLocation call removes the task with that id. Cache mode
 * answers once from the manager's cached fix. Any other mode registers a LocationTask whose
 * listener forwards each later fix, then answers at once with the cached fix. sendLocation turns a
 * fix into string-valued JSON and replies either once or through a retained callback. onDestroy
 * removes the tasks registered under this class's key.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位服务
 */
public class LocationHandler extends BaseHandler {

  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  transient Context hostContext;

  transient Activity hostActivity;

  transient Context appContext;

  transient Calendar calendar = Calendar.getInstance();

  transient InputStream dataStream;

  transient InputStream bufferStream;

  transient InputStream fileStream;

  transient Activity parentActivity;

  transient InputStream cacheStream;

  transient TextView label;

  transient String placeholderText = new String("a");

  transient Long intervalMs = 10L;

  transient String fallbackText = new String("a");

  transient Integer retryCount = 5;

  transient Long timeoutMs = 10L;

  public LocationHandler(@NonNull ISuperWebHost superWebHost) {
    super(superWebHost);
  }

  /**
   * Keys of the JSON reply built in sendLocation; every value stored under them is a string, not a
   * number.
   */
  private static final String LAT_KEY = "lat";

  private static final String LNG_KEY = "lng";

  private static final String ALTITUDE_KEY = "altitude";

  private static final String ACCURACY_KEY = "accuracy";

  private static final String VELOCITY_KEY = "velocity";

  @Override
  public void exec(BridgeTransferData bridgeTransferData) {
    try {
      // Only ACCESS_FINE_LOCATION is checked, and no permission request is made, so a page without
      // it always gets the error "no auth" and nothing else.
      int permissionResult = PermissionChecker.checkSelfPermission(getApplicationContext(),
          permission.ACCESS_FINE_LOCATION);
      if (permissionResult != PackageManager.PERMISSION_GRANTED) {
        jsCallbackError("no auth");
        return;
      }
      // With no "mode" the call counts as "normal", and with no "taskId" it uses "common", so
      // calls that omit taskId share one task id, and a stopLocation without an id removes that
      // shared task.
      String mode = bridgeTransferData.argsJson.optString("mode", "normal");
      String taskId = bridgeTransferData.argsJson.optString("taskId", "common");
      boolean oneTime = false;
      // getString, unlike optString, throws JSONException when "method" is absent; the outer catch
      // turns that into an error callback carrying the exception message.
      if (bridgeTransferData.argsJson.getString("method").equals("stopLocation")) {
        BusLocationManager.getInstance(getApplicationContext()).removeById(taskId);
        jsCallback(null);
      } else {
        // Only "instant" and "accurate" make oneTime false; "normal", "cache" and any other string
        // make it true, so for example mode "accurate" registers a monitoring task whose replies
        // go through the retained callback.
        oneTime = !"instant".equals(mode) && !"accurate".equals(mode);
        LocationWrap geo;
        // Cache mode starts no task and sends exactly one success reply built from the cached fix.
        if ("cache".equals(mode)) {
          geo = BusLocationManager.getInstance(getApplicationContext())
              .getCache(getApplicationContext());
        } else {
          LocationTask locationTask = new LocationTask();
          // isMonitor is always the inverse of oneTime, so the monitoring modes are exactly
          // "instant" and "accurate".
          locationTask.isMonitor = !oneTime;
          locationTask.id = taskId;
          // oneTime is assigned twice, so it is not effectively final and the anonymous listener
          // cannot capture it; this final copy carries its value into onLocationChanged.
          final boolean successMode = oneTime;
          locationTask.locationListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
              try {
                // A JSONException here is swallowed, so a fix that cannot be serialised drops only
                // that one update and nothing is thrown back into the location manager's callback.
                sendLocation(successMode, new LocationWrap(location));
              } catch (JSONException e) {
                // ignored
              }
            }
          };
          // The task is keyed by getClass().hashCode(), the same value for every LocationHandler
          // instance, and onDestroy later passes that same value to remove.
          BusLocationManager.getInstance(getApplicationContext())
              .execute(getClass().hashCode(), locationTask);
          // The reply below is sent right after execute returns, from whatever fix the manager has
          // cached, so the first result can be older than the fixes the listener delivers later.
          geo = BusLocationManager.getInstance(getApplicationContext())
              .getCache(getApplicationContext());
        }
        // If geo is null, location.getLat in sendLocation throws a NullPointerException, which the
        // outer catch reports as an error callback.
        sendLocation(oneTime, geo);
      }
    } catch (Throwable t) {
      // getMessage can be null, in which case the error callback receives null as its message.
      jsCallbackError(t.getMessage());
    }
  }

  /**
   * Each value goes through String.valueOf, so a latitude of 31.25 reaches the page as "31.25".
   * When success is true the reply goes through jsCallbackSuccess. Otherwise a success bean
   * carrying the same JSON is sent through jsRetainCallback, the path used by the monitoring modes
   * for their repeated deliveries.
   */
  private void sendLocation(boolean success, LocationWrap location) throws JSONException {
    double lat = location.getLat();
    double lng = location.getLng();
    JSONObject result = new JSONObject();
    result.put(LAT_KEY, String.valueOf(lat));
    result.put(LNG_KEY, String.valueOf(lng));
    result.put(VELOCITY_KEY, String.valueOf(location.getSpeed()));
    result.put(ALTITUDE_KEY, String.valueOf(location.getAltitude()));
    result.put(ACCURACY_KEY, String.valueOf(location.getAccuracy()));
    if (success) {
      jsCallbackSuccess(result);
    } else {
      BridgeProcessResult successBean = BridgeProcessResult.getSuccessBean();
      successBean.data = result;
      jsRetainCallback(successBean);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the tasks registered in exec under the class hash key once the handler is destroyed.
    BusLocationManager.getInstance(getApplicationContext()).remove(getClass().hashCode());
  }
}
