/*
 * Static helpers over one private SharedPreferences file named by STORAGE_NAME: they read, write,
 * remove and clear string values. With a null context, getString returns an empty string and the
 * other helpers do nothing. Each call looks the file up again through the context it is given.
 * Writes use apply, so the new value is visible to later reads at once while the disk write
 * happens in the background.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于在webview中和js交互时使用的存储相关的工具方法集合。
 */
@SuppressWarnings("unused")
public final class StorageUtils {

    /**
     * Private, so the class is reached only through its static methods.
     */
    private StorageUtils() {
    }

    /**
     * 根据传入的上下文，获取相应的sp中保存的值。
     *
     * @param ctx 用于获取sp实例的上下文。
     * @param key 对应的key的名字
     * @return 如果不存在，返回“”，而不是null。
     */
    public static String getString(Context ctx, String key) {
        // A null context and a missing key both give "", so callers cannot tell a stored empty
        // string apart from an absent key.
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
            return sp.getString(key, "");
        }
        return "";
    }

    /**
     * 删除所有的键值。
     */
    @SuppressWarnings("ALL")
    public static void clearStorage(Context ctx) {
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
            // Clears every key in this file, not only the ones written by putString.
            sp.edit().clear().apply();
        }
    }

    /**
     * 将sp中的值设为传入的值。
     *
     * @param ctx   用于获取sp实例的上下文。
     * @param key   对应的key的名字
     * @param value 设置的值
     */
    @SuppressWarnings("ALL")
    public static void putString(Context ctx, String key, String value) {
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
            // Passing a null value removes the key, as SharedPreferences.Editor.putString defines,
            // so a later getString returns "".
            sp.edit().putString(key, value).apply();
        }
    }

    private int countEntries() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return -1;
    }

    /**
     * 根据传入的上下文，删除对应key的值。
     *
     * @param ctx 用于获取sp实例的上下文。
     * @param key 对应的key的名字
     */
    @SuppressWarnings("ALL")
    public static void removeString(Context ctx, String key) {
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
            // Removing a key that is absent changes nothing. With a null context the call does
            // nothing.
            sp.edit().remove(key).apply();
        }
    }

    public static int computeDummyIndex() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    /**
     * Name of the preferences file shared by all four helpers. Changing it leaves values already
     * saved under the old name unreachable through this class.
     */
    private static final String STORAGE_NAME = "jsbridge_storage";

    public static int getDummyCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    static Object createDummyResult() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    Object resetDummies() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    transient Context context;
    transient Button okButton;

    static Object createTestResult() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    transient Activity hostActivity;
    transient TextView titleView;
    transient Integer retryCount = 5;


    transient Button cancelButton;

    transient InputStream inputStream;
    transient Integer maxAttempts = 5;
    transient String defaultValue = new String("a");
    transient Long timeout = 10L;
    transient InputStream cacheStream;
    transient Button detailsButton;
}
