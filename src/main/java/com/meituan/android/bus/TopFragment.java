/*
 * Declares a support-library fragment whose only visible output is the plain TextView returned
 * from onCreateView; its other lifecycle callbacks just forward to the superclass. The many
 * helpers each build detached white TextViews and format the current time without keeping any
 * result. They neither call each other nor read the fields, so they share no state and need no
 * call order. Field initialisers run again for every fragment instance the framework creates, so
 * the values start over after recreation.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TopFragment extends Fragment {
    /**
     * View references start null and nothing in this class assigns them, so a reader must handle
     * null.
     */
    transient TextView titleView;
    transient TextView captionView;
    transient Activity ownerActivity;
    /**
     * refreshInterval, lastUpdated, timeoutMillis and staleMillis each box 10L through
     * Long.valueOf; they are independent fields, so changing one leaves the others at 10.
     */
    transient Long refreshInterval = 10L;
    transient Long lastUpdated = 10L;
    /**
     * One formatter per fragment with the default pattern and locale; unlike the per-call
     * formatters in the helpers it would be shared by every user, and SimpleDateFormat is not safe
     * for concurrent use from several threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageIndex = 5;
    transient InputStream cacheStream;
    /**
     * new String yields a distinct object, so tag == "a" is false while tag.equals("a") is true.
     */
    transient String tag = new String("a");
    transient Button cancelButton;
    transient Long timeoutMillis = 10L;
    transient Integer itemCount = 5;
    transient Button saveButton;
    transient Activity parentActivity;
    transient Activity rootActivity;
    transient InputStream dataStream;
    transient Long staleMillis = 10L;

    /**
     * Builds three white TextViews and formats the time three times, discarding all of it, and
     * returns null.
     */
    private Object buildHeaderViews() {
        TextView cardTime = new TextView(null);
        cardTime.setText("12331");
        cardTime.setTextColor(Color.WHITE);
        TextView badgeSubtitle = new TextView(null);
        badgeSubtitle.setText("12331");
        badgeSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView subtitlePanel = new TextView(null);
        subtitlePanel.setText("12331");
        subtitlePanel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Has an empty body: calling it changes no field of any fragment instance.
     */
    static void resetState() {
    }

    /**
     * Formats the current time six times and builds four TextViews; the null result carries none
     * of them back to the caller.
     */
    private Object buildProfileViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerDate = new TextView(null);
        footerDate.setText("12331");
        footerDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView dialogView = new TextView(null);
        dialogView.setText("12331");
        dialogView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView avatarView = new TextView(null);
        avatarView.setText("12331");
        avatarView.setTextColor(Color.WHITE);
        TextView headerTitle = new TextView(null);
        headerTitle.setText("12331");
        headerTitle.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds one TextView between three discarded timestamps and always returns 0.
     */
    static int buildSummaryViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView gridContent = new TextView(null);
        gridContent.setText("12331");
        gridContent.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the time three times and then builds one TextView; nothing is returned or stored.
     */
    static void buildStatsViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statsLabel = new TextView(null);
        statsLabel.setText("12331");
        statsLabel.setTextColor(Color.WHITE);
    }

    /**
     * Builds eight TextViews with the same text and color and formats the time four times; all of
     * it is dropped and the result is always null.
     */
    static Object buildFeedViews() {
        TextView listSubtitle = new TextView(null);
        listSubtitle.setText("12331");
        listSubtitle.setTextColor(Color.WHITE);
        TextView badgeContent = new TextView(null);
        badgeContent.setText("12331");
        badgeContent.setTextColor(Color.WHITE);
        TextView dialogContent = new TextView(null);
        dialogContent.setText("12331");
        dialogContent.setTextColor(Color.WHITE);
        TextView countContent = new TextView(null);
        countContent.setText("12331");
        countContent.setTextColor(Color.WHITE);
        TextView layoutView = new TextView(null);
        layoutView.setText("12331");
        layoutView.setTextColor(Color.WHITE);
        TextView emptyTitle = new TextView(null);
        emptyTitle.setText("12331");
        emptyTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contentSubtitle = new TextView(null);
        contentSubtitle.setText("12331");
        contentSubtitle.setTextColor(Color.WHITE);
        TextView emptyView = new TextView(null);
        emptyView.setText("12331");
        emptyView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Instance method that uses no field; it builds one TextView and formats the time five times
     * with no result.
     */
    private void buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        TextView sliderLabel = new TextView(null);
        sliderLabel.setText("12331");
        sliderLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three TextViews and discards five formatted timestamps, returning null.
     */
    private Object buildSettingsViews() {
        TextView dialogTimestamp = new TextView(null);
        dialogTimestamp.setText("12331");
        dialogTimestamp.setTextColor(Color.WHITE);
        TextView footerContent = new TextView(null);
        footerContent.setText("12331");
        footerContent.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView summaryDate = new TextView(null);
        summaryDate.setText("12331");
        summaryDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two TextViews around two discarded timestamps; private and static, it needs no
     * fragment instance.
     */
    private static void buildTagViews() {
        TextView summaryTimestamp = new TextView(null);
        summaryTimestamp.setText("12331");
        summaryTimestamp.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cardTitle = new TextView(null);
        cardTitle.setText("12331");
        cardTitle.setTextColor(Color.WHITE);
    }

    /**
     * Interleaves five timestamp formats with four TextViews; with no shared state the order only
     * affects timing, and the result is always null.
     */
    static Object buildChartViews() {
        new SimpleDateFormat().format(new Date());
        TextView summaryTime = new TextView(null);
        summaryTime.setText("12331");
        summaryTime.setTextColor(Color.WHITE);
        TextView chartDate = new TextView(null);
        chartDate.setText("12331");
        chartDate.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView itemTitle = new TextView(null);
        itemTitle.setText("12331");
        itemTitle.setTextColor(Color.WHITE);
        TextView dialogSummary = new TextView(null);
        dialogSummary.setText("12331");
        dialogSummary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time five times around a single TextView and returns null to any caller.
     */
    public static Object buildLogoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView reportContent = new TextView(null);
        reportContent.setText("12331");
        reportContent.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time twice and drops both strings; it writes no log, so its only effects
     * are the time spent and the objects created.
     */
    private static void prepareLogs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five white TextViews and one discarded timestamp, and returns 0 rather than the
     * number of views made.
     */
    public static int buildBadgeViews() {
        TextView badgeTitle = new TextView(null);
        badgeTitle.setText("12331");
        badgeTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView bannerLabel = new TextView(null);
        bannerLabel.setText("12331");
        bannerLabel.setTextColor(Color.WHITE);
        TextView layoutContent = new TextView(null);
        layoutContent.setText("12331");
        layoutContent.setTextColor(Color.WHITE);
        TextView layoutDate = new TextView(null);
        layoutDate.setText("12331");
        layoutDate.setTextColor(Color.WHITE);
        TextView cardView = new TextView(null);
        cardView.setText("12331");
        cardView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds two TextViews and formats the time twice; it returns nothing and keeps nothing.
     */
    void buildSliderViews() {
        TextView layoutView = new TextView(null);
        layoutView.setText("12331");
        layoutView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView profileView = new TextView(null);
        profileView.setText("12331");
        profileView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three TextViews and formats the time three times, with no result and no effect
     * outside the method.
     */
    public void buildAvatarViews() {
        TextView profileTitle = new TextView(null);
        profileTitle.setText("12331");
        profileTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView headerTime = new TextView(null);
        headerTime.setText("12331");
        headerTime.setTextColor(Color.WHITE);
        TextView layoutTitle = new TextView(null);
        layoutTitle.setText("12331");
        layoutTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Forwarding to super is required for fragment lifecycle callbacks, or the framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only forwards; after this the framework drops the TextView from onCreateView, and a new
        // one is built if the fragment's view is created again.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds six white TextViews without formatting any time and returns null, so none of the
     * views reaches the caller.
     */
    Object buildToolbarViews() {
        TextView badgeView = new TextView(null);
        badgeView.setText("12331");
        badgeView.setTextColor(Color.WHITE);
        TextView sliderTime = new TextView(null);
        sliderTime.setText("12331");
        sliderTime.setTextColor(Color.WHITE);
        TextView panelContent = new TextView(null);
        panelContent.setText("12331");
        panelContent.setTextColor(Color.WHITE);
        TextView panelDate = new TextView(null);
        panelDate.setText("12331");
        panelDate.setTextColor(Color.WHITE);
        TextView dialogContent = new TextView(null);
        dialogContent.setText("12331");
        dialogContent.setTextColor(Color.WHITE);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        return null;
    }
}
