/*
 * Answers a page's lookup request. It reads a "key" argument, fetches the stored value through
 * ValueStore, falls back to the page's own "value" argument, and replies with {"value": ...}
 * through the success callback. If the key is empty, it sends an error callback instead. The
 * handler keeps nothing between calls: its fields are set at construction and exec never reads
 * them. The remaining helpers build throwaway views and format the current time, then return null
 * or nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ValueStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class ValueLookupHandler extends BaseHandler {
    /**
     * Hands the host to BaseHandler, which supplies getApplicationContext and the callback methods
     * exec relies on.
     */
    public ValueLookupHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * calendar holds the time at construction. The boxed 10L values in milliseconds10 and timeout
     * come from Long's cache of -128 to 127, so they are the same object.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Long milliseconds10 = 10L;
    /**
     * new String("a") makes a separate object: it equals the literal "a" but is not == to it.
     */
    transient String defaultValue = new String("a");
    transient Long timeout = 10L;

    /**
     * Four formatters and one view, then null.
     */
    public static Object renderCommon() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return null;
    }

    /**
     * Five formatters and two views, then null. It is private and instance-bound but reads no
     * field.
     */
    private Object renderPanel() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return null;
    }

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    transient Activity activity;

    /**
     * Four formatters and two views, then null. It is the same work as renderCommon plus one extra
     * view.
     */
    static Object renderList() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return null;
    }

    /**
     * These streams start as null. No stream is opened or closed in this class.
     */
    transient InputStream inputStreamA;
    transient InputStream inputStreamB;

    /**
     * One view and two formatters, then null.
     */
    private static Object renderBadge() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        return null;
    }

    /**
     * The body is empty, so calling it changes no field and has no effect.
     */
    private void clearState() {
    }

    transient InputStream inputStreamC;

    /**
     * Six views and three formatters, then null.
     */
    public static Object renderSummary() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tve = new TextView(null);
        tve.setText("12331");
        tve.setTextColor(0xFFFFFFFF);
        TextView tvf = new TextView(null);
        tvf.setText("12331");
        tvf.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * These views and the button start as null. seconds10 and intervalMillis are both boxed 10L.
     */
    transient TextView title;
    transient TextView description;
    transient TextView infoText;
    transient TextView statusText;
    transient Button button;
    transient Long seconds10 = 10L;
    transient Long intervalMillis = 10L;

    /**
     * Three formatters and four views. It sets no field, so nothing gets laid out.
     */
    void layoutViews() {
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView tvb = new TextView(null);
        tvb.setText("12331");
        tvb.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView tvc = new TextView(null);
        tvc.setText("12331");
        tvc.setTextColor(0xFFFFFFFF);
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
    }

    /**
     * Five formatters and four views. It leaves every field as it was.
     */
    void resetViews() {
        TextView tva = new TextView(null);
        tva.setText("12331");
        tva.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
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
        final SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView tvd = new TextView(null);
        tvd.setText("12331");
        tvd.setTextColor(0xFFFFFFFF);
    }

    @Override
    public void exec(BridgeTransferData btd) {
        // optString returns "" when the argument is missing, so an absent key and an empty key
        // both reach the error path. For example, args of {} produce "empty key".
        String key = btd.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            // Returning here ensures each call sends exactly one callback, the error, and never a
            // success as well.
            return;
        }
        // The lookup uses the application context rather than an activity context.
        String val = ValueStore.getValue(getApplicationContext(), key);
        JSONObject json = new JSONObject();
        try {
            // fall back to the value supplied by the page
            if (TextUtils.isEmpty(val)) {
                // TextUtils.isEmpty treats null and "" alike, so a stored empty string also defers
                // to the page's value.
                val = btd.argsJson.optString("value");
            }

            // JSONObject.NULL keeps the "value" key present as a JSON null, whereas put with a
            // Java null would remove it. Stored "abc" gives {"value":"abc"} whatever the page
            // sent. Nothing stored and no page value gives {"value":null}.
            json.put("value", TextUtils.isEmpty(val) ? JSONObject.NULL : val);
        } catch (Exception e) {
        }
        // Reached even if put threw, so any non-empty key always ends in a success callback.
        jsCallbackSuccess(json);
    }

    /**
     * The busiest helper: eight labels and four formatters. It keeps none of them.
     */
    void setupViews() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(0xFFFFFFFF);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(0xFFFFFFFF);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(0xFFFFFFFF);
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(0xFFFFFFFF);
        TextView labelH = new TextView(null);
        labelH.setText("12331");
        labelH.setTextColor(0xFFFFFFFF);
        final SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
    }
}
