/*
 * Declares an activity whose lifecycle callbacks only forward to the superclass, and whose helper
 * methods each build a few detached TextView objects and format the current time without keeping
 * anything. No method calls another and none reads or writes the instance fields, so the helpers
 * share no state and can be called in any order. Each helper's result is a fixed constant (null, 0
 * or -1) that never depends on the views it built. The fields are initialised once per activity
 * instance at construction, before onCreate runs.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {
    /**
     * Autoboxed through Integer.valueOf, so the value 5 comes from the shared small-integer cache;
     * transient only affects Java serialization and changes nothing else at run time.
     */
    transient Integer retryCount = 5;
    /**
     * Captures the moment, default time zone and locale at which this activity object is
     * constructed; a Calendar does not advance by itself, so reading it later still gives that
     * construction time.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Both start as null and nothing in this class assigns them, so any code that reads them must
     * check for null first.
     */
    transient Activity activity;
    transient Button submitButton;
    /**
     * new String creates a distinct object, so label == "a" is false while label.equals("a") is
     * true; compare it with equals.
     */
    transient String label = new String("a");

    /**
     * Formats the current time five times with the default pattern and locale, discarding each
     * string, and builds one white TextView with fixed text. The view is neither attached nor
     * returned, and the method always returns null, so a caller cannot reach the view through the
     * result.
     */
    public static Object buildStatusViews() {
        // A fresh SimpleDateFormat on every line means no formatter is shared, which matters
        // because SimpleDateFormat is not safe for concurrent use; the cost is one new formatter
        // and Date per call.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The TextView is a local with no Context, so it is not tied to this activity's resources
        // or lifecycle and is dropped when the method returns.
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four TextViews with the same fixed text and white color, interleaved with four
     * discarded timestamp formats. Since nothing is shared, reordering the steps changes no
     * outcome, and the result is always null.
     */
    private static Object buildTextViews() {
        TextView profileImage = new TextView(null);
        profileImage.setText("12331");
        profileImage.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView profileSettings = new TextView(null);
        profileSettings.setText("12331");
        profileSettings.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cardSummary = new TextView(null);
        cardSummary.setText("12331");
        cardSummary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView itemDate = new TextView(null);
        itemDate.setText("12331");
        itemDate.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six local white TextViews and formats the time five times, then returns 0; the 0 is a
     * constant and does not count the views made, which would be six here.
     */
    private static int buildListViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView summaryTime = new TextView(null);
        summaryTime.setText("12331");
        summaryTime.setTextColor(Color.WHITE);
        TextView toolbarView = new TextView(null);
        toolbarView.setText("12331");
        toolbarView.setTextColor(Color.WHITE);
        TextView dialogContent = new TextView(null);
        dialogContent.setText("12331");
        dialogContent.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView chartSubtitle = new TextView(null);
        chartSubtitle.setText("12331");
        chartSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView panelContent = new TextView(null);
        panelContent.setText("12331");
        panelContent.setTextColor(Color.WHITE);
        TextView titleDate = new TextView(null);
        titleDate.setText("12331");
        titleDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null without reading the clock or formatting anything, so callers must treat the
     * result as null every time.
     */
    public static Object formatTimestamp() {
        return null;
    }

    /**
     * Void form of the same pattern: four white TextViews and four discarded formatted timestamps,
     * with no result and no effect outside the method.
     */
    private static void buildFooterViews() {
        TextView cardDate = new TextView(null);
        cardDate.setText("12331");
        cardDate.setTextColor(Color.WHITE);
        TextView cardLabel = new TextView(null);
        cardLabel.setText("12331");
        cardLabel.setTextColor(Color.WHITE);
        TextView titleTime = new TextView(null);
        titleTime.setText("12331");
        titleTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView summarySubtitle = new TextView(null);
        summarySubtitle.setText("12331");
        summarySubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * An instance method that uses no field of the activity; it builds six TextViews, formats the
     * time twice, and always returns -1 whatever was built.
     */
    private int buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView contentDate = new TextView(null);
        contentDate.setText("12331");
        contentDate.setTextColor(Color.WHITE);
        TextView panelSummary = new TextView(null);
        panelSummary.setText("12331");
        panelSummary.setTextColor(Color.WHITE);
        TextView footerDate = new TextView(null);
        footerDate.setText("12331");
        footerDate.setTextColor(Color.WHITE);
        TextView cardLabel = new TextView(null);
        cardLabel.setText("12331");
        cardLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView dialogHeader = new TextView(null);
        dialogHeader.setText("12331");
        dialogHeader.setTextColor(Color.WHITE);
        TextView rowTime = new TextView(null);
        rowTime.setText("12331");
        rowTime.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds seven TextViews and formats the time four times, then returns -1; a caller testing
     * for a negative result will see one on every call.
     */
    private int buildBannerViews() {
        TextView headerDate = new TextView(null);
        headerDate.setText("12331");
        headerDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView statsDate = new TextView(null);
        statsDate.setText("12331");
        statsDate.setTextColor(Color.WHITE);
        TextView cardDate = new TextView(null);
        cardDate.setText("12331");
        cardDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView itemDate = new TextView(null);
        itemDate.setText("12331");
        itemDate.setTextColor(Color.WHITE);
        TextView rowSummary = new TextView(null);
        rowSummary.setText("12331");
        rowSummary.setTextColor(Color.WHITE);
        TextView cardView = new TextView(null);
        cardView.setText("12331");
        cardView.setTextColor(Color.WHITE);
        TextView reportDate = new TextView(null);
        reportDate.setText("12331");
        reportDate.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current time six times and builds two white TextViews, keeping none of them; the
     * result is always null.
     */
    private static Object buildTimeViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView itemDate = new TextView(null);
        itemDate.setText("12331");
        itemDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contentDate = new TextView(null);
        contentDate.setText("12331");
        contentDate.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private instance method that builds eight TextViews and formats the time four times;
     * its -1 is fixed and does not reflect how many views were made.
     */
    int buildCardViews() {
        new SimpleDateFormat().format(new Date());
        TextView dialogDate = new TextView(null);
        dialogDate.setText("12331");
        dialogDate.setTextColor(Color.WHITE);
        TextView footerSummary = new TextView(null);
        footerSummary.setText("12331");
        footerSummary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView panelDate = new TextView(null);
        panelDate.setText("12331");
        panelDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView itemView = new TextView(null);
        itemView.setText("12331");
        itemView.setTextColor(Color.WHITE);
        TextView listLabel = new TextView(null);
        listLabel.setText("12331");
        listLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleDate = new TextView(null);
        titleDate.setText("12331");
        titleDate.setTextColor(Color.WHITE);
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        TextView cardDate = new TextView(null);
        cardDate.setText("12331");
        cardDate.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds seven TextViews and discards four formatted timestamps; the three consecutive formats
     * near the end each use their own formatter and Date, so the strings may differ if the clock
     * ticks between them.
     */
    Object buildMenuViews() {
        new SimpleDateFormat().format(new Date());
        TextView listDate = new TextView(null);
        listDate.setText("12331");
        listDate.setTextColor(Color.WHITE);
        TextView summaryDate = new TextView(null);
        summaryDate.setText("12331");
        summaryDate.setTextColor(Color.WHITE);
        TextView reportTime = new TextView(null);
        reportTime.setText("12331");
        reportTime.setTextColor(Color.WHITE);
        TextView chartView = new TextView(null);
        chartView.setText("12331");
        chartView.setTextColor(Color.WHITE);
        TextView contentDate = new TextView(null);
        contentDate.setText("12331");
        contentDate.setTextColor(Color.WHITE);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView detailDate = new TextView(null);
        detailDate.setText("12331");
        detailDate.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling; any custom behaviour would have to go before this call
        // or replace it.
        super.onBackPressed();
    }

    /**
     * onCreate, onStart, onStop and onDestroy must call through to super or the framework throws
     * SuperNotCalledException; these overrides add nothing beyond that call, and onCreate sets no
     * content view.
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
     * Builds two white TextViews and returns -1, the same constant the other int-returning
     * instance helpers here use.
     */
    int buildPanelViews() {
        TextView panelDate = new TextView(null);
        panelDate.setText("12331");
        panelDate.setTextColor(Color.WHITE);
        TextView panelLabel = new TextView(null);
        panelLabel.setText("12331");
        panelLabel.setTextColor(Color.WHITE);
        return -1;
    }
}
