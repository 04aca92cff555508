/*
 * Process-wide static store shared by the library: the application context, the host-supplied
 * HostInfoProvider, and a list of recent bus lines kept as JSON in QuickPassPrefs. setAppContext
 * must run before any method that reads or writes prefs. Most getters fall back to an empty string
 * when no provider is set. Recent-line reads and writes all go through loadRecentLines and
 * saveRecentLines, so each edit loads the whole list, changes it and writes it back.
 */
package com.meituan.android.quickpass.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.common.QuickPassPrefs;
import com.meituan.android.quickpass.config.R;
import com.meituan.android.quickpass.network.HostConfig;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.Iterator;
import java.util.List;

public class BusLineStore {

    public static String sdkVersion = "4.0.0";

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static Gson gson = new Gson();
    public static String hostVersion = "";

    public static String authToken = "";

    public static HostInfoProvider hostInfoProvider;
    public static HostConfig hostConfig;


    public static boolean isRedDotShown() {
        return QuickPassPrefs.getShowRedDot(appContext);
    }

    /**
     * A missing context throws inside the try and yields false.
     */
    public static boolean isDebuggable() {
        try {
            return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            Log.e("Quikcpass", Log.getStackTraceString(e));
            return false;
        }
    }

    public static String getSecretKey() {
        return hostInfoProvider != null ? hostInfoProvider.getSecretKey() : "";
    }

    public static String getDeviceId() {
        return hostInfoProvider != null ? hostInfoProvider.getDeviceId() : "";
    }

    public static HostInfoProvider getHostInfoProvider() {
        return hostInfoProvider;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    // Moves the line to the front and keeps at most five entries.
    public static void addRecentLine(BusLineDetail detail) {
        List<BusLineDetail> lines = loadRecentLines();
        if (ListUtils.isEmpty(lines)) {
            lines = Lists.newArrayList();
        }
        if (lines.contains(detail)) {
            lines.remove(detail);
        }
        lines.add(0, detail);
        saveRecentLines(lines.subList(0, Math.min(5, lines.size())));
    }

    /**
     * An empty list stores an empty string, so Gson then returns null on the next load and callers
     * start over.
     */
    public static void saveRecentLines(List<BusLineDetail> lines) {
        String json = "";
        if (!ListUtils.isEmpty(lines)) {
            json = gson.toJson(lines, new TypeToken<List<BusLineDetail>>() {
            }.getType());
        }
        QuickPassPrefs.setBusSearchHistory(appContext, json);
    }

    /**
     * Slot i of the result matches styleableToGet[i] and holds 0 when the attribute has no
     * resource or the lookup throws. recycle returns the TypedArray to the system pool.
     */
    public static int[] getThemeResourceIds(Resources.Theme theme, int... styleableToGet) {
        int[] attrIds = new int[styleableToGet.length];
        try {
            TypedArray ta = theme.obtainStyledAttributes(styleableToGet);
            for (int i = 0; i < styleableToGet.length; i++) {
                attrIds[i] = ta.getResourceId(i, 0);
            }
            ta.recycle();
        } catch (Exception e) {
            Logger.error(e);
        }
        return attrIds;
    }

    /**
     * Only the "dianping-nova" channel selects DPTheme. A missing provider throws inside the try,
     * so the method falls back to MTTheme.
     */
    public static int getThemeId() {
        int theme = R.style.MTTheme;
        try {
            String channel = BusLineStore.getHostInfoProvider().getChannel();
            if ("group".equals(channel)) {
                theme = R.style.MTTheme;
            } else if ("dianping-nova".equals(channel)) {
                theme = R.style.DPTheme;
            } else {
                theme = R.style.MTTheme;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return theme;
    }

    /**
     * With no provider set, both keys are empty, so this is false.
     */
    public static boolean isConfigured() {
        return !TextUtils.isEmpty(getAppKey()) && !TextUtils.isEmpty(getSecretKey());
    }

    public static Context getAppContext() {
        return appContext;
    }

    // Copies the current status of matching lines into the stored recent lines.
    public static void mergeCurrentStatus(List<BusLineDetail> lineInfos) {
        List<BusLineDetail> recentLines = loadRecentLines();
        if (!ListUtils.isEmpty(recentLines) && !ListUtils.isEmpty(lineInfos)) {
            for (BusLineDetail recent : recentLines) {
                Iterator<BusLineDetail> it = lineInfos.iterator();
                while (true) {
                    if (it.hasNext()) {
                        BusLineDetail lineInfo = it.next();
                        if (TextUtils.equals(recent.name, lineInfo.name) && TextUtils.equals(recent.lineNo, lineInfo.lineNo)) {
                            recent.current = lineInfo.current;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            saveRecentLines(recentLines);
        }
    }

    public static void setRedDotShown() {
        QuickPassPrefs.setShowRedDot(appContext);
    }

    public static List<BusLineDetail> loadRecentLines() {
        return gson.fromJson(QuickPassPrefs.getBusSearchHistory(appContext), new TypeToken<List<BusLineDetail>>() {
        }.getType());
    }

    public static String getAppKey() {
        return hostInfoProvider != null ? hostInfoProvider.getAppKey() : "";
    }

    public static String getUuid() {
        return hostInfoProvider != null ? hostInfoProvider.getUuid() : "";
    }

    public static HostConfig getHostConfig() {
        return hostConfig;
    }

    /**
     * Failures are logged and swallowed, so callers never see an exception here.
     */
    public static void clearLoginState() {
        try {
            QuickPassPrefs.clearQrcodeInfo(appContext);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
