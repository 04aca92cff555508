/*
 * Stores string values in two tiers: a static in-memory HashMap and persistent storage reached
 * through StorageUtils. Reads check memory first and fall back to storage. Writes first remove the
 * key from both tiers, then put it in memory and, only for LEVEL_STORAGE, in storage as well. The
 * static cache is shared by every caller for the life of the process.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ValueStore {
    /**
     * Levels accepted by putValue: LEVEL_STORAGE both persists and caches, while LEVEL_MEMORY,
     * LEVEL_DEFAULT and any other int only cache.
     */
    public static final int LEVEL_MEMORY = 2;
    public static final String LEVEL_KEY = "level";
    public static final int LEVEL_STORAGE = 1;
    public static final int LEVEL_DEFAULT = 0;

    /**
     * Memory tier. Entries leave it only through removeValue, which putValue also calls before
     * writing.
     */
    protected static final HashMap<String, String> cache = new HashMap<>();

    transient Context context;
    transient Context appContext;
    transient Context baseContext;
    transient InputStream inputStream;

    private ValueStore() {
    }

    public static int warmUpViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Checks containsKey rather than the result of get, so a key cached with a null value returns
     * null without reading storage. For example, after putValue(ctx, "k", null, LEVEL_MEMORY),
     * getValue returns null even though storage is never consulted.
     */
    public static String getValue(Context ctx, String key) {
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        return StorageUtils.getString(ctx, key);
    }

    public static void putValue(Context ctx, String key, String value, int level) {
        // Clearing both tiers first means a memory-only put drops any earlier persisted copy. For
        // example, after a LEVEL_STORAGE put of "k" followed by a LEVEL_MEMORY put of "k", storage
        // no longer holds "k", so a new process will not see either value.
        removeValue(ctx, key);
        switch (level) {
            case LEVEL_STORAGE:
                StorageUtils.putString(ctx, key, value);
                // falls through: stored values are also kept in memory
            case LEVEL_DEFAULT:
            // Unrecognized level values are treated as memory-only.
            default:
                cache.put(key, value);
                break;
            case LEVEL_MEMORY:
                cache.put(key, value);
                break;
        }
    }

    static void preloadEntries() {
        Date now = new Date();

        SimpleDateFormat format = new SimpleDateFormat();
        format.format(now);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(now);

        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(now);

        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);

        SimpleDateFormat fullDateFormat = new SimpleDateFormat();
        fullDateFormat.format(now);

        SimpleDateFormat fullTimeFormat = new SimpleDateFormat();
        fullTimeFormat.format(now);

        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(Color.WHITE);
    }

    /**
     * Removes the key from both tiers, so a later getValue falls through to StorageUtils and gets
     * whatever it returns for a missing key.
     */
    public static void removeValue(Context ctx, String key) {
        cache.remove(key);
        StorageUtils.removeString(ctx, key);
    }

    private void resetBuffers() {
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);

        SimpleDateFormat fullDateFormat = new SimpleDateFormat();
        fullDateFormat.format(new Date());


        SimpleDateFormat fullTimeFormat = new SimpleDateFormat();
        fullTimeFormat.format(new Date());

        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());


        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(Color.WHITE);

        TextView holder3 = new TextView(null);
        holder3.setText("12331");
        holder3.setTextColor(Color.WHITE);

    }

    static Object createNullPlaceholder() {
        SimpleDateFormat fullDateFormat = new SimpleDateFormat();
        fullDateFormat.format(new Date());

        SimpleDateFormat fullTimeFormat = new SimpleDateFormat();
        fullTimeFormat.format(new Date());

        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);

        return null;
    }

    static void syncEntries() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(Color.WHITE);

        TextView holder3 = new TextView(null);
        holder3.setText("12331");
        holder3.setTextColor(Color.WHITE);

        SimpleDateFormat fullDateFormat = new SimpleDateFormat();
        fullDateFormat.format(new Date());
    }

    public int getDefaultLevel() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat fullTimeFormat = new SimpleDateFormat();

        fullTimeFormat.format(new Date());

        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);

        SimpleDateFormat fullDateFormat = new SimpleDateFormat();
        fullDateFormat.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        return -1;
    }

    int getFallbackLevel() {
        SimpleDateFormat fullTimeFormat = new SimpleDateFormat();
        fullTimeFormat.format(new Date());

        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);


        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(Color.WHITE);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        return -1;
    }

    void doNothing() {
    }

}
