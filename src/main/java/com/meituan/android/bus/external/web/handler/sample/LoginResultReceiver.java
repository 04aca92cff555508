/*
 * Handles a broadcast that carries a login result as a JSON string, applies it to the shared user
 * session as a login, logout or cancel, and then closes the login screen it was built with.
 * onReceive reads the "data" extra and parses it. Only for status "100" does it build a LoginUser
 * from the nested "login_data" object, and then it switches on the status. A JSON error is handled
 * like a cancel. The static helpers below only build detached labels and format dates, and they
 * touch no receiver state.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one LoginResultActivity, so a registered receiver closes the screen
 * that was waiting for the result once a matching broadcast arrives.
 */
public class LoginResultReceiver extends BroadcastReceiver {

    /**
     * Codes are compared as strings against the "login_status" value, so "100" matches and the
     * number 100 sent as JSON is read back through getString as "100". Any code outside these
     * three takes the cancel branch.
     */
    private static final String STATUS_SUCCESS = "100";
    private static final String STATUS_FAILURE = "101";
    private static final String STATUS_LOGOUT = "102";
    /**
     * Intents with any other action are ignored entirely, and the login activity is not finished
     * for them.
     */
    public static final String ACTION_LOGIN_RESULT = "tychebus:loginResult";

    /**
     * Set once in the constructor and may be null; onReceive checks it before finishing.
     */
    private LoginResultActivity loginActivity;

    /**
     * Marked transient, so these are skipped by Java serialization. No method in this class
     * assigns or reads them, so each keeps its initial value.
     */
    transient TextView statusView;
    transient Context hostContext;
    transient Activity activeActivity;
    transient Context appContext;
    transient Activity hostActivity;
    transient Calendar eventCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Long lastEventTime = 10L;
    transient String eventTag = new String("a");
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Calendar pendingCalendar = Calendar.getInstance();
    transient Long timeoutValue = 10L;
    transient Calendar syncCalendar = Calendar.getInstance();
    public LoginResultReceiver(LoginResultActivity activity) {
        loginActivity = activity;
    }

    /**
     * Builds five labels with the same fixed text in opaque white (ARGB 0xffffffff) and formats
     * the current date eight times with the default-locale pattern. Every label and string is
     * dropped at return, so nothing on screen changes, and the result is always 0.
     */
    static int probeLoginViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one detached label with fixed text in opaque white; no field such as statusView is
     * changed.
     */
    public static void resetStatusView() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
    }

    /**
     * Formats the current date once and builds six detached white labels, then always returns
     * null, whatever the clock or labels hold.
     */
    private static Object buildEmptyPayload() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Runs on the main thread for each matching broadcast, and every session call below is made
     * from there.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped before getAction is called on it.
        if (null == intent) {
            return;
        }
        if (ACTION_LOGIN_RESULT.equals(intent.getAction())) {
            // The whole result arrives as one JSON text under the "data" extra; a missing extra
            // yields null.
            String param = intent.getStringExtra("data");
            //无效参数
            if (TextUtils.isEmpty(param)) {
                // Null and "" both return here, before the session is touched, so the login screen
                // stays open.
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(param);
                // getString throws JSONException when "login_status" is absent, which jumps to the
                // catch and ends in notifyCancel.
                String status = jsonObject.getString("login_status");
                UserSession manager = UserSession.getInstance(context);
                // login_data is parsed only on success, so failure and logout payloads may omit
                // it. A missing login_data object throws into the catch. fromJson returns null
                // rather than throwing when a key inside it is missing, so login can receive null.
                LoginUser loginUser = STATUS_SUCCESS.equals(status) ? LoginUser.fromJson(jsonObject.getJSONObject("login_data")) : null;
                // The status is non-null here because getString returned it. For example, "102"
                // logs out, while "101" or "abc" both reach notifyCancel.
                switch (status) {
                    case STATUS_SUCCESS:
                        manager.login(loginUser);
                        break;
                    case STATUS_LOGOUT:
                        manager.logout();
                        break;
                    case STATUS_FAILURE:
                    // Unknown codes share the failure branch, so every parsed status ends in
                    // exactly one session call.
                    default:
                        manager.notifyCancel();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                UserSession.getInstance(context).notifyCancel();
            }

            // Reached after every branch, including the catch, but only for this action with
            // non-empty data. isFinishing keeps a second broadcast from finishing an activity that
            // is already closing.
            if (null != loginActivity && !loginActivity.isFinishing()) {
                loginActivity.finish();
            }
        }
    }
}
