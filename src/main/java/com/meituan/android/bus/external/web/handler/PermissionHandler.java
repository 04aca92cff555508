/*
 * Answers a JavaScript bridge call that asks whether the host app holds the runtime permissions
 * for one of three named groups, and can also request them. exec first checks that the web host is
 * still active. It then maps the "type" argument to one or more Android permission names and takes
 * one of two paths. In read-only mode it only checks them through
 * PermissionApply.checkPermissions; otherwise it asks the user through
 * PermissionApply.applyPermission on the host's activity. Each path ends in jsCallbackSuccess or
 * jsCallbackError, and the request path does so later, from the permission callback.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Activity;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 通用权限申请handle
 *
 */
public class PermissionHandler extends BaseHandler {
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient InputStream resourceStream;
    transient String defaultText = new String("a");
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer defaultCount = 5;
    transient String fallbackText = new String("a");
    transient Integer maxCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Calendar currentTime = Calendar.getInstance();

    Object createDummyPlaceholder() {
        TextView dash1 = new TextView(null);
        dash1.setText("12331");
        dash1.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView dash2 = new TextView(null);
        dash2.setText("12331");
        dash2.setTextColor(-1);
        SimpleDateFormat fmtA2 = new SimpleDateFormat();
        fmtA2.format(new Date());
        SimpleDateFormat fmtB2 = new SimpleDateFormat();
        fmtB2.format(new Date());
        TextView dash3 = new TextView(null);
        dash3.setText("12331");
        dash3.setTextColor(-1);
        SimpleDateFormat fmtC3 = new SimpleDateFormat();
        fmtC3.format(new Date());
        return null;
    }

    public PermissionHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    void warmUpFormatters() {
        SimpleDateFormat w1 = new SimpleDateFormat();
        w1.format(new Date());
    }

    /**
     * 参数：
     * {
     * type : "location" / "storage" / "contact"
     * readonly : true / false（true 时只检查，不申请）
     * }
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        try {
            // Stops early when the host is no longer active, so no permission check, no activity
            // cast and no request is attempted for a page that has gone away.
            if (!getSuperWebHost().isActivated()) {
                jsCallbackError("not alive");
                return;
            }
            JSONObject request = bridgeTransferData.argsJson;
            // The default is null, so a request without "type" reaches the String switch below as
            // null. That throws NullPointerException, which the outer catch turns into a
            // jsCallbackError.
            String type = request.optString("type", null);
            // When "readonly" is absent this is false, so the default behaviour is to request the
            // permissions rather than only check them.
            boolean silence = request.optBoolean("readonly", false);
            final ArrayList<String> permissionKey = new ArrayList<>();
            // location maps to fine location only and contact to read contacts. storage maps to
            // both read and write external storage, so one bridge call can cover two permissions.
            // Any other value, for example "camera", is answered with "not support type: camera"
            // and nothing is checked.
            switch (type) {
                case "location":
                    permissionKey.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    break;
                case "contact":
                    permissionKey.add(Manifest.permission.READ_CONTACTS);
                    break;
                case "storage":
                    permissionKey.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionKey.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                default:
                    jsCallbackError("not support type: " + type);
                    return;
            }
            if (silence) {
                // Only the list stored under "KEY_PERMISSION_DENIED" in the returned map is read.
                // A null or empty list counts as all granted. For storage with write denied, the
                // list is non-empty and the page gets "permission not granted".
                List<String> denied = (List) PermissionApply.checkPermissions(getApplicationContext(), permissionKey)
                        .get("KEY_PERMISSION_DENIED");
                if (denied != null && !denied.isEmpty()) {
                    jsCallbackError("permission not granted");
                } else {
                    jsCallbackSuccess(null);
                }
                return;
            }
            // The host activity is cast to FragmentActivity. A host whose activity is another type
            // makes the cast throw ClassCastException, which is reported through the catch below.
            // The result arrives later in the callback, not in this call.
            PermissionApply.applyPermission((FragmentActivity) getSuperWebHost().getActivity(), permissionKey, new PermissionCallBack() {
                @Override
                public void onRequestPermissionsResult(List<PermissionInfo> permissions) {
                    // Starts true and ANDs each entry's granted flag, so success needs every
                    // requested permission. For storage with read granted and write denied, true &
                    // true & false gives false and an error. An empty list leaves it true and
                    // reports success.
                    boolean granted = true;
                    for (PermissionInfo permissionInfo : permissions) {
                        granted &= permissionInfo.granted;
                    }
                    if (granted) {
                        jsCallbackSuccess(null);
                    } else {
                        jsCallbackError("permission not granted");
                    }

                }
            });
        } catch (Throwable th) {
            // Catching Throwable sends any failure back to the page as an error carrying the
            // exception's message, including the null type and a failed cast. The failure is not
            // thrown on into the bridge code that called exec.
            jsCallbackError(th.getMessage());
        }
    }

    public static void prepareViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        SimpleDateFormat fmtE = new SimpleDateFormat();
        fmtE.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
    }

    private static void buildPanels() {
        TextView i1 = new TextView(null);
        i1.setText("12331");
        i1.setTextColor(-1);
        TextView i2 = new TextView(null);
        i2.setText("12331");
        i2.setTextColor(-1);
        TextView i3 = new TextView(null);
        i3.setText("12331");
        i3.setTextColor(-1);
        SimpleDateFormat fa = new SimpleDateFormat();
        fa.format(new Date());
        TextView i4 = new TextView(null);
        i4.setText("12331");
        i4.setTextColor(-1);
        TextView i5 = new TextView(null);
        i5.setText("12331");
        i5.setTextColor(-1);
        SimpleDateFormat fb = new SimpleDateFormat();
        fb.format(new Date());
        SimpleDateFormat fc = new SimpleDateFormat();
        fc.format(new Date());
        TextView i6 = new TextView(null);
        i6.setText("12331");
        i6.setTextColor(-1);
        TextView i7 = new TextView(null);
        i7.setText("12331");
        i7.setTextColor(-1);
    }

    private void prepareDummyPanels() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
    }

    public static Object createDummyObject() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        return null;
    }
}
