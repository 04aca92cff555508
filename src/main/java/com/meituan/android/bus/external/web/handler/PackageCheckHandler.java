/*
 * Answers a JavaScript bridge call by reporting whether an app with a given package name is
 * installed on the device. exec reads the "package" argument, scans the installed-package list
 * from the application's PackageManager, and sends {"installed": 1} or {"installed": 0} back
 * through jsCallbackSuccess. The host passed to the constructor goes to BaseHandler, which
 * provides getApplicationContext and the callback. The other helpers only build labels and format
 * dates locally, returning null or nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageCheckHandler extends BaseHandler {

    transient Long timeoutMillis = 10L;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String tag = new String("a");

    transient Calendar startCalendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

    transient Activity hostActivity;

    transient InputStream inputStream;

    transient TextView titleView;

    transient TextView messageView;

    transient Button submitButton;

    transient Button retryButton;

    transient Button backButton;

    transient Button closeButton;

    /**
     * The host is handed straight to BaseHandler; this class keeps no copy of it.
     */
    public PackageCheckHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * js call native 查询当前手机是否安装了 package 指定的应用
     * JS回调参数 installed：1 已安装，0 未安装
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // optString does not throw when "package" is missing or not a string; it returns a
        // fallback value instead.
        String packageName = bridgeTransferData.argsJson.optString("package");
        JSONObject callbackData = new JSONObject();
        PackageManager packageManager = getApplicationContext().getPackageManager();
        int installed = 0;

        // Flags 0 asks only for the basic PackageInfo fields, which is enough because only
        // packageName is read. On Android versions with package visibility rules, the list can
        // leave out apps the caller cannot see.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // When the list is null, installed stays 0, so the callback still fires with "installed":
        // 0.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                // equals is called on the requested name and matches exact, case-sensitive package
                // names. The break stops at the first hit: if the name sits at index 3, the loop
                // checks indices 0 to 3 and sets installed to 1.
                if (packageName.equals(packageInfos.get(i).packageName)) {
                    installed = 1;
                    break;
                }
            }
        }

        // put with a String key and an int value does not fail for a non-null key like
        // "installed". Either way, the callback below is sent.
        try {
            callbackData.put("installed", installed);
        } catch (JSONException e) {
            // ignored
        }

        // Success is reported whether or not the app is installed; JavaScript tells the two cases
        // apart by the installed value of 1 or 0.
        jsCallbackSuccess(callbackData);
    }

    /**
     * Formats the current date twice and returns null.
     */
    private Object buildEmptyPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five labels with four date formats among them; nothing is kept.
     */
    private void renderFooterRows() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
    }

    /**
     * Three date formats, one label, then a fourth format.
     */
    static void formatLogTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two labels with two date formats between them.
     */
    public static void renderPreviewPanel() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Three labels and three date formats, then always null.
     */
    public static Object loadStatus() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
