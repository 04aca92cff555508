/*
 * Gathers device and process facts: network state and type, the app version name, whether an
 * activity is alive, file contents, intent parameters, and whether the current process is cached.
 * The process name is looked up in three ways in turn: reflection on the main thread, the activity
 * manager's running-process list, and /proc/<pid>/cmdline. The first non-empty result goes into a
 * static field that later calls reuse. getNetworkType maps the active connection to internal
 * codes, and networkTypeName turns those codes into short labels. Many methods catch failures and
 * return a fallback (null, an empty string, false, true or a default code) instead of throwing.
 */
package com.meituan.android.bus.external.web.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SystemInfoUtils {
    /**
     * Internal network codes produced by getNetworkType and turned into labels by networkTypeName.
     */
    private static final int NETWORK_4G = 5;

    /**
     * Process name shared by resolveProcessName and getProcessName; it stays empty until a lookup
     * succeeds, so a failed lookup is tried again on the next call.
     */
    private static String processName;

    private static final int NETWORK_UNKNOWN = -1;

    private static final int NETWORK_NONE = 0;

    private static final int NETWORK_MOBILE = 2;

    private static final int NETWORK_WIFI = 1;

    private static final int NETWORK_2G = 3;

    private static final int NETWORK_3G = 4;

    transient InputStream inputStream;
    transient TextView titleView;
    transient TextView labelView;
    transient Activity activity;
    transient TextView hintView;
    transient Context context;
    transient TextView valueView;
    transient InputStream sourceStream;
    transient String tag = new String("a");
    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delay = 10L;
    transient Long period = 10L;
    transient Long duration = 10L;
    transient Long retryDelay = 10L;
    transient Calendar calendar = Calendar.getInstance();

    private SystemInfoUtils() {
    }

    /**
     * Only the first line of the pid's cmdline file is used, and every run of characters outside
     * letters, digits and ._+:- is stripped, which removes the NUL bytes the kernel puts after the
     * name; for example "com.example:web\0" becomes "com.example:web". Any failure, including an
     * empty file where readLine returns null, yields null.
     */
    private static String readCmdlineProcessName() {
        BufferedReader reader = null;

        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            return reader.readLine().replaceAll("[^0-9a-zA-Z._+:-]+", "").replace("\n", "");
        } catch (Throwable err) {
            err.printStackTrace();
            return null;
        } finally {
            // Closing happens in finally, so the reader is released whether the read returned a
            // name or failed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        }
    }

    /**
     * The lookup uses the application context. Both NETWORK_UNKNOWN and any unmatched code give
     * "unknown"; for example, an active LTE connection gives code 5 and the label "4g".
     */
    static String networkTypeName(final Context context) {
        switch (getNetworkType(context.getApplicationContext())) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_MOBILE:
                return "mobile";
            case NETWORK_2G:
                return "2g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_4G:
                return "4g";
            case NETWORK_NONE:
                return "none";
            case NETWORK_UNKNOWN:
                return "unknown";
            default:
                return "unknown";
        }
    }

    /**
     * Never returns null: a null intent gives an empty Bundle. Otherwise the extras are copied
     * first and the data URI's query parameters are merged in afterwards.
     */
    public static android.os.Bundle getIntentBundle(android.content.Intent intent) {
        android.os.Bundle params = new android.os.Bundle();
        if (intent == null) return params;

        android.os.Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // Failures while copying the extras are ignored, so the URI query is still read.
                params.putAll(extras);
            } catch (Exception ignored) {
            }
        }

        android.net.Uri uri = intent.getData();
        if (uri != null) {
            try {
                UrlUtils.parseQueryInto(uri, params);
            } catch (Exception ignored) {
            }
        }

        return params;
    }

    /**
     * Returns "" for a null context or a failed package lookup. A package whose versionName is
     * null returns null.
     */
    public static String getAppVersionName(final Context context) {
        if (context == null) {
            return "";
        }

        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            // ignore
        }

        return info != null ? info.versionName : "";
    }

    static void touchFormatters() {
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    public static boolean isActivityAlive(Activity activity) {
        // A null activity gives false. isDestroyed is consulted only when the activity is non-null
        // and not finishing.
        boolean alive = (activity != null && !activity.isFinishing());
        alive = alive ? !activity.isDestroyed() : alive;
        return alive;
    }

    /**
     * Sizes the buffer from the file length cast to int and fills it with a single read. Returns
     * null when the file cannot be opened or read.
     */
    public static byte[] readFileBytes(String filename) {
        FileInputStream fis = null;
        try {
            File file = new File(filename);
            fis = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Finds this process by comparing its pid with each running app process. Returns null when the
     * list is null, no entry matches, or the lookup throws.
     */
    private static String getRunningProcessName(Context context) {
        try {

            int pid = android.os.Process.myPid();

            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();

            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    // Tries reflection first, then the running process list, then /proc/<pid>/cmdline; the result is cached.
    private static String resolveProcessName(Context context) {
        // A non-empty cached name is returned without any lookup. A reflective hit with a non-null
        // context returns immediately. The running-process lookup needs a context and is skipped
        // without one, so the cmdline file is then the only fallback.
        if (TextUtils.isEmpty(processName)) {
            processName = getProcessNameReflective();
            if (context != null) {
                if (!TextUtils.isEmpty(processName)) {
                    return processName;
                }
                processName = getRunningProcessName(context);
            }

            if (TextUtils.isEmpty(processName)) {
                processName = readCmdlineProcessName();
                return processName;
            }
            return processName;
        }
        return processName;
    }

    /**
     * Passes a null context, so only reflection and the cmdline file are tried.
     */
    private static String getProcessName() {
        return resolveProcessName(null);
    }


    public static boolean isNetworkDisconnected(Context context) {

        // Starts as true, so an exception (for example from a null context) or a missing active
        // network both report disconnected. Only a connected active network gives false.
        boolean ret = true;
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected()) {
                ret = false;
            }
        } catch (Exception ignore) {
        }

        return ret;
    }

    @SuppressLint("SwitchIntDef")
    private static int getNetworkType(Context context) {
        // NETWORK_UNKNOWN is the default and survives any thrown failure. It is also kept for
        // connection types other than wifi or mobile.
        int ret = NETWORK_UNKNOWN;
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isAvailable()) {
                // The type name is lowercased with Locale.ROOT so the comparison does not depend
                // on the device language.
                if (TextUtils.equals(networkInfo.getTypeName().toLowerCase(Locale.ROOT), "wifi")) {
                    ret = NETWORK_WIFI;
                } else if (TextUtils.equals(networkInfo.getTypeName().toLowerCase(Locale.ROOT), "mobile")) {

                    TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                    // Mobile subtypes are bucketed: GPRS, EDGE and CDMA give 2G, LTE gives 4G, and
                    // any other known subtype gives 3G. For example, HSPA falls to the default and
                    // becomes NETWORK_3G, while an unknown subtype leaves NETWORK_UNKNOWN.
                    switch (telManager.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            ret = NETWORK_2G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            ret = NETWORK_4G;
                            break;
                        default:
                            ret = NETWORK_3G;
                            break;
                    }
                }
            } else {
                // Reached when there is no active network or it is not available.
                ret = NETWORK_NONE;
            }

        } catch (Throwable ignore) {

        }

        return ret;
    }

    @SuppressLint("PrivateApi")
    private static String getProcessNameReflective() {
        String processName = null;

        // The reflective lookup runs only on the main thread. Elsewhere it returns null, so
        // resolveProcessName moves on to its fallbacks.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            try {
                // Calls the hidden ActivityThread.currentActivityThread and getProcessName through
                // reflection. Any failure is printed and leaves the result null.
                Class<?> activityThreadClz = Class.forName("android.app.ActivityThread");
                Method $currentActivityThread = activityThreadClz.getDeclaredMethod("currentActivityThread");
                $currentActivityThread.setAccessible(true);
                Object currentActivityThread = $currentActivityThread.invoke(null);
                Method $getProcessName = activityThreadClz.getDeclaredMethod("getProcessName");
                $getProcessName.setAccessible(true);
                processName = (String) $getProcessName.invoke(currentActivityThread);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return processName;
    }

    /**
     * Finds this process by its resolved name and reports true only when its importance is
     * IMPORTANCE_CACHED. A null process list throws inside the try and yields false, as do a
     * missing match and a null name.
     */
    public static boolean isProcessCached(Context context) {
        boolean backgroundProcess = false;
        try {
            String processName = getProcessName();
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.processName.equals(processName)) {
                    backgroundProcess = (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
                    return backgroundProcess;
                }
            }
        } catch (Throwable e) {
            return backgroundProcess;
        }

        return backgroundProcess;
    }

}
