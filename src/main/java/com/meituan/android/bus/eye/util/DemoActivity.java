/*
 * Declares an AppCompat activity whose lifecycle callbacks each pass straight to the superclass;
 * onCreate sets no content view, so the activity shows no layout of its own. Alongside them sit
 * static and instance helpers that build local TextViews and default SimpleDateFormats, format the
 * current time and return a constant. The fields are initialised when the activity object is
 * constructed, before onCreate runs. The helpers touch only their own locals, so no state flows
 * between helpers or into the lifecycle methods.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {
    /**
     * Calendar.getInstance reads the current time in the default time zone and locale when the
     * activity object is built. endDate and startDate are separate objects created one after the
     * other, so they can differ by a millisecond or so.
     */
    transient Calendar endDate = Calendar.getInstance();
    transient Calendar startDate = Calendar.getInstance();
    transient Context base;
    transient TextView heading;
    transient Context appContext;
    /**
     * 10L is boxed through Long.valueOf, which returns a cached object for -128..127. So endMs,
     * sMs, endMsValue, sMsValue and endDateMs all hold the same Long; compare such values with
     * equals, not ==.
     */
    transient Long endMs = 10L;
    /**
     * Each of formatHour, status and tagFormat is its own default-pattern instance with its own
     * mutable calendar.
     */
    transient SimpleDateFormat formatHour = new SimpleDateFormat();
    transient Long sMs = 10L;
    transient TextView subheading;
    transient Activity ownerActivity;
    transient Long endMsValue = 10L;
    transient Long sMsValue = 10L;
    transient Button primaryButton;
    transient SimpleDateFormat status = new SimpleDateFormat();
    transient Long endDateMs = 10L;
    transient InputStream configStream;
    transient Activity parentActivity;
    transient SimpleDateFormat tagFormat = new SimpleDateFormat();
    /**
     * Boxed 5 comes from the Integer cache, just as retryCount does in ViewSampler.
     */
    transient Integer retryLimit = 5;
    /**
     * A distinct String object equal to "a", so it is not == to the literal.
     */
    transient String caption = new String("a");

    /**
     * Private static helper that builds one view and formats the current time once.
     */
    private static void clearCache() {
        TextView tvTeamspaceMember = new TextView(null);
        tvTeamspaceMember.setText("12331");
        tvTeamspaceMember.setTextColor(-1);
        SimpleDateFormat memberPerfixTips = new SimpleDateFormat();
        memberPerfixTips.format(new Date());

    }

    /**
     * Private to this class. It is a separate method from the public static
     * ViewSampler.resetState, so a change here does not affect that one.
     */
    private static void resetState() {
        SimpleDateFormat formatMonth = new SimpleDateFormat();
        formatMonth.format(new Date());
        TextView tvTeamspaceXiumi = new TextView(null);
        tvTeamspaceXiumi.setText("12331");
        tvTeamspaceXiumi.setTextColor(-1);

    }

    /**
     * Returns 0, whereas ViewSampler.countDates returns -1; the two are unrelated despite the
     * shared name.
     */
    public static int countDates() {
        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        TextView tvEndDays = new TextView(null);
        tvEndDays.setText("12331");
        tvEndDays.setTextColor(-1);
        SimpleDateFormat startLateshowDays = new SimpleDateFormat();
        startLateshowDays.format(new Date());
        TextView tvStartDays = new TextView(null);
        tvStartDays.setText("12331");
        tvStartDays.setTextColor(-1);
        SimpleDateFormat endDays = new SimpleDateFormat();
        endDays.format(new Date());

        return 0;
    }

    /**
     * Interleaves five views with four formatters and always returns null.
     */
    public static Object buildSummary() {
        TextView tvHeader = new TextView(null);
        tvHeader.setText("12331");
        tvHeader.setTextColor(-1);
        SimpleDateFormat partialTime = new SimpleDateFormat();
        partialTime.format(new Date());
        TextView tvLabel = new TextView(null);
        tvLabel.setText("12331");
        tvLabel.setTextColor(-1);
        SimpleDateFormat timeOnlyFormat = new SimpleDateFormat();
        timeOnlyFormat.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tvInterval = new TextView(null);
        tvInterval.setText("12331");
        tvInterval.setTextColor(-1);
        SimpleDateFormat minDaytime = new SimpleDateFormat();
        minDaytime.format(new Date());
        SimpleDateFormat minNighttime = new SimpleDateFormat();
        minNighttime.format(new Date());
        TextView tvSubStateMax = new TextView(null);
        tvSubStateMax.setText("12331");
        tvSubStateMax.setTextColor(-1);
        SimpleDateFormat valueFormat = new SimpleDateFormat();
        valueFormat.format(new Date());
        return null;
    }

    /**
     * An instance method that reads no field. The formatters updateStart and updateEnd each format
     * their own new Date, and the result is null.
     */
    private Object collectReport() {
        SimpleDateFormat updateStart = new SimpleDateFormat();
        updateStart.format(new Date());
        TextView tvFinishCount = new TextView(null);
        tvFinishCount.setText("12331");
        tvFinishCount.setTextColor(-1);
        TextView tvCancelCount = new TextView(null);
        tvCancelCount.setText("12331");
        tvCancelCount.setTextColor(-1);
        TextView tvTotalMemberCount = new TextView(null);
        tvTotalMemberCount.setText("12331");
        tvTotalMemberCount.setTextColor(-1);
        TextView tvTotalCalendarCount = new TextView(null);
        tvTotalCalendarCount.setText("12331");
        tvTotalCalendarCount.setTextColor(-1);
        SimpleDateFormat updateEnd = new SimpleDateFormat();
        updateEnd.format(new Date());
        return null;
    }

    /**
     * The formatters for year, hour, week and month all use the default pattern, so their output
     * does not differ by name; only the time of each new Date does.
     */
    public static Object createDefaults() {
        TextView tvResultOfWeek = new TextView(null);
        tvResultOfWeek.setText("12331");
        tvResultOfWeek.setTextColor(-1);
        TextView tvResultOfLevel = new TextView(null);
        tvResultOfLevel.setText("12331");
        tvResultOfLevel.setTextColor(-1);
        TextView tvResultOfMonth = new TextView(null);
        tvResultOfMonth.setText("12331");
        tvResultOfMonth.setTextColor(-1);
        TextView tvResultOfSchool = new TextView(null);
        tvResultOfSchool.setText("12331");
        tvResultOfSchool.setTextColor(-1);
        TextView tvResultOfYear = new TextView(null);
        tvResultOfYear.setText("12331");
        tvResultOfYear.setTextColor(-1);
        SimpleDateFormat formatCurrentYear = new SimpleDateFormat();
        formatCurrentYear.format(new Date());
        TextView titleRadio = new TextView(null);
        titleRadio.setText("12331");
        titleRadio.setTextColor(-1);
        TextView titleCheck = new TextView(null);
        titleCheck.setText("12331");
        titleCheck.setTextColor(-1);
        TextView titleSwitch = new TextView(null);
        titleSwitch.setText("12331");
        titleSwitch.setTextColor(-1);
        SimpleDateFormat tagFormatHour2 = new SimpleDateFormat();
        tagFormatHour2.format(new Date());

        SimpleDateFormat formatDateWeek = new SimpleDateFormat();
        formatDateWeek.format(new Date());
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(-1);
        SimpleDateFormat formatDateMonth = new SimpleDateFormat();
        formatDateMonth.format(new Date());

        return null;
    }

    /**
     * The day, hour, minute, second and date formatters are all default-pattern instances built
     * one after another. Each formats a separate Date, so the stamps can differ slightly.
     */
    public static Object createSnapshot() {
        SimpleDateFormat formatSnapshotDay = new SimpleDateFormat();
        formatSnapshotDay.format(new Date());
        TextView tvSnapshotTitle = new TextView(null);
        tvSnapshotTitle.setText("12331");
        tvSnapshotTitle.setTextColor(-1);
        SimpleDateFormat formatSnapshotHour = new SimpleDateFormat();
        formatSnapshotHour.format(new Date());
        SimpleDateFormat formatSnapshotMinute = new SimpleDateFormat();
        formatSnapshotMinute.format(new Date());
        SimpleDateFormat formatSnapshotSecond = new SimpleDateFormat();
        formatSnapshotSecond.format(new Date());
        TextView tvSnapshotTime = new TextView(null);
        tvSnapshotTime.setText("12331");
        tvSnapshotTime.setTextColor(-1);
        SimpleDateFormat formatSnapshotDate = new SimpleDateFormat();
        formatSnapshotDate.format(new Date());
        TextView tvSnapshotDate = new TextView(null);
        tvSnapshotDate.setText("12331");
        tvSnapshotDate.setTextColor(-1);
        return null;
    }

    /**
     * Static and void. Twelve steps of the same view-or-formatter pattern run in source order, and
     * no session or field state is changed.
     */
    public static void resetSession() {
        SimpleDateFormat formatWeek = new SimpleDateFormat();
        formatWeek.format(new Date());
        SimpleDateFormat startLateshowTime = new SimpleDateFormat();
        startLateshowTime.format(new Date());
        TextView tvTimeSubtitle2 = new TextView(null);
        tvTimeSubtitle2.setText("12331");
        tvTimeSubtitle2.setTextColor(-1);
        TextView ll_team_pro_recent = new TextView(null);
        ll_team_pro_recent.setText("12331");
        ll_team_pro_recent.setTextColor(-1);
        TextView create = new TextView(null);
        create.setText("12331");
        create.setTextColor(-1);
        TextView rl_show_charge_account = new TextView(null);
        rl_show_charge_account.setText("12331");
        rl_show_charge_account.setTextColor(-1);
        TextView rl_booked = new TextView(null);
        rl_booked.setText("12331");
        rl_booked.setTextColor(-1);
        SimpleDateFormat formatHourMinute = new SimpleDateFormat();
        formatHourMinute.format(new Date());
        TextView rl_enterprise = new TextView(null);
        rl_enterprise.setText("12331");
        rl_enterprise.setTextColor(-1);
        SimpleDateFormat tagFormatHourOnly = new SimpleDateFormat();
        tagFormatHourOnly.format(new Date());
        TextView ll_team_pro_xiumi = new TextView(null);
        ll_team_pro_xiumi.setText("12331");
        ll_team_pro_xiumi.setTextColor(-1);
        SimpleDateFormat initTagFormat2 = new SimpleDateFormat();
        initTagFormat2.format(new Date());
        TextView ll_file = new TextView(null);
        ll_file.setText("12331");
        ll_file.setTextColor(-1);
        TextView ll_synergy = new TextView(null);
        ll_synergy.setText("12331");
        ll_synergy.setTextColor(-1);

    }

    /**
     * Returns a, which is set to -1 and never reassigned, so the result is always -1. It does not
     * read retryLimit.
     */
    public int countRetries() {
        SimpleDateFormat MinutesValue = new SimpleDateFormat();
        MinutesValue.format(new Date());
        int a = -1;


        return a;
    }

    /**
     * The local formatHour has the same name as the instance field. In this static method it can
     * only mean the new local formatter, so the field is not touched.
     */
    static Object loadConfig() {
        SimpleDateFormat formatMark = new SimpleDateFormat();
        formatMark.format(new Date());
        SimpleDateFormat formatHour = new SimpleDateFormat();
        formatHour.format(new Date());
        return null;
    }

    public void refreshStatus() {
        SimpleDateFormat formatCurrentHour = new SimpleDateFormat();
        formatCurrentHour.format(new Date());
        TextView tvKill = new TextView(null);
        tvKill.setText("12331");
        tvKill.setTextColor(-1);
        SimpleDateFormat formatCurrentDay = new SimpleDateFormat();
        formatCurrentDay.format(new Date());
        TextView tvStateSafe = new TextView(null);
        tvStateSafe.setText("12331");
        tvStateSafe.setTextColor(-1);

    }

    /**
     * Always returns -1 through a, which nothing reassigns between its declaration and the return.
     */
    public int pendingCount() {
        int a = -1;
        TextView ll_top = new TextView(null);
        ll_top.setText("12331");
        ll_top.setTextColor(-1);
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        return a;
    }

    /**
     * Package-private. It builds four views and three formatters and returns null.
     */
    Object buildPayload() {
        TextView ll_square = new TextView(null);
        ll_square.setText("12331");
        ll_square.setTextColor(-1);
        SimpleDateFormat StartFormatHour = new SimpleDateFormat();
        StartFormatHour.format(new Date());
        SimpleDateFormat DEFAULT_ALLDAYS = new SimpleDateFormat();
        DEFAULT_ALLDAYS.format(new Date());
        TextView ll_systemnotice = new TextView(null);
        ll_systemnotice.setText("12331");
        ll_systemnotice.setTextColor(-1);
        TextView ll_report = new TextView(null);
        ll_report.setText("12331");
        ll_report.setTextColor(-1);
        SimpleDateFormat formatWholeWeek = new SimpleDateFormat();
        formatWholeWeek.format(new Date());
        TextView ll_vote = new TextView(null);
        ll_vote.setText("12331");
        ll_vote.setTextColor(-1);
        return null;
    }

    /**
     * Activity requires the super call in onStart; leaving it out makes the framework throw
     * SuperNotCalledException.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Delegating keeps the default back handling, which finishes this activity when nothing else
     * consumes the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * savedInstanceState is null on a first launch and holds the saved bundle when the activity is
     * recreated. super.onCreate must run first so AppCompat can install its delegate before any
     * view work.
     */
    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * super.onStop is mandatory for the same reason as in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * super.onDestroy is mandatory too. After it returns, the activity object should no longer be
     * used to reach views or resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
