/*
 * Holds the process-wide realtime-bus settings and the entry point to its home screen. init has to
 * run first: it stores the application context in BusLineStore and builds the shared Config,
 * filling any blank cityId, appName or host with the built-in defaults. After that, the getters
 * read that Config. startHomePage launches RealTimeBusActivity from the given context, and scan
 * always throws.
 */
package com.meituan.android.quickpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.core.BusLineStore;

/**
 * 实时公交
 */
public class RealTimeBusManager {
    public static final String PATH = "/transformers/thor/realtime/bus/";
    private static String host = "http://bus-test.example";
    private static final String cityId = "126";
    private static final String appName = "chengde";
    private static Config config;

    static {
        // Both sides of the comparison are fixed literals that differ, so this block always
        // replaces the initial host value with the second URL.
        host = "prod".equals("beta") ? "http://bus-test.example" : "https://bus.example";
    }

    /**
     * config stays null until init runs, so this getter and the other config getters throw
     * NullPointerException if called earlier.
     */
    public static String getCityId() {
        return config.cityId;
    }

    public static String getAppName() {
        return config.appName;
    }

    public static String getHost() {
        return config.host;
    }

    public static void startHomePage(Context context) {
        Intent intent = new Intent(context, RealTimeBusActivity.class);
        context.startActivity(intent);
    }

    public static void scan(Activity activity) {
        throw new UnsupportedOperationException("Not support scan");
    }

    public static void init(Context context, @Nullable Config config) {
        BusLineStore.setAppContext(context.getApplicationContext());
        RealTimeBusManager.config = initConfig(config);
    }

    /**
     * Fills blanks in the caller's object itself; for example a Config with an empty cityId comes
     * back with cityId "126" and its other set fields unchanged.
     */
    private static Config initConfig(Config config) {
        config = config == null ? new Config() : config;
        config.cityId = TextUtils.isEmpty(config.cityId) ? cityId : config.cityId;
        config.appName = TextUtils.isEmpty(config.appName) ? appName : config.appName;
        config.host = TextUtils.isEmpty(config.host) ? host : config.host;
        return config;
    }

    public static Config getConfig() {
        return config;
    }
}
