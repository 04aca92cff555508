/*
 * Handles a JavaScript bridge call that sets up the host page's title bar. exec reads title,
 * bgColor and height from the call's arguments and writes them into the title bar parameters of
 * the host's web view model. It then installs a click listener, asks the host to update its view
 * and replies to the caller. Every later tap reports back through jsRetainCallback with a success
 * result whose status is "action". The host is fetched from BaseHandler on each use rather than
 * cached, and the static and private helpers only build local labels and return fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.SuperWebViewController.TitleBarClickListener;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TitleBarHandler extends BaseHandler {
    /**
     * exec and the other methods here neither read nor write these fields. The context, stream,
     * activity and text view fields stay null unless code outside this class sets them.
     */
    transient Context hostContext;
    transient InputStream outputStream;
    transient Context cacheContext;
    transient TextView titleView;
    transient Activity rootActivity;
    transient Activity secondaryActivity;
    transient TextView labelView;
    transient InputStream rawStream;
    transient Activity mainActivity;
    transient InputStream bufferStream;
    transient Context panelContext;
    transient TextView counterView;
    transient InputStream inputStream;
    transient Integer defaultCount = 5;
    /**
     * new String("a") makes a distinct object rather than the interned literal. So defaultText ==
     * "a" is false while defaultText.equals("a") is true; fallbackText is built the same way.
     */
    transient String defaultText = new String("a");
    transient Long intervalMillis = 10L;
    transient String fallbackText = new String("a");
    transient Integer retryCount = 5;
    transient Integer maxCount = 5;
    /**
     * Captures the time of construction; nothing here advances it.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Hands the host to BaseHandler, and exec reads it back through getSuperWebHost. The
     * annotation asks callers for a non-null host, yet exec still checks for null.
     */
    public TitleBarHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Builds two labels and returns the fixed value -1, not a measured width.
     */
    private int computeLabelWidth() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three labels and formats the date four times, then returns 0.
     */
    static int countDecoys() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Being static, it cannot reach the host or its title bar parameters. It builds three local
     * labels and returns null.
     */
    public static Object createTitleRow() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after building three labels and formatting the date three times.
     */
    static int computeRowTotal() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after building four labels; the count of columns is not computed.
     */
    public static int countColumns() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the date eight times and builds one label. No layout or row is changed.
     */
    private void refreshLayoutRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after one label and two date formats.
     */
    public static int countCells() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null and has no side effects.
     */
    public static Object emptyResult() {
        return null;
    }

    /**
     * Formats the date twice and builds one label before returning 0.
     */
    public static int countFooterRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three labels with two date formats between them; no preview view is touched.
     */
    private void refreshPreview() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
    }

    /**
     * Builds four labels and formats the date five times; no field is set for later use.
     */
    void prepareLabels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }


    /**
     * 获得JS侧传递的数据
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        // Without a host there is no web view model to update. The error callback sends
        // "getSuperWebHost is null", and the method stops before any parameter is written or any
        // listener is registered.
        if (getSuperWebHost() == null) {
            jsCallbackError("getSuperWebHost is null");
            return;
        }

        //1、获取js侧传递过来的数据
        String title = transferData.argsJson.optString("title");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank bgColor skips the
        // parse below and keeps the current background.
        String bgColor = transferData.argsJson.optString("bgColor");
        // The fallback is whatever getTitleBarHeight currently returns. For example, if it returns
        // 48 and the call has no height key, height is 48 and passes the check below.
        int height = transferData.argsJson.optInt("height", getSuperWebHost().getWebViewModel().getTitleBarParams().getTitleBarHeight());
        //2.对数据节进行处理
        if (height > 0) {
            // Only positive heights are applied. A height of 0 or -10 leaves the title height as
            // it was.
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleHeight(height);
        }
        // The title is written unconditionally. A call with no title key stores whatever optString
        // yields for a missing key instead of keeping the old text.
        getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleText(title);
        //2.1、背景色
        if (!TextUtils.isEmpty(bgColor)) {
            // Color.parseColor accepts forms such as "#FF0000", "#80FF0000" or "red" and throws
            // IllegalArgumentException otherwise. The catch means a bad color only leaves the
            // previous background, and the rest of exec still runs.
            try {
                getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBackgroundColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                // do nothing...
            }
        }
        //2.2、增加点击监听器
        getSuperWebHost().getWebViewModel().getTitleBarParams().setOnTitleBarClickListener(new TitleBarClickListener() {
            // A new listener is installed on every exec call, so it holds this handler as its
            // target.
            @Override
            public void onTitleBarClick() {
                // Each tap builds a fresh success result. Its "action" status sets it apart from
                // the null reply sent at the end of exec.
                BridgeProcessResult bean = BridgeProcessResult.getSuccessBean();
                bean.status = "action";
                // The qualified TitleBarHandler.this is required because a plain this inside the
                // anonymous listener would mean the listener itself.
                TitleBarHandler.this.jsRetainCallback(bean);
            }
        });
        // Runs after the height, title, color and listener are all set, so the host draws them
        // together. Calling it earlier would show the old values.
        getSuperWebHost().updateView();

        // Replies to the JavaScript call with a null result through jsRetainCallback, the same
        // method the click listener calls on each tap.
        jsRetainCallback(null);
    }
}
