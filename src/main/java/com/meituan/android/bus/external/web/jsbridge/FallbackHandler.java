/*
 * Handles any bridge message that no other handler takes, and always tells the page that nothing
 * could handle it. exec writes an error-level log entry tagged with handlerName. It then answers
 * the page through the inherited jsCallbackError, with the message's args appended to a fixed
 * text. The static and private helpers build TextViews and format the current date, then return
 * -1, null or nothing. They touch neither the fields nor exec.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Constructor and exec are the only members reached through BaseHandler; the host passed in is
 * forwarded unchanged.
 */
public class FallbackHandler extends BaseHandler {
    transient Context hostContext;
    /**
     * This is the log tag for every entry exec writes. It reads DefaultHandler regardless of the
     * class name, so log filters must match that text.
     */
    private String handlerName = "DefaultHandler";
    public FallbackHandler(ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private static void prepareViews() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    public static Object createEmptyPanel() {
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4;
        sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    private void resetLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4;
        sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5;
        sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        SimpleDateFormat sdf6;
        sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());
        SimpleDateFormat sdf7;
        sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    static void initDefaults() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    private int resolveCount() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // String concatenation calls toString on args, or writes "null" if args is null. For args
        // "foo" the log line is "there is no handler for this message foo".
        Log.e(handlerName, "there is no handler for this message " + transferData.args);
        // The page learns of the miss only through this error callback. There is no separating
        // space here, so args "foo" arrives as "There is no handler for this messagefoo".
        jsCallbackError("There is no handler for this message" + transferData.args);
    }
    transient Button actionButton;
    /**
     * Calendar.getInstance() captures the construction time in the default zone and locale;
     * endCalendar is taken a moment later and is a separate instance.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Autoboxed via Integer.valueOf(5), so it refers to the cached Integer for 5.
     */
    transient Integer retryCount = 5;
    transient Button cancelButton;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Calendar endCalendar = Calendar.getInstance();
}
