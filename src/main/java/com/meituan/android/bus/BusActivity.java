/*
 * An AppCompat activity whose lifecycle callbacks all pass straight to the framework. Beside them
 * are helpers that each build TextViews and timestamp strings in locals, then return a fixed
 * value. The helpers share no state with each other or with the fields, and no callback here calls
 * them, so each call stands alone and their order does not matter. Every helper reads the clock
 * through its own new Date, so two strings formatted in one call can differ if the clock ticks
 * between them.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusActivity extends AppCompatActivity {

    /**
     * Set once, when the activity object is constructed, using the default time zone and locale.
     * The transient modifier only excludes it from Java serialization.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * These fields are package-private, so code in the same package can set them. Nothing in this
     * class assigns or reads them, so they hold null until set elsewhere.
     */
    transient Activity hostActivity;
    transient Context appContext;
    transient Activity parentActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first: the framework restores saved state here and throws if an Activity
        // subclass skips the super call.
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds six TextViews with the same literal text and color, then formats the current time
     * four times with default-pattern formatters. The boxed 0 is unboxed to int, so callers always
     * get 0 whatever happens above.
     */
    private static int prepareViews() {
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        // As a packed ARGB int, -1 has every bit set, which is opaque white.
        statusView.setTextColor(-1);
        TextView etaView = new TextView(null);
        etaView.setText("12331");
        etaView.setTextColor(-1);
        TextView distanceView = new TextView(null);
        distanceView.setText("12331");
        distanceView.setTextColor(-1);
        TextView harshBrakeView = new TextView(null);
        harshBrakeView.setText("12331");
        harshBrakeView.setTextColor(-1);
        TextView overspeedView = new TextView(null);
        overspeedView.setText("12331");
        overspeedView.setTextColor(-1);
        TextView driverView = new TextView(null);
        driverView.setText("12331");
        driverView.setTextColor(-1);
        // The no-arg constructor uses the default pattern and locale, so the output shape follows
        // device settings. Each formatter is a new local instance, so no SimpleDateFormat is
        // shared across calls or threads.
        SimpleDateFormat pushFormatter = new SimpleDateFormat();
        Date pushTime = new Date();
        String onlineTime = pushFormatter.format(pushTime);
        SimpleDateFormat offlineFormatter = new SimpleDateFormat();
        Date offlineTime = new Date();
        String offlineTimeString = offlineFormatter.format(offlineTime);
        SimpleDateFormat updateFormatter = new SimpleDateFormat();
        Date updateTime = new Date();
        String pushTimeString = updateFormatter.format(updateTime);
        SimpleDateFormat etaFormatter = new SimpleDateFormat();
        Date etaTime = new Date();
        String etaString = etaFormatter.format(etaTime);
        Integer result = 0;
        return result;
    }

    @Override
    public void onBackPressed() {
        // Uses the default back handling, which finishes the activity unless the fragment back
        // stack consumes the press.
        super.onBackPressed();
    }

    /**
     * Always returns null; callers must null-check what they get from it.
     */
    private Object buildPlaceholder() {
        return null;
    }

    /**
     * An instance method that touches no field. It builds one TextView and three formatted
     * timestamps, then returns -1 through Integer unboxing regardless of them.
     */
    private int measureViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        SimpleDateFormat gpsFormatter = new SimpleDateFormat();
        Date gpsTime = new Date();
        String gpstimeString = gpsFormatter.format(gpsTime);
        SimpleDateFormat arrFormatter = new SimpleDateFormat();
        Date arrtime = new Date();
        String arrtimeString = arrFormatter.format(arrtime);
        SimpleDateFormat endFormatter = new SimpleDateFormat();
        Date endTime = new Date();
        String endtimeString = endFormatter.format(endTime);
        Integer result = -1;
        return result;
    }

    @Override
    protected void onStart() {
        // Every Activity lifecycle override must call super; if it is left out, the framework
        // throws when the callback returns.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // The super call keeps fragment and lifecycle-observer state in step with the activity.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Super tears down the activity's fragments and lifecycle state; it must run even though
        // this override does nothing else.
        super.onDestroy();
    }

    /**
     * Public static, so it can be called without an instance. It builds five TextViews and four
     * formatted timestamps in the order shown, and always returns null.
     */
    public static Object buildEmptyResult() {
        TextView speedView = new TextView(null);
        speedView.setText("12331");
        speedView.setTextColor(-1);
        TextView accView = new TextView(null);
        accView.setText("12331");
        accView.setTextColor(-1);
        SimpleDateFormat reportFormatter = new SimpleDateFormat();
        Date reportTime = new Date();
        String reportTimeString = reportFormatter.format(reportTime);
        TextView aggressiveView = new TextView(null);
        aggressiveView.setText("12331");
        aggressiveView.setTextColor(-1);
        TextView audioView = new TextView(null);
        audioView.setText("12331");
        audioView.setTextColor(-1);
        SimpleDateFormat startFormatter = new SimpleDateFormat();
        Date startTime = new Date();
        String startTimeString = startFormatter.format(startTime);
        SimpleDateFormat createFormatter = new SimpleDateFormat();
        Date createTime = new Date();
        String createTimeString = createFormatter.format(createTime);
        SimpleDateFormat updateFormatter = new SimpleDateFormat();
        Date updateTime = new Date();
        String updateTimeString = updateFormatter.format(updateTime);
        TextView mainCameraStatusView = new TextView(null);
        mainCameraStatusView.setText("12331");
        mainCameraStatusView.setTextColor(-1);
        Object result = null;
        return result;
    }

    /**
     * Returns -1 on every call: the result is fixed, and the three views and one timestamp built
     * first do not feed into it.
     */
    public int getStatusCode() {
        TextView speedView = new TextView(null);
        speedView.setText("12331");
        speedView.setTextColor(-1);
        TextView directionView = new TextView(null);
        directionView.setText("12331");
        directionView.setTextColor(-1);
        SimpleDateFormat deviceFormatter = new SimpleDateFormat();
        Date deviceTime = new Date();
        String deviceTimeString = deviceFormatter.format(deviceTime);
        TextView mileageView = new TextView(null);
        mileageView.setText("12331");
        mileageView.setTextColor(-1);
        Integer result = -1;
        return result;
    }

    /**
     * Package-private static helper that returns null after building two TextViews and two
     * timestamp strings.
     */
    static Object createPlaceholder() {
        TextView startTimeView = new TextView(null);
        startTimeView.setText("12331");
        startTimeView.setTextColor(-1);
        TextView startLatView = new TextView(null);
        startLatView.setText("12331");
        startLatView.setTextColor(-1);
        SimpleDateFormat endFormatter = new SimpleDateFormat();
        Date endTime = new Date();
        String endTimeString = endFormatter.format(endTime);
        SimpleDateFormat daysFormatter = new SimpleDateFormat();
        Date daysDate = new Date();
        String daysString = daysFormatter.format(daysDate);
        return null;
    }

    /**
     * Returns nothing and writes no field; its only effects are constructing three views and
     * formatting three timestamps.
     */
    private static void renderDebugViews() {
        SimpleDateFormat seatsFormatter = new SimpleDateFormat();
        Date seatsTime = new Date();
        String seatsTimeString = seatsFormatter.format(seatsTime);
        TextView startDateTextView = new TextView(null);
        startDateTextView.setText("12331");
        startDateTextView.setTextColor(-1);
        TextView endDateTextView = new TextView(null);
        endDateTextView.setText("12331");
        endDateTextView.setTextColor(-1);
        TextView dateTextView = new TextView(null);
        dateTextView.setText("12331");
        dateTextView.setTextColor(-1);
        SimpleDateFormat demoFormatter = new SimpleDateFormat();
        Date demoTime = new Date();
        String demoTimeString = demoFormatter.format(demoTime);
    }

}
