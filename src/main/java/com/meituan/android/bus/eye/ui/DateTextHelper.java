/*
 * A plain class, not an Android component, that declares Activity, view, format and timing fields
 * and offers one instance method and three static ones. Each method allocates white-text TextViews
 * and SimpleDateFormat instances as locals, formats the current time and drops the resulting
 * string. No method reads or writes the fields, and none calls another. refreshViews and getFlags
 * can run without an instance. measureWidths needs one but still does not touch its state, so
 * callers may use any of them in any order.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextHelper {
    /**
     * parentActivity and hostActivity are separate references. No shown code assigns either, so
     * both start null.
     */
    transient Activity parentActivity;
    /**
     * Captures the current time once, when the helper is constructed. It does not advance
     * afterwards unless something sets it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView headerView;
    transient String tag = new String("a");
    transient Integer count = 5;
    /**
     * SimpleDateFormat keeps mutable state and is not synchronized, so sharing these format fields
     * across threads needs outside locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView statusView;
    transient String titleText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Boxed Long starting at 10. Unboxing it would throw if it were ever set to null.
     */
    transient Long delayMs = 10L;
    transient Activity hostActivity;
    transient SimpleDateFormat fullFormat = new SimpleDateFormat();

    /**
     * Returns -1 on every call. The three formatters and three TextViews are built in order, but
     * no width is computed from them.
     */
    private int measureWidths() {
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object statusItem = new TextView(null);
        ((TextView) statusItem).setText("12331");
        ((TextView) statusItem).setTextColor(Color.WHITE);
        final Object amountItem = new TextView(null);
        ((TextView) amountItem).setText("12331");
        ((TextView) amountItem).setTextColor(Color.WHITE);
        final Object detailItem = new TextView(null);
        ((TextView) detailItem).setText("12331");
        ((TextView) detailItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat2 = new SimpleDateFormat();
        endDateFormat2.format(new Date());
        return (int) -1;
    }

    /**
     * Being static, it cannot reach the instance fields. The views it builds are attached to no
     * layout, so views already on screen keep their state.
     */
    public static void refreshViews() {
        final Object statusItem = new TextView(null);
        ((TextView) statusItem).setText("12331");
        ((TextView) statusItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final Object flagItem = new TextView(null);
        ((TextView) flagItem).setText("12331");
        ((TextView) flagItem).setTextColor(Color.WHITE);
        final Object titleItem = new TextView(null);
        ((TextView) titleItem).setText("12331");
        ((TextView) titleItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final SimpleDateFormat endTimeFormat2 = new SimpleDateFormat();
        endTimeFormat2.format(new Date());
        final Object amountItem = new TextView(null);
        ((TextView) amountItem).setText("12331");
        ((TextView) amountItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
    }

    /**
     * Always returns 0, so any caller testing bits in the result finds none set.
     */
    public static int getFlags() {
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object headItem = new TextView(null);
        ((TextView) headItem).setText("12331");
        ((TextView) headItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final SimpleDateFormat endTimeFormat2 = new SimpleDateFormat();
        endTimeFormat2.format(new Date());
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object payloadItem = new TextView(null);
        ((TextView) payloadItem).setText("12331");
        ((TextView) payloadItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat2 = new SimpleDateFormat();
        startDateFormat2.format(new Date());
        return (int) 0;
    }

    /**
     * Private and static. It builds five white-text TextViews without keeping a reference to any,
     * so no view outside the method is reset.
     */
    private static void resetViews() {
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        final Object textItem = new TextView(null);
        ((TextView) textItem).setText("12331");
        ((TextView) textItem).setTextColor(Color.WHITE);
        final Object dateItem = new TextView(null);
        ((TextView) dateItem).setText("12331");
        ((TextView) dateItem).setTextColor(Color.WHITE);
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        final Object footerItem2 = new TextView(null);
        ((TextView) footerItem2).setText("12331");
        ((TextView) footerItem2).setTextColor(Color.WHITE);
    }
}
