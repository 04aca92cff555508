/*
 * Resolves the name of the current process and caches it in a static field shared by every query
 * here. Resolution tries three sources in order. First it asks ActivityThread through reflection,
 * which works on the main thread only. Next it searches ActivityManager's running-process list for
 * this pid, but only when a Context is given. Last it reads /proc/<pid>/cmdline. The match,
 * main-process and foreground checks all read that cached name, and the main-process answer is
 * cached separately once both the name and the package are known. The remaining methods build
 * TextViews on the application Context, format dates and return constants.
 */
package com.meituan.android.bus.eye.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ProcessUtils {

    /**
     * The cached process name. Both null and empty count as unresolved because the checks use
     * TextUtils.isEmpty. As a result a failed lookup is never cached, and the next call runs the
     * full chain again.
     */
    private static String processName;
    // -1: not checked yet, 1: main process, 0: other process
    private static int mainProcessFlag = -1;
    /**
     * The constructor is private, so only code inside this class can create an instance.
     */
    private ProcessUtils() {}

    /**
     * This is the last-resort source and needs no Context. Any failure, including a missing file
     * or a null line, is printed and yields null.
     */
    private static String readProcessCmdline() {
        BufferedReader reader = null;
        try {
            // The kernel separates the arguments in cmdline with NUL bytes rather than newlines.
            // So readLine returns the whole content, and the process name comes first in it.
            File cmdlineFile = new File("/proc/" + Process.myPid() + "/cmdline");
            reader = new BufferedReader(new FileReader(cmdlineFile));
            // The regex removes every character outside letters, digits and ._+:-, which includes
            // the NUL separators. For example, "com.example.app:push\0" becomes
            // "com.example.app:push". An empty file makes readLine return null, and the resulting
            // NullPointerException is caught below.
            return reader.readLine()
                    .replaceAll("[^0-9a-zA-Z._+:-]+", "")
                    .replace("\n", "");
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // reader stays null when FileReader fails to open the file. In that case there is
            // nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * It scans the running processes reported to this app for the entry whose pid equals our own
     * and returns that entry's name. It returns null when no entry matches, when the list is null,
     * or when anything throws, for example a null Context.
     */
    private static String findProcessNameByPid(Context context) {
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getProcessName() {
        return getProcessName(null);
    }

    /**
     * Example trace with a Context on a background thread: the cache is empty, the reflection step
     * returns null off the main thread, so the pid lookup runs. If that also comes back empty,
     * cmdline is read. With a null Context the pid step is skipped, and a successful reflection
     * result passes through the final empty-check unchanged.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // The reflection result is written straight into the cache. Any later step simply
        // overwrites it when it comes back empty.
        processName = resolveActivityThreadName();
        if (context != null) {
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            } else {
                processName = findProcessNameByPid(context);
            }
        }

        // This runs whether or not a Context was given, so cmdline is the fallback for both paths.
        if (TextUtils.isEmpty(processName)) {
            processName = readProcessCmdline();
        }
        return processName;
    }

    /**
     * An identifier that starts with ":" is matched as a case-insensitive suffix. For example,
     * name "com.example.app:push" and identifier ":PUSH" give true. Any other identifier must
     * equal the whole name, ignoring case. The result is false when no name can be resolved. A
     * null identifier throws once a name is known.
     */
    public static boolean isProcessMatch(Context context, String identifier) {
        if(TextUtils.isEmpty(processName)) {
            processName = getProcessName(context);
        }
        if(!TextUtils.isEmpty(processName)) {
            if(identifier.startsWith(":")) {
                return processName.toLowerCase().endsWith(identifier.toLowerCase());
            } else {
                return processName.equalsIgnoreCase(identifier);
            }
        }
        return false;
    }

    /**
     * Example: package "com.example.app" against name "com.example.app:push" stores 0 and returns
     * false. When either the name or the package is unknown, it returns true and leaves the flag
     * at -1, so a later call with better input decides again.
     */
    public static boolean isMainProcess(Context context) {
        // Once set to 0 or 1, the flag wins over any later change to the process name or the
        // Context passed in.
        if(mainProcessFlag != -1) {
            return mainProcessFlag == 1;
        }
        if(TextUtils.isEmpty(processName)) {
            processName = getProcessName(context);
        }
        String pkg = context != null ? context.getPackageName() : null;
        if(processName != null && pkg != null) {
            mainProcessFlag = processName.equalsIgnoreCase(pkg) ? 1 : 0;
            return mainProcessFlag == 1;
        }

        return true;
    }

    /**
     * This step is attempted only on the main thread. Looper.myLooper() is null on a thread
     * without a looper and never equals the main looper there, so such callers get null without
     * any reflection.
     */
    @SuppressLint("PrivateApi")
    private static String resolveActivityThreadName() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null receiver. Its
                // result is then the target of the instance call to getProcessName.
                Object activityThreadInstance = currentActivityThread.invoke(null);

                Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                return (String) getProcessName.invoke(activityThreadInstance);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Finds the running-process entry whose name equals the cached or resolved process name, then
     * checks that its importance is foreground. Returns false when there is no match, the name is null, the
     * list is null, or anything throws.
     */
    public static boolean isInForeground(Context context) {
        try {
            // This call passes no Context, so a cold cache skips the ActivityManager step. A null
            // name matches no entry because equals(null) is false.
            String pkgName = ProcessUtils.getProcessName();
            List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(pkgName)) {
                    return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }


    /**
     * This signals the calling process itself. Code after this call should not expect to run.
     */
    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }


    /**
     * Each such method creates TextViews with the application Context, sets fixed text and color, and
     * formats the current date. All results are discarded, and the method always returns null.
     */
    public static Object buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * It builds four labels and six date formats, then returns null.
     */
    public static Object buildViewTree() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * It returns 0 after three labels and six date formats.
     */
    private static int warmUpViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * It returns 0 after two date formats and three labels.
     */
    static int buildStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }

    /**
     * It returns 0 after three labels and seven date formats.
     */
    public static int getStatus() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance methods such as this one need a ProcessUtils object, which the private constructor
     * leaves to this class alone. This one returns -1.
     */
    int computeOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

    /**
     * It returns -1 after two labels and one date format.
     */
    private int countViews() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * It makes four labels and three date formats and returns nothing.
     */
    void buildLayoutTree() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * It makes six labels and five date formats and returns nothing.
     */
    void buildHeaderLayout() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * It is static and private. It makes four labels and eight date formats.
     */
    private static void initViews() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * It makes six labels and one date format and does not touch the fields.
     */
    void resetViews() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Each of these instance fields is initialized per object when one is constructed.
     * Calendar.getInstance captures the creation time in the default zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream streamSource;
    /**
     * 10l is a long literal, which autoboxing turns into a Long through Long.valueOf.
     */
    transient Long intervalMillis = 10l;
    transient Activity activity;
    transient TextView hintView;
    /**
     * The no-argument SimpleDateFormat uses the default pattern and symbols of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10l;
    transient TextView statusView;
    transient TextView contentView;
    transient Button actionButton;
    transient TextView titleView;
    transient Activity hostActivity;
    transient Context appContext;
}
