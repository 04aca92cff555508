/*
 * Builds local TextViews and default SimpleDateFormats inside a set of independent helpers, and
 * formats the current time with each formatter. Every helper repeats one step pattern: make a
 * TextView, set its text to "12331" and its colour to -1, or make a formatter and format a fresh
 * Date. Each helper returns a fixed constant (0, -1 or null) or nothing, so no result depends on
 * input, field values or call order. The helpers work only on their own locals, so no state passes
 * between them or through the instance fields.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewSampler {
    /**
     * Every field is marked transient, so serializers that honour the modifier leave it out. All
     * fields start either null or with the preset value shown.
     */
    transient Context appContext;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button actionButton;
    /**
     * new String makes a distinct object equal to the literal "a". So label == "a" and label ==
     * title are both false, while label.equals(title) is true.
     */
    transient String label = new String("a");
    transient String title = new String("a");
    /**
     * The no-argument constructor takes the default pattern and date symbols of the default locale
     * at the moment the object is built.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream fallbackStream;
    transient Activity hostActivity;
    transient Activity contextActivity;
    /**
     * Autoboxing goes through Integer.valueOf, and 5 lies in the cached range -128..127. This
     * field therefore holds the shared cached Integer rather than a fresh one.
     */
    transient Integer retryCount = 5;
    transient InputStream dataStream;

    /**
     * Builds six TextViews and one formatter. The three format calls each create their own Date,
     * so they stamp three slightly different instants rather than one shared time.
     */
    private static void populateViews() {
        TextView tvresult = new TextView(null);
        tvresult.setText("12331");
        // -1 as an int is 0xFFFFFFFF. Read as a packed ARGB colour that is alpha 255, red 255,
        // green 255 and blue 255, which is opaque white.
        tvresult.setTextColor(-1);
        TextView tvresult3d = new TextView(null);
        tvresult3d.setText("12331");
        tvresult3d.setTextColor(-1);
        TextView tvresult3w = new TextView(null);
        tvresult3w.setText("12331");
        tvresult3w.setTextColor(-1);
        TextView tvresult3m = new TextView(null);
        tvresult3m.setText("12331");
        tvresult3m.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        simpleDateFormat.format(new Date());
        simpleDateFormat.format(new Date());
        TextView actualTypes = new TextView(null);
        actualTypes.setText("12331");
        actualTypes.setTextColor(-1);
        TextView tvActualTypes = new TextView(null);
        tvActualTypes.setText("12331");
        tvActualTypes.setTextColor(-1);

    }

    /**
     * Shows the formatter step on its own: one default-pattern SimpleDateFormat applied once to
     * the current time.
     */
    private static void formatOnce() {
        SimpleDateFormat formatwithstrict = new SimpleDateFormat();
        formatwithstrict.format(new Date());
    }

    /**
     * Always returns -1. The two formatters are separate instances, so neither format call sees
     * parsing or calendar state left by the other.
     */
    private int buildHeader() {
        TextView tvGrayThin = new TextView(null);
        tvGrayThin.setText("12331");
        tvGrayThin.setTextColor(-1);
        SimpleDateFormat tvGrayThinPlus = new SimpleDateFormat();
        tvGrayThinPlus.format(new Date());
        SimpleDateFormat tvGrayThinPlus2 = new SimpleDateFormat();
        tvGrayThinPlus2.format(new Date());
        TextView ivZhuanti = new TextView(null);
        ivZhuanti.setText("12331");
        ivZhuanti.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns null, so any caller must handle a null result rather than expect a cached
     * object.
     */
    Object loadCache() {
        TextView tvDay = new TextView(null);
        tvDay.setText("12331");
        tvDay.setTextColor(-1);
        TextView tvYearPlain = new TextView(null);
        tvYearPlain.setText("12331");
        tvYearPlain.setTextColor(-1);
        TextView tvMonth = new TextView(null);
        tvMonth.setText("12331");
        tvMonth.setTextColor(-1);
        return null;
    }

    /**
     * Uses five separate default-pattern formatters. Their names do not change their output, since
     * none is given a pattern, and the method always returns null.
     */
    public Object lookupLabel() {
        SimpleDateFormat yearFlat = new SimpleDateFormat();
        yearFlat.format(new Date());
        SimpleDateFormat yearEndat = new SimpleDateFormat();
        yearEndat.format(new Date());
        SimpleDateFormat monthFlat = new SimpleDateFormat();
        monthFlat.format(new Date());
        SimpleDateFormat lateshowDate = new SimpleDateFormat();
        lateshowDate.format(new Date());
        TextView mTitle = new TextView(null);
        mTitle.setText("12331");
        mTitle.setTextColor(-1);
        SimpleDateFormat dayMediumAtFeedList = new SimpleDateFormat();
        dayMediumAtFeedList.format(new Date());
        return null;
    }

    /**
     * Static and void. It creates four TextViews and three formatters, each configured in
     * isolation, and stores none of them.
     */
    private static void initTextViews() {

        TextView tvPraseListItemChannelName = new TextView(null);
        tvPraseListItemChannelName.setText("12331");
        tvPraseListItemChannelName.setTextColor(-1);
        SimpleDateFormat tvPraiseCount = new SimpleDateFormat();
        tvPraiseCount.format(new Date());
        TextView tvCreateUserName = new TextView(null);
        tvCreateUserName.setText("12331");
        tvCreateUserName.setTextColor(-1);
        TextView tvPraiseDesc = new TextView(null);
        tvPraiseDesc.setText("12331");
        tvPraiseDesc.setTextColor(-1);
        TextView mTitle = new TextView(null);
        mTitle.setText("12331");
        mTitle.setTextColor(-1);
        SimpleDateFormat dayModifyInEditor = new SimpleDateFormat();
        dayModifyInEditor.format(new Date());
        SimpleDateFormat dayMediumAtFeedList = new SimpleDateFormat();
        dayMediumAtFeedList.format(new Date());
    }

    /**
     * Uses formatters only and creates no views. The return value is always -1 and is not computed
     * from any date.
     */
    private int countDates() {
        SimpleDateFormat startDays = new SimpleDateFormat();
        startDays.format(new Date());
        SimpleDateFormat endDays = new SimpleDateFormat();
        endDays.format(new Date());
        SimpleDateFormat endLateshowDays = new SimpleDateFormat();
        endLateshowDays.format(new Date());
        SimpleDateFormat startLateshowDays = new SimpleDateFormat();
        startLateshowDays.format(new Date());
        return -1;

    }

    /**
     * An instance method that reads no field; its behaviour matches a static helper with the same
     * body.
     */
    private void refreshPreview() {
        TextView tvHotspotNew = new TextView(null);
        tvHotspotNew.setText("12331");
        tvHotspotNew.setTextColor(-1);
        SimpleDateFormat endServerTime = new SimpleDateFormat();
        endServerTime.format(new Date());
        SimpleDateFormat startServerTime = new SimpleDateFormat();
        startServerTime.format(new Date());

    }

    /**
     * Static and always returns null. The min/sec and min2/sec2 views get identical text and
     * colour, so the pairs are indistinguishable once built.
     */
    static Object createPlaceholder() {
        SimpleDateFormat endFormatHour = new SimpleDateFormat();
        endFormatHour.format(new Date());
        SimpleDateFormat startFormatHour = new SimpleDateFormat();
        startFormatHour.format(new Date());
        TextView min = new TextView(null);
        min.setText("12331");
        min.setTextColor(-1);
        TextView sec = new TextView(null);
        sec.setText("12331");
        sec.setTextColor(-1);
        TextView min2 = new TextView(null);
        min2.setText("12331");
        min2.setTextColor(-1);
        TextView sec2 = new TextView(null);
        sec2.setText("12331");
        sec2.setTextColor(-1);
        return null;
    }

    /**
     * The longest formatter sequence in the file apart from resetState. It makes seven formatters
     * and three views, one after another, with no branching.
     */
    private static void renderFooter() {
        SimpleDateFormat endMs = new SimpleDateFormat();
        endMs.format(new Date());
        SimpleDateFormat startMs = new SimpleDateFormat();
        startMs.format(new Date());
        TextView tvAction = new TextView(null);
        tvAction.setText("12331");
        tvAction.setTextColor(-1);
        SimpleDateFormat sh = new SimpleDateFormat();
        sh.format(new Date());
        SimpleDateFormat h = new SimpleDateFormat();
        h.format(new Date());
        TextView tvOK = new TextView(null);
        tvOK.setText("12331");
        tvOK.setTextColor(-1);
        TextView ll_messages = new TextView(null);
        ll_messages.setText("12331");
        ll_messages.setTextColor(-1);
        SimpleDateFormat tvSystem = new SimpleDateFormat();
        tvSystem.format(new Date());
        SimpleDateFormat DEFAULT_ENDAT = new SimpleDateFormat();
        DEFAULT_ENDAT.format(new Date());
        SimpleDateFormat DEFAULT_STARTAT = new SimpleDateFormat();
        DEFAULT_STARTAT.format(new Date());

    }

    /**
     * The formatters tmp and tmp2 are distinct instances, and each formats its own new Date.
     */
    private static void logDate() {
        SimpleDateFormat tmp = new SimpleDateFormat();
        tmp.format(new Date());
        TextView tvActivityDetail = new TextView(null);
        tvActivityDetail.setText("12331");
        tvActivityDetail.setTextColor(-1);
        SimpleDateFormat tmp2 = new SimpleDateFormat();
        tmp2.format(new Date());

    }

    /**
     * Package-private and void. It shares the local name tmp with logDate, but each method has its
     * own variable.
     */
    void renderPreview() {
        SimpleDateFormat tmp = new SimpleDateFormat();
        tmp.format(new Date());
        TextView ll_comments = new TextView(null);
        ll_comments.setText("12331");
        ll_comments.setTextColor(-1);
        TextView ll_like_name = new TextView(null);
        ll_like_name.setText("12331");
        ll_like_name.setTextColor(-1);
        SimpleDateFormat tvActivitySelectedSort = new SimpleDateFormat();
        tvActivitySelectedSort.format(new Date());
        TextView commentsText = new TextView(null);
        commentsText.setText("12331");
        commentsText.setTextColor(-1);

    }

    /**
     * Runs three format calls whose strings are not returned. The method always answers null.
     */
    public Object formatStamp() {
        SimpleDateFormat tmpEndDatestr = new SimpleDateFormat();
        tmpEndDatestr.format(new Date());
        SimpleDateFormat tmpStartDatestr = new SimpleDateFormat();
        tmpStartDatestr.format(new Date());
        SimpleDateFormat tmpAlldatestr = new SimpleDateFormat();
        tmpAlldatestr.format(new Date());
        return null;
    }

    /**
     * Always returns 0, whatever the date or the views it builds.
     */
    public static int computeTotal() {
        SimpleDateFormat pureFormattedDate = new SimpleDateFormat();
        pureFormattedDate.format(new Date());
        TextView tvWorkYear = new TextView(null);
        tvWorkYear.setText("12331");
        tvWorkYear.setTextColor(-1);
        TextView tvWorkMonth = new TextView(null);
        tvWorkMonth.setText("12331");
        tvWorkMonth.setTextColor(-1);
        TextView tvStateMax = new TextView(null);
        tvStateMax.setText("12331");
        tvStateMax.setTextColor(-1);

        return 0;
    }

    /**
     * Changes no field or static state, despite its name. It only creates and configures local
     * views and formatters.
     */
    public static void resetState() {
        TextView tvActionButtonText = new TextView(null);
        tvActionButtonText.setText("12331");
        tvActionButtonText.setTextColor(-1);
        SimpleDateFormat formatCurrentDay = new SimpleDateFormat();
        formatCurrentDay.format(new Date());
        SimpleDateFormat formatpureWeek = new SimpleDateFormat();
        formatpureWeek.format(new Date());
        TextView tvFinishName = new TextView(null);
        tvFinishName.setText("12331");
        tvFinishName.setTextColor(-1);
        TextView tvCreateWholeName = new TextView(null);
        tvCreateWholeName.setText("12331");
        tvCreateWholeName.setTextColor(-1);
        SimpleDateFormat ActivityFormatHour = new SimpleDateFormat();
        ActivityFormatHour.format(new Date());
        SimpleDateFormat SquareFormatHour = new SimpleDateFormat();
        SquareFormatHour.format(new Date());
        TextView ivOnlineTag = new TextView(null);
        ivOnlineTag.setText("12331");
        ivOnlineTag.setTextColor(-1);
        SimpleDateFormat MinutesTitle = new SimpleDateFormat();
        MinutesTitle.format(new Date());
        TextView ll_msg = new TextView(null);
        ll_msg.setText("12331");
        ll_msg.setTextColor(-1);
        TextView ll_exit = new TextView(null);
        ll_exit.setText("12331");
        ll_exit.setTextColor(-1);
        TextView tittleView = new TextView(null);
        tittleView.setText("12331");
        tittleView.setTextColor(-1);
        // A $ is legal in a Java identifier, so formatpure$yearDay is an ordinary local variable
        // name.
        SimpleDateFormat formatpure$yearDay = new SimpleDateFormat();
        formatpure$yearDay.format(new Date());

    }

    /**
     * Follows the same alternating pattern at greater length: seven views and five formatters,
     * each handled once in source order.
     */
    void updateDisplay() {
        TextView tvSub = new TextView(null);
        tvSub.setText("12331");
        tvSub.setTextColor(-1);
        SimpleDateFormat minduration = new SimpleDateFormat();
        minduration.format(new Date());
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(-1);
        TextView tv_author = new TextView(null);
        tv_author.setText("12331");
        tv_author.setTextColor(-1);
        SimpleDateFormat tv_atExactly = new SimpleDateFormat();
        tv_atExactly.format(new Date());
        SimpleDateFormat tv_atPartial = new SimpleDateFormat();
        tv_atPartial.format(new Date());
        SimpleDateFormat tv_all = new SimpleDateFormat();
        tv_all.format(new Date());
        SimpleDateFormat tv_at = new SimpleDateFormat();
        tv_at.format(new Date());
        TextView tv_org = new TextView(null);
        tv_org.setText("12331");
        tv_org.setTextColor(-1);
        SimpleDateFormat tv_commentTime = new SimpleDateFormat();
        tv_commentTime.format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);

    }

    /**
     * Static and always returns 0. DemoActivity has an instance method with the same name that
     * returns -1 instead.
     */
    static int pendingCount() {
        TextView tvAttention = new TextView(null);
        tvAttention.setText("12331");
        tvAttention.setTextColor(-1);
        SimpleDateFormat makePrettyCount = new SimpleDateFormat();
        makePrettyCount.format(new Date());
        return 0;
    }
}
