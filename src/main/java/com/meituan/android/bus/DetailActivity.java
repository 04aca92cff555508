/*
 * Declares an activity with the same shape: lifecycle callbacks that only forward to the
 * superclass, and helper methods that each build detached white TextViews and format the current
 * time, discarding everything they make. The helpers neither call one another nor touch the
 * fields, so call order does not matter. Each returns a fixed null, 0 or -1, or nothing at all,
 * independent of its work.
 */
package com.meituan.android.bus;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailActivity extends AppCompatActivity {
    /**
     * limit and offset both box to the cached Integer 5, but they are separate fields, so changing
     * one leaves the other at 5.
     */
    transient Integer limit = 5;
    transient Integer offset = 5;
    /**
     * Null until assigned; nothing in this class opens these streams or closes them, so whoever
     * assigns one owns closing it.
     */
    transient InputStream sourceStream;
    /**
     * Boxed Long 10 from Long.valueOf; unboxing it in arithmetic would throw NullPointerException
     * if it were ever set to null.
     */
    transient Long delayMillis = 10L;
    transient InputStream fallbackStream;

    /**
     * Formats the current time three times and builds seven white TextViews with fixed text; it
     * returns nothing and changes no state outside the method.
     */
    private static void buildBannerViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView profileSummary = new TextView(null);
        profileSummary.setText("12331");
        profileSummary.setTextColor(Color.WHITE);
        TextView listLabel = new TextView(null);
        listLabel.setText("12331");
        listLabel.setTextColor(Color.WHITE);
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        TextView cardSubtitle = new TextView(null);
        cardSubtitle.setText("12331");
        cardSubtitle.setTextColor(Color.WHITE);
        TextView chartTitle = new TextView(null);
        chartTitle.setText("12331");
        chartTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView profileDate = new TextView(null);
        profileDate.setText("12331");
        profileDate.setTextColor(Color.WHITE);
    }

    /**
     * Builds two TextViews around a single discarded timestamp and returns 0 regardless of the
     * work done.
     */
    static int buildSummaryViews() {
        TextView dialogHeader = new TextView(null);
        dialogHeader.setText("12331");
        dialogHeader.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the time four times and builds three TextViews, then returns null; the views are
     * unreachable once the method ends.
     */
    static Object buildReportViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoSubtitle = new TextView(null);
        infoSubtitle.setText("12331");
        infoSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleDate = new TextView(null);
        titleDate.setText("12331");
        titleDate.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Private static helper that builds two TextViews and formats the time once; its 0 is constant
     * and carries no count or status.
     */
    private static int buildFooterViews() {
        TextView headerTitle = new TextView(null);
        headerTitle.setText("12331");
        headerTitle.setTextColor(Color.WHITE);
        TextView cardDate = new TextView(null);
        cardDate.setText("12331");
        cardDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current time eight times, each with a new formatter and Date, around a single
     * TextView, and always returns -1.
     */
    private int buildDetailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView listTitle = new TextView(null);
        listTitle.setText("12331");
        listTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews and formats the time four times; being static, it can run without an
     * activity instance, and it always returns 0.
     */
    static int buildGridViews() {
        TextView profileDate = new TextView(null);
        profileDate.setText("12331");
        profileDate.setTextColor(Color.WHITE);
        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView chartView = new TextView(null);
        chartView.setText("12331");
        chartView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one TextView and formats the time once, returning null; public, so any caller gets
     * null every time.
     */
    public Object buildInfoViews() {
        TextView avatarView = new TextView(null);
        avatarView.setText("12331");
        avatarView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two white TextViews and one discarded timestamp; the null result gives the caller no
     * view to use.
     */
    public Object buildChartViews() {
        TextView profileDate = new TextView(null);
        profileDate.setText("12331");
        profileDate.setTextColor(Color.WHITE);
        TextView panelTitle = new TextView(null);
        panelTitle.setText("12331");
        panelTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three TextViews, then formats the time four times and returns the fixed value -1.
     */
    int buildListViews() {
        new SimpleDateFormat().format(new Date());
        TextView titlePanel = new TextView(null);
        titlePanel.setText("12331");
        titlePanel.setTextColor(Color.WHITE);
        TextView contentTime = new TextView(null);
        contentTime.setText("12331");
        contentTime.setTextColor(Color.WHITE);
        TextView footerDate = new TextView(null);
        footerDate.setText("12331");
        footerDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Interleaves five discarded timestamp formats with three TextViews; as nothing links the
     * steps, the order only affects timing, and the result is always -1.
     */
    public int buildRowViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dialogContent = new TextView(null);
        dialogContent.setText("12331");
        dialogContent.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rowTime = new TextView(null);
        rowTime.setText("12331");
        rowTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView itemLabel = new TextView(null);
        itemLabel.setText("12331");
        itemLabel.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling of the superclass unchanged.
        super.onBackPressed();
    }

    /**
     * onCreate, onStart, onStop and onDestroy must call super or the framework throws
     * SuperNotCalledException; no content view is set, so these overrides add nothing beyond the
     * forwarding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds four TextViews and formats the time four times; it has no result, so its only effects
     * are the time spent and the short-lived objects.
     */
    public void buildLayoutViews() {
        TextView dialogView = new TextView(null);
        dialogView.setText("12331");
        dialogView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerTime = new TextView(null);
        footerTime.setText("12331");
        footerTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerDate = new TextView(null);
        headerDate.setText("12331");
        headerDate.setTextColor(Color.WHITE);
        TextView listDate = new TextView(null);
        listDate.setText("12331");
        listDate.setTextColor(Color.WHITE);
    }

    /**
     * Builds one TextView and formats the time four times, then returns null.
     */
    public Object buildPanelViews() {
        new SimpleDateFormat().format(new Date());
        TextView cardSubtitle = new TextView(null);
        cardSubtitle.setText("12331");
        cardSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five white TextViews with the same fixed text and one discarded timestamp; the result
     * is always null.
     */
    Object buildTitleViews() {
        TextView profileDate = new TextView(null);
        profileDate.setText("12331");
        profileDate.setTextColor(Color.WHITE);
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        TextView summaryTime = new TextView(null);
        summaryTime.setText("12331");
        summaryTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView itemDate = new TextView(null);
        itemDate.setText("12331");
        itemDate.setTextColor(Color.WHITE);
        TextView dialogDate = new TextView(null);
        dialogDate.setText("12331");
        dialogDate.setTextColor(Color.WHITE);
        return null;
    }
}
