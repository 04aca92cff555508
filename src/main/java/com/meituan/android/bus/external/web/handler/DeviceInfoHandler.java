/*
 * Answers a page's device-information bridge call with one JSON object. The object is built from
 * build constants, the current battery percentage and the Wi-Fi MAC address. exec gathers the
 * values in a fixed order and always ends with a single success callback, so a failure partway
 * through yields a partial object rather than an error. The battery reading is static and needs
 * only a context: on Lollipop and later it reads the capacity property, and before that it uses
 * the last sticky battery broadcast. The MAC lookup is gated on the phone-state permission and
 * falls back to an empty string, while the remaining methods build throwaway text views and date
 * strings and touch no fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Bridge handler whose host goes to the base class; the context read by exec comes from there too,
 * since this class declares none.
 */
public class DeviceInfoHandler extends BaseHandler {

    private static String cachedValue = null;

    public DeviceInfoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * transferData is never read, so every call gets the same set of keys whatever the page sends.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        JSONObject deviceInfoJson = new JSONObject();
        // JSONObject.put declares a checked JSONException, and both helper calls also run inside
        // this block; catching Throwable means a failure only stops filling later keys, so an
        // exception from the MAC lookup still leaves os through battery in place.
        try {
            deviceInfoJson.put("os", "Android");
            deviceInfoJson.put("osVersion", Build.VERSION.RELEASE);
            deviceInfoJson.put("manufacturer", Build.MANUFACTURER);
            deviceInfoJson.put("model", Build.MODEL);
            // The idfa and idfv keys are always present on this side, each with an empty value.
            deviceInfoJson.put("idfa", "");
            deviceInfoJson.put("idfv", "");
            // A value of -1 here means there was no context or no usable battery reading.
            deviceInfoJson.put("battery", getBatteryLevel(context));
            deviceInfoJson.put("mac", getMacAddress(context));
        } catch (Throwable e) {
        }

        // Sits outside the try, so the page always receives a success reply, possibly with fewer
        // keys than listed above.
        jsCallbackSuccess(deviceInfoJson);
    }

    /**
     * Returns the charge as a whole percentage, or -1 for a null context or a pre-Lollipop
     * broadcast without a usable level or scale; it is static and keeps no state.
     */
    public static int getBatteryLevel(Context context) {
        if (null == context) {
            return -1;
        }
        // From Lollipop on, the capacity property is read directly and is already a percentage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // A null receiver registers nothing and just returns the last sticky battery-changed
            // intent, or null if there is none.
            Intent batteryStatus = context.registerReceiver(null, intentFilter);
            if (batteryStatus != null) {
                // Missing extras default to -1 so the check below can reject them.
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Rejecting a scale of zero or less also keeps the division below from dividing by
                // zero.
                if (level < 0 || scale <= 0) {
                    return -1;
                }
                // Multiplies before dividing to keep integer precision, so level 37 with scale 50
                // gives 3700 / 50 = 74, with any remainder truncated.
                return level * 100 / scale;
            } else {
                return -1;
            }
        }
    }

    /**
     * 获取mac地址
     */
    @SuppressLint("HardwareIds")
    private String getMacAddress(Context context) {
        // Without the phone-state permission the key is still sent, with an empty string.
        if (!PermissionApply.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        String mac = "";
        try {
            // The Wi-Fi service is looked up through the application context rather than the
            // caller's context.
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            mac = info.getMacAddress();
        } catch (Exception e) {
            // Any exception, including a null service or connection info, becomes an empty string
            // here instead of reaching exec.
            mac = "";
        }
        return mac;
    }

    /**
     * Transient, so Java serialization skips these fields; the initialized ones get a
     * default-pattern formatter or a calendar set to the moment the handler is constructed.
     */
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context contextA;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Button buttonA;
    transient TextView textViewA;
    transient Context hostContext;
    transient Button buttonB;
    transient Calendar calendarB = Calendar.getInstance();
    transient TextView textViewB;
    transient String label = new String("a");
    transient Context baseContext;
    transient Activity activityA;
    transient Calendar calendar = Calendar.getInstance();
    transient Button buttonC;
    transient Button buttonD;
    transient Long timeoutMs = 10L;

    /**
     * Formats the current date three times with fresh default-pattern formatters and discards each
     * string.
     */
    static void warmUpFormat() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same three discarded date formats as warmUpFormat, but private.
     */
    private static void warmUpFormatterB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates three text views with a null context, gives each the same text in white, and
     * interleaves four discarded date formats; nothing is returned or stored.
     */
    private void warmUpViewsD() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats one date and builds three white text views, keeping none of them; always returns -1.
     */
    int getFlagCode() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three white text views and formats three dates, keeping none of them; always returns
     * -1.
     */
    private int getFlagCodeB() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds four white text views around five discarded date formats and always returns -1.
     */
    int getFlagCodeC() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds five white text views and five discarded date strings, then always returns -1.
     */
    int getFlagCodeD() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats one date and builds one white text view, then always returns null.
     */
    Object createTimeLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static; formats two dates and builds one white text view, then always returns 0.
     */
    static int prepareDateLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds two white text views around one discarded date format and always returns null.
     */
    Object createLabelPair() {
        TextView textViewF = new TextView(null);
        textViewF.setText("12331");
        textViewF.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewG = new TextView(null);
        textViewG.setText("12331");
        textViewG.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public and static; builds three white text views and three discarded date strings, then
     * always returns null.
     */
    public static Object createLabelViews() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats one date and builds one white text view, then returns null.
     */
    public static Object createDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds five white text views and seven discarded date formats; it returns and stores
     * nothing.
     */
    private static void warmUpViewsE() {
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
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four white text views with a null context and keeps none of them.
     */
    static void warmUpViews() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        TextView textViewG = new TextView(null);
        textViewG.setText("12331");
        textViewG.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white text views and formats six dates, all discarded, then always returns -1.
     */
    public int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        TextView textViewF2 = new TextView(null);
        textViewF2.setText("12331");
        textViewF2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
