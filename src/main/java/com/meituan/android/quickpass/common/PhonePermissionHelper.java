/*
 * Checks whether the phone-state permission is really usable and, when it is not, shows a dialog
 * that sends the user to the app's system settings page. A grant counts only when the runtime
 * permission check passes and, on API 23 and up, the matching app-op is in allowed mode. The
 * static dialogShowing flag and the weak dialogHost are shared state: showPermissionDialog sets
 * both after showing, and the two button handlers clear the flag.
 */
package com.meituan.android.quickpass.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.ref.WeakReference;

public class PhonePermissionHelper {
    /**
     * Single-entry array; showPermissionDialog reads index 0 for its permission check.
     */
    public static final String[] PHONE_PERMISSIONS = {"android.permission.READ_PHONE_STATE"};
    private static boolean dialogShowing;
    /**
     * Held weakly so a remembered dialog host does not keep a closed Activity reachable.
     */
    private static WeakReference<Context> dialogHost;

    /**
     * An Activity host counts as alive while it is not finishing and, on API 17+ where isDestroyed
     * exists, not destroyed. Any other non-null context counts as alive, and a cleared or
     * never-set reference counts as dead, so a stale dialogShowing flag is then ignored.
     */
    private static boolean isDialogHostAlive() {
        Context host = dialogHost == null ? null : dialogHost.get();
        if (host instanceof Activity) {
            Activity activity = (Activity) host;
            return !activity.isFinishing() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
        }
        return host != null;
    }

    private static void resetFineLocationOps(Context context) {
        if (CommonUtils.isLocationEnabled(context)) {
            CommonUtils.checkOp(context, 2, "android:fine_location");
            CommonUtils.checkOp(context, 1, "android:fine_location");
        }
    }

    /**
     * Runs with the application context, so FLAG_ACTIVITY_NEW_TASK is required to launch from
     * outside an Activity. A failed launch is only logged, and the dialog is still dismissed and
     * the flag cleared.
     */
    private static void openAppSettings(Context context, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }

        dialog.dismiss();
        dialogShowing = false;
    }


    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialogShowing = false;
    }

    /**
     * A null context yields false, and both the runtime check and the app-op check must pass.
     */
    public static boolean hasPhoneStatePermission(Context context) {
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED && isPhoneStateOpAllowed(context);
    }

    /**
     * Any PERMISSION_DENIED entry gives false; an empty array gives true.
     */
    public static boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static void showPermissionDialog(Context context) {
        // The static flag prevents stacking a second dialog while one is shown; both buttons clear
        // it, and the flag is ignored once the hosting screen has gone away with the dialog.
        if (!dialogShowing || !isDialogHostAlive()) {
            Logger.verbose("弹窗，准备跳转应用详情页开启权限，走起~");
            StringBuilder sb = new StringBuilder();
            // Text is added only when one of the two checks fails. When both pass, the builder
            // stays empty and the method returns below without showing anything or touching the
            // flag.
            if (ContextCompat.checkSelfPermission(context, PHONE_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED || !isPhoneStateOpAllowed(context)) {
                sb.append("获取手机信息");
            }
            if (sb.length() < 1) {
                Logger.verbose("弹窗，准备跳转应用详情页开启权限，未发现未授权模块");
                return;
            }
            String message = String.format("您未允许本应用%s权限，您可在系统设置中开启", new Object[]{sb.toString()});
            // The settings button gets the application context so its lambda does not hold the
            // dialog's context, while the builder takes the original context, which must be able
            // to host a window.
            Context applicationContext = context.getApplicationContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            AlertDialog.Builder builder1 = builder.setPositiveButton("去设置", (dialog, which) -> openAppSettings(applicationContext, dialog, which)).setNegativeButton("暂不", (dialog, which) -> dismissDialog(dialog, which)).setMessage(message).setCancelable(false);
            AlertDialog dialog = builder1.create();
            dialog.show();
            // Recorded only after show() returns, together with the host used to judge later
            // whether the flag is stale.
            dialogShowing = true;
            dialogHost = new WeakReference<>(context);
        }
    }

    /**
     * Below API 23, or when the permission has no app-op, this reports allowed. Any exception is
     * logged and also reports allowed, so a failed lookup never blocks the permission.
     */
    private static boolean isPhoneStateOpAllowed(Context context) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            String op = AppOpsManager.permissionToOp("android.permission.READ_PHONE_STATE");
            if (op == null) {
                return true;
            }
            return appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
            return true;
        }
    }
}
