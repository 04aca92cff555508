/*
 * Sets the status bar color of the host activity to a color string sent by the page through the JS
 * bridge. exec reads "color", parses it with Color.parseColor and passes the int to StatusBarUtils
 * together with the activity. An empty color leaves the bar as it is but still answers with
 * jsCallback(null). A string that cannot be parsed, or any other exception, is reported with
 * jsCallbackError carrying the exception's message. exec uses none of the fields or other methods,
 * which format the current time and build TextViews.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatusBarColorHandler extends BaseHandler {
    /**
     * These transient fields keep only their initializers in the shown code.
     */
    transient Context context;
    transient Context secondContext;
    transient TextView textView;
    transient Context thirdContext;
    transient Integer intValue = 5;
    transient Long longValue = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient String placeholderText = new String("a");
    transient Integer secondIntValue = 5;
    transient Integer thirdIntValue = 5;
    transient Integer fourthIntValue = 5;
    transient Integer fifthIntValue = 5;
    transient String secondPlaceholderText = new String("a");
    transient Long secondLongValue = 10L;
    transient Long thirdLongValue = 10L;

    public StatusBarColorHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Builds one TextView with text "12331" and opaque white color, and always returns 0.
     */
    static int createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Five TextViews between two discarded time formats, and the method returns null.
     */
    static Object createLabelsAroundDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three discarded time formats around one TextView, and the result is always 0.
     */
    private static int formatDatesWithLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One TextView placed after the first of five discarded time formats.
     */
    public static void formatDatesAfterLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The explicit "" default means a missing color skips the update instead of reaching
        // parseColor.
        String color = data.argsJson.optString("color", "");
        try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name. For example,
            // "#FF0000" becomes 0xFFFF0000 (opaque red), while "red00" throws
            // IllegalArgumentException, which the catch reports.
            if (!TextUtils.isEmpty(color)) {
                StatusBarUtils.setStatusBarColorNoAlpha(getActivity(), Color.parseColor(color));
            }
            // This is also reached for an empty color, so the page gets the same reply whether or
            // not the bar changed.
            jsCallback(null);
        } catch (Exception e) {
            // The error text is the exception's own message, which can be null.
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Seven TextViews and three discarded time formats, and the method returns null.
     */
    Object createLabelsAndFormatDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }
}
