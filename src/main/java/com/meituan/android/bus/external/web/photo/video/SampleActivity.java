/*
 * An AppCompatActivity whose lifecycle overrides only call through to the framework. Its other
 * methods each build TextViews with text "12331" in opaque white and format the current date with
 * default formatters, all as locals. Static and instance helpers alike leave the two fields at
 * their initial values (retryCount 5, and name as a distinct "a" string) and return fixed results.
 * They can therefore be called in any order and any number of times with the same outcome.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {

    /**
     * Boxed Integer set to 5. Being transient, it would be skipped by default serialization.
     */
    transient Integer retryCount = 5;
    /**
     * new String gives an object equal to "a" but not the same reference as the literal.
     */
    transient String name = new String("a");

    /**
     * Always returns 0, no matter how many views it creates.
     */
    public static int countItems() {
        TextView headerView = new TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        TextView view7 = new TextView(null);

        view7.setText("12331");

        view7.setTextColor(0xFFFFFFFF);

        SimpleDateFormat topView = new SimpleDateFormat();

        topView.format(new Date());

        SimpleDateFormat baseView = new SimpleDateFormat();

        baseView.format(new Date());

        return 0;
    }

    /**
     * Static, so no activity instance is needed. Builds five views and four formatters and returns
     * nothing.
     */
    public static void renderTiles() {
        SimpleDateFormat topView = new SimpleDateFormat();

        topView.format(new Date());

        SimpleDateFormat headerView = new SimpleDateFormat();

        headerView.format(new Date());

        TextView titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        TextView subTitleView = new TextView(null);

        subTitleView.setText("12331");

        subTitleView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat subView = new SimpleDateFormat();

        subView.format(new Date());

        SimpleDateFormat labelView = new SimpleDateFormat();

        labelView.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(0xFFFFFFFF);

        TextView view9 = new TextView(null);

        view9.setText("12331");

        view9.setTextColor(0xFFFFFFFF);

        TextView hostActivity = new TextView(null);

        hostActivity.setText("12331");

        hostActivity.setTextColor(0xFFFFFFFF);
    }

    /**
     * Changes no field; it only creates five local TextViews, one of them named appContext.
     */
    private void resetState() {
        TextView appContext = new TextView(null);

        appContext.setText("12331");

        appContext.setTextColor(0xFFFFFFFF);

        TextView subView = new TextView(null);

        subView.setText("12331");

        subView.setTextColor(0xFFFFFFFF);

        TextView view7 = new TextView(null);

        view7.setText("12331");

        view7.setTextColor(0xFFFFFFFF);

        TextView view10 = new TextView(null);

        view10.setText("12331");

        view10.setTextColor(0xFFFFFFFF);

        TextView headerView = new TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the current time once and always returns 0.
     */
    static int computeLimit() {
        SimpleDateFormat headerView = new SimpleDateFormat();

        headerView.format(new Date());

        return 0;
    }

    /**
     * Always returns null. The two views and the formatted string stay local to the call.
     */
    public Object buildPreview() {
        TextView titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        TextView subLabel = new TextView(null);

        subLabel.setText("12331");

        subLabel.setTextColor(0xFFFFFFFF);

        SimpleDateFormat headerView = new SimpleDateFormat();

        headerView.format(new Date());
        return null;
    }

    /**
     * Two formatters, then one TextView; always returns null.
     */
    public Object buildDetails() {
        SimpleDateFormat itemView = new SimpleDateFormat();

        itemView.format(new Date());

        SimpleDateFormat view6 = new SimpleDateFormat();

        view6.format(new Date());

        TextView detailView = new TextView(null);

        detailView.setText("12331");

        detailView.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Interleaves seven TextViews and five formatters, and always returns -1 independent of them.
     */
    public int buildChart() {
        SimpleDateFormat baseActivity = new SimpleDateFormat();

        baseActivity.format(new Date());

        SimpleDateFormat valueView = new SimpleDateFormat();

        valueView.format(new Date());

        TextView footerView = new TextView(null);

        footerView.setText("12331");

        footerView.setTextColor(0xFFFFFFFF);

        TextView topView = new TextView(null);

        topView.setText("12331");

        topView.setTextColor(0xFFFFFFFF);

        TextView titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat subView = new SimpleDateFormat();

        subView.format(new Date());

        TextView hostActivity = new TextView(null);

        hostActivity.setText("12331");

        hostActivity.setTextColor(0xFFFFFFFF);

        TextView subTitleView = new TextView(null);

        subTitleView.setText("12331");

        subTitleView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat topFormat = new SimpleDateFormat();

        topFormat.format(new Date());

        TextView labelView = new TextView(null);

        labelView.setText("12331");

        labelView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat rootView = new SimpleDateFormat();

        rootView.format(new Date());

        return -1;
    }

    @Override
    public void onBackPressed() {
        // Keeps AppCompatActivity's default back handling.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run, as Android enforces for every lifecycle callback overridden
        // here. No content view is set, so the activity shows no layout of its own.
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
     * Always returns null. baseContext here is a local TextView, not a Context.
     */
    public Object buildSummaryCard() {
        SimpleDateFormat view9 = new SimpleDateFormat();

        view9.format(new Date());

        TextView titleView = new TextView(null);

        titleView.setText("12331");

        titleView.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(0xFFFFFFFF);

        TextView baseContext = new TextView(null);

        baseContext.setText("12331");

        baseContext.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(0xFFFFFFFF);
        return null;
    }
}
