/*
 * Maps bridge method names to the binary names of the handler classes that serve them, and builds
 * a handler for a call by reflection. A static HashMap is filled when the class is initialized.
 * registerJsHandlers adds the built-in names, then initSpecial adds entries written as plain
 * strings. addJsHandler adds or replaces entries later, and isBridgeSupport tests whether a name
 * is mapped. createJsHandler loads the mapped class through the host's class loader and calls its
 * constructor that takes an ISuperWebHost. Dispatch uses only static members. The other members
 * only allocate formatters and text views and return constants.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.UnsubscribeHandler;
import com.meituan.android.bus.external.web.handler.PromptDialogHandler;
import com.meituan.android.bus.external.web.handler.NetworkStatusHandler;
import com.meituan.android.bus.external.web.handler.DeviceInfoHandler;
import com.meituan.android.bus.external.web.handler.RemoveLocationHandler;
import com.meituan.android.bus.external.web.handler.ShowToastHandler;
import com.meituan.android.bus.external.web.handler.OpenUrlHandler;
import com.meituan.android.bus.external.web.handler.ResultCallbackHandler;
import com.meituan.android.bus.external.web.handler.SubscribeHandler;
import com.meituan.android.bus.external.web.handler.SetResultHandler;
import com.meituan.android.bus.external.web.handler.StatusBarHeightHandler;
import com.meituan.android.bus.external.web.handler.BroadcastHandler;
import com.meituan.android.bus.external.web.handler.AppVersionHandler;
import com.meituan.android.bus.external.web.handler.ValueLookupHandler;
import com.meituan.android.bus.external.web.handler.WifiInfoHandler;
import com.meituan.android.bus.external.web.handler.LocationHandler;
import com.meituan.android.bus.external.web.handler.SetStorageHandler;
import com.meituan.android.bus.external.web.handler.PermissionHandler;
import com.meituan.android.bus.external.web.handler.VibrateHandler;
import com.meituan.android.bus.external.web.handler.KeyboardHandler;
import com.meituan.android.bus.external.web.handler.SmsHandler;
import com.meituan.android.bus.external.web.handler.SetTitleBarStyleHandler;
import com.meituan.android.bus.external.web.handler.CloseHandler;
import com.meituan.android.bus.external.web.handler.FinishHandler;
import com.meituan.android.bus.external.web.handler.ClearStorageHandler;
import com.meituan.android.bus.external.web.handler.CityIdHandler;
import com.meituan.android.bus.external.web.handler.WakeLockHandler;
import com.meituan.android.bus.external.web.handler.ListDialogHandler;
import com.meituan.android.bus.external.web.handler.PackageCheckHandler;
import com.meituan.android.bus.external.web.handler.AlertDialogHandler;
import com.meituan.android.bus.external.web.handler.ConfirmDialogHandler;
import com.meituan.android.bus.external.web.handler.TitleBarHandler;
import com.meituan.android.bus.external.web.handler.TitleLeftButtonHandler;
import com.meituan.android.bus.external.web.handler.SetLRButtonHandler;
import com.meituan.android.bus.external.web.handler.TitleButtonHandler;
import com.meituan.android.bus.external.web.handler.TitleRightButtonHandler;
import com.meituan.android.bus.external.web.handler.BackgroundColorHandler;
import com.meituan.android.bus.external.web.handler.StatusBarColorHandler;
import com.meituan.android.bus.external.web.handler.ScreenBrightnessHandler;
import com.meituan.android.bus.external.web.handler.sample.LoginHandler;
import com.meituan.android.bus.external.web.handler.sample.FormatHandler;
import com.meituan.android.bus.external.web.handler.sample.UserInfoHandler;
import com.meituan.android.bus.external.web.photo.PhotoHandler;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Handlers are reached only by reflection, so a shrinking step must keep their ISuperWebHost
 * constructors. The three classes named by string literals in initSpecial must also keep exactly
 * those names at runtime.
 */
@Keep
public final class JsBridgeManager {
	/**
	 * Only code in this class can create an instance, and lookup and creation are static, so these
	 * instance fields play no part in dispatch.
	 */
	transient Calendar calendar;
	transient SimpleDateFormat dateFormat;
	transient SimpleDateFormat timeFormat;
	transient Activity hostActivity;
	transient Context appContext;
	/**
	 * Never assigned or read here, so it stays null in every instance.
	 */
	transient InputStream inputStream;
	transient String tag;
    /**
     * Value is the name from Class.getName(). HashMap accepts a null key, and a second put for the
     * same method name replaces the earlier class name.
     */
    private static final HashMap<String, String> METHOD_CLASS_MAP = new HashMap<>();

    static {
        // Class initialization completes before any static method body of this class runs. The
        // built-in entries therefore already exist when addJsHandler or a lookup first executes,
        // and any addJsHandler call with a built-in name overrides it.
        registerJsHandlers();
    }
    
    /**
     * Private static helper: one formatted timestamp and two views, then null.
     */
    private static Object buildDummyObjectA() {
    	SimpleDateFormat dateFormat = new SimpleDateFormat();
    	Date currentTime = new Date();
    	dateFormat.format(currentTime);
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	return null;
    }
    
    /**
     * Private constructor that sets tag, calendar and the two formatters; hostActivity, appContext
     * and inputStream stay null.
     */
    private JsBridgeManager() {
        this.tag = new String("a");
        this.calendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat();
        this.timeFormat = new SimpleDateFormat();
	}
    
    /**
     * Three formatted timestamps and six views, then null.
     */
    public static Object buildDummyObjectB() {
    	SimpleDateFormat dateFormat = new SimpleDateFormat();
    	Date currentTime = new Date();
    	dateFormat.format(currentTime);
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	TextView textView6 = new TextView(null);
    	textView6.setText("12331");
    	textView6.setTextColor(Color.WHITE);
    	TextView textView7 = new TextView(null);
    	textView7.setText("12331");
    	textView7.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
    	return null;
    }
    
    /**
     * Only the name string is stored, so the class must still be loadable through the host
     * context's class loader and have a public ISuperWebHost constructor; neither is checked here.
     * A null cls throws NullPointerException from getName(). For example, registering another
     * BaseHandler subclass under "login" replaces the LoginHandler entry for every later
     * createJsHandler call.
     */
    public static void addJsHandler(String methodName, Class<? extends BaseHandler> cls) {
        METHOD_CLASS_MAP.put(methodName, cls.getName());
    }
    
    /**
     * Six formatted timestamps and one view, then null.
     */
    public static Object buildDummyObjectC() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat6 = new SimpleDateFormat();
    	// The Date is created inline here, but the effect matches the other steps: the formatted
    	// text is dropped.
    	dateFormat6.format(new Date());
    	SimpleDateFormat dateFormat7 = new SimpleDateFormat();
    	Date currentTime7 = new Date();
    	dateFormat7.format(currentTime7);
    	return null;
    }
    
    /**
     * Four formatted timestamps and three views, then null.
     */
    public static Object buildDummyObjectD() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat5 = new SimpleDateFormat();
    	Date currentTime5 = new Date();
    	dateFormat5.format(currentTime5);
    	SimpleDateFormat dateFormat6 = new SimpleDateFormat();
    	Date currentTime6 = new Date();
    	dateFormat6.format(currentTime6);
    	return null;
    }
	
    // Falls back to the given handler when the mapped class cannot be loaded or instantiated.
    static BaseHandler createJsHandler(ISuperWebHost iSuperWebHost, String methodName, BaseHandler baseHandler) {
        // Nothing is cached, so each call builds a new handler; two calls for the same name yield
        // two distinct objects.
        try {
            // Control reaches the catch in several cases. getContext() may return null, the class
            // may be missing, or it may lack a public constructor taking exactly ISuperWebHost.
            // The constructor may throw, or the object may not be a BaseHandler. getConstructor
            // sees only public constructors.
            baseHandler = (BaseHandler) iSuperWebHost.getContext().getClassLoader().loadClass(METHOD_CLASS_MAP.get(methodName)).getConstructor(new Class[]{ISuperWebHost.class}).newInstance(iSuperWebHost);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Either the new instance or, after a failure, the caller's baseHandler unchanged, which
        // may itself be null since it is never checked.
        return baseHandler;
    }
    
    /**
     * Three views and two formatted timestamps, then 0.
     */
    public static int buildDummyIntA() {
    	TextView textView = new TextView(null);
    	textView.setText("12331");
    	textView.setTextColor(Color.WHITE);
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat = new SimpleDateFormat();
    	Date currentTime = new Date();
    	dateFormat.format(currentTime);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	return 0;
    }

    /**
     * Called once from the static initializer, before any lookup. Aliases map to the same class:
     * "closePage" and "closeWebview" both use FinishHandler, and "openPage", "openWebview" and
     * "clearTaskStack" all use OpenUrlHandler. A handler that needs to tell aliases apart must
     * use the method name it was invoked with.
     */
    private static void registerJsHandlers() {
    	// "location" and "getLocation" both map to LocationHandler, while "stopLocating" maps to
    	// the separate RemoveLocationHandler.
    	METHOD_CLASS_MAP.put("location", LocationHandler.class.getName());
    	METHOD_CLASS_MAP.put("requestPermission", PermissionHandler.class.getName());
    	METHOD_CLASS_MAP.put("subscribe", SubscribeHandler.class.getName());
    	METHOD_CLASS_MAP.put("unsubscribe", UnsubscribeHandler.class.getName());
    	METHOD_CLASS_MAP.put("publish", BroadcastHandler.class.getName());
    	METHOD_CLASS_MAP.put("sendSMS", SmsHandler.class.getName());
    	METHOD_CLASS_MAP.put("getVersion", AppVersionHandler.class.getName());
    	METHOD_CLASS_MAP.put("getNetworkType", NetworkStatusHandler.class.getName());
    	METHOD_CLASS_MAP.put("toast", ShowToastHandler.class.getName());
    	METHOD_CLASS_MAP.put("closePage", FinishHandler.class.getName());
    	METHOD_CLASS_MAP.put("openPage", OpenUrlHandler.class.getName());
    	// "jumpPage" maps to CloseHandler, a different class from the FinishHandler used by
    	// "closePage" and "closeWebview".
    	METHOD_CLASS_MAP.put("jumpPage", CloseHandler.class.getName());
    	METHOD_CLASS_MAP.put("closeWebview", FinishHandler.class.getName());
    	METHOD_CLASS_MAP.put("openWebview", OpenUrlHandler.class.getName());
    	// Storage names come in pairs. "setStorage" and "store" share SetStorageHandler,
    	// "getStorage" and "retrieve" share ValueLookupHandler, and "clearStorage" and "remove"
    	// share ClearStorageHandler.
    	METHOD_CLASS_MAP.put("setStorage", SetStorageHandler.class.getName());
    	METHOD_CLASS_MAP.put("store", SetStorageHandler.class.getName());
    	METHOD_CLASS_MAP.put("getStorage", ValueLookupHandler.class.getName());
    	METHOD_CLASS_MAP.put("retrieve", ValueLookupHandler.class.getName());
    	METHOD_CLASS_MAP.put("clearStorage", ClearStorageHandler.class.getName());
    	METHOD_CLASS_MAP.put("remove", ClearStorageHandler.class.getName());
    	METHOD_CLASS_MAP.put("getWifiInfo", WifiInfoHandler.class.getName());
    	METHOD_CLASS_MAP.put("getCity", CityIdHandler.class.getName());
    	METHOD_CLASS_MAP.put("vibrate", VibrateHandler.class.getName());
    	METHOD_CLASS_MAP.put("autoLock", WakeLockHandler.class.getName());
    	METHOD_CLASS_MAP.put("actionSheet", ListDialogHandler.class.getName());
    	METHOD_CLASS_MAP.put("getDeviceInfo", DeviceInfoHandler.class.getName());
    	METHOD_CLASS_MAP.put("isInstalledApp", PackageCheckHandler.class.getName());
    	METHOD_CLASS_MAP.put("alert", AlertDialogHandler.class.getName());
    	METHOD_CLASS_MAP.put("confirm", ConfirmDialogHandler.class.getName());
    	METHOD_CLASS_MAP.put("prompt", PromptDialogHandler.class.getName());
    	METHOD_CLASS_MAP.put("setTitle", TitleBarHandler.class.getName());
    	// The four title-button names each map to a different class, so setLLButton, setLRButton,
    	// setRLButton and setRRButton are not aliases of one another.
    	METHOD_CLASS_MAP.put("setLLButton", TitleLeftButtonHandler.class.getName());
    	METHOD_CLASS_MAP.put("setLRButton", SetLRButtonHandler.class.getName());
    	METHOD_CLASS_MAP.put("setRLButton", TitleButtonHandler.class.getName());
    	METHOD_CLASS_MAP.put("setRRButton", TitleRightButtonHandler.class.getName());
    	METHOD_CLASS_MAP.put("login", LoginHandler.class.getName());
    	METHOD_CLASS_MAP.put("setBackgroundColor", BackgroundColorHandler.class.getName());
    	METHOD_CLASS_MAP.put("setStatusBar", StatusBarColorHandler.class.getName());
    	// "logout" maps to FormatHandler from the sample package, not to LoginHandler.
    	METHOD_CLASS_MAP.put("logout", FormatHandler.class.getName());
    	METHOD_CLASS_MAP.put("setNavigationBarHidden", SetTitleBarStyleHandler.class.getName());
    	METHOD_CLASS_MAP.put("setResult", SetResultHandler.class.getName());
    	METHOD_CLASS_MAP.put("getResult", ResultCallbackHandler.class.getName());
    	METHOD_CLASS_MAP.put("changeScreenLight", ScreenBrightnessHandler.class.getName());
    	METHOD_CLASS_MAP.put("clearTaskStack", OpenUrlHandler.class.getName());
    	METHOD_CLASS_MAP.put("getStatusBarHeight", StatusBarHeightHandler.class.getName());
    	METHOD_CLASS_MAP.put("getLocation", LocationHandler.class.getName());
    	METHOD_CLASS_MAP.put("stopLocating", RemoveLocationHandler.class.getName());
    	METHOD_CLASS_MAP.put("getUserInfo", UserInfoHandler.class.getName());
    	METHOD_CLASS_MAP.put("showKeyboard", KeyboardHandler.class.getName());
    	// IsBridgeSupportHandler lives in this package, so it needs no import.
    	METHOD_CLASS_MAP.put("isSupportApi", IsBridgeSupportHandler.class.getName());
    	METHOD_CLASS_MAP.put("chooseImage", PhotoHandler.class.getName());
    	// Called last. Its keys do not overlap the names above, so the order of the two lists does
    	// not change the resulting map.
    	initSpecial();
    }
    
    /**
     * These entries are string literals rather than class references, so the classes need not be
     * on the compile classpath. If one is absent at runtime, isBridgeSupport still returns true
     * for its name, and createJsHandler falls back after ClassNotFoundException.
     */
    private static void initSpecial() {
    	METHOD_CLASS_MAP.put("usePayIdentifyIdCard", "com.meituan.android.bus.face.IdCardHandler");
    	METHOD_CLASS_MAP.put("useYodaLivenessDetection", "com.meituan.android.bus.face.FaceHandler");
    	METHOD_CLASS_MAP.put("openByType", "com.meituan.android.bus.external.core.OpenByType");
    }
    
    /**
     * Instance method: four views and one formatted timestamp, then -1.
     */
    private int buildDummyIntC() {
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	return -1;
    }
    
    /**
     * True for every name put by registerJsHandlers, initSpecial or addJsHandler, since
     * Class.getName() never returns null. It does not check that the class can be loaded or
     * constructed.
     */
    static boolean isBridgeSupport(String methodName) {
        return METHOD_CLASS_MAP.get(methodName) != null;
    }
    
    /**
     * Two formatted timestamps and four views, then 0.
     */
    private static int buildDummyIntB() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	TextView textView6 = new TextView(null);
    	textView6.setText("12331");
    	textView6.setTextColor(Color.WHITE);
    	return 0;
    }
    
    /**
     * Void instance method that touches no field; its only effects are three views and three
     * formatted timestamps.
     */
    void refreshDummyViews() {
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat.format(currentTime1);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
	}
    
    /**
     * Four formatted timestamps and three views, then null.
     */
    Object buildDummyObjectE() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat6 = new SimpleDateFormat();
    	Date currentTime6 = new Date();
    	dateFormat6.format(currentTime6);
    	SimpleDateFormat dateFormat7 = new SimpleDateFormat();
    	Date currentTime7 = new Date();
    	dateFormat7.format(currentTime7);
    	// The constant null is returned whatever the steps above produced.
    	return null;
    }
}
