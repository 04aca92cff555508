/*
 * Shows a non-cancelable dialog telling the user a permission is missing. One button finishes the
 * given activity and the other opens the system app-details settings screen for this package
 * through startAppSettings. The one-argument overload supplies fixed Chinese labels and delegates
 * to the five-argument version.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 实现启动系统的{@link android.provider.Settings#ACTION_APPLICATION_DETAILS_SETTINGS}界面开启相应权限操作
 */
public class OpenDetailPageUtil {

    public static void openApplicationDetailActivity(final Activity activity) {
        openApplicationDetailActivity(activity, "帮助", "当前应用缺少相应权限", "取消", "去设置");
    }

    public static void openApplicationDetailActivity(final Activity activity,
                                                     String title, String message, String cancel, String setting) {
        // The title, the message and each button are applied only when their string is non-empty,
        // so passing null or "" leaves that part out.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        AlertDialog.OnClickListener finishListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                activity.finish();
                // 解绑按钮事件
                builder.setPositiveButton("", null);
                // The cast holds because the dialog passed in is the one that builder.show()
                // creates below.
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "", (DialogInterface.OnClickListener) null);
            }
        };

        AlertDialog.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startAppSettings(activity);

                // 解绑按钮事件
                builder.setNegativeButton("", null);
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "", (DialogInterface.OnClickListener) null);
            }
        };

        // The settings action is bound to the negative button and the cancel action to the
        // positive button, so the button slot, not the meaning, decides where each appears.
        if (!TextUtils.isEmpty(setting)) {
            builder.setNegativeButton(setting, settingsListener);
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setPositiveButton(cancel, finishListener);
        }

        //去掉点击屏幕以外任意处关闭弹窗
        builder.setCancelable(false);
        builder.show();

    }


    public static void startAppSettings(Activity activity) {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this application's own entry on the details screen.
        settingsIntent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
        activity.startActivity(settingsIntent);
    }

}
