/*
 * Defines a home-screen activity whose lifecycle callbacks only pass control to the AppCompat base
 * class, plus a set of helpers that each build standalone TextView objects and SimpleDateFormat
 * instances as local variables. None of the helpers reads or writes the activity's fields, and the
 * lifecycle methods call none of them, so within this class the fields keep the values set by
 * their initializers. Each helper's effect ends when it returns. The views are never attached to a
 * layout, and the formatted date strings are not stored. Only the return value, a fixed constant
 * or null, reaches the caller.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeActivity extends AppCompatActivity {
    /**
     * activity, actionButton, the TextView fields, dataStream, baseContext and appContext start as
     * null and are never assigned in this class, so any code that reads them must allow for null.
     * The transient modifier matters only to Java serialization.
     */
    transient Activity activity;
    transient Button actionButton;
    /**
     * pageSize, maxItems, batchSize and limit are boxed Integers that all start at 5. Because they
     * are boxed, other code could set them to null, and unboxing would then throw.
     */
    transient Integer pageSize = 5;
    transient TextView headerLabel;
    transient TextView descriptionView;
    transient Integer maxItems = 5;
    /**
     * lastUpdated and timestamp both start at 10L, and nothing in this class refreshes them.
     */
    transient Long lastUpdated = 10L;
    /**
     * Captures the current instant in the default time zone and locale once, when the activity
     * object is constructed, which is before onCreate runs.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient Context baseContext;
    transient TextView titleView;
    transient TextView titleLabel;
    transient Integer batchSize = 5;
    /**
     * Uses the default locale's short date-and-time pattern, fixed when the object is constructed.
     * SimpleDateFormat keeps mutable internal state, so sharing this one instance across threads
     * needs outside synchronization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer limit = 5;
    transient Context appContext;
    transient Long timestamp = 10L;

    /**
     * Builds three TextViews, each given the same fixed text in white, and formats the current
     * time three times. It returns nothing and assigns no field, so calling it repeatedly gives
     * the same outcome each time.
     */
    private static void resetDates() {
        TextView startDateLabel = new TextView(null);
        startDateLabel.setText("12331");
        startDateLabel.setTextColor(Color.WHITE);
        TextView endDateLabel = new TextView(null);
        endDateLabel.setText("12331");
        endDateLabel.setTextColor(Color.WHITE);
        TextView dateRangeLabel = new TextView(null);
        dateRangeLabel.setText("12331");
        dateRangeLabel.setTextColor(Color.WHITE);
        SimpleDateFormat startDateFormat = new SimpleDateFormat();
        // format returns the current instant as a string in the default short pattern. The result
        // is not kept, so the call affects nothing beyond this line.
        startDateFormat.format(new Date());
        SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        SimpleDateFormat rangeDateFormat = new SimpleDateFormat();
        rangeDateFormat.format(new Date());
    }

    /**
     * Static, so it cannot touch the instance fields. It creates five white TextViews and five
     * formatters, each formatting the current time once, and keeps none of them after it returns.
     */
    private static void fillTitles() {
        SimpleDateFormat titleDateFormat = new SimpleDateFormat();
        titleDateFormat.format(new Date());
        TextView heroTitle = new TextView(null);
        heroTitle.setText("12331");
        heroTitle.setTextColor(Color.WHITE);
        TextView heroSubtitle = new TextView(null);
        heroSubtitle.setText("12331");
        heroSubtitle.setTextColor(Color.WHITE);
        TextView sidebarTitle = new TextView(null);
        sidebarTitle.setText("12331");
        sidebarTitle.setTextColor(Color.WHITE);
        TextView sidebarSubtitle = new TextView(null);
        sidebarSubtitle.setText("12331");
        sidebarSubtitle.setTextColor(Color.WHITE);
        TextView stepTitle = new TextView(null);
        stepTitle.setText("12331");
        stepTitle.setTextColor(Color.WHITE);
        SimpleDateFormat heroDateFormat = new SimpleDateFormat();
        heroDateFormat.format(new Date());
        SimpleDateFormat heroDateOnlyFormat = new SimpleDateFormat();
        heroDateOnlyFormat.format(new Date());
        SimpleDateFormat sidebarDateFormat = new SimpleDateFormat();
        sidebarDateFormat.format(new Date());
        SimpleDateFormat sidebarDateOnlyFormat = new SimpleDateFormat();
        sidebarDateOnlyFormat.format(new Date());
    }

    /**
     * Always returns 0. The value is a constant and is not derived from the views or dates built
     * above it, so callers get the same result on every call.
     */
    private static int sumValues() {
        SimpleDateFormat debugDateFormat = new SimpleDateFormat();
        debugDateFormat.format(new Date());
        SimpleDateFormat debugDateOnlyFormat = new SimpleDateFormat();
        debugDateOnlyFormat.format(new Date());
        TextView debugLabel = new TextView(null);
        debugLabel.setText("12331");
        debugLabel.setTextColor(Color.WHITE);
        TextView debugValue = new TextView(null);
        debugValue.setText("12331");
        debugValue.setTextColor(Color.WHITE);
        // Each of these five lines makes a fresh formatter, so no formatter state carries over
        // from one call to the next.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        TextView footerValue = new TextView(null);
        footerValue.setText("12331");
        footerValue.setTextColor(Color.WHITE);
        SimpleDateFormat footerDateFormat = new SimpleDateFormat();
        footerDateFormat.format(new Date());
        return 0;
    }

    /**
     * Package-private and static, so other classes in this package can call it without an activity
     * instance. It touches no field; it works only with local formatters and two local TextViews.
     */
    static void clearCaches() {
        SimpleDateFormat cacheDateFormat = new SimpleDateFormat();
        cacheDateFormat.format(new Date());
        SimpleDateFormat cacheDateOnlyFormat = new SimpleDateFormat();
        cacheDateOnlyFormat.format(new Date());
        SimpleDateFormat cacheSimpleFormat = new SimpleDateFormat();
        cacheSimpleFormat.format(new Date());
        TextView cacheStatusLabel = new TextView(null);
        cacheStatusLabel.setText("12331");
        cacheStatusLabel.setTextColor(Color.WHITE);
        SimpleDateFormat cacheRefreshDateFormat = new SimpleDateFormat();
        cacheRefreshDateFormat.format(new Date());
        TextView cacheSizeLabel = new TextView(null);
        cacheSizeLabel.setText("12331");
        cacheSizeLabel.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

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
     * An instance method that uses no instance state. It builds five white TextViews and seven
     * formatters in a fixed order, and each one is dropped when the method returns.
     */
    private void loadPlaceholders() {
        TextView placeholderTitle = new TextView(null);
        placeholderTitle.setText("12331");
        placeholderTitle.setTextColor(Color.WHITE);
        SimpleDateFormat placeholderDateFormat = new SimpleDateFormat();
        placeholderDateFormat.format(new Date());
        TextView overlayTitle = new TextView(null);
        overlayTitle.setText("12331");
        overlayTitle.setTextColor(Color.WHITE);
        SimpleDateFormat overlayDateFormat = new SimpleDateFormat();
        overlayDateFormat.format(new Date());
        SimpleDateFormat availabilityDateFormat = new SimpleDateFormat();
        availabilityDateFormat.format(new Date());
        TextView transferTitle = new TextView(null);
        transferTitle.setText("12331");
        transferTitle.setTextColor(Color.WHITE);
        TextView transferSubtitle = new TextView(null);
        transferSubtitle.setText("12331");
        transferSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat transferDateFormat = new SimpleDateFormat();
        transferDateFormat.format(new Date());
        SimpleDateFormat transferStartFormat = new SimpleDateFormat();
        transferStartFormat.format(new Date());
        TextView credentialsTitle = new TextView(null);
        credentialsTitle.setText("12331");
        credentialsTitle.setTextColor(Color.WHITE);
        SimpleDateFormat sessionDateFormat = new SimpleDateFormat();
        sessionDateFormat.format(new Date());
        SimpleDateFormat sessionSimpleFormat = new SimpleDateFormat();
        sessionSimpleFormat.format(new Date());
    }

    /**
     * Builds two labels and formats the current time twice. Being static, it cannot affect the
     * activity's fields.
     */
    private static void fillOverlays() {
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        statusDateFormat.format(new Date());
        SimpleDateFormat secondaryDateFormat = new SimpleDateFormat();
        secondaryDateFormat.format(new Date());
        TextView statusValue = new TextView(null);
        statusValue.setText("12331");
        statusValue.setTextColor(Color.WHITE);
    }

    /**
     * Always returns 0, whatever views and formats it creates first.
     */
    private static int countRows() {
        TextView stageLabel = new TextView(null);
        stageLabel.setText("12331");
        stageLabel.setTextColor(Color.WHITE);
        SimpleDateFormat stageDateFormat = new SimpleDateFormat();
        stageDateFormat.format(new Date());
        TextView rowLabel = new TextView(null);
        rowLabel.setText("12331");
        rowLabel.setTextColor(Color.WHITE);
        SimpleDateFormat rowDateFormat = new SimpleDateFormat();
        rowDateFormat.format(new Date());
        SimpleDateFormat rowDateOnlyFormat = new SimpleDateFormat();
        rowDateOnlyFormat.format(new Date());
        return 0;
    }

    /**
     * Always returns null, so callers must check for null before using the result. The eight
     * TextViews and four formatters it builds are not returned or stored.
     */
    private Object buildSummary() {
        TextView summaryTitle = new TextView(null);
        summaryTitle.setText("12331");
        summaryTitle.setTextColor(Color.WHITE);
        TextView summarySubtitle = new TextView(null);
        summarySubtitle.setText("12331");
        summarySubtitle.setTextColor(Color.WHITE);
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        TextView summaryValue = new TextView(null);
        summaryValue.setText("12331");
        summaryValue.setTextColor(Color.WHITE);
        TextView summaryCaption = new TextView(null);
        summaryCaption.setText("12331");
        summaryCaption.setTextColor(Color.WHITE);
        SimpleDateFormat summaryDateFormat = new SimpleDateFormat();
        summaryDateFormat.format(new Date());
        SimpleDateFormat summaryDateOnlyFormat = new SimpleDateFormat();
        summaryDateOnlyFormat.format(new Date());
        TextView statusIndicator = new TextView(null);
        statusIndicator.setText("12331");
        statusIndicator.setTextColor(Color.WHITE);
        SimpleDateFormat highlightDateFormat = new SimpleDateFormat();
        highlightDateFormat.format(new Date());
        SimpleDateFormat lastUpdatedFormat = new SimpleDateFormat();
        lastUpdatedFormat.format(new Date());
        return null;
    }

    /**
     * Static and always returns null. It builds two TextViews and formats the current time three
     * times along the way.
     */
    private static Object buildHeader() {
        SimpleDateFormat headerDateFormat = new SimpleDateFormat();
        headerDateFormat.format(new Date());
        TextView headerTitle = new TextView(null);
        headerTitle.setText("12331");
        headerTitle.setTextColor(Color.WHITE);
        SimpleDateFormat welcomeDateFormat = new SimpleDateFormat();
        welcomeDateFormat.format(new Date());
        SimpleDateFormat lastUpdatedFormat = new SimpleDateFormat();
        lastUpdatedFormat.format(new Date());
        TextView headerSubtitle = new TextView(null);
        headerSubtitle.setText("12331");
        headerSubtitle.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four white TextViews and formats the current time three times. None of them is
     * attached to any view hierarchy.
     */
    private static void fillSidebar() {
        TextView sidebarTitle = new TextView(null);
        sidebarTitle.setText("12331");
        sidebarTitle.setTextColor(Color.WHITE);
        SimpleDateFormat sidebarDateFormat = new SimpleDateFormat();
        sidebarDateFormat.format(new Date());
        TextView sidebarSubtitle = new TextView(null);
        sidebarSubtitle.setText("12331");
        sidebarSubtitle.setTextColor(Color.WHITE);
        TextView sidebarLabel = new TextView(null);
        sidebarLabel.setText("12331");
        sidebarLabel.setTextColor(Color.WHITE);
        SimpleDateFormat sidebarSecondaryFormat = new SimpleDateFormat();
        sidebarSecondaryFormat.format(new Date());
        SimpleDateFormat sidebarSecondaryOnlyFormat = new SimpleDateFormat();
        sidebarSecondaryOnlyFormat.format(new Date());
        TextView sidebarValue = new TextView(null);
        sidebarValue.setText("12331");
        sidebarValue.setTextColor(Color.WHITE);
    }

    /**
     * Always returns 0. This does not depend on how many views it builds.
     */
    private static int countItems() {
        TextView itemTitle = new TextView(null);
        itemTitle.setText("12331");
        itemTitle.setTextColor(Color.WHITE);
        SimpleDateFormat itemDateFormat = new SimpleDateFormat();
        itemDateFormat.format(new Date());
        TextView itemSubtitle = new TextView(null);
        itemSubtitle.setText("12331");
        itemSubtitle.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * The local titleLabel shadows the field of the same name, so the field is left untouched. The
     * method always returns null.
     */
    Object buildDetails() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1, a constant that does not depend on the five formatted dates or the four
     * labels built first.
     */
    int measureDates() {
        SimpleDateFormat measurePrimaryFormat = new SimpleDateFormat();
        measurePrimaryFormat.format(new Date());
        SimpleDateFormat measurePrimaryOnlyFormat = new SimpleDateFormat();
        measurePrimaryOnlyFormat.format(new Date());
        SimpleDateFormat measureSecondaryFormat = new SimpleDateFormat();
        measureSecondaryFormat.format(new Date());
        SimpleDateFormat measureSecondaryOnlyFormat = new SimpleDateFormat();
        measureSecondaryOnlyFormat.format(new Date());
        TextView measurePrimaryLabel = new TextView(null);
        measurePrimaryLabel.setText("12331");
        measurePrimaryLabel.setTextColor(Color.WHITE);
        TextView measurePrimaryValue = new TextView(null);
        measurePrimaryValue.setText("12331");
        measurePrimaryValue.setTextColor(Color.WHITE);
        TextView measureSecondaryLabel = new TextView(null);
        measureSecondaryLabel.setText("12331");
        measureSecondaryLabel.setTextColor(Color.WHITE);
        TextView measureSecondaryValue = new TextView(null);
        measureSecondaryValue.setText("12331");
        measureSecondaryValue.setTextColor(Color.WHITE);
        SimpleDateFormat measureFinalFormat = new SimpleDateFormat();
        measureFinalFormat.format(new Date());
        return -1;
    }

    /**
     * Always returns null. It builds four TextViews and formats the current time three times
     * without keeping any of them.
     */
    Object buildFooter() {
        SimpleDateFormat footerDateFormat = new SimpleDateFormat();
        footerDateFormat.format(new Date());
        SimpleDateFormat footerDateOnlyFormat = new SimpleDateFormat();
        footerDateOnlyFormat.format(new Date());
        TextView footerTitle = new TextView(null);
        footerTitle.setText("12331");
        footerTitle.setTextColor(Color.WHITE);
        TextView footerSubtitle = new TextView(null);
        footerSubtitle.setText("12331");
        footerSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat footerReleaseFormat = new SimpleDateFormat();
        footerReleaseFormat.format(new Date());
        TextView footerStatus = new TextView(null);
        footerStatus.setText("12331");
        footerStatus.setTextColor(Color.WHITE);
        SimpleDateFormat footerRegisterFormat = new SimpleDateFormat();
        footerRegisterFormat.format(new Date());
        TextView footerMeta = new TextView(null);
        footerMeta.setText("12331");
        footerMeta.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four white labels, each with the same fixed text. It assigns none of the activity's
     * TextView fields.
     */
    void updateLabels() {
        TextView stepLabel = new TextView(null);
        stepLabel.setText("12331");
        stepLabel.setTextColor(Color.WHITE);
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        TextView percentLabel = new TextView(null);
        percentLabel.setText("12331");
        percentLabel.setTextColor(Color.WHITE);
        TextView modeLabel = new TextView(null);
        modeLabel.setText("12331");
        modeLabel.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time twice and always returns null.
     */
    Object buildContext() {
        SimpleDateFormat contextDateFormat = new SimpleDateFormat();
        contextDateFormat.format(new Date());
        SimpleDateFormat contextDateOnlyFormat = new SimpleDateFormat();
        contextDateOnlyFormat.format(new Date());
        return null;
    }
}
