/*
 * Lets a web page set the hosting Activity's result through the JavaScript bridge. exec reads an
 * integer "resultCode" and a string "resultData", wraps the string in an Intent extra named
 * "resultData", and calls setResult only for 0 or -1, which are Android's RESULT_CANCELED and
 * RESULT_OK values; each accepted case then sends a null success callback. When there is no
 * Activity, or the code is any other number, control falls through to reportInternalError, which
 * replies with a failure result instead. The other methods build temporary TextViews and date
 * strings and do not affect this flow.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bridge handler; the switch in exec is the only place that decides between a setResult call and
 * an error reply.
 */
public class SetResultHandler extends BaseHandler {

    /**
     * Local copies of Activity.RESULT_CANCELED (0) and Activity.RESULT_OK (-1); being compile-time
     * constants lets them serve as switch case labels.
     */
    private static final int RESULT_CANCELED = 0;
    private static final int RESULT_OK = -1;
    /**
     * Transient fields skipped by default Java serialization; none are assigned by the handler's
     * logic.
     */
    transient Context hostContext;
    transient InputStream inputStream;
    transient String tagName = new String("a");
    transient Integer maxRetries = 5;
    transient Button actionButton;
    /**
     * Both Calendars hold the instance's construction time, since Calendar.getInstance returns the
     * current moment.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient InputStream cacheStream;
    transient String resultTag = new String("a");

    /**
     * Formats the date seven times and builds two throwaway TextViews; always returns 0.
     */
    static int createDummyIntG() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * create a new handler instance.
     *
     * @param host the handler host
     */
    public SetResultHandler(@NonNull ISuperWebHost host) {
        // Passes the non-null host to BaseHandler, which later supplies getActivity and the
        // callback methods.
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optInt returns 0 when "resultCode" is missing or not numeric. For example, a call with
        // no resultCode becomes 0 and is handled as RESULT_CANCELED, not as an error.
        int code = data.argsJson.optInt("resultCode"); //采用setResult的resultcode
        // When "resultData" is absent, optString gives an empty string, so the extra is still put,
        // just empty.
        String resultData = data.argsJson.optString("resultData"); //采用setResult的intent携带的参数
        // getActivity can return null, and then no setResult happens and the error reply is sent.
        Activity activity = getActivity();
        if (activity != null) {
            // The Intent is built once before the switch, so both accepted codes carry the same
            // extra.
            Intent intent = new Intent();
            intent.putExtra("resultData", resultData);
            // Only exact matches pass. For example, resultCode 1 hits default, leaves the switch
            // and falls through to reportInternalError.
            switch (code) {
                case RESULT_CANCELED:
                    activity.setResult(RESULT_CANCELED, intent);
                    jsCallback(null);
                    // Returning here is what stops the success path from also reaching the error
                    // reply below.
                    return;
                case RESULT_OK:
                    activity.setResult(RESULT_OK, intent);
                    jsCallback(null);
                    // Same early return as the canceled case: a reply is sent once per call.
                    return;
                // Unrecognised codes leave the Activity result untouched and continue after the
                // switch.
                default:
                    // do nothing.
            }
        }

        // Reached in two cases: the Activity is null, or the code is neither 0 nor -1.
        reportInternalError();
    }

    /**
     * Starts from BaseHandler's error bean and overwrites its code, status and message, so the
     * page always sees code -1, status "fail" and "internal error." for this handler's failures.
     */
    private void reportInternalError() {
        BridgeProcessResult result = BridgeProcessResult.getErrorBean();
        result.code = -1;
        result.status = "fail";
        result.message = "internal error.";
        jsCallback(result);
    }

    /**
     * Formats the current date four times and returns null.
     */
    private static Object createDummyObjectE() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three white TextViews and formats the date three times; returns -1 unconditionally.
     */
    public int createDummyIntB() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates three local TextViews and returns 0; nothing is kept.
     */
    private static int createDummyIntE() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates five local TextViews and formats the date twice; has no return value or side effect
     * on fields.
     */
    void createDummyVoidA() {
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date five times around two temporary TextViews and returns null.
     */
    static Object createDummyObjectC() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four throwaway TextViews, formats the date twice, and always returns -1.
     */
    private int createDummyIntF() {
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Creates five local TextViews interleaved with three date formats; nothing is stored.
     */
    private void createDummyVoidC() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
    }

    /**
     * One temporary TextView between two date formats; always returns null.
     */
    private static Object createDummyObjectA() {
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five temporary TextViews and formats the date four times before returning null.
     */
    static Object createDummyObjectB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Despite its name, keeps none of the six TextViews it creates; the five formatted dates are
     * discarded and the result is always 0.
     */
    public static int createTimedLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates five white TextViews and one formatted date, none kept; returns 0.
     */
    public static int createLabelColumn() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
        return 0;
    }

}
