/*
 * Process-wide singleton that keeps recent clicks, inputs, touches and accelerometer readings in
 * bounded Storage queues and turns them into an encrypted token. The record methods add entries
 * only while writing is enabled; input, touch and accelerometer entries carry a time relative to
 * the first recorded page start. includedEncryptedData drains all four queues into a JSON map,
 * signs the caller's data and puts the encrypted result into that data. recycle clears state and
 * discards the instance.
 */
package com.meituan.android.yoda.model.behavior.collection;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.model.behavior.Printer;
import com.meituan.android.yoda.model.behavior.entry.AcceleratorEntry;
import com.meituan.android.yoda.model.behavior.entry.ClickEntry;
import com.meituan.android.yoda.model.behavior.entry.InputEntry;
import com.meituan.android.yoda.model.behavior.entry.TouchEntry;
import com.meituan.android.yoda.model.behavior.tool.ActivityLifecycleHookTool;
import com.meituan.android.yoda.model.behavior.tool.EncryptTool;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 负责数据的接收与存储
 */
public class DataKeeper {

    /**
     * Record methods skip adding while this is false, which is the case during token assembly and
     * after recycle.
     */
    private volatile boolean mCanWrite = true;
    private long mPageStartedTime = 0;

    /**
     * Capacities limit how many of the newest entries are kept; input storage also merges entries
     * that compare equal instead of adding them.
     */
    private final Storage<ClickEntry> mClickEvents = new Storage<>(15);
    private final Storage<InputEntry> mInputEvents = new Storage<>(15, true);
    private final Storage<TouchEntry> mTouchEvents = new Storage<>(60);
    private final Storage<AcceleratorEntry> mAccelerateEvents = new Storage<>(60);

    private static volatile DataKeeper sInstance;

    private DataKeeper() {

    }

    private void clearPageStartedTime() {
        mPageStartedTime = 0;
    }

    private long getRelativeTimeStamp() {
        // Example: a start of 1000 ms and a current time of 1250 ms gives 250; if no start was
        // recorded, the result is the absolute epoch time.
        return System.currentTimeMillis() - mPageStartedTime;
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is created even when
     * several threads call this at once.
     */
    public static DataKeeper getSingleInstance() {
        if (sInstance == null) {
            synchronized (DataKeeper.class) {
                if (sInstance == null) {
                    sInstance = new DataKeeper();
                }
            }
        }
        return sInstance;
    }

    public String getAcceleratorEvents(boolean isNeedClear) {
        return Arrays.toString(mAccelerateEvents.toStringArray(isNeedClear));
    }

    public String getClickEvents(boolean isNeedClear) {
        return Arrays.toString(mClickEvents.toStringArray(isNeedClear));
    }

    public String getInputEvents(boolean isNeedClear) {
        return Arrays.toString(mInputEvents.toStringArray(isNeedClear));
    }

    public String getTouchEvents(boolean isNeedClear) {
        return Arrays.toString(mTouchEvents.toStringArray(isNeedClear));
    }

    public void includedEncryptedData(HashMap<String, String> data) {
        // Data that already carries a token is left untouched, so calling this again on its own
        // output does not sign it a second time.
        if (data == null || data.containsKey("_token")) {
            return;
        }
        mCanWrite = false;
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("sT", getRelativeTimeStamp());
        Activity activity = ActivityLifecycleHookTool.getCurrentActivity();
        // A finishing activity contributes no stack info; an empty list string is used instead.
        if (ViewUtil.isActivityFinishing(activity)) {
            activity = null;
        }
        map.put("bI", activity == null ? "[]" : Utils.getStackActivityList(activity).toString());
        map.put("brR", ActivityLifecycleHookTool.getApplication() == null ? "[]" : Printer.handleScreenInfo(ActivityLifecycleHookTool.getApplication()));
        // Passing true empties each queue, so a token covers only the events since the previous
        // token or recycle.
        map.put("aT", getClickEvents(true));
        map.put("kT", getInputEvents(true));
        map.put("tT", getTouchEvents(true));
        map.put("gT", getAcceleratorEvents(true));
        map.put("cts", System.currentTimeMillis());
        // The signature covers the caller's map as it is before the token key is added to it.
        map.put("sign", EncryptTool.encrypt(data));
        mCanWrite = true;
        data.put("_token", EncryptTool.encrypt(new JSONObject(map).toString()));
    }

    public void recordAcceleratorEvent(float x, float y, float z) {
        if (mCanWrite) {
            AcceleratorEntry entry = AcceleratorEntry.obtain(x, y, z, getRelativeTimeStamp());
            mAccelerateEvents.addLast(entry);
        }
    }

    public void recordClickEvent(View view, MotionEvent event) {
        if (mCanWrite) {
            ClickEntry entry = ClickEntry.obtain(event.getRawX(), event.getRawY(), view == null ? "Empty Zone" : view.getClass().getName(), ViewUtil.getViewIdentity(view));
            mClickEvents.addLast(entry);
        }
    }

    public void recordInputEvent(CharSequence input, int viewIdentity) {
        if (mCanWrite) {
            InputEntry entry = InputEntry.obtain(input, viewIdentity, getRelativeTimeStamp());
            mInputEvents.addLast(entry);
        }
    }

    public void recordPageStartedTime() {
        // Only the first call after startup or a clear sets the time, so later pages and dialogs
        // share the earliest start.
        if (mPageStartedTime <= 0L) {
            mPageStartedTime = System.currentTimeMillis();
        }
    }

    public void recordTouchEvent(List<MotionEvent> events) {
        if (mCanWrite) {
            // Every event in the batch gets the current relative time when it is recorded, not the
            // time stored in the event.
            for (MotionEvent event : events) {
                TouchEntry entry = TouchEntry.obtain(event.getRawX(), event.getRawY(), event.getPointerCount(), getRelativeTimeStamp());
                mTouchEvents.addLast(entry);
            }
        }
    }

    public void recycle() {
        mCanWrite = false;
        mClickEvents.recycle();
        mInputEvents.recycle();
        mTouchEvents.recycle();
        clearPageStartedTime();
        // Nulling the instance makes the next getSingleInstance call build a fresh keeper.
        sInstance = null;
    }

}
