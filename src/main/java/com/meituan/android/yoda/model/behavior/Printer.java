/*
 * Sends behavior-collection details to MFLog under the tag Printer and turns the display metrics
 * into a JSON array. Only startLoopPrint checks MFLog.isDebug itself; the other print methods call
 * MFLog.t directly.
 */
package com.meituan.android.yoda.model.behavior;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.model.behavior.collection.DataKeeper;
import com.meituan.android.yoda.util.MFLog;
import com.meituan.android.yoda.util.ViewUtil;

import org.json.JSONArray;

/**
 * 行为数据的调试输出（仅在 MFLog 调试模式下打印），以及屏幕信息
 */
public final class Printer {

    private static final String TAG = "Printer";

    /**
     * Prints what was collected so far once debug output is on.
     */
    public static void startLoopPrint() {
        // Logs the current DataKeeper input and touch events in one line, once per call.
        if (MFLog.isDebug()) {
            DataKeeper keeper = DataKeeper.getSingleInstance();
            MFLog.t(TAG, "input: " + keeper.getInputEvents(false) + " touch: " + keeper.getTouchEvents(false));
        }
    }

    public static void printInput(String viewIdentity, String input) {
        MFLog.t(TAG, "input " + viewIdentity + ": " + input);
    }

    public static void printNonCollection() {
        MFLog.t(TAG, "touch not collected");
    }

    public static void printSlide(View view) {
        MFLog.t(TAG, "slide " + ViewUtil.getViewIdentity(view));
    }

    public static void printClick(View view, MotionEvent event) {
        // Raw coordinates are screen-relative, not relative to the clicked view.
        MFLog.t(TAG, "click " + ViewUtil.getViewIdentity(view) + " at " + event.getRawX() + "," + event.getRawY());
    }

    /**
     * 屏幕宽、高（像素）和密度
     */
    public static String handleScreenInfo(Application application) {
        // Example: a 1080 by 1920 screen at density 3.0 gives [1080,1920,"3.0"]. The density goes
        // in as a string, the sizes as numbers.
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        JSONArray info = new JSONArray();
        info.put(dm.widthPixels);
        info.put(dm.heightPixels);
        info.put(String.valueOf(dm.density));
        return info.toString();
    }
}
