/*
 * Lets a page keep the screen awake through the bridge and drops that hold when the page goes
 * away. exec reads a numeric flag and either requests or releases the lock; a request passes a
 * runtime permission check and then acquires a full wake lock with a ten-minute timeout. The lock
 * and the auto-release flag are static, so all handler instances share one lock. Leaving or
 * destroying the page releases a held lock and marks it auto-released, and the next onAppear
 * requests it again unless the page has since released it itself. Results reach the page through
 * JS callbacks, sometimes more than once per call, and the remaining methods build throwaway views
 * and date strings.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WakeLockHandler extends BaseHandler {

    /**
     * Weak view of the current lock, used in every held check; it is set, cleared and nulled
     * together with the strong field below.
     */
    private static WeakReference<PowerManager.WakeLock> wakeLockRef;
    /**
     * Keeps the lock reachable while it is held.
     */
    private static PowerManager.WakeLock wakeLock;
    /**
     * 是否因为离开页面而自动释放锁的标记，用于在返回页面时决策是否重新申请锁
     */
    private static boolean autoReleased;

    public WakeLockHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // optInt turns a missing or non-numeric value into -1, and that case returns without any
        // callback; 1 requests the lock, and any other number, such as 0 or 2, releases it.
        int disable = transferData.argsJson.optInt("disable", -1);
        if (disable == -1) {
            return;
        } else if (disable == 1) {
            requestWakeLock();
        } else {
            releaseWakeLock();
            // Cleared after the release has set the flag to true for a held lock, so an explicit
            // release from the page is not undone by the next onAppear.
            autoReleased = false;
        }
        // Sent for every handled value, on top of any callback from requestWakeLock or
        // releaseWakeLock, so one call can produce two replies.
        jsCallback(null);
    }

    /**
     * Requests the lock again only after onDisappear or onDestroy released a held lock; a page
     * that never locked, or unlocked itself, stays unlocked.
     */
    @Override
    public void onAppear() {
        super.onAppear();
        if (autoReleased) {
            requestWakeLock();
        }
    }

    /**
     * Releases a held lock, which also marks it auto-released for the next onAppear.
     */
    @Override
    public void onDisappear() {
        super.onDisappear();
        releaseWakeLock();
    }

    /**
     * Also marks a held lock as auto-released; because the flag is static, a later handler's
     * onAppear will request the lock again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
    }

    /**
     * Formats three dates and builds four white text views with a null context, then always
     * returns null.
     */
    private static Object buildPanelA() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats one date and builds two white text views, keeping none of them.
     */
    private static void warmUpLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
    }

    /**
     * Does nothing unless the lock exists and is still held; a lock its timeout already dropped
     * leaves the fields and the flag as they were, and no callback is sent.
     */
    private void releaseWakeLock() {
        if (wakeLockRef != null && wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
            wakeLockRef.get().release();
            // Set before clearing, so onAppear requests the lock again; exec resets it after an
            // explicit page call.
            autoReleased = true;
            wakeLockRef.clear();
            wakeLockRef = null;
            wakeLock = null;
            // The page is told only when a lock was actually released.
            jsCallback(null);
        }
    }

    /**
     * Formats one date, discards it and always returns 0.
     */
    static int getZeroCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Needs a host activity for the permission request, which is cast to FragmentActivity; the
     * replies arrive later from the permission callback.
     */
    private void requestWakeLock() {
        if (getActivity() == null) {
            jsCallbackError("getActivity is null");
            return;
        }
        PermissionApply.applyPermission((FragmentActivity) getActivity(), Collections.singletonList(Manifest.permission.WAKE_LOCK), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> infoList) {
                // Only granted entries act, so a denied permission sends no reply at all.
                for (int i = 0; i < infoList.size(); i++) {
                    PermissionInfo info = infoList.get(i);
                    if (info.granted) {
                        // A second request while the lock is held reports an error instead of
                        // taking another lock.
                        if (wakeLockRef != null && wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
                            jsCallbackError("already lock");
                        } else {
                            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                            // The static field keeps the lock alive while the weak reference
                            // points to it.
                            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, WakeLockHandler.class.getName());
                            wakeLockRef = new WeakReference<>(wakeLock);
                            // 10 * 60 * 1000 = 600000 ms; after that the system drops the lock
                            // itself, so isHeld turns false even though both fields still point to
                            // it.
                            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
                            // A newly acquired lock clears any pending auto-release flag.
                            autoReleased = false;
                            jsCallback(null);
                        }
                    }
                }
            }
        });
    }

    // Unused fields (transient)
    transient Long timeoutMs = 10L;
    transient Integer maxCount = 5;
    transient InputStream stream;
    transient Context hostContext;

    /**
     * Builds five white text views and five discarded date strings, storing none of them.
     */
    public static void warmUpViewsB() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats two dates and builds two white text views, then always returns null.
     */
    public static Object buildPanelB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats three dates and builds two white text views, then always returns null.
     */
    private static Object buildPanelC() {
        new SimpleDateFormat().format(new Date());
        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewF = new TextView(null);
        textViewF.setText("12331");
        textViewF.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats two dates and discards both.
     */
    private static void warmUpFormatters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats three dates and builds three white text views, then always returns null.
     */
    Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three white text views and seven discarded date strings, then always returns -1.
     */
    int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView textViewK = new TextView(null);
        textViewK.setText("12331");
        textViewK.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewL = new TextView(null);
        textViewL.setText("12331");
        textViewL.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewM = new TextView(null);
        textViewM.setText("12331");
        textViewM.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one white text view and always returns null.
     */
    Object createLabel() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two white text views and formats two dates, then always returns -1.
     */
    int getFlagCode() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds four white text views and formats five dates, keeping none of them.
     */
    public void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView textViewN = new TextView(null);
        textViewN.setText("12331");
        textViewN.setTextColor(Color.WHITE);
        TextView textViewO = new TextView(null);
        textViewO.setText("12331");
        textViewO.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewP = new TextView(null);
        textViewP.setText("12331");
        textViewP.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewQ = new TextView(null);
        textViewQ.setText("12331");
        textViewQ.setTextColor(Color.WHITE);
    }

}
