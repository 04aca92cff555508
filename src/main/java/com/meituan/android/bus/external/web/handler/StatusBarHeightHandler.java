/*
 * Answers a JavaScript bridge request with the device's status bar height. exec asks
 * StatusBarUtils for the height using the application context, converts it with
 * DisplayUtils.pxToDp, stores it under "height" in a JSONObject, and always ends with a success
 * callback carrying that object. The remaining methods create temporary TextViews and formatted
 * dates and share no state with exec.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler with a single real entry point, exec, that needs no arguments from the request.
 */
public class StatusBarHeightHandler extends BaseHandler {

    /**
     * create a new handler instance.
     *
     * @param host the handler host
     */
    public StatusBarHeightHandler(@NonNull ISuperWebHost host) {
        // Stores the non-null host in BaseHandler, which resolves getApplicationContext for exec.
        super(host);
    }

    /**
     * Transient references excluded from default Java serialization; this class never assigns
     * them.
     */
    transient Context context;
    transient InputStream inputStream;
    transient Button submitButton;
    transient Context appContext;
    transient TextView titleView;

    /**
     * Initialized per instance: the Calendars capture the construction time, and each
     * SimpleDateFormat uses the default pattern and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    /**
     * Each new String("a") is a distinct object, not the interned literal.
     */
    transient String label = new String("a");
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar currentCalendar = Calendar.getInstance();

    /**
     * Formats the date five times and builds three local TextViews; returns 0 every time.
     */
    static int createDummyIntA() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two temporary TextViews and one date format; always returns null.
     */
    private static Object createDummyObjectB() {
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates one TextView and formats the date, then returns null without exposing either.
     */
    private Object createLabelObject() {
        TextView placeholderA = new TextView(null);
        placeholderA.setText("12331");
        placeholderA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four white TextViews and returns -1 unconditionally.
     */
    int createDummyIntB() {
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
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Always returns null.
     */
    public Object getNullObject() {
        return null;
    }

    /**
     * Formats the date five times and creates four throwaway TextViews; no state changes.
     */
    static void createDummyVoidB() {
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
    }

    /**
     * Creates six local TextViews and two formatted dates, keeping none of them.
     */
    private void createDummyVoidA() {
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
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(Color.WHITE);
    }

    /**
     * Creates a single TextView that goes out of scope at return.
     */
    static void createDummyVoidE() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
    }

    /**
     * Builds three temporary TextViews; nothing is stored.
     */
    private static void createDummyVoidD() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
    }

    /**
     * Six local TextViews and two date formats, all discarded.
     */
    private void createDummyVoidF() {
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
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date ten times around one temporary TextView.
     */
    static void createDummyVoidH() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates four TextViews and six formatted dates, then returns null.
     */
    private static Object createDummyObjectC() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four throwaway TextViews and formats the date five times.
     */
    void createDummyVoidG() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
    }

    /**
     * The request's data is not read; every call yields the same kind of answer.
     */
    @Override
    public void exec(BridgeTransferData data) {
        // The object is created outside the try block, so a callback can still be sent if filling
        // it fails.
        JSONObject result = new JSONObject();
        try {
            // Both calls use the application context; the pixel height is fetched first and its
            // converted value is what the page receives, so "height" is in whatever unit pxToDp
            // returns.
            result.put("height", DisplayUtils.pxToDp(getApplicationContext(),  StatusBarUtils.getStatusBarHeight(getApplicationContext())));
        } catch (JSONException e) {
            // A JSONException from put is only printed; execution continues with the object left
            // without "height".
            e.printStackTrace();
        }
        // Sent after the try block, so the page gets a success reply even when "height" could not
        // be added.
        jsCallbackSuccess(result);
    }
}
