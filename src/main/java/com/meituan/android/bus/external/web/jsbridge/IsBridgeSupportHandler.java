/*
 * Answers a page's question about whether a named JavaScript bridge method is available. The web
 * host is passed through the constructor to BaseHandler. When a message arrives, exec reads the
 * "method" argument and asks JsBridgeManager.isBridgeSupport about it. It then returns the answer
 * to the page as {"isSupport": value} through the inherited jsCallbackSuccess. The other helpers
 * build TextView instances and format the current date, then return fixed values (null, 0 or -1);
 * they share no state with exec.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bridge handler: BaseHandler supplies the callback methods that exec uses to reply to the page,
 * and this class only decides what the reply contains.
 */
public class IsBridgeSupportHandler extends BaseHandler {
    transient Button saveButton;
    transient TextView titleView;
    transient Activity hostActivity;
    transient Context context;
    transient TextView label;
    transient InputStream bodyStream;
    transient Context appContext;
    transient InputStream footerStream;
    transient Button closeButton;
    transient Button actionButton;
    transient InputStream dataStream;
    transient Activity parentActivity;
    transient InputStream cacheStream;
    transient InputStream extraStream;
    transient Long timeoutMillis = 10L;
    /**
     * new String("a") makes a String instance distinct from the interned literal, so suffix == "a"
     * is false while suffix.equals("a") is true; the same holds for labelText and prefix.
     */
    transient String suffix = new String("a");
    transient Long delayMillis = 10L;
    transient String labelText = new String("a");
    transient String prefix = new String("a");
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale once,
     * when the handler is constructed, and is not refreshed afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The no-argument SimpleDateFormat uses the default pattern and date symbols of the default
     * locale. Instances are not thread-safe, so this shared field must not be formatted from
     * several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public IsBridgeSupportHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private Object buildLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        return null;
    }

    static Object createPlaceholderView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        return null;
    }

    static Object prepareResources() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    public static int computeIndex() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    static void formatTimestamp() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    public static int countPendingViews() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return 0;
    }

    private int calculateSize() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return -1;
    }

    static int getDefaultValue() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    int computeStatus() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }

    public void logTimestamp() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    public int countViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return -1;
    }

    Object createSummary() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    Object createPanel() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4;
        sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    // Answers whether the bridge method named in the "method" argument is supported.
    @Override
    public void exec(BridgeTransferData transferData) {
        // optString returns a string instead of throwing when "method" is absent or is not a
        // string, so a page that omits the argument still gets a reply rather than an exception.
        String methodName = transferData.argsJson.optString("method");
        // The reply object is built fresh on each call, so a reply never carries a value left over
        // from a previous message.
        JSONObject jsonObject = new JSONObject();
        try {
            // The value stored under "isSupport" is whatever JsBridgeManager reports for this
            // exact method name; nothing here normalises or validates the name first.
            jsonObject.put("isSupport", JsBridgeManager.isBridgeSupport(methodName));
        } catch (JSONException e) {
            // If put throws, only the stack trace is printed. Control falls through, so the page
            // still receives a success reply, but without an isSupport key.
            e.printStackTrace();
        }
        // Every outcome, whether supported, unsupported or a failed put, goes back through the
        // success callback. This handler never calls jsCallbackError, so the page must read
        // isSupport rather than wait for an error.
        jsCallbackSuccess(jsonObject);
    }

    Object createButtonRow() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        return null;
    }

    void refreshLabels() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    Object buildStatusPanel() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }
}
