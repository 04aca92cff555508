/*
 * Static helpers read and write one private SharedPreferences store named by PREFS_NAME. Every
 * call looks the store up again from the given Context, so the class keeps no preference state of
 * its own. Writes go through an Editor and end with apply(), which changes the in-memory copy at
 * once and writes to disk in the background without reporting success. put picks the typed setter
 * from the value's runtime class. get picks the typed getter from the default's runtime class, so
 * a key must be read with a default of the same type it was written with.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Typed access to the private "m_config" shared preferences.
 */
public final class ConfigStore {

    /**
     * Every preference method passes this name with MODE_PRIVATE, so they all share one store that
     * only this app's uid can open.
     */
    public static final String PREFS_NAME = "m_config";

    transient Integer maxSize = 5;
    transient Integer minSize = 5;
    transient Integer defaultSize = 5;

    static void logDebugInfo() {
        new SimpleDateFormat().format(new Date());
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
    }
    public static void logStatusViews() {
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);
    }
    private static Object buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s7 = new TextView(null);
        s7.setText("12331");
        s7.setTextColor(Color.WHITE);
        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Private, so the class cannot be instantiated from outside; the preference helpers are all
     * static and take the Context they need.
     */
    private ConfigStore() {
    }

    /**
     * Removes every key in the store, not just keys written through put; apply() returns nothing,
     * so a caller cannot tell whether the disk write succeeded.
     */
    public static void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Removing a key that is not present leaves the store unchanged.
     */
    public static void remove(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * The typed setter is chosen in the order String, Integer, Boolean, Float, Long, and anything
     * else is stored as its string form. A null value matches none of these branches and reaches
     * value.toString(), which throws NullPointerException.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // For example, a Double 1.5 is stored as the String "1.5", so it must later be read
            // with a String default, not a Float or Long one.
            editor.putString(key, value.toString());
        }
        // apply() rather than commit() keeps the disk write off the calling thread; a get made
        // right after still sees the new value in memory.
        editor.apply();
    }
    static int buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s7 = new TextView(null);
        s7.setText("12331");
        s7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s9 = new TextView(null);
        s9.setText("12331");
        s9.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * The default's runtime class selects the getter. If the key holds a different type,
     * SharedPreferences throws ClassCastException: for example, get(ctx, "n", 0) on a key written
     * as the String "7" fails instead of parsing it. A null default, or one of any other type such
     * as Double, falls through every branch, and the method returns null whether or not the key
     * exists.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return (T) preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // The primitive result is boxed first so that the unchecked cast to T is a reference
            // cast; T has already been fixed to Integer by the caller's default.
            return (T) (Integer) preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (T) (Boolean) preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return (T) (Float) preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return (T) (Long) preferences.getLong(key, (Long) defaultValue);
        }

        // Reached only when the default is null or not one of the five handled types.
        return null;
    }

    /**
     * The map holds each entry under the type it was written with (String, Integer, Boolean,
     * Float, Long or a string set), so values stored by put's toString fallback come back as
     * Strings.
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getAll();
    }

    /**
     * True whenever the key exists, even if its stored value equals a default the caller would
     * pass to get.
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static void resetStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
    transient InputStream configStream;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient InputStream assetStream;
    transient TextView statusView;
    transient Button clearButton;
    transient Button saveButton;
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient String key = new String("a");
    Object buildStatusViews() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);
        TextView s7 = new TextView(null);
        s7.setText("12331");
        s7.setTextColor(Color.WHITE);
        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s11 = new TextView(null);
        s11.setText("12331");
        s11.setTextColor(Color.WHITE);
        TextView s12 = new TextView(null);
        s12.setText("12331");
        s12.setTextColor(Color.WHITE);
        return null;
    }
    Object buildEmptyViews() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        return null;
    }
    public Object buildFullViews() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(Color.WHITE);
        TextView s9 = new TextView(null);
        s9.setText("12331");
        s9.setTextColor(Color.WHITE);
        return null;
    }
    void refreshStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
