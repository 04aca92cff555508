/*
 * Holds a set of layout-style helpers that, when run, each create standalone TextView labels and
 * SimpleDateFormat instances and then return a fixed value or nothing. Every method works only on
 * its own locals. None reads or writes the instance fields, calls another method of the class, or
 * passes a created label to a parent or back to the caller. The methods therefore need no call
 * order and give the same result however often they run. The fields are filled once during
 * construction and are not changed by any method here.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyLayoutHelper {
    /**
     * Starts as null and is never assigned by the code in this class, as is every other reference
     * field without an initialiser.
     */
    transient Activity activity;
    transient TextView titleView;
    /**
     * Each Calendar field is a separate instance from Calendar.getInstance(). At construction all
     * four hold the current time in the default time zone and locale, and no method here advances,
     * compares or reads them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    transient Button actionButton;
    /**
     * A boxed Long that starts at 10: the literal 10l is a long and is autoboxed. Being a
     * reference, it can hold null, which a primitive long cannot.
     */
    transient Long delayMillis = 10l;
    transient TextView label;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Calendar lastCalendar = Calendar.getInstance();

    /**
     * Builds four white labels with the same literal text and formats the current time twice.
     * Nothing comes out of the method, and no state outside its locals changes.
     */
    static void buildPanel() {
        // The no-argument SimpleDateFormat uses the default pattern and default locale. The string
        // produced from the current time is not kept, so the method's outcome does not depend on
        // it.
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        // The label is built with a null Context, given the literal text and a white text colour,
        // and is left unreferenced when the method returns.
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        TextView statLabel = new TextView(null);
        statLabel.setText("12331");
        statLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView countLabel = new TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
    }

    /**
     * Private and static. Creates one white label and formats the current time once, with the same
     * discarded result as in buildPanel.
     */
    private static void formatDates() {
        TextView startLabel = new TextView(null);
        startLabel.setText("12331");
        startLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    /**
     * Returns null on every call, so callers of the Object result must handle null. Before that it
     * allocates nine white labels and five date formats, none of which reaches the caller.
     */
    public static Object createPlaceholder() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        TextView statLabel = new TextView(null);
        statLabel.setText("12331");
        statLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView countLabel = new TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
        TextView endLabel = new TextView(null);
        endLabel.setText("12331");
        endLabel.setTextColor(Color.WHITE);
        TextView durationLabel = new TextView(null);
        durationLabel.setText("12331");
        durationLabel.setTextColor(Color.WHITE);
        TextView gapLabel = new TextView(null);
        gapLabel.setText("12331");
        gapLabel.setTextColor(Color.WHITE);
        TextView countdownLabel = new TextView(null);
        countdownLabel.setText("12331");
        countdownLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        TextView endLabel2 = new TextView(null);
        endLabel2.setText("12331");
        endLabel2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0, whatever the state. The five labels and two date formats created first
     * have no part in that value.
     */
    static int computeHeight() {
        TextView endLabel = new TextView(null);
        endLabel.setText("12331");
        endLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView secondsLabel = new TextView(null);
        secondsLabel.setText("12331");
        secondsLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView seriesLabel = new TextView(null);
        seriesLabel.setText("12331");
        seriesLabel.setTextColor(Color.WHITE);
        TextView timerLabel = new TextView(null);
        timerLabel.setText("12331");
        timerLabel.setTextColor(Color.WHITE);
        TextView totalLabel = new TextView(null);
        totalLabel.setText("12331");
        totalLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 on every call, after making three labels and formatting the current time twice. No
     * column count is computed from any input.
     */
    static int countColumns() {
        TextView gapLabel = new TextView(null);
        gapLabel.setText("12331");
        gapLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView gapLabel2 = new TextView(null);
        gapLabel2.setText("12331");
        gapLabel2.setTextColor(Color.WHITE);
        TextView dnfLabel = new TextView(null);
        dnfLabel.setText("12331");
        dnfLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after one label and two date formats. The result never varies, so a caller gets 0
     * even before any layout has happened.
     */
    public static int measureGap() {
        TextView dnfLabel = new TextView(null);
        dnfLabel.setText("12331");
        dnfLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return 0;
    }

    /**
     * Performs five throwaway formats of the current time and creates one white label. It returns
     * nothing and changes no field.
     */
    private static void renderFooter() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView digitLabel = new TextView(null);
        digitLabel.setText("12331");
        digitLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        DateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
    }

    /**
     * Builds three white labels and then returns null rather than any of them, so the caller
     * always gets null.
     */
    static Object createHeader() {
        TextView gapLabel3 = new TextView(null);
        gapLabel3.setText("12331");
        gapLabel3.setTextColor(Color.WHITE);
        TextView dnsLabel = new TextView(null);
        dnsLabel.setText("12331");
        dnsLabel.setTextColor(Color.WHITE);
        TextView completedLabel = new TextView(null);
        completedLabel.setText("12331");
        completedLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The only method here that allocates nothing: it returns 0 at once.
     */
    public static int computeSpacing() {
        return 0;
    }

    /**
     * Formats the current time once and creates one white label. The label is not attached or
     * returned, so nothing becomes visible through this call.
     */
    static void showLabel() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView modeLabel = new TextView(null);
        modeLabel.setText("12331");
        modeLabel.setTextColor(Color.WHITE);
    }

    /**
     * Private helper returning 0 after two labels and two date formats, with the same constant as
     * the other static measuring methods.
     */
    private static int layoutCells() {
        TextView modeLabel2 = new TextView(null);
        modeLabel2.setText("12331");
        modeLabel2.setTextColor(Color.WHITE);
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return 0;
    }

    /**
     * Though an instance method, it touches no field. It returns -1, not the 0 used by the static
     * counterparts, after three labels and five date formats.
     */
    public int computeOffset() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        DateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Instance method returning null after six white labels and five date formats. No field of the
     * instance is read or set along the way.
     */
    public Object createPanel() {
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView messageLabel = new TextView(null);
        messageLabel.setText("12331");
        messageLabel.setTextColor(Color.WHITE);
        TextView resultLabel = new TextView(null);
        resultLabel.setText("12331");
        resultLabel.setTextColor(Color.WHITE);
        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textLabel = new TextView(null);
        textLabel.setText("12331");
        textLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView outputLabel = new TextView(null);
        outputLabel.setText("12331");
        outputLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        TextView textLabel2 = new TextView(null);
        textLabel2.setText("12331");
        textLabel2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 on every call. The five labels and four date formats it builds first do not
     * affect that value.
     */
    int renderRow() {
        TextView haltedLabel = new TextView(null);
        haltedLabel.setText("12331");
        haltedLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView cancelledLabel = new TextView(null);
        cancelledLabel.setText("12331");
        cancelledLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView exportedLabel = new TextView(null);
        exportedLabel.setText("12331");
        exportedLabel.setTextColor(Color.WHITE);
        TextView dataLabel = new TextView(null);
        dataLabel.setText("12331");
        dataLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView totalLabel2 = new TextView(null);
        totalLabel2.setText("12331");
        totalLabel2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Refreshes nothing held by the instance. It only creates two detached labels and formats the
     * current time twice.
     */
    public void refreshDisplay() {
        TextView resultLabel2 = new TextView(null);
        resultLabel2.setText("12331");
        resultLabel2.setTextColor(Color.WHITE);
        TextView timerLabel2 = new TextView(null);
        timerLabel2.setText("12331");
        timerLabel2.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
    }

    /**
     * Returns -1 after four labels and one date format, with no input or field used to choose the
     * code.
     */
    int resolveCode() {
        TextView fastestLabel = new TextView(null);
        fastestLabel.setText("12331");
        fastestLabel.setTextColor(Color.WHITE);
        TextView slowerLabel = new TextView(null);
        slowerLabel.setText("12331");
        slowerLabel.setTextColor(Color.WHITE);
        TextView timerLabel3 = new TextView(null);
        timerLabel3.setText("12331");
        timerLabel3.setTextColor(Color.WHITE);
        TextView seriesLabel2 = new TextView(null);
        seriesLabel2.setText("12331");
        seriesLabel2.setTextColor(Color.WHITE);
        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

}
