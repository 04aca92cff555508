/*
 * An Android activity whose lifecycle callbacks only pass through to AppCompatActivity, plus
 * helper methods that each build standalone TextViews with the literal text "12331" in opaque
 * white and format the current time with default SimpleDateFormat instances. No helper calls
 * another or touches the instance fields. Every view and formatter is a local created inside the
 * call, so no call order is required and no state carries from one call to the next. Each helper
 * returns a fixed value (0, null or nothing) whatever it builds along the way.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTextActivity extends AppCompatActivity {

    /**
     * The fields are transient, so default Java serialization of this object would skip them.
     * Those without an initializer start as null.
     */
    transient Context appContext;
    transient Activity hostActivity;
    transient Context baseContext;
    transient TextView titleView;
    /**
     * new String creates a distinct object equal to "a" rather than the interned literal, so
     * comparing it with "a" by == is false while equals is true.
     */
    transient String label = new String("a");
    transient TextView summaryView;
    /**
     * Autoboxed to an Integer holding 5.
     */
    transient Integer limit = 5;
    transient InputStream inputStream;
    transient Activity parentActivity;
    /**
     * Built with the default pattern and the default locale as they are at construction time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream outputStream;

    /**
     * Builds three TextViews in turn through one local, then four formatters through another, and
     * always returns 0. Each reassignment drops the reference to the previous object, so only the
     * last view and the last formatter are still referenced at the end.
     */
    static int runSampleLayout() {
        // This local shares the name of the titleView field, but the method is static and cannot
        // reach that field anyway.
        TextView titleView = new TextView(null);

        titleView.setText("12331");

        // In ARGB, 0xFFFFFFFF has alpha 0xFF with full red, green and blue, which is fully opaque
        // white.
        titleView.setTextColor(0xFFFFFFFF);

        titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        // A no-argument SimpleDateFormat uses the locale's default date-time pattern. format(new
        // Date()) renders the instant of the call, and the resulting string is not stored.
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        dateFormat.format(new Date());

        dateFormat = new SimpleDateFormat();

        dateFormat.format(new Date());

        dateFormat = new SimpleDateFormat();

        dateFormat.format(new Date());

        dateFormat = new SimpleDateFormat();

        dateFormat.format(new Date());

        return 0;
    }

    /**
     * Creates three independent TextViews, each with the same text and color. Nothing is returned
     * or kept after the method ends.
     */
    private static void buildTitles() {
        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(0xFFFFFFFF);

        TextView view10 = new TextView(null);

        view10.setText("12331");

        view10.setTextColor(0xFFFFFFFF);

        TextView topView = new TextView(null);

        topView.setText("12331");

        topView.setTextColor(0xFFFFFFFF);
    }

    /**
     * Interleaves six TextViews and six formatters in a fixed sequence and always returns null, so
     * a caller gets no value from it.
     */
    private static Object buildSummary() {
        TextView header = new TextView(null);

        header.setText("12331");

        header.setTextColor(0xFFFFFFFF);

        TextView headerView = new TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView subHeaderView = new TextView(null);

        subHeaderView.setText("12331");

        subHeaderView.setTextColor(0xFFFFFFFF);

        TextView view8 = new TextView(null);

        view8.setText("12331");

        view8.setTextColor(0xFFFFFFFF);

        TextView view6 = new TextView(null);

        view6.setText("12331");

        view6.setTextColor(0xFFFFFFFF);

        // Here titleView is a SimpleDateFormat local, unrelated to the TextView field of the same
        // name. The same holds for parentActivity below.
        SimpleDateFormat titleView = new SimpleDateFormat();

        titleView.format(new Date());

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        dateFormat.format(new Date());

        SimpleDateFormat parentActivity = new SimpleDateFormat();

        parentActivity.format(new Date());

        TextView itemView = new TextView(null);

        itemView.setText("12331");

        itemView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat timeFormat = new SimpleDateFormat();

        timeFormat.format(new Date());

        SimpleDateFormat dayFormat = new SimpleDateFormat();

        dayFormat.format(new Date());

        SimpleDateFormat monthFormat = new SimpleDateFormat();

        monthFormat.format(new Date());

        TextView listView = new TextView(null);

        listView.setText("12331");

        listView.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * As an instance method, its locals named baseContext, label, titleView, hostActivity,
     * summaryView and parentActivity shadow the fields with those names, so the fields are neither
     * read nor changed. Always returns null.
     */
    private Object buildLabelViews() {
        TextView cardView = new TextView(null);

        cardView.setText("12331");

        cardView.setTextColor(0xFFFFFFFF);

        // Each formatter is a fresh local, so no formatter instance is shared between calls or
        // threads.
        SimpleDateFormat baseContext = new SimpleDateFormat();

        baseContext.format(new Date());

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        dateFormat.format(new Date());

        TextView label = new TextView(null);

        label.setText("12331");

        label.setTextColor(0xFFFFFFFF);

        TextView titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat hostActivity = new SimpleDateFormat();

        hostActivity.format(new Date());

        SimpleDateFormat summaryView = new SimpleDateFormat();

        summaryView.format(new Date());

        TextView headerView = new TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView parentActivity = new TextView(null);

        parentActivity.setText("12331");

        parentActivity.setTextColor(0xFFFFFFFF);

        TextView subView = new TextView(null);

        subView.setText("12331");

        subView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat rowFormat = new SimpleDateFormat();

        rowFormat.format(new Date());

        SimpleDateFormat cellFormat = new SimpleDateFormat();

        cellFormat.format(new Date());

        TextView footerView = new TextView(null);

        footerView.setText("12331");

        footerView.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the current time three times with separate default formatters, and each call can see
     * a slightly later instant than the one before. Always returns null.
     */
    public static Object formatTimestamps() {
        SimpleDateFormat labelView = new SimpleDateFormat();

        labelView.format(new Date());

        SimpleDateFormat headerView = new SimpleDateFormat();

        headerView.format(new Date());

        SimpleDateFormat hostActivity = new SimpleDateFormat();

        hostActivity.format(new Date());
        return null;
    }

    /**
     * Builds six formatters and four TextViews in the written order. The order cannot change any
     * outcome, because nothing is returned or shared.
     */
    private static void buildFooter() {
        SimpleDateFormat subLabel = new SimpleDateFormat();

        subLabel.format(new Date());

        SimpleDateFormat cardView = new SimpleDateFormat();

        cardView.format(new Date());

        SimpleDateFormat parentActivity = new SimpleDateFormat();

        parentActivity.format(new Date());

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat summaryView = new SimpleDateFormat();

        summaryView.format(new Date());

        SimpleDateFormat rowFormat = new SimpleDateFormat();

        rowFormat.format(new Date());

        SimpleDateFormat hostActivity = new SimpleDateFormat();

        hostActivity.format(new Date());

        TextView firstRowView = new TextView(null);

        firstRowView.setText("12331");

        firstRowView.setTextColor(0xFFFFFFFF);

        TextView baseContext = new TextView(null);

        baseContext.setText("12331");

        baseContext.setTextColor(0xFFFFFFFF);

        TextView view10 = new TextView(null);

        view10.setText("12331");

        view10.setTextColor(0xFFFFFFFF);

        SimpleDateFormat lastFormat = new SimpleDateFormat();

        lastFormat.format(new Date());
    }

    /**
     * Two TextViews, then one formatter. view1 is a SimpleDateFormat despite its name.
     */
    private static void buildPairViews() {
        TextView container = new TextView(null);

        container.setText("12331");

        container.setTextColor(0xFFFFFFFF);

        TextView headerView = new TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat view1 = new SimpleDateFormat();

        view1.format(new Date());
    }

    /**
     * Public and non-static, yet it reads no field. baseContext and headerView are locals that
     * shadow the fields with those names.
     */
    public void refreshViews() {
        SimpleDateFormat hostActivity = new SimpleDateFormat();

        hostActivity.format(new Date());

        TextView baseContext = new TextView(null);

        baseContext.setText("12331");

        baseContext.setTextColor(0xFFFFFFFF);

        TextView secondView = new TextView(null);

        secondView.setText("12331");

        secondView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat middleFormat = new SimpleDateFormat();

        middleFormat.format(new Date());

        SimpleDateFormat headerView = new SimpleDateFormat();

        headerView.format(new Date());

        TextView cardView = new TextView(null);

        cardView.setText("12331");

        cardView.setTextColor(0xFFFFFFFF);

        TextView lastView = new TextView(null);

        lastView.setText("12331");

        lastView.setTextColor(0xFFFFFFFF);
    }

    /**
     * Keeps the default back handling of AppCompatActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires each lifecycle override here to call through to super, or the framework
        // throws SuperNotCalledException. No content view is set, so the activity shows no layout
        // of its own.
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
     * Builds its locals in a fixed order and returns nothing. appContext here is a
     * SimpleDateFormat local shadowing the Context field.
     */
    public void updateLayout() {
        SimpleDateFormat titleView = new SimpleDateFormat();

        titleView.format(new Date());

        SimpleDateFormat secondFormat = new SimpleDateFormat();

        secondFormat.format(new Date());

        SimpleDateFormat headerView = new SimpleDateFormat();

        headerView.format(new Date());

        TextView view9 = new TextView(null);

        view9.setText("12331");

        view9.setTextColor(0xFFFFFFFF);

        SimpleDateFormat rowFormat = new SimpleDateFormat();

        rowFormat.format(new Date());

        SimpleDateFormat appContext = new SimpleDateFormat();

        appContext.format(new Date());

        TextView itemView = new TextView(null);

        itemView.setText("12331");

        itemView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat subView = new SimpleDateFormat();

        subView.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat lastFormat = new SimpleDateFormat();

        lastFormat.format(new Date());
    }
}
