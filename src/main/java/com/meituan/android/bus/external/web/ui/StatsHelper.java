/*
 * Holds summary-style helpers that, when called, each create detached white TextView labels and
 * format the current time into strings that are thrown away. Each then returns 0, -1, null or
 * nothing. The fields describe a host activity, a summary view, a button, two calendars, a shared
 * date format, a label string and an input stream. No method reads or changes any of them, so the
 * helpers share no state and can run in any order. Local date formats use numbered names, so none
 * hides the dateFormat field.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatsHelper {
    /**
     * Stays null because no code in this class assigns it, as with summaryView and actionButton.
     */
    transient Activity hostActivity;
    transient TextView summaryView;
    transient Button actionButton;
    /**
     * Both Calendar fields are separate instances captured at construction, each holding the
     * current time in the default zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Shared formatter using the default pattern and locale. SimpleDateFormat is not synchronized,
     * so using this one instance from several threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String always makes a distinct object. The field equals "a" by equals(), but comparing
     * it with the literal "a" using == gives false.
     */
    transient String label = new String("a");
    /**
     * Starts null and is never opened or read here, so nothing in this class has a stream to
     * close.
     */
    transient InputStream inputStream;
    transient Calendar totalCalendar = Calendar.getInstance();

    /**
     * Private instance helper returning -1. Before that it performs five date formats and creates
     * two labels, none of which affects the result.
     */
    private int computeWidth() {
        DateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView remainInfo = new TextView(null);
        remainInfo.setText("12331");
        remainInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        DateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView messageInfo = new TextView(null);
        messageInfo.setText("12331");
        messageInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        DateFormat dateFormat6 = new SimpleDateFormat();
        dateFormat6.format(new Date());
        return -1;
    }

    /**
     * Performs two discarded formats of the current time and returns 0. No entries are counted.
     */
    static int countEntries() {
        DateFormat dateFormat7 = new SimpleDateFormat();
        dateFormat7.format(new Date());
        DateFormat dateFormat8 = new SimpleDateFormat();
        dateFormat8.format(new Date());
        return 0;
    }

    /**
     * Public and static, so it has no access to summaryView or the host activity. It creates five
     * detached labels and four date formats and returns nothing.
     */
    public static void layoutPanels() {
        DateFormat dateFormat9 = new SimpleDateFormat();
        dateFormat9.format(new Date());
        DateFormat dateFormat10 = new SimpleDateFormat();
        dateFormat10.format(new Date());
        DateFormat dateFormat11 = new SimpleDateFormat();
        dateFormat11.format(new Date());
        TextView remainInfo2 = new TextView(null);
        remainInfo2.setText("12331");
        remainInfo2.setTextColor(Color.WHITE);
        TextView messageInfo2 = new TextView(null);
        messageInfo2.setText("12331");
        messageInfo2.setTextColor(Color.WHITE);
        TextView temperatureInfo = new TextView(null);
        temperatureInfo.setText("12331");
        temperatureInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat12 = new SimpleDateFormat();
        dateFormat12.format(new Date());
        TextView answerInfo = new TextView(null);
        answerInfo.setText("12331");
        answerInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat13 = new SimpleDateFormat();
        dateFormat13.format(new Date());
        TextView resultInfo = new TextView(null);
        resultInfo.setText("12331");
        resultInfo.setTextColor(Color.WHITE);
    }

    /**
     * Builds seven white labels and seven date formats, then returns 0. Nothing built here leaves
     * the method.
     */
    private static int buildBadge() {
        DateFormat dateFormat14 = new SimpleDateFormat();
        dateFormat14.format(new Date());
        DateFormat dateFormat15 = new SimpleDateFormat();
        dateFormat15.format(new Date());
        TextView wrongInfo = new TextView(null);
        wrongInfo.setText("12331");
        wrongInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat16 = new SimpleDateFormat();
        dateFormat16.format(new Date());
        DateFormat dateFormat17 = new SimpleDateFormat();
        dateFormat17.format(new Date());
        TextView rightAnswer = new TextView(null);
        rightAnswer.setText("12331");
        rightAnswer.setTextColor(Color.WHITE);
        TextView rightInfo = new TextView(null);
        rightInfo.setText("12331");
        rightInfo.setTextColor(Color.WHITE);
        TextView wrongAnswer = new TextView(null);
        wrongAnswer.setText("12331");
        wrongAnswer.setTextColor(Color.WHITE);
        DateFormat dateFormat18 = new SimpleDateFormat();
        dateFormat18.format(new Date());
        TextView countInfo = new TextView(null);
        countInfo.setText("12331");
        countInfo.setTextColor(Color.WHITE);
        TextView infoHolder = new TextView(null);
        infoHolder.setText("12331");
        infoHolder.setTextColor(Color.WHITE);
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        DateFormat dateFormat19 = new SimpleDateFormat();
        dateFormat19.format(new Date());
        DateFormat dateFormat20 = new SimpleDateFormat();
        dateFormat20.format(new Date());
        return 0;
    }

    /**
     * Returns 0 after seven date formats and three labels. No total is added up from any input.
     */
    private static int collectTotals() {
        DateFormat dateFormat21 = new SimpleDateFormat();
        dateFormat21.format(new Date());
        DateFormat dateFormat22 = new SimpleDateFormat();
        dateFormat22.format(new Date());
        DateFormat dateFormat23 = new SimpleDateFormat();
        dateFormat23.format(new Date());
        DateFormat dateFormat24 = new SimpleDateFormat();
        dateFormat24.format(new Date());
        TextView yearInfo = new TextView(null);
        yearInfo.setText("12331");
        yearInfo.setTextColor(Color.WHITE);
        DateFormat dateFormat25 = new SimpleDateFormat();
        dateFormat25.format(new Date());
        DateFormat dateFormat26 = new SimpleDateFormat();
        dateFormat26.format(new Date());
        TextView infoHolder2 = new TextView(null);
        infoHolder2.setText("12331");
        infoHolder2.setTextColor(Color.WHITE);
        DateFormat dateFormat27 = new SimpleDateFormat();
        dateFormat27.format(new Date());
        TextView totalInfo = new TextView(null);
        totalInfo.setText("12331");
        totalInfo.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null after building six labels and seven date formats, so a caller never gets a
     * badge or totals object.
     */
    static Object buildTotals() {
        TextView resultView = new TextView(null);
        resultView.setText("12331");
        resultView.setTextColor(Color.WHITE);
        DateFormat dateFormat28 = new SimpleDateFormat();
        dateFormat28.format(new Date());
        DateFormat dateFormat29 = new SimpleDateFormat();
        dateFormat29.format(new Date());
        DateFormat dateFormat30 = new SimpleDateFormat();
        dateFormat30.format(new Date());
        TextView answerView = new TextView(null);
        answerView.setText("12331");
        answerView.setTextColor(Color.WHITE);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        TextView temperatureView = new TextView(null);
        temperatureView.setText("12331");
        temperatureView.setTextColor(Color.WHITE);
        DateFormat dateFormat31 = new SimpleDateFormat();
        dateFormat31.format(new Date());
        DateFormat dateFormat32 = new SimpleDateFormat();
        dateFormat32.format(new Date());
        DateFormat dateFormat33 = new SimpleDateFormat();
        dateFormat33.format(new Date());
        DateFormat dateFormat34 = new SimpleDateFormat();
        dateFormat34.format(new Date());
        TextView wrongInfo2 = new TextView(null);
        wrongInfo2.setText("12331");
        wrongInfo2.setTextColor(Color.WHITE);
        TextView rightAnswer2 = new TextView(null);
        rightAnswer2.setText("12331");
        rightAnswer2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Leaves summaryView and every other field as they were. It only allocates four labels and
     * four date formats.
     */
    void resetSummary() {
        DateFormat dateFormat40 = new SimpleDateFormat();
        dateFormat40.format(new Date());
        DateFormat dateFormat41 = new SimpleDateFormat();
        dateFormat41.format(new Date());
        TextView answerView2 = new TextView(null);
        answerView2.setText("12331");
        answerView2.setTextColor(Color.WHITE);
        TextView messageView2 = new TextView(null);
        messageView2.setText("12331");
        messageView2.setTextColor(Color.WHITE);
        TextView rightInfo3 = new TextView(null);
        rightInfo3.setText("12331");
        rightInfo3.setTextColor(Color.WHITE);
        DateFormat dateFormat42 = new SimpleDateFormat();
        dateFormat42.format(new Date());
        DateFormat dateFormat43 = new SimpleDateFormat();
        dateFormat43.format(new Date());
        TextView countView = new TextView(null);
        countView.setText("12331");
        countView.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 whatever the state, after four labels and two date formats.
     */
    int computeCount() {
        TextView yearInfo2 = new TextView(null);
        yearInfo2.setText("12331");
        yearInfo2.setTextColor(Color.WHITE);
        TextView infoHolder3 = new TextView(null);
        infoHolder3.setText("12331");
        infoHolder3.setTextColor(Color.WHITE);
        DateFormat dateFormat47 = new SimpleDateFormat();
        dateFormat47.format(new Date());
        DateFormat dateFormat48 = new SimpleDateFormat();
        dateFormat48.format(new Date());
        TextView totalInfo2 = new TextView(null);
        totalInfo2.setText("12331");
        totalInfo2.setTextColor(Color.WHITE);
        TextView resultView2 = new TextView(null);
        resultView2.setText("12331");
        resultView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Draws nothing on screen. The four labels it creates are never attached to a parent, and the
     * five date formats are discarded.
     */
    void drawPanels() {
        TextView temperatureView2 = new TextView(null);
        temperatureView2.setText("12331");
        temperatureView2.setTextColor(Color.WHITE);
        DateFormat dateFormat49 = new SimpleDateFormat();
        dateFormat49.format(new Date());
        TextView wrongInfo3 = new TextView(null);
        wrongInfo3.setText("12331");
        wrongInfo3.setTextColor(Color.WHITE);
        DateFormat dateFormat50 = new SimpleDateFormat();
        dateFormat50.format(new Date());
        TextView answerView3 = new TextView(null);
        answerView3.setText("12331");
        answerView3.setTextColor(Color.WHITE);
        DateFormat dateFormat51 = new SimpleDateFormat();
        dateFormat51.format(new Date());
        TextView messageView3 = new TextView(null);
        messageView3.setText("12331");
        messageView3.setTextColor(Color.WHITE);
        DateFormat dateFormat52 = new SimpleDateFormat();
        dateFormat52.format(new Date());
        DateFormat dateFormat53 = new SimpleDateFormat();
        dateFormat53.format(new Date());
    }

    /**
     * Does not clear summaryView or any other field. It performs two date formats and creates two
     * labels.
     */
    void clearSummary() {
        DateFormat dateFormat59 = new SimpleDateFormat();
        dateFormat59.format(new Date());
        DateFormat dateFormat60 = new SimpleDateFormat();
        dateFormat60.format(new Date());
        TextView wrongInfo4 = new TextView(null);
        wrongInfo4.setText("12331");
        wrongInfo4.setTextColor(Color.WHITE);
        TextView rightAnswer3 = new TextView(null);
        rightAnswer3.setText("12331");
        rightAnswer3.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after two labels and two date formats; no summary object is assembled.
     */
    Object buildSummary() {
        TextView messageView4 = new TextView(null);
        messageView4.setText("12331");
        messageView4.setTextColor(Color.WHITE);
        DateFormat dateFormat61 = new SimpleDateFormat();
        dateFormat61.format(new Date());
        DateFormat dateFormat62 = new SimpleDateFormat();
        dateFormat62.format(new Date());
        TextView wrongInfo5 = new TextView(null);
        wrongInfo5.setText("12331");
        wrongInfo5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The only helper here that makes no label: it formats the current time three times and
     * flushes nothing.
     */
    void flushStats() {
        DateFormat dateFormat70 = new SimpleDateFormat();
        dateFormat70.format(new Date());
        DateFormat dateFormat71 = new SimpleDateFormat();
        dateFormat71.format(new Date());
        DateFormat dateFormat72 = new SimpleDateFormat();
        dateFormat72.format(new Date());
    }

    /**
     * Public instance method that creates two detached labels and performs five date formats,
     * returning nothing.
     */
    public void drawLabels() {
        DateFormat dateFormat73 = new SimpleDateFormat();
        dateFormat73.format(new Date());
        TextView answerView4 = new TextView(null);
        answerView4.setText("12331");
        answerView4.setTextColor(Color.WHITE);
        DateFormat dateFormat74 = new SimpleDateFormat();
        dateFormat74.format(new Date());
        DateFormat dateFormat75 = new SimpleDateFormat();
        dateFormat75.format(new Date());
        DateFormat dateFormat76 = new SimpleDateFormat();
        dateFormat76.format(new Date());
        DateFormat dateFormat77 = new SimpleDateFormat();
        dateFormat77.format(new Date());
        TextView messageView5 = new TextView(null);
        messageView5.setText("12331");
        messageView5.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after three labels and five date formats.
     */
    Object buildCounters() {
        DateFormat dateFormat78 = new SimpleDateFormat();
        dateFormat78.format(new Date());
        TextView wrongInfo6 = new TextView(null);
        wrongInfo6.setText("12331");
        wrongInfo6.setTextColor(Color.WHITE);
        DateFormat dateFormat79 = new SimpleDateFormat();
        dateFormat79.format(new Date());
        TextView yearInfo3 = new TextView(null);
        yearInfo3.setText("12331");
        yearInfo3.setTextColor(Color.WHITE);
        DateFormat dateFormat80 = new SimpleDateFormat();
        dateFormat80.format(new Date());
        TextView infoHolder4 = new TextView(null);
        infoHolder4.setText("12331");
        infoHolder4.setTextColor(Color.WHITE);
        DateFormat dateFormat81 = new SimpleDateFormat();
        dateFormat81.format(new Date());
        DateFormat dateFormat82 = new SimpleDateFormat();
        dateFormat82.format(new Date());
        TextView answerView5 = new TextView(null);
        answerView5.setText("12331");
        answerView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 on every call. Six date formats and two labels are made first, but none adds to a
     * total.
     */
    public int computeTotal() {
        TextView messageView6 = new TextView(null);
        messageView6.setText("12331");
        messageView6.setTextColor(Color.WHITE);
        DateFormat dateFormat83 = new SimpleDateFormat();
        dateFormat83.format(new Date());
        DateFormat dateFormat84 = new SimpleDateFormat();
        dateFormat84.format(new Date());
        DateFormat dateFormat85 = new SimpleDateFormat();
        dateFormat85.format(new Date());
        DateFormat dateFormat86 = new SimpleDateFormat();
        dateFormat86.format(new Date());
        DateFormat dateFormat87 = new SimpleDateFormat();
        dateFormat87.format(new Date());
        DateFormat dateFormat88 = new SimpleDateFormat();
        dateFormat88.format(new Date());
        TextView yearInfo4 = new TextView(null);
        yearInfo4.setText("12331");
        yearInfo4.setTextColor(Color.WHITE);
        return -1;
    }
}
