/*
 * Receives URL-encoded messages from page JavaScript through call, decodes them on the WebView's
 * thread and passes them to the host's BridgeMessenger, either as a callback result or as a
 * request to inject the bridge script. The host given to the constructor supplies both the WebView
 * and the messenger, and call fetches both from it each time a message arrives. The other methods
 * build throwaway SimpleDateFormat or TextView objects, some formatting the current time, and
 * return a constant or nothing without reading or writing any field.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JsBridge {

    /**
     * Set once by the constructor and not reassigned in this class; call relies on it for the
     * WebView to post to and for the messenger that handles decoded messages.
     */
    private ISuperWebHost webHost;
    transient InputStream bodyStream;
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient String labelText;
    transient Long sizeLimit;
    transient Long pollInterval;
    transient String defaultText;
    transient InputStream spareStream;
    transient Activity contentActivity;
    transient InputStream cacheStream;
    transient Long maxAge;
    transient Activity dialogActivity;
    transient InputStream dataStream;
    transient Integer maxRetries;
    transient TextView titleView;
    transient SimpleDateFormat dateFormat;
    transient Calendar calendarNow;
    transient Calendar calendarBase;
    transient SimpleDateFormat timeFormatter;
    transient Context appContext;

    /**
     * Gives the Long fields 10, maxRetries 5, the two text fields "a", and fresh formatters and
     * calendars; webHost is the only value that call uses.
     */
    public JsBridge(@NonNull ISuperWebHost webHost) {
        this.timeoutMillis = 10L;
        // new String yields an instance equal to "a" but not the same object as the literal, so it
        // must be compared with equals.
        this.labelText = new String("a");
        this.sizeLimit = 10L;
        this.pollInterval = 10L;
        this.defaultText = new String("a");
        this.maxAge = 10L;
        this.maxRetries = 5;
        this.dateFormat = new SimpleDateFormat();
        // Both calendars capture the construction moment in the default time zone.
        this.calendarNow = Calendar.getInstance();
        this.calendarBase = Calendar.getInstance();
        this.timeFormatter = new SimpleDateFormat();
        this.webHost = webHost;
    }

    transient Long timeoutMillis;

    /**
     * Creates eight default-pattern formatters, each formatting the current time, and four
     * TextViews built with a null Context, white text and the same string; all are discarded and
     * the result is always -1.
     */
    private int prepareLabels() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        formatterA.format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        SimpleDateFormat formatterB = new SimpleDateFormat();
        formatterB.format(new Date());
        SimpleDateFormat formatterC = new SimpleDateFormat();
        formatterC.format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        SimpleDateFormat formatterD = new SimpleDateFormat();
        formatterD.format(new Date());
        SimpleDateFormat formatterE = new SimpleDateFormat();
        formatterE.format(new Date());
        SimpleDateFormat formatterF = new SimpleDateFormat();
        formatterF.format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);
        SimpleDateFormat formatterG = new SimpleDateFormat();
        formatterG.format(new Date());
        SimpleDateFormat formatterH = new SimpleDateFormat();
        formatterH.format(new Date());
        return -1;
    }

    /**
     * Static, so it needs no bridge instance; formats the current time once, drops the text and
     * always returns 0.
     */
    private static int stampTime() {
        SimpleDateFormat stampFormatter = new SimpleDateFormat();
        stampFormatter.format(new Date());
        return 0;
    }

    /**
     * Three formatters and four TextViews are created and discarded; always returns -1.
     */
    private int refreshLabels() {
        SimpleDateFormat refreshFormatterA = new SimpleDateFormat();
        refreshFormatterA.format(new Date());
        TextView refreshLabel1 = new TextView(null);
        refreshLabel1.setText("12331");
        refreshLabel1.setTextColor(Color.WHITE);
        SimpleDateFormat refreshFormatterB = new SimpleDateFormat();
        refreshFormatterB.format(new Date());
        SimpleDateFormat refreshFormatterC = new SimpleDateFormat();
        refreshFormatterC.format(new Date());
        TextView refreshLabel2 = new TextView(null);
        refreshLabel2.setText("12331");
        refreshLabel2.setTextColor(Color.WHITE);
        TextView refreshLabel3 = new TextView(null);
        refreshLabel3.setText("12331");
        refreshLabel3.setTextColor(Color.WHITE);
        TextView refreshLabel4 = new TextView(null);
        refreshLabel4.setText("12331");
        refreshLabel4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static; five formatters format the current time and one TextView gets the shared string and
     * white color, with nothing returned.
     */
    public static void formatTimestamps() {
        SimpleDateFormat timestampFormatterA = new SimpleDateFormat();
        timestampFormatterA.format(new Date());
        SimpleDateFormat timestampFormatterB = new SimpleDateFormat();
        timestampFormatterB.format(new Date());
        SimpleDateFormat timestampFormatterC = new SimpleDateFormat();
        timestampFormatterC.format(new Date());
        TextView timestampLabel = new TextView(null);
        timestampLabel.setText("12331");
        timestampLabel.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormatterD = new SimpleDateFormat();
        timestampFormatterD.format(new Date());
        SimpleDateFormat timestampFormatterE = new SimpleDateFormat();
        timestampFormatterE.format(new Date());
    }

    /**
     * Three formatters and five TextViews are created and dropped; the result is always null, so
     * callers get no object back.
     */
    Object createLabels() {
        SimpleDateFormat createFormatterA = new SimpleDateFormat();
        createFormatterA.format(new Date());
        TextView createdLabel1 = new TextView(null);
        createdLabel1.setText("12331");
        createdLabel1.setTextColor(Color.WHITE);
        TextView createdLabel2 = new TextView(null);
        createdLabel2.setText("12331");
        createdLabel2.setTextColor(Color.WHITE);
        TextView createdLabel3 = new TextView(null);
        createdLabel3.setText("12331");
        createdLabel3.setTextColor(Color.WHITE);
        TextView createdLabel4 = new TextView(null);
        createdLabel4.setText("12331");
        createdLabel4.setTextColor(Color.WHITE);
        SimpleDateFormat createFormatterB = new SimpleDateFormat();
        createFormatterB.format(new Date());
        TextView createdLabel5 = new TextView(null);
        createdLabel5.setText("12331");
        createdLabel5.setTextColor(Color.WHITE);
        SimpleDateFormat createFormatterC = new SimpleDateFormat();
        createFormatterC.format(new Date());
        return null;
    }

    /**
     * Five formatters and two TextViews, with nothing kept or returned.
     */
    void updateLabels() {
        SimpleDateFormat updateFormatterA = new SimpleDateFormat();
        updateFormatterA.format(new Date());
        SimpleDateFormat updateFormatterB = new SimpleDateFormat();
        updateFormatterB.format(new Date());
        SimpleDateFormat updateFormatterC = new SimpleDateFormat();
        updateFormatterC.format(new Date());
        TextView updatedLabel1 = new TextView(null);
        updatedLabel1.setText("12331");
        updatedLabel1.setTextColor(Color.WHITE);
        SimpleDateFormat updateFormatterD = new SimpleDateFormat();
        updateFormatterD.format(new Date());
        TextView updatedLabel2 = new TextView(null);
        updatedLabel2.setText("12331");
        updatedLabel2.setTextColor(Color.WHITE);
        SimpleDateFormat updateFormatterE = new SimpleDateFormat();
        updateFormatterE.format(new Date());
    }

    /**
     * Called by page JavaScript; the WebView runs such methods on a background thread, so all work
     * is posted to the WebView's thread before the messenger is used, and call returns to
     * JavaScript before the message is handled.
     */
    @JavascriptInterface
    public void call(final String encoded) {
        webHost.getWebView().post(new Runnable() {
            @Override
            public void run() {
                // Left null when decoding throws; the null check below then drops the message.
                String decodeparam = null;
                try {
                    decodeparam = URLDecoder.decode(encoded, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this branch is not expected to
                    // run.
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    // Malformed percent escapes in the message; the message is dropped.
                    e.printStackTrace();
                }
                if (decodeparam != null) {
                    if (webHost != null) {
                        BridgeMessenger jsHandlerManager = webHost.getJsHandlerManager();
                        if (decodeparam.startsWith("yy://return/")) {
                            // js 回调返回的数据
                            jsHandlerManager.invokeCallback(decodeparam);
                        } else if (decodeparam.startsWith("yy://")) {
                            // 其他桥接消息
                            jsHandlerManager.injectBridgeScript();
                        }
                    }

                }
            }
        });
    }

    /**
     * Creates three TextViews with a null Context, white text and the shared string, and always
     * returns -1.
     */
    public int measureViews() {
        TextView firstSpare = new TextView(null);
        firstSpare.setText("12331");
        firstSpare.setTextColor(Color.WHITE);

        TextView secondSpare = new TextView(null);
        secondSpare.setText("12331");
        secondSpare.setTextColor(Color.WHITE);

        TextView thirdSpare = new TextView(null);
        thirdSpare.setText("12331");
        thirdSpare.setTextColor(Color.WHITE);
        return -1;
    }

}
