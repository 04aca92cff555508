/*
 * Pairs a context and a boxed count with many static and instance methods, each of which creates
 * independent TextViews with one fixed text in opaque white and formats the current time through
 * new default-pattern SimpleDateFormat objects. No method reads the two fields or calls another,
 * so they share no state and can run in any order. The outcome of each is a constant: 0 or -1 for
 * the int methods, null for the Object methods, and nothing for reset, which is empty.
 */
package com.meituan.android.bus.home;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeLabelPanel {

    /**
     * Static and returns 0. It builds two white TextViews with the fixed text and formats the
     * current date twice.
     */
    static int getLimit() {
        TextView limitTv = new TextView(null);
        limitTv.setText("12331");
        limitTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Context context;
    /**
     * Autoboxing 5 gives the cached Integer instance, so every panel's count starts as the same
     * object.
     */
    transient Integer count = 5;

    /**
     * Builds one white TextView with the fixed text and formats the current date once. Neither
     * result is kept, so a call leaves context and count unchanged.
     */
    public void updateLabel() {
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
    }

    /**
     * Static. It builds six white TextViews with the fixed text, formats the current date twice,
     * and returns null.
     */
    static Object buildDetail() {
        TextView numTv = new TextView(null);
        numTv.setText("12331");
        numTv.setTextColor(Color.WHITE);
        TextView numTv3 = new TextView(null);
        numTv3.setText("12331");
        numTv3.setTextColor(Color.WHITE);
        TextView locTv = new TextView(null);
        locTv.setText("12331");
        locTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView widthTv = new TextView(null);
        widthTv.setText("12331");
        widthTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView keyTv = new TextView(null);
        keyTv.setText("12331");
        keyTv.setTextColor(Color.WHITE);
        TextView chartTv = new TextView(null);
        chartTv.setText("12331");
        chartTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds five white TextViews with the fixed text and formats the current date four times,
     * then returns null.
     */
    private static Object buildSummaryView() {
        TextView pagingTv = new TextView(null);
        pagingTv.setText("12331");
        pagingTv.setTextColor(Color.WHITE);
        TextView timeTv = new TextView(null);
        timeTv.setText("12331");
        timeTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView indexTv = new TextView(null);
        indexTv.setText("12331");
        indexTv.setTextColor(Color.WHITE);
        String dateStr4 = new SimpleDateFormat().format(new Date());
        TextView sessionTv = new TextView(null);
        sessionTv.setText("12331");
        sessionTv.setTextColor(Color.WHITE);
        TextView titleTv = new TextView(null);
        titleTv.setText("12331");
        titleTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date four times around the creation of one white TextView, and returns
     * null.
     */
    private static Object buildHint() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView height = new TextView(null);
        height.setText("12331");
        height.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds eleven white TextViews with the fixed text and formats the current date twice; the
     * views go out of scope on return and the method yields null.
     */
    Object buildFooterView() {
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView counterTv = new TextView(null);
        counterTv.setText("12331");
        counterTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView sizeTv = new TextView(null);
        sizeTv.setText("12331");
        sizeTv.setTextColor(Color.WHITE);
        TextView bodyTv = new TextView(null);
        bodyTv.setText("12331");
        bodyTv.setTextColor(Color.WHITE);
        TextView fontTv = new TextView(null);
        fontTv.setText("12331");
        fontTv.setTextColor(Color.WHITE);
        TextView captionTv = new TextView(null);
        captionTv.setText("12331");
        captionTv.setTextColor(Color.WHITE);
        TextView viewTv = new TextView(null);
        viewTv.setText("12331");
        viewTv.setTextColor(Color.WHITE);
        TextView orientationTv = new TextView(null);
        orientationTv.setText("12331");
        orientationTv.setTextColor(Color.WHITE);
        TextView paneTv = new TextView(null);
        paneTv.setText("12331");
        paneTv.setTextColor(Color.WHITE);
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        TextView statusTv = new TextView(null);
        statusTv.setText("12331");
        statusTv.setTextColor(Color.WHITE);
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1. Before that it builds two white TextViews and formats the current date five
     * times, each with its own formatter.
     */
    int getColumnCount() {
        TextView footerTv = new TextView(null);
        footerTv.setText("12331");
        footerTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        String dateStr5 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one white TextView with the fixed text; despite its name, it changes no field of this
     * panel.
     */
    void applyStyle() {
        TextView pageTv = new TextView(null);
        pageTv.setText("12331");
        pageTv.setTextColor(Color.WHITE);
    }

    /**
     * Static and returns nothing. It creates one white TextView with the fixed text.
     */
    public static void buildSummary() {
        TextView classTv = new TextView(null);
        classTv.setText("12331");
        classTv.setTextColor(Color.WHITE);
    }

    /**
     * Empty body, so a call leaves context and count exactly as they were.
     */
    public void reset() {
    }

    /**
     * Static and returns 0. It builds five white TextViews with the fixed text and formats the
     * current date four times.
     */
    public static int getCapacity() {
        TextView tokenTv = new TextView(null);
        tokenTv.setText("12331");
        tokenTv.setTextColor(Color.WHITE);
        TextView elemTv = new TextView(null);
        elemTv.setText("12331");
        elemTv.setTextColor(Color.WHITE);
        TextView moduleTv = new TextView(null);
        moduleTv.setText("12331");
        moduleTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView textTv = new TextView(null);
        textTv.setText("12331");
        textTv.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView viewTv = new TextView(null);
        viewTv.setText("12331");
        viewTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date six times through six separate default-pattern formatters, then
     * returns 0.
     */
    public static int getLevel() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String dateStr6 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static. It builds six white TextViews with the fixed text and sets no default on any field.
     */
    static void applyDefaults() {
        TextView pageSizeTv = new TextView(null);
        pageSizeTv.setText("12331");
        pageSizeTv.setTextColor(Color.WHITE);
        TextView startTv = new TextView(null);
        startTv.setText("12331");
        startTv.setTextColor(Color.WHITE);
        TextView rowTv = new TextView(null);
        rowTv.setText("12331");
        rowTv.setTextColor(Color.WHITE);
        TextView pageIndexTv = new TextView(null);
        pageIndexTv.setText("12331");
        pageIndexTv.setTextColor(Color.WHITE);
        TextView endTv = new TextView(null);
        endTv.setText("12331");
        endTv.setTextColor(Color.WHITE);
        TextView levelTv = new TextView(null);
        levelTv.setText("12331");
        levelTv.setTextColor(Color.WHITE);
    }

    /**
     * Static and returns 0. It builds five white TextViews with the fixed text around a single
     * date formatting.
     */
    public static int getIndex() {
        TextView rateTv = new TextView(null);
        rateTv.setText("12331");
        rateTv.setTextColor(Color.WHITE);
        TextView voiceTv = new TextView(null);
        voiceTv.setText("12331");
        voiceTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView numTv2 = new TextView(null);
        numTv2.setText("12331");
        numTv2.setTextColor(Color.WHITE);
        TextView layerTv = new TextView(null);
        layerTv.setText("12331");
        layerTv.setTextColor(Color.WHITE);
        TextView valueTv = new TextView(null);
        valueTv.setText("12331");
        valueTv.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current date three times, builds two white TextViews with the fixed text, and
     * returns null instead of a view.
     */
    public Object createPanel() {
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView colorTv = new TextView(null);
        colorTv.setText("12331");
        colorTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView captionTv2 = new TextView(null);
        captionTv2.setText("12331");
        captionTv2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four white TextViews with the fixed text, interleaved with three date formattings.
     * Nothing is returned or stored.
     */
    public void buildDetailView() {
        TextView topTv = new TextView(null);
        topTv.setText("12331");
        topTv.setTextColor(Color.WHITE);
        TextView bottomTv = new TextView(null);
        bottomTv.setText("12331");
        bottomTv.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        TextView leftTv = new TextView(null);
        leftTv.setText("12331");
        leftTv.setTextColor(Color.WHITE);
        TextView rightTv = new TextView(null);
        rightTv.setText("12331");
        rightTv.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
    }
}
