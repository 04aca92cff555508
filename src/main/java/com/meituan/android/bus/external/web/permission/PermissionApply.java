/*
 * Checks runtime permissions and asks for them through a headless PermissionFragment kept on the
 * activity under one tag. When every name is already granted (always so below API 23) the answer
 * is delivered at once, as the system would give it, without asking.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionApply {
    public static final String KEY_PERMISSION_GRANTED = "KEY_PERMISSION_GRANTED";
    public static final String KEY_PERMISSION_DENIED = "KEY_PERMISSION_DENIED";
    private static final String FRAGMENT_TAG = "PermissionApply.PermissionFragment";

    public static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Splits the names into KEY_PERMISSION_GRANTED and KEY_PERMISSION_DENIED lists.
    public static Map<String, Object> checkPermissions(Context context, List<String> permissions) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (checkPermission(context, permission) ? granted : denied).add(permission);
        }
        Map<String, Object> result = new HashMap<>();
        result.put(KEY_PERMISSION_GRANTED, granted);
        result.put(KEY_PERMISSION_DENIED, denied);
        return result;
    }

    public static boolean checkPermissionsAllGranted(Context context, List<String> permissions) {
        return ((List) checkPermissions(context, permissions).get(KEY_PERMISSION_DENIED)).isEmpty();
    }

    public static void applyPermission(final FragmentActivity activity, final List<String> permissions,
                                       final PermissionCallBack callBack) {
        // The fragment and the callback belong to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    applyPermission(activity, permissions, callBack);
                }
            });
            return;
        }
        if (checkPermissionsAllGranted(activity, permissions)) {
            // A detached fragment only queues the names, and delivering empties the queue.
            PermissionFragment answer = new PermissionFragment();
            answer.requestPermissionsWith(permissions, callBack);
            int[] grantResults = new int[permissions.size()];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            answer.deliverPermissionResults(permissions.toArray(new String[0]), grantResults,
                    new boolean[permissions.size()]);
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        // While the add is pending the fragment queues the names and sends them from onCreate.
        fragment.requestPermissionsWith(permissions, callBack);
    }
}
