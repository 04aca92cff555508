/*
 * Runs the app's real startup as the Tinker delegate. When the base context is attached, it stores
 * the context, installs MultiDex and installs Tinker through Bugly's Beta. In onCreate it
 * registers a foreground tracker, then sets up the global config, Bugly, Picasso and debug hooks,
 * and finally the real-time bus module and embedded web support. Several of these steps read
 * BusConfig fields that initGlobalConfig fills first, so the order of calls in onCreate and init
 * matters. On terminate it shuts Beta down, and the remaining helpers only build labels and format
 * dates without touching the startup path.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.b.c.y;
import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.debug.DebugEventHandler;
import com.meituan.android.bus.debug.ForegroundTracker;
import com.meituan.android.bus.debug.ShakeDebugManager;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.vivo.shortcut.AddShortcutHandler;
import com.meituan.android.bus.vivo.shortcut.AppInfoHandler;
import com.meituan.android.bus.user.UserAgreementHandler;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.InputStream;
import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusApplicationLike extends DefaultApplicationLike {

    /**
     * Transient context, activity, stream and view fields that no method in this class assigns, so
     * they stay null.
     */
    transient Context serviceContext;
    transient Context baseContext;
    transient Activity parentActivity;
    transient Activity resumedActivity;
    transient Activity currentActivity;
    transient InputStream keyStream;
    transient Context appContext;
    transient InputStream configStream;
    transient Context hostContext;

    transient TextView detailView;
    transient TextView subtitleView;
    transient TextView infoView;
    transient TextView footerView;
    transient Button confirmButton;

    /**
     * Boxed defaults of 5, 5, 10L and a new "a" string; the startup methods do not read them.
     */
    transient Integer defaultCount = 5;
    transient Integer defaultLimit = 5;
    transient Long defaultInterval = 10L;
    transient String defaultTag = new String("a");

    /**
     * Returns -1 in every case.
     */
    int computeStatusCode() {
        return -1;
    }

    /**
     * Builds three white labels and formats the date four times, keeping nothing.
     */
    private static void logSampleFormats() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns 0 in every case; the four labels it builds have no effect on the value.
     */
    public static int countSampleViewsStatic() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return 0;
    }
    /**
     * Three separate date formats, with none of the strings kept.
     */
    private void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null in every case after building two labels and formatting the date six times.
     */
    Object createPlaceholder() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Builds five labels and formats the date three times without changing any field.
     */
    public void fillPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns null in every case after building three labels.
     */
    public Object buildPlaceholderObject() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Passes every Tinker launch parameter straight through to DefaultApplicationLike; the loader
     * constructs the delegate with these arguments, so the parameter list has to stay in this
     * form.
     */
    public BusApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }
    @Override
    public void onBaseContextAttached(Context base) {
        // super runs first so the delegate's base setup is done before anything else uses the
        // context.
        super.onBaseContextAttached(base);
        // Store the base context before the install steps, so later code here and in onCreate can
        // reach it through AppContextHolder.
        AppContextHolder.setAppContext(base);
        // MultiDex.install has to run before any class from a secondary dex file is loaded, which
        // is why it comes ahead of the Tinker install and of everything in onCreate.
        MultiDex.install(base);
        // 安装tinker
        Beta.installTinker(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The lifecycle callback goes first, then init fills BusConfig and starts the libraries,
        // then initBusiness builds on that config.
        initRegister();
        init();
        initBusiness();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Beta is shut down after super. The platform does not call onTerminate on production
        // devices, so this cleanup cannot be relied on to run.
        Beta.unInit();
    }

    private void init() {
        // initGlobalConfig goes first so that BusConfig holds its values before Bugly, Picasso and
        // the debug hooks start.
        initGlobalConfig();
        initBugly();
        initPicasso();
        initDebug();
    }


    /**
     * Both steps read BusConfig.envCode and related fields, so this must run after init.
     */
    private void initBusiness() {
        initRealBus();
        initWeb();
    }

    private void initRegister() {
        // registerActivityLifecycleCallbacks keeps duplicates, so registering the same tracker
        // twice would deliver each event to it twice.
        registerActivityLifecycleCallback(ForegroundTracker.getInstance());
    }

    /**
     * 全局配置
     */
    private void initGlobalConfig() {
        // The values are hard-coded; the cookies, the shared preferences and the real-time bus
        // config built later all read BusConfig, so they follow whatever this call sets.
        BusConfig.setConfig(160, "朝阳", "chaoyang", 2);
    }

    /**
     * 初始化Bugly
     */
    private void initBugly() {
        // A fresh strategy; if the channel lookup below throws, the strategy reaches Bugly.init
        // with no channel set.
        BuglyStrategy strategy = new BuglyStrategy();
        // Any exception from the lookup or from setAppChannel is caught and ignored, so a failed
        // channel read never stops Bugly from starting.
        try {
            // TextUtils.isEmpty treats both null and "" as empty, so in either case the existing
            // BusConfig.appChannel is kept and handed to the strategy.
            String appChannel = com.meituan.android.c.bilibili.c(getApplication());
            if (!TextUtils.isEmpty(appChannel)) {
                BusConfig.appChannel = appChannel;
            }
            strategy.setAppChannel(BusConfig.appChannel);
        } catch (Exception e) {
        }
        // The third argument is Bugly's debug flag, taken from BusConfig.isTestScheme().
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", BusConfig.isTestScheme(), strategy);
    }

    /**
     * 初始化图片加载器
     */
    private void initPicasso() {
        // setSingletonInstance throws IllegalStateException if a singleton already exists, for
        // example after an earlier Picasso.with call, so this has to run before any image is
        // loaded.
        Picasso.setSingletonInstance(new Picasso.Builder(getApplication()).build());
    }

    /**
     * 初始化实时公交
     */
    private void initRealBus() {
        Config config = new Config();
        config.host = "https://transit.example";
        config.homePageNeedTitleBar = false;
        // cityId is sent as text, so envCode 160 becomes "160".
        config.cityId = String.valueOf(BusConfig.envCode);
        // appName is filled from BusConfig.envSuffix, not from a separate name field.
        config.appName = BusConfig.envSuffix;
        // The module receives the config object at this point, so every field has to be set before
        // this call.
        RealTimeBusManager.init(getApplication(), config);
    }

    /**
     * 初始化内嵌web
     */
    private void initWeb() {
        // envCode + "" turns the numeric code into text, for example 160 becomes "160"; the same
        // text is written to shared preferences below.
        CookieUtil.setCookie(new HttpCookie("ci", BusConfig.envCode + ""));
        CookieUtil.setCookie(new HttpCookie("busAppType", BusConfig.schemeSuffix));
        // envType is turned into text the same way, for example 2 becomes "2".
        CookieUtil.setCookie(new HttpCookie("moduleType", BusConfig.envType + ""));

        // Js-sdk
        JsBridgeManager.addJsHandler("getAppInfo", AppInfoHandler.class);
        // Handlers are registered by name, so web pages have to call exactly these strings to
        // reach them.
        JsBridgeManager.addJsHandler("addShortcut", AddShortcutHandler.class);
        JsBridgeManager.addJsHandler("showUserAgreement", UserAgreementHandler.class);

        // apply writes asynchronously, so a read made right after this may not yet see the values
        // on disk.
        getApplication().getSharedPreferences("web_info", Context.MODE_PRIVATE)
                .edit()
                .putString("ci", String.valueOf(BusConfig.envCode))
                .putString("type", String.valueOf(BusConfig.schemeSuffix))
                .apply();

    }

    /**
     * 初始化debug功能
     */
    private void initDebug() {
        // The sensor is registered through the shared manager instance, so it is set up once for
        // the whole process.
        ShakeDebugManager.getInstance().registerSensor();
        y.c(new DebugEventHandler());
    }

    /**
     * 增加Activity触发事件的监听
     */

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        // Callbacks only report activity events that happen after registration; initRegister runs
        // first in onCreate, before any activity has started.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
    /**
     * Returns null in every case after two date formats.
     */
    public static Object getDummyObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Returns 0 in every case after one date format and one label.
     */
    private static int buildSampleView() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }
}
