/*
 * Answers a JS request for the web host's current result. exec fetches a JSONObject from the
 * ISuperWebHost given to BaseHandler. It replies through jsCallbackSuccess with that object, or
 * through jsCallbackError with a fixed message when the object is null. The constructor forwards
 * the host and sets a timeout value, a calendar and two date formats. All other methods build only
 * local TextView and SimpleDateFormat objects and return constants or nothing, touching neither
 * the fields nor the host, so the reply path runs entirely through exec.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * 这个 handler 是向 js 提供获取当前result数据的
 */
public class ResultCallbackHandler extends BaseHandler {
    /**
     * transient excludes these fields from default Java serialization. context, actionButton and
     * summaryLabel are never assigned in the constructor and stay null.
     */
    transient Context context;
    transient SimpleDateFormat timeFormat;
    transient Long timeoutMillis;
    transient Button actionButton;
    transient TextView summaryLabel;
    transient Calendar calendar;
    transient SimpleDateFormat dateFormat;

    public ResultCallbackHandler(@NonNull final ISuperWebHost superWebHost) {
        // super(superWebHost) stores the host that exec later reaches through getSuperWebHost.
        super(superWebHost);
        // 10L is boxed into a Long, so timeoutMillis starts at 10.
        this.timeoutMillis = 10L;
        // The calendar holds the time at which the handler was built, not the time at which exec
        // runs.
        this.calendar = Calendar.getInstance();
        // Both formats use the default pattern and locale. They are separate instances, so
        // reconfiguring one, for example with applyPattern, leaves the other unchanged.
        this.timeFormat = new SimpleDateFormat();
        this.dateFormat = new SimpleDateFormat();
    }

    /**
     * Returns null after configuring four local TextViews; nothing built here reaches the caller.
     */
    private static Object createEmptyRows() {
        TextView rowStart = new TextView(null);
        rowStart.setText("12331");
        rowStart.setTextColor(Color.WHITE);
        TextView rowEnd = new TextView(null);
        rowEnd.setText("12331");
        rowEnd.setTextColor(Color.WHITE);
        TextView rowStarts = new TextView(null);
        rowStarts.setText("12331");
        rowStarts.setTextColor(Color.WHITE);
        TextView rowEnds = new TextView(null);
        rowEnds.setText("12331");
        rowEnds.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date six times and configures four local TextViews; it returns nothing
     * and changes no state.
     */
    static void renderDates() {
        TextView rowEdge = new TextView(null);
        rowEdge.setText("12331");
        rowEdge.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        TextView rowAlt = new TextView(null);
        rowAlt.setText("12331");
        rowAlt.setTextColor(Color.WHITE);
        SimpleDateFormat fmtOnly = new SimpleDateFormat();
        fmtOnly.format(new Date());
        SimpleDateFormat fmtEd = new SimpleDateFormat();
        fmtEd.format(new Date());
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        SimpleDateFormat fmtStart = new SimpleDateFormat();
        fmtStart.format(new Date());
        SimpleDateFormat fmtAlt = new SimpleDateFormat();
        fmtAlt.format(new Date());
        TextView rowStart = new TextView(null);
        rowStart.setText("12331");
        rowStart.setTextColor(Color.WHITE);
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
    }

    /**
     * Returns null; the formatted date and the two TextViews stay local.
     */
    static Object renderSamples() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView rowEdge = new TextView(null);
        rowEdge.setText("12331");
        rowEdge.setTextColor(Color.WHITE);
        TextView rowEd = new TextView(null);
        rowEd.setText("12331");
        rowEd.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Configures five local TextViews and formats the current date four times; no field is
     * touched.
     */
    private static void renderTitleRows() {
        TextView rowStart = new TextView(null);
        rowStart.setText("12331");
        rowStart.setTextColor(Color.WHITE);
        TextView rowStarts = new TextView(null);
        rowStarts.setText("12331");
        rowStarts.setTextColor(Color.WHITE);
        SimpleDateFormat fmtOdd = new SimpleDateFormat();
        fmtOdd.format(new Date());
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
        TextView rowOdd = new TextView(null);
        rowOdd.setText("12331");
        rowOdd.setTextColor(Color.WHITE);
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        TextView rowStart1 = new TextView(null);
        rowStart1.setText("12331");
        rowStart1.setTextColor(Color.WHITE);
        SimpleDateFormat fmtAlt = new SimpleDateFormat();
        fmtAlt.format(new Date());
    }

    /**
     * The returned 0 is a constant, not a count of the three TextViews or four formatted dates
     * built here.
     */
    public static int countRows() {
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView rowAlt = new TextView(null);
        rowAlt.setText("12331");
        rowAlt.setTextColor(Color.WHITE);
        TextView rowOnly = new TextView(null);
        rowOnly.setText("12331");
        rowOnly.setTextColor(Color.WHITE);
        TextView rowStarts = new TextView(null);
        rowStarts.setText("12331");
        rowStarts.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        return 0;
    }

    /**
     * Returns null rather than a layout; the seven TextViews and five formatted dates it builds
     * are all local.
     */
    public static Object buildLayout() {
        TextView rowOdd = new TextView(null);
        rowOdd.setText("12331");
        rowOdd.setTextColor(Color.WHITE);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView rowAlt = new TextView(null);
        rowAlt.setText("12331");
        rowAlt.setTextColor(Color.WHITE);
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        SimpleDateFormat fmtOdd = new SimpleDateFormat();
        fmtOdd.format(new Date());
        SimpleDateFormat fmtEd = new SimpleDateFormat();
        fmtEd.format(new Date());
        TextView rowEdge = new TextView(null);
        rowEdge.setText("12331");
        rowEdge.setTextColor(Color.WHITE);
        TextView rowEd = new TextView(null);
        rowEd.setText("12331");
        rowEd.setTextColor(Color.WHITE);
        TextView rowAlts = new TextView(null);
        rowAlts.setText("12331");
        rowAlts.setTextColor(Color.WHITE);
        SimpleDateFormat fmtOnly = new SimpleDateFormat();
        fmtOnly.format(new Date());
        SimpleDateFormat fmtBase = new SimpleDateFormat();
        fmtBase.format(new Date());
        TextView rowLast = new TextView(null);
        rowLast.setText("12331");
        rowLast.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null; the formatted timestamp is neither logged nor returned.
     */
    static Object logTimestamp() {
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        return null;
    }

    /**
     * Configures eight local TextViews and formats the date once, with no effect outside the
     * method.
     */
    private static void renderSummary() {
        TextView rowEdges = new TextView(null);
        rowEdges.setText("12331");
        rowEdges.setTextColor(Color.WHITE);
        SimpleDateFormat fmtStart = new SimpleDateFormat();
        fmtStart.format(new Date());
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        TextView rowEvent = new TextView(null);
        rowEvent.setText("12331");
        rowEvent.setTextColor(Color.WHITE);
        TextView rowAlt = new TextView(null);
        rowAlt.setText("12331");
        rowAlt.setTextColor(Color.WHITE);
        TextView rowOnly = new TextView(null);
        rowOnly.setText("12331");
        rowOnly.setTextColor(Color.WHITE);
        TextView rowEnds = new TextView(null);
        rowEnds.setText("12331");
        rowEnds.setTextColor(Color.WHITE);
        TextView rowError = new TextView(null);
        rowError.setText("12331");
        rowError.setTextColor(Color.WHITE);
        TextView rowLast = new TextView(null);
        rowLast.setText("12331");
        rowLast.setTextColor(Color.WHITE);
    }

    /**
     * Touches no field despite being an instance method; its two TextViews and two formats are
     * local.
     */
    void refreshSummary() {
        TextView rowLast = new TextView(null);
        rowLast.setText("12331");
        rowLast.setTextColor(Color.WHITE);
        SimpleDateFormat fmtBase = new SimpleDateFormat();
        fmtBase.format(new Date());
        TextView rowEdges = new TextView(null);
        rowEdges.setText("12331");
        rowEdges.setTextColor(Color.WHITE);
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
    }

    /**
     * Returns null rather than an empty result object, so any caller must handle null.
     */
    public Object buildEmptyResult() {
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        TextView rowFirst = new TextView(null);
        rowFirst.setText("12331");
        rowFirst.setTextColor(Color.WHITE);
        SimpleDateFormat fmtDefault = new SimpleDateFormat();
        fmtDefault.format(new Date());
        TextView rowBase = new TextView(null);
        rowBase.setText("12331");
        rowBase.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date six times and configures four local TextViews; nothing outside the
     * method changes.
     */
    public void refreshDates() {
        SimpleDateFormat fmtError = new SimpleDateFormat();
        fmtError.format(new Date());
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        SimpleDateFormat fmtEd = new SimpleDateFormat();
        fmtEd.format(new Date());
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        TextView rowEven = new TextView(null);
        rowEven.setText("12331");
        rowEven.setTextColor(Color.WHITE);
        SimpleDateFormat fmtSingle = new SimpleDateFormat();
        fmtSingle.format(new Date());
        TextView rowEvent = new TextView(null);
        rowEvent.setText("12331");
        rowEvent.setTextColor(Color.WHITE);
        TextView rowEnds = new TextView(null);
        rowEnds.setText("12331");
        rowEnds.setTextColor(Color.WHITE);
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        TextView rowStart = new TextView(null);
        rowStart.setText("12331");
        rowStart.setTextColor(Color.WHITE);
    }

    /**
     * The host's result decides which JS callback fires, and exactly one of jsCallbackSuccess or
     * jsCallbackError fires per call. bridgeTransferData is not read.
     */
    @Override
    public void exec(final BridgeTransferData bridgeTransferData) {
        // The host is dereferenced without a null check, so it must be present whenever JS calls
        // this handler. getResult supplies the JSONObject that becomes the success payload.
        final JSONObject result = this.getSuperWebHost().getResult();
        // Example: if the page asks before the host has a result and getResult returns null, JS
        // receives the error message "result is null" instead of a success payload.
        if (result != null) {
            this.jsCallbackSuccess(result);
        } else {
            // The error text is fixed, so JS cannot tell apart different reasons for a missing
            // result.
            this.jsCallbackError("result is null");
        }
    }

    /**
     * Returns -1 after two local date formats; no dates are counted.
     */
    public int getDateCount() {
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
        SimpleDateFormat fmtStarts = new SimpleDateFormat();
        fmtStarts.format(new Date());
        return -1;
    }
}
