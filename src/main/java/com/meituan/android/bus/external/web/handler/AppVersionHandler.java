/*
 * A bridge handler that answers a web page with the host app's version name and a fixed SDK
 * version string, sent back through jsCallbackSuccess. The version name comes from PackageManager
 * once and is then kept in a static field shared by every instance, so later calls skip the
 * lookup. The other helpers build throwaway TextViews and format the current time, then return a
 * fixed value. They take no part in exec.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class AppVersionHandler extends BaseHandler {

    /**
     * Four formatters and four views, then 0. It is static and touches no field.
     */
    static int renderTitle() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * The buttons and contexts start as null, and nothing in this class assigns them. seconds10 is
     * a boxed 10L.
     */
    transient Button okBtn;
    transient Button cancelBtn;
    transient Long seconds10 = 10L;
    transient Context primaryContext;
    transient Context secondaryContext;

    /**
     * Always returns 0 after building three views and running four formatters, so it counts
     * nothing.
     */
    public static int getCount() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return 0;
    }

    /**
     * Four views and five formatters, then null.
     */
    static Object buildStub() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return null;
    }

    /**
     * Package-private. It builds five views and runs two formatters, then returns null.
     */
    Object buildPlaceholder() {
        final SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView ja = new TextView(null);
        ja.setText("12331");
        ja.setTextColor(0xFFFFFFFF);
        TextView jta = new TextView(null);
        jta.setText("12331");
        jta.setTextColor(0xFFFFFFFF);
        TextView jb = new TextView(null);
        jb.setText("12331");
        jb.setTextColor(0xFFFFFFFF);
        TextView jtb = new TextView(null);
        jtb.setText("12331");
        jtb.setTextColor(0xFFFFFFFF);
        TextView jc = new TextView(null);
        jc.setText("12331");
        jc.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        return null;
    }

    /**
     * Starts as null. exec never reads it.
     */
    transient TextView titleView;

    /**
     * Static, so one value serves every handler instance for as long as the class stays loaded. It
     * is only filled when the lookup returns a non-null name, so a null versionName means the
     * lookup repeats on every call.
     */
    private static String cachedVersionName;

    public AppVersionHandler(@NonNull ISuperWebHost host) {
        // The host goes to BaseHandler, which provides getApplicationContext and the callback
        // methods used by exec.
        super(host);
    }

    @Override
    public void exec(BridgeTransferData btd) {
        JSONObject json = new JSONObject();
        try {
            if (cachedVersionName == null) {
                PackageManager manager = getApplicationContext().getPackageManager();
                // Flags of 0 ask for no extra package data. If the lookup throws, for example
                // NameNotFoundException, control jumps to the catch below before anything has been
                // put.
                PackageInfo info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
                cachedVersionName = info.versionName;
            }
            // JSONObject.put with a null value removes the key instead of storing null. With a
            // null version name the reply would carry only sdkVersion.
            json.put("version", cachedVersionName);
            // A fixed string, the same on every call and unrelated to the app's own version.
            json.put("sdkVersion", "2.0.0");
        } catch (Exception e) {
        }

        // This runs after any exception as well, so the page always receives a success. For
        // example, if getPackageInfo throws, the payload sent is the empty object {}.
        jsCallbackSuccess(json);
    }
}
