/*
 * Polls a real-time bus API every five seconds for each caller key and hands the results to a
 * callback on the main thread. startRefreshTimer stores the key's line list, builds a response
 * listener, can first replay cached results, then schedules a Timer whose task serialises the list
 * with Gson and sends it through the shared API client. The listener stores each returned entry
 * under "lineNo_direction" in realTimeByKey, a cache shared by all keys, so a later start can
 * replay it. cancelRefresh stops a key's timer and drops its listener and list, and the listener
 * calls it itself once the weakly held callback has been collected. addLines appends to a running
 * key's list under the same lock the timer task holds while serialising, so new lines go out with
 * the next request.
 */
package com.meituan.android.quickpass.bus.cache;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.come.BusApi;
import com.meituan.android.quickpass.network.SimpleRequestListener;
import com.meituan.android.quickpass.network.QuickPassApiClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 一次函数调用，只创建一个线程缓存实时车辆信息，并根据这些信息更新对应的实时车辆信息
 */
public class BusRealTimeCache {
    /**
     * The first poll runs at once (delay 0), and later polls follow at this period.
     */
    private static final long REFRESH_INTERVAL_MS = 5 * 1000;
    /**
     * Shared by every key and not cleared by cancelRefresh, so entries outlive a refresh and feed
     * the cache replay in startRefreshTimer.
     */
    private static final Map<String, RealTimeList> realTimeByKey = new HashMap<>();

    private static Map<String, List<BusLine>> linesByKey = new HashMap<>();
    /**
     * Each Timer runs its scheduled task on its own background thread.
     */
    private static Map<String, Timer> refreshTimers = new HashMap<>();
    /**
     * Callback results from the listener are posted here so that they reach the callback on the
     * main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Map<String, SimpleRequestListener> listenersByKey = new HashMap<>();

    public interface BusRefreshCallback {
        void onSuccess(List<RealTimeList> lines);

        void onError(int code, String msg);
    }

    /**
     * Does nothing for an unknown key. Cancelling the Timer lets a task that is already running
     * finish, but no further polls are scheduled.
     */
    public static void cancelRefresh(String key) {

        if (refreshTimers.get(key) != null) {
            Logger.debug("TAG: " + key + " canceled.");
            refreshTimers.get(key).cancel();
            refreshTimers.remove(key);
        }

        if (listenersByKey.containsKey(key)) {
            listenersByKey.remove(key);
        }

        if(linesByKey.containsKey(key)) {
            linesByKey.remove(key);
        }
    }

    /**
     * Has no effect unless the key is currently registered by startRefreshTimer. The list changed
     * is the one the caller passed to startRefreshTimer. Locking on that list matches the lock in
     * the timer task, so Gson never serialises a half-extended list.
     */
    public static void addLines(String key, List<BusLine> lines) {
        if (linesByKey.containsKey(key)) {
            List<BusLine> current = linesByKey.get(key);
            synchronized (current) {
                current.addAll(lines);
            }
        }
    }

    /**
     * The same as startRefreshTimer with cache replay turned on.
     */
    public static void startRefresh(final String key, final List<BusLine> lines, final BusRefreshCallback callback) {
        startRefreshTimer(key, lines, callback, true);
    }

    /**
     * Replaces any earlier refresh for the same key: the old timer is cancelled and the old
     * listener dropped before the new ones are stored. When hasCache is true and callback is not
     * null, cached entries are delivered synchronously on the calling thread, before the first
     * request is sent.
     */
    public static void startRefreshTimer(final String key,
                                         final List<BusLine> lines,
                                         final BusRefreshCallback callback,
                                         final boolean hasCache) {

        linesByKey.put(key, lines);

        // Held weakly so the cache does not keep the callback alive; once it has been collected,
        // the next response cancels this key's refresh.
        final WeakReference<BusRefreshCallback> callbackRef = new WeakReference<>(callback);

        if (refreshTimers.get(key) != null) {
            refreshTimers.get(key).cancel();
        }

        if (listenersByKey.containsKey(key)) {
            listenersByKey.remove(key);
        }

        SimpleRequestListener realTimeListener = new SimpleRequestListener() {
            @Override
            public void onError(int reqId, Exception e) {
                super.onError(reqId, e);
                BusRefreshCallback callback = callbackRef.get();

                if (callback == null) {
                    BusRealTimeCache.cancelRefresh(key);
                    return;
                }

                mainHandler.post(() -> deliverError(callback, e));

            }

            @Override
            public void onSuccess(int reqId, Object result) {
                super.onSuccess(reqId, result);
                BusRefreshCallback callback = callbackRef.get();

                if (callback == null) {
                    BusRealTimeCache.cancelRefresh(key);
                    return;
                }
                // Results that are not a List are ignored. An empty list neither calls the
                // callback nor touches the cache.
                if (result instanceof List) {
                    List<RealTimeList> lines = (List<RealTimeList>) result;
                    if (lines.size() == 0) {
                        return;
                    }

                    // The posted delivery runs later on the main thread, while the cache loop
                    // below runs right away on the listener's thread.
                    mainHandler.post(() -> deliverSuccess(callback, lines));

                    for (RealTimeList line : lines) {
                        String lineKey = line.lineNo + "_" + line.direction;
                        realTimeByKey.put(lineKey, line);
                    }
                }
            }

            private void deliverError(BusRefreshCallback callback, Exception e) {
                callback.onError(-1, e.getMessage());
            }

            private void deliverSuccess(BusRefreshCallback callback, List<RealTimeList> lines) {
                callback.onSuccess(lines);
            }

        };
        listenersByKey.put(key, realTimeListener);


        // Only lines that already have a cached entry are included, in the order of lines. Nothing
        // is delivered when none are cached.
        if (hasCache && callback != null) {
            List<RealTimeList> linesCache = new ArrayList<>();
            for (BusLine line : lines) {
                String lineKey = line.lineNo + "_" + line.direction;
                if (realTimeByKey.containsKey(lineKey)) {
                    linesCache.add(realTimeByKey.get(lineKey));
                }
            }

            if (linesCache.size() > 0) {
                callback.onSuccess(linesCache);
            }
        }


        // A new Timer, and so a new thread, is created on every call.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.debug("TAG: "+ key + "timer running...");
                String linesJson;
                // Same lock as addLines.
                synchronized (lines) {
                    linesJson = new Gson().toJson(lines);
                }
                QuickPassApiClient.getInstance(true).create3(BusApi.class,
                        realTimeListener, 0).getRealTimeBuses(linesJson);
            }
        }, 0, REFRESH_INTERVAL_MS);
        Logger.debug("TAG: " + key + " start timer.");
        refreshTimers.put(key, timer);
    }


}
