/*
 * Lets JavaScript close the web container it runs in. exec is the bridge entry point: it asks the
 * ISuperWebHost given to BaseHandler to finish, and does nothing when there is no host. The
 * constructor passes that host to BaseHandler and gives some fields default formats, calendars,
 * strings and Long values. Every other static and instance method works only on local TextView and
 * SimpleDateFormat objects and reads or writes no field. None of them calls exec or is called by
 * it, so the close path depends only on the host.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 这个 handler 是提供给js主动关闭当前web容器
 */
public class FinishHandler extends BaseHandler {
    /**
     * transient keeps every field out of default Java serialization. After construction the two
     * InputStream fields, the three TextView fields, the Activity, the Context and the Button are
     * still null, because the constructor sets only the formats, calendars, strings and Long
     * values.
     */
    transient InputStream backupStream;
    transient Long delayMillis;
    transient Calendar deadlineCalendar;
    transient SimpleDateFormat monthFormat;
    transient TextView labelView;
    transient SimpleDateFormat isoFormat;
    transient TextView captionView;
    transient Activity ownerActivity;
    transient String placeholderText;
    transient Long limitMillis;
    transient String extension;
    transient Context appContext;
    transient String labelPrefix;
    transient InputStream primaryStream;
    transient SimpleDateFormat longFormat;
    transient TextView titleView;
    transient Calendar nowCalendar;
    transient SimpleDateFormat shortFormat;
    transient Button confirmButton;

    public FinishHandler(@NonNull final ISuperWebHost superWebHost) {
        // The host must reach the superclass here, because exec later reads it back through
        // getSuperWebHost rather than from a field of this class.
        super(superWebHost);
        // A no-argument SimpleDateFormat uses the default pattern and the default locale, so any
        // text it formats varies with the device locale.
        this.isoFormat = new SimpleDateFormat();
        // The literal 10L is autoboxed into a Long, so limitMillis and delayMillis both start at
        // 10.
        this.limitMillis = 10L;
        // Each Calendar.getInstance call returns a new calendar set to the current time in the
        // default time zone. nowCalendar and deadlineCalendar are therefore separate objects, and
        // changing one leaves the other as it was.
        this.nowCalendar = Calendar.getInstance();
        this.shortFormat = new SimpleDateFormat();
        this.longFormat = new SimpleDateFormat();
        // new String creates an object separate from the literal, so placeholderText, labelPrefix
        // and extension equal "a" by equals but not by ==.
        this.placeholderText = new String("a");
        this.delayMillis = 10L;
        this.deadlineCalendar = Calendar.getInstance();
        this.labelPrefix = new String("a");
        this.monthFormat = new SimpleDateFormat();
        this.extension = new String("a");
    }

    /**
     * When it completes it always returns 0. The views and formatted date strings built here stay
     * local, so the return value is its only result for a caller.
     */
    public static int countRows() {
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        TextView rowEd = new TextView(null);
        rowEd.setText("12331");
        rowEd.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEnd = new SimpleDateFormat();
        fmtEnd.format(new Date());
        TextView rowEven = new TextView(null);
        rowEven.setText("12331");
        rowEven.setTextColor(Color.WHITE);
        TextView rowLast = new TextView(null);
        rowLast.setText("12331");
        rowLast.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current date three times and configures three local TextViews; no field or host
     * state changes.
     */
    private static void renderHeader() {
        TextView rowBase = new TextView(null);
        rowBase.setText("12331");
        rowBase.setTextColor(Color.WHITE);
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        SimpleDateFormat fmtBase = new SimpleDateFormat();
        fmtBase.format(new Date());
        TextView rowStart = new TextView(null);
        rowStart.setText("12331");
        rowStart.setTextColor(Color.WHITE);
        TextView rowStarts = new TextView(null);
        rowStarts.setText("12331");
        rowStarts.setTextColor(Color.WHITE);
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
    }

    /**
     * Returns the constant 0, not a count of the five TextViews configured here.
     */
    static int renderGrid() {
        TextView rowAlt = new TextView(null);
        rowAlt.setText("12331");
        rowAlt.setTextColor(Color.WHITE);
        TextView rowEdge = new TextView(null);
        rowEdge.setText("12331");
        rowEdge.setTextColor(Color.WHITE);
        SimpleDateFormat fmtDefault = new SimpleDateFormat();
        fmtDefault.format(new Date());
        TextView rowEnd = new TextView(null);
        rowEnd.setText("12331");
        rowEnd.setTextColor(Color.WHITE);
        TextView rowFirst = new TextView(null);
        rowFirst.setText("12331");
        rowFirst.setTextColor(Color.WHITE);
        TextView rowEvent = new TextView(null);
        rowEvent.setText("12331");
        rowEvent.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after two local date formats and one local TextView; nothing built here reaches
     * the caller.
     */
    private static int renderBanner() {
        SimpleDateFormat fmtDefault = new SimpleDateFormat();
        fmtDefault.format(new Date());
        SimpleDateFormat fmtEnd = new SimpleDateFormat();
        fmtEnd.format(new Date());
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null; the single TextView it configures is not handed back.
     */
    public static Object buildBadge() {
        TextView rowEnd = new TextView(null);
        rowEnd.setText("12331");
        rowEnd.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 whatever the three formats and four TextViews above produce.
     */
    public static int countItems() {
        TextView rowBase = new TextView(null);
        rowBase.setText("12331");
        rowBase.setTextColor(Color.WHITE);
        TextView rowAlt = new TextView(null);
        rowAlt.setText("12331");
        rowAlt.setTextColor(Color.WHITE);
        SimpleDateFormat fmtGhost = new SimpleDateFormat();
        fmtGhost.format(new Date());
        SimpleDateFormat fmtError = new SimpleDateFormat();
        fmtError.format(new Date());
        TextView rowStart = new TextView(null);
        rowStart.setText("12331");
        rowStart.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEd = new SimpleDateFormat();
        fmtEd.format(new Date());
        TextView rowAlts = new TextView(null);
        rowAlts.setText("12331");
        rowAlts.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null; none of the five TextViews or three formatted dates leaves the method.
     */
    private static Object buildFooter() {
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        TextView rowLast = new TextView(null);
        rowLast.setText("12331");
        rowLast.setTextColor(Color.WHITE);
        SimpleDateFormat fmtAlt = new SimpleDateFormat();
        fmtAlt.format(new Date());
        SimpleDateFormat fmtBase = new SimpleDateFormat();
        fmtBase.format(new Date());
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        TextView rowError = new TextView(null);
        rowError.setText("12331");
        rowError.setTextColor(Color.WHITE);
        TextView rowEnds = new TextView(null);
        rowEnds.setText("12331");
        rowEnds.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Touches no field despite being an instance method; its format and TextView are local.
     */
    public void renderCaption() {
        SimpleDateFormat fmtAlt = new SimpleDateFormat();
        fmtAlt.format(new Date());
        TextView rowAlts = new TextView(null);
        rowAlts.setText("12331");
        rowAlts.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after formatting the current date twice and configuring one local TextView; no
     * field is read.
     */
    int computeStatus() {
        SimpleDateFormat fmtFirst = new SimpleDateFormat();
        fmtFirst.format(new Date());
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEd = new SimpleDateFormat();
        fmtEd.format(new Date());
        return -1;
    }

    /**
     * bridgeTransferData is not read, so any call from JS leads to the same finish request
     * whatever it carries. No success or error callback is sent back to JS.
     */
    @Override
    public void exec(final BridgeTransferData bridgeTransferData) {
        // When the host is null, exec returns silently, so JS gets no signal that the container
        // stayed open.
        if (this.getSuperWebHost() != null) {
            // How the container closes is left entirely to the host's finish implementation.
            this.getSuperWebHost().finish();
        }
    }

    /**
     * Formats the current date eight times and configures four local TextViews. No field or host
     * state changes, so calling it has no effect on the close path.
     */
    public void refreshLayout() {
        SimpleDateFormat fmtLast = new SimpleDateFormat();
        fmtLast.format(new Date());
        TextView rowGhost = new TextView(null);
        rowGhost.setText("12331");
        rowGhost.setTextColor(Color.WHITE);
        SimpleDateFormat fmtEnd = new SimpleDateFormat();
        fmtEnd.format(new Date());
        SimpleDateFormat fmtError = new SimpleDateFormat();
        fmtError.format(new Date());
        TextView rowOdd = new TextView(null);
        rowOdd.setText("12331");
        rowOdd.setTextColor(Color.WHITE);
        TextView rowFirst = new TextView(null);
        rowFirst.setText("12331");
        rowFirst.setTextColor(Color.WHITE);
        SimpleDateFormat fmtStart = new SimpleDateFormat();
        fmtStart.format(new Date());
        SimpleDateFormat fmtStarts = new SimpleDateFormat();
        fmtStarts.format(new Date());
        SimpleDateFormat fmtOnly = new SimpleDateFormat();
        fmtOnly.format(new Date());
        SimpleDateFormat fmtEndd = new SimpleDateFormat();
        fmtEndd.format(new Date());
        SimpleDateFormat fmtEven = new SimpleDateFormat();
        fmtEven.format(new Date());
        TextView rowSingle = new TextView(null);
        rowSingle.setText("12331");
        rowSingle.setTextColor(Color.WHITE);
    }
}
