package com.meituan.android.quickpass.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meituan.android.quickpass.core.BusLineStore;

import java.util.List;

public class QuickPassPrefs {
    public static final String KEY_BANKLIST_INFO = "key_banklist_info";
    public static final String KEY_BUS_SEARCH_HISTORY = "key_bus_search_histroy";
    public static final String KEY_QRCODE_TIME_INTERVAL = "key_qrcode_time_interval";
    public static final String KEY_QRCODE_UPDATE_LAST = "key_qrcode_update_last";
    public static final String KEY_QR_INFO = "key_qr_info";
    public static final String KEY_SEED_OUT_OF_DATE = "key_seed_out_of_date";
    public static final String KEY_SHOW_OFFLINE_QRCODE = "key_show_offline_qrcode";
    public static final String KEY_SHOW_OPEN_PUSH = "key_show_open_push";
    public static final String KEY_SHOW_RED_DOT = "key_show_red_dot";
    private static final String QRCODE_INFO_FILE = "file_qrcode_info";
    private static final String USER_INFO_FILE = "qp_user_info";
    private static final String BUS_INFO_FILE = "file_bus_info";

    public static int getShowOfflineQrcode(Context context) {
        SharedPreferences userPrefs = context.getSharedPreferences(USER_INFO_FILE, context.MODE_PRIVATE);
        return userPrefs.getInt(KEY_SHOW_OFFLINE_QRCODE + BusLineStore.getAppKey(), -1);
    }

    public static long getSeedOutOfDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        return prefs.getLong(KEY_SEED_OUT_OF_DATE + BusLineStore.getAppKey(), 0);
    }

    public static void setShowRedDot(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        String key = KEY_SHOW_RED_DOT + BusLineStore.getAppKey();
        edit.putBoolean(key, true);
        edit.apply();
    }

    public static void setShowOfflineQrcode(Context context, int show) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(KEY_SHOW_OFFLINE_QRCODE + BusLineStore.getAppKey(), show);
        edit.apply();
    }

    public static void setQrcodeUpdateLast(Context context, long update) {
        SharedPreferences prefs = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(KEY_QRCODE_UPDATE_LAST + BusLineStore.getAppKey(), update);
        edit.apply();
    }

    public static void setQrInfo(Context context, String info) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(KEY_QR_INFO + BusLineStore.getAppKey(), info);
        edit.apply();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        sp.edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        sp.edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    public static <T> void putList(Context context, String key, List<T> value) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(value);
        sp.edit().putString(key, json).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    public static void setShowOpenPush(Context context, boolean show) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(KEY_SHOW_OPEN_PUSH + BusLineStore.getAppKey(), show);
        edit.apply();
    }

    public static String getBanklistInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        return sp.getString(KEY_BANKLIST_INFO + BusLineStore.getAppKey(), "");
    }

    public static String getQrInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        return sp.getString(KEY_QR_INFO + BusLineStore.getAppKey(), "");
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    public static void setQrcodeTimeInterval(Context context, long interval) {
        SharedPreferences prefs = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(KEY_QRCODE_TIME_INTERVAL + BusLineStore.getAppKey(), interval);
        edit.apply();
    }

    public static void setBanklistInfo(Context context, String info) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(KEY_BANKLIST_INFO + BusLineStore.getAppKey(), info);
        edit.apply();
    }

    public static boolean getShowRedDot(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_INFO_FILE, context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_SHOW_RED_DOT + BusLineStore.getAppKey(), false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(key, context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static String getBusSearchHistory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(BUS_INFO_FILE, context.MODE_PRIVATE);
        return sp.getString(KEY_BUS_SEARCH_HISTORY + "_" + BusLineStore.getAppKey() + "_" + BusLineStore.getUuid(), "");
    }

    public static long getQrcodeTimeInterval(Context context) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        return sp.getLong(KEY_QRCODE_TIME_INTERVAL + BusLineStore.getAppKey(), 3600);
    }

    public static long getQrcodeUpdateLast(Context context) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        return sp.getLong(KEY_QRCODE_UPDATE_LAST + BusLineStore.getAppKey(), 0);
    }

    public static void setSeedOutOfDate(Context context, long update) {
        SharedPreferences sp = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(KEY_SEED_OUT_OF_DATE + BusLineStore.getAppKey(), update);
        edit.apply();
    }

    public static void setBusSearchHistory(Context context, String history) {
        SharedPreferences sp = context.getSharedPreferences(BUS_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(KEY_BUS_SEARCH_HISTORY + "_" + BusLineStore.getAppKey() + "_" + BusLineStore.getUuid(), history);
        edit.apply();
    }

    public static boolean getShowOpenPush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_INFO_FILE, context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_SHOW_OPEN_PUSH + BusLineStore.getAppKey(), false);
    }

    public static void clearQrcodeInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(QRCODE_INFO_FILE, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        edit.apply();
    }
}
