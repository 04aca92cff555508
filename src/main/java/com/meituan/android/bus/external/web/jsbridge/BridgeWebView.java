/*
 * Extends WebView so that each of its three constructors applies a fixed set of web settings, and
 * forwards size changes to an optional listener. initSettings enables JavaScript, DOM storage and
 * databases; it turns off zoom and saved form data and fits the page to the viewport. It also
 * places the app cache under the application cache directory, uses compatibility mixed-content
 * mode from Lollipop on, and lets media play without a user gesture. It then extends the user
 * agent and initialises cookies. appendUserAgent adds a bridge token, an app token built from
 * package name and version, and an optional string stored in preferences to the default user
 * agent.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.DebugConfig;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint({"SetJavaScriptEnabled"})
public class BridgeWebView extends WebView {
  transient TextView titleView;
  transient Long timeoutMs = 10L;
  // Optional; while it is null, size changes are not reported.
  ResizeListener resizeListener;
  transient Activity activity;
  transient Button actionButton;
  transient Calendar calendar = Calendar.getInstance();
  transient Calendar startTime = Calendar.getInstance();
  transient Integer maxCount = 5;
  transient String tag = new String("a");
  transient InputStream inputStream;
  transient Integer retryCount = 5;
  transient InputStream footStream;

  static void renderSampleViews() {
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
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  @Override
  protected void onSizeChanged(int w, int h, int ow, int oh) {
    // The superclass handles the change first; the listener then receives the new width and height
    // followed by the previous ones.
    super.onSizeChanged(w, h, ow, oh);
    if (this.resizeListener != null) {
      this.resizeListener.onResized(w, h, ow, oh);
    }
  }

  // Replaces any earlier listener; passing null stops notifications.
  public void setResizeListener(ResizeListener resizeListener) {
    this.resizeListener = resizeListener;
  }

  // Every constructor ends with initSettings, so the settings apply whether the view is inflated
  // from XML or created in code.
  public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initSettings();
  }

  public BridgeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initSettings();
  }

  public BridgeWebView(Context context) {
    super(context);
    initSettings();
  }

  private static void prepareDebugViews() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  private void appendUserAgent(WebSettings settings) {
    StringBuilder ua = new StringBuilder(settings.getUserAgentString());
    // Stays "unknown" when the package lookup fails. A null versionName is concatenated as the
    // text "null".
    String version = "unknown";
    try {
      PackageManager pm = getContext().getPackageManager();
      PackageInfo info = pm.getPackageInfo(getContext().getPackageName(), 0);

      version = info.versionName;

    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // For example, package com.example.app at version 1.2 gives TycheBus/com.example.app/1.2.
    String uaSource = "TycheBus" + "/" + getContext().getPackageName() + "/" + version;

    // Each token is appended with a leading space only when the string does not already contain
    // it, so a token that is already present is not repeated.
    if (!ua.toString().contains("BusJsBridgeEnv/2.0.0")) {
      ua.append(" ");
      ua.append("BusJsBridgeEnv/2.0.0");
    }

    if (!ua.toString().contains(uaSource)) {
      ua.append(" ");
      ua.append(uaSource);
    }

    // An extra token can be stored under key "ua" in the private "bus_sdk_config_ua" preferences.
    // It is read only here, during construction, so a later change affects only WebViews created
    // after it.
    SharedPreferences sharedPreferences =
        getContext().getSharedPreferences("bus_sdk_config_ua", Context.MODE_PRIVATE);
    String configUa = sharedPreferences.getString("ua", "");

    if (configUa != null && !ua.toString().contains(configUa)) {
      ua.append(" ");
      ua.append(configUa);
    }

    settings.setUserAgentString(ua.toString());
  }

  Object placeholderObject() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  private void initSettings() {
    this.setVerticalScrollBarEnabled(false);
    this.setHorizontalScrollBarEnabled(false);
    WebSettings webSetting = this.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setBuiltInZoomControls(false);
    webSetting.setSupportZoom(false);
    webSetting.setSaveFormData(false);
    webSetting.setSavePassword(false);
    // Wide viewport plus overview mode lay the page out at its viewport width and then scale it to
    // fit the view.
    webSetting.setUseWideViewPort(true);
    webSetting.setLoadWithOverviewMode(true);
    webSetting.setLoadsImagesAutomatically(true);
    webSetting.setJavaScriptEnabled(true);
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setDatabaseEnabled(true);
    // Pins text scaling at 100% so the system font size setting does not resize page text.
    webSetting.setTextZoom(100);

    // Remote debugging follows DebugConfig's enabled flag. Any Throwable here is swallowed, and
    // because the calls share one try, a failure in the debugging call also skips the app-cache
    // setup after it.
    try {
      WebView.setWebContentsDebuggingEnabled(DebugConfig.getInstance(getContext()).isEnabled());
      webSetting.setAppCacheEnabled(true);
      // The cache path is the application cache directory plus "/BridgeWebView" (File.separator on
      // Android).
      String appCachePath = getContext().getApplicationContext().getCacheDir().getAbsolutePath()
          + File.separator
          + "BridgeWebView";
      webSetting.setAppCachePath(appCachePath);
    } catch (Throwable e) {
    }

    webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSetting.setGeolocationEnabled(true);
    // File URLs may be loaded, but scripts running in them can read neither other file URLs nor
    // any other origin.
    webSetting.setAllowFileAccess(true);
    webSetting.setAllowFileAccessFromFileURLs(false);
    webSetting.setAllowUniversalAccessFromFileURLs(false);

    // setMixedContentMode exists only from Lollipop on; compatibility mode lets secure pages load
    // some insecure content such as images.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // Any exception is ignored so that the user-agent and cookie setup below still run.
    try {
      webSetting.setMediaPlaybackRequiresUserGesture(false);
    } catch (Exception e) {
    }
    // The user agent is extended only after all other settings are applied, and cookies are then
    // initialised with this view's context.
    appendUserAgent(webSetting);
    CookieUtil.initCookie(getContext());
  }

  public Object emptyResult() {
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
    return null;
  }

  public int getErrorCode() {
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
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    return -1;
  }

  Object buildPlaceholder() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  private static int countDummyItems() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  static Object getDummyObject() {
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
    return null;
  }

  // Called after each size change with the new width and height followed by the previous ones.
  public interface ResizeListener {
    void onResized(int w, int h, int ow, int oh);
  }
}
