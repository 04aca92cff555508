/*
 * Lets a web page switch the host's title bar between two styles through the JS bridge. exec reads
 * an integer "flag" from the call arguments and writes either "onlynotitle" or "titlenormal" into
 * the title-bar parameters of the host's web view model. It then asks the host to redraw with
 * updateView and answers the page through jsCallback with a null payload. The other methods build
 * detached TextViews with a null Context and the text "12331", or format the current time and
 * discard it, or both. They return null, 0, -1 or nothing. The transient fields start at preset
 * values or null.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends BaseHandler directly; the constructor only forwards the non-null host to it.
 */
public class SetTitleBarStyleHandler extends BaseHandler {
    public SetTitleBarStyleHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Transient keeps this view out of Java serialization; it starts as null.
     */
    transient TextView titleView;

    /**
     * Builds four TextViews, each with text "12331" and colour -1, and runs two discarded date
     * formats; nothing is kept or returned.
     */
    private void fillTextViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
    }

    /**
     * Static, so it cannot reach the instance fields; it only formats the date once and builds one
     * TextView.
     */
    static void resetTitleState() {
        new SimpleDateFormat().format(new Date());
        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(-1);
    }

    /**
     * Always returns -1, after two discarded date formats and one TextView.
     */
    public int getDefaultValue() {
        new SimpleDateFormat().format(new Date());
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two date formats around one TextView, with no output kept.
     */
    private static void logPlaceholderDates() {
        new SimpleDateFormat().format(new Date());
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves six date formats with three TextViews, discarding all of them.
     */
    private static void updateLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call; the five TextViews and six date formats created first do not change
     * the result.
     */
    private static int measureContentViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        int measuredResult = 0;
        return measuredResult;
    }

    /**
     * Returns 0 after one TextView and two date formats.
     */
    private static int countPlaceholderViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * A separate String object per handler, not the shared literal, so == comparison with "a"
     * fails while equals succeeds.
     */
    transient String placeholderText = new String("a");

    /**
     * Builds four TextViews and two discarded date formats, then returns null on every call.
     */
    public Object createEmptyResult() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        return null;
    }

    /**
     * Three TextViews and one date format, then null.
     */
    private Object buildRowViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        return null;
    }

    /**
     * Runs six date formats and builds one TextView, then returns null whatever the time or view.
     */
    public static Object buildPlaceholderState() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three TextViews and two date formats, then null.
     */
    private Object buildHeaderViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Callers get -1 on every call, never a height taken from the title bar or from the six
     * TextViews built here, so a check such as height > 0 always fails.
     */
    public int getTitleBarHeight() {
        new SimpleDateFormat().format(new Date());
        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowView2 = new TextView(null);
        rowView2.setText("12331");
        rowView2.setTextColor(-1);
        TextView rowView3 = new TextView(null);
        rowView3.setText("12331");
        rowView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView rowView4 = new TextView(null);
        rowView4.setText("12331");
        rowView4.setTextColor(-1);
        TextView rowView5 = new TextView(null);
        rowView5.setText("12331");
        rowView5.setTextColor(-1);
        TextView rowView6 = new TextView(null);
        rowView6.setText("12331");
        rowView6.setTextColor(-1);
        return -1;
    }

    /**
     * Seven date formats and four TextViews, all discarded, then null.
     */
    public static Object buildDateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        return null;
    }

    /**
     * Builds seven TextViews and runs five date formats, then returns null.
     */
    private Object buildLabelState() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 rather than the three TextViews it built.
     */
    private static int countLabelViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        return 0;
    }

    /**
     * Three date formats and three TextViews, with nothing returned.
     */
    static void refreshTitleLabels() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Transient Context reference, null until something assigns it.
     */
    transient Context context;

    @Override
    public void exec(BridgeTransferData transferData) {
        // Only an exact 1 picks the first branch. For example, {"flag":1} gives "onlynotitle",
        // while {"flag":0}, {"flag":2} or whatever optInt yields for a missing flag all give
        // "titlenormal".
        if (transferData.argsJson.optInt("flag") == 1) {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("onlynotitle");
        } else {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("titlenormal");
        }
        // updateView comes after the style is written so that the redraw can read the new style.
        getSuperWebHost().updateView();
        // The page is answered last, with a null payload; if any call above throws, no callback is
        // sent.
        jsCallback(null);
    }

    /**
     * Calendar.getInstance gives a calendar set to the moment this handler was built, in the
     * default time zone and locale; it does not advance on its own afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long initialDelay = 10L;
    /**
     * Per-instance SimpleDateFormat with the default pattern; not thread-safe if shared across
     * threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Context appContext;
    transient Button secondaryButton;
    transient Activity hostActivity;
    transient Button primaryButton;
    transient Activity activity;
    transient Context hostContext;
    /**
     * Boxed Long that starts at 10 through autoboxing and may later hold null.
     */
    transient Long retryDelay = 10L;
}
