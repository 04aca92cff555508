/*
 * Handles JS bridge calls that change or restore the screen brightness of the host activity's
 * window. exec reads a numeric "methodID" from the arguments: 4 applies the "brightnessValue"
 * argument, 5 clears the override so the system setting applies again, and any other value gets a
 * "not implement" error. Both supported operations go through setWindowBrightness. Each then
 * replies with a JSON object from buildResultJson holding the methodID, "success" and errorCode 0.
 * The change is made to the window's layout attributes, so it covers only that activity's window
 * and not the device-wide setting.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置手机屏幕的亮度
 */
public class ScreenBrightnessHandler extends BaseHandler {
    /**
     * Argument key whose integer value selects the operation in exec's switch.
     */
    private static final String METHOD_ID_KEY = "methodID";

    /**
     * methodID value that applies the brightness given in the call.
     */
    private static final int SET_METHOD_ID = 4;
    transient InputStream configStream;
    transient Button applyButton;
    transient Context hostContext;
    transient TextView hintView;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Button cancelButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String fallbackLabel = new String("a");
    transient Integer defaultCode = Integer.valueOf(5);
    transient Button restoreButton;
    transient Long defaultTimeout = Long.valueOf(10L);
    transient TextView infoView;
    transient Activity hostActivity;
    transient TextView statusView;
    transient String defaultLabel = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context appContext;
    transient TextView detailView;

    /**
     * methodID value that removes the window's brightness override.
     */
    private static final int RESTORE_METHOD_ID = 5;

    /**
     * Hands the web host to BaseHandler, which supplies getActivity and the callback methods used
     * by exec.
     */
    public ScreenBrightnessHandler(@NonNull ISuperWebHost webContainer) {
        super(webContainer);
    }

    /**
     * Reads the window's current layout attributes, changes only screenBrightness, and writes them
     * back with setAttributes. The new value takes effect only once setAttributes is called.
     * Values from 0 to 1 run from dark to full brightness; a negative value means no override. Any
     * exception is caught here and not rethrown, so exec still sends a success reply even if the
     * window could not be updated.
     */
    private static void setWindowBrightness(Activity activity, float value) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = value;
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the success payload, for example {"methodID":4,"status":"success","errorCode":0}. If
     * a put throws JSONException, the stack trace is printed and null is returned, so the success
     * callback then carries null.
     */
    private static JSONObject buildResultJson(int methodId) {
        try {
            JSONObject result = new JSONObject();
            result.put("methodID", methodId);
            result.put("status", "success");
            result.put("errorCode", 0);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject args = data.argsJson;
        // optInt returns 0 when "methodID" is missing or not numeric. 0 matches neither case, so
        // such calls take the default branch.
        int methodId = args.optInt(METHOD_ID_KEY);
        // Logs the requested id at error level under a fixed tag.
        Log.e("ChangeScre", "id=" + methodId);

        // A missing or non-numeric brightnessValue becomes -1, a negative value that means no
        // override. So {"methodID":4,"brightnessValue":0.5} sets half brightness (0.5f), while
        // {"methodID":4} has the same effect as the restore operation.
        float brightness = (float) args.optDouble("brightnessValue", -1);

        switch (methodId) {
            case SET_METHOD_ID:
                try {
                    // With no activity, the brightness is left unchanged but the page still gets a
                    // success reply.
                    Activity activity = getActivity();
                    if (activity != null) {
                        setWindowBrightness(activity, brightness);
                    }
                    jsCallbackSuccess(buildResultJson(methodId));
                } catch (Exception e) {
                    // The error callback carries the exception's message, which may be null.
                    jsCallbackError(e.getMessage());
                }
                break;
            // Removes the override, whatever brightnessValue was sent.
            case RESTORE_METHOD_ID:
                try {
                    Activity restoreActivity = getActivity();
                    if (restoreActivity != null) {
                        // -1 hands brightness control back to the system setting
                        setWindowBrightness(restoreActivity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
                    }
                    // Replies with methodID 5 in the payload, the same shape as the set
                    // operation's reply.
                    jsCallbackSuccess(buildResultJson(methodId));
                } catch (Exception e) {
                    jsCallbackError(e.getMessage());
                }
                break;
            default:
                // Any methodID other than 4 or 5, including a missing one (read as 0), gets this
                // error reply.
                jsCallbackError("not implement");
                break;
        }

    }

    public int getErrorCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int getDummyCode() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    public Object createDummyPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    void logPlaceholderDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    int getDummyStatus() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    public static Object createEmptyPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void buildDummyLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static Object buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    static void buildDummyButtons() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    static int logCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    int getFailureCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static void buildDummyPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private void logDateFormats() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

}
