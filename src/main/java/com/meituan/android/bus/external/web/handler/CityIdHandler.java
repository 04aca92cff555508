/*
 * Returns the stored city id to the page. It reads the "ci" entry from the "web_info"
 * SharedPreferences file and replies with that id and a fixed type of "mt" through the success
 * callback. The other helpers build throwaway views or format the current time and return 0 or
 * null. exec does not use them or the fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.content.SharedPreferences;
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

import org.json.JSONObject;

public class CityIdHandler extends BaseHandler {
    /**
     * Both fields are boxed from 5, so Integer's small-value cache makes them the same object at
     * construction.
     */
    transient Integer errorCount = 5;
    transient Integer maxRetries = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button button;
    transient Context hostContext;

    /**
     * Builds four views and runs one formatter, then returns 0.
     */
    private static int getSuccessCode() {
        TextView ja = new TextView(null);
        ja.setText("12331");
        ja.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView jb = new TextView(null);
        jb.setText("12331");
        jb.setTextColor(0xFFFFFFFF);
        TextView jta = new TextView(null);
        jta.setText("12331");
        jta.setTextColor(0xFFFFFFFF);
        TextView jtb = new TextView(null);
        jtb.setText("12331");
        jtb.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Also returns 0, so it gives the same value as getSuccessCode. It builds five views and runs
     * three formatters.
     */
    private static int getErrorCode() {
        TextView ja = new TextView(null);
        ja.setText("12331");
        ja.setTextColor(0xFFFFFFFF);

        TextView jb = new TextView(null);
        jb.setText("12331");
        jb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        final SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        final SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        TextView jta = new TextView(null);
        jta.setText("12331");
        jta.setTextColor(0xFFFFFFFF);
        TextView jtb = new TextView(null);
        jtb.setText("12331");
        jtb.setTextColor(0xFFFFFFFF);
        TextView jtc = new TextView(null);
        jtc.setText("12331");
        jtc.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * One view, then null.
     */
    Object getPlaceholder() {
        TextView ja = new TextView(null);
        ja.setText("12331");
        ja.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the current time twice and discards both strings. The locals are named doneCount and
     * doneStatus, but they hold formatters.
     */
    private static void warmUp() {
        final SimpleDateFormat doneCount = new SimpleDateFormat();
        doneCount.format(new Date());
        final SimpleDateFormat doneStatus = new SimpleDateFormat();
        doneStatus.format(new Date());
    }

    transient InputStream inputStreamA;
    transient InputStream inputStreamB;
    transient String defaultValue = new String("a");

    /**
     * The host is passed to BaseHandler, which supplies the context and the callbacks exec uses.
     */
    public CityIdHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData btd) {
        // context comes from BaseHandler. MODE_PRIVATE limits the file to this app, and within one
        // process the same name always returns the same SharedPreferences object.
        SharedPreferences prefs = context.getSharedPreferences("web_info", Context.MODE_PRIVATE);
        // The "" default means a missing entry gives an empty cityId rather than null. This read
        // sits outside the try, so any exception it throws is not caught here.
        String cityId = prefs.getString("ci", "");
        JSONObject json = new JSONObject();
        try {
            json.put("cityId", cityId);
            // Always "mt", whatever city is stored.
            json.put("type", "mt");
        } catch (Exception e) {
            // The trace is printed and execution continues, so the success callback below still
            // runs with whatever keys were put before the failure.
            e.printStackTrace();
        }
        jsCallbackSuccess(json);
    }
}
