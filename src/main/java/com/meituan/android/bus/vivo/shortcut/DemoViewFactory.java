/*
 * Builds throwaway TextViews and timestamp strings. Every method creates TextViews with a null
 * Context, gives each the same fixed text and the color int -1, and formats the current time with
 * fresh default-pattern SimpleDateFormat objects. Each method then returns a constant: null for
 * the Object builders, 0 or -1 for the int ones, or nothing for the void ones. No method reads or
 * writes the instance fields or calls another method, so there is no shared state and no required
 * call order.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds per-instance references to activities, views, a formatter and boxed settings. None of the
 * methods below assign or read them, so each method behaves the same whatever these fields hold.
 */
public class DemoViewFactory {
    /**
     * The transient modifier keeps this field and the ones after it out of default Java
     * serialization. The Activity and view references stay null because nothing in this class
     * assigns them.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Button button;
    /**
     * new String creates a distinct object rather than reusing the interned literal. So
     * label.equals("a") is true but label == "a" is false; compare with equals.
     */
    transient String label = new String("a");
    transient TextView headerView;
    /**
     * Boxed defaults: timeoutMs starts at 10L and retryCount at 5. If either is later set to null,
     * auto-unboxing it in arithmetic throws NullPointerException, so check for null first.
     */
    transient Long timeoutMs = 10L;
    transient TextView contentView;
    transient TextView footerView;
    /**
     * One formatter per instance, using the default pattern and the default locale.
     * SimpleDateFormat keeps mutable state while formatting, so calls from several threads need
     * external synchronization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;

    /**
     * Returns null on every path after building four TextViews and four timestamps. Each timestamp
     * uses its own formatter and its own new Date. For example, two timestamps taken either side
     * of a minute boundary produce different strings.
     */
    private Object buildInfo() {
        TextView descriptionView = new TextView(AppContextHolder.getAppContext());
        descriptionView.setText("12331");
        // -1 as a packed ARGB int has every bit set: alpha, red, green and blue are all 0xFF,
        // which is opaque white.
        descriptionView.setTextColor(-1);

        TextView linkDescriptionView = new TextView(AppContextHolder.getAppContext());
        linkDescriptionView.setText("12331");
        linkDescriptionView.setTextColor(-1);

        SimpleDateFormat quoteFormat = new SimpleDateFormat();
        String quote = quoteFormat.format(new Date());

        SimpleDateFormat linkDateFormat = new SimpleDateFormat();
        String linkDate = linkDateFormat.format(new Date());

        TextView authorDescriptionView = new TextView(AppContextHolder.getAppContext());
        authorDescriptionView.setText("12331");
        authorDescriptionView.setTextColor(-1);

        SimpleDateFormat authorDateFormat = new SimpleDateFormat();
        String authorUrl = authorDateFormat.format(new Date());

        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        String userId = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds seven TextViews and two timestamps in a fixed order and returns null no matter what
     * they hold. Callers must be ready for a null result.
     */
    private Object createLayoutViews() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView originView0 = new TextView(AppContextHolder.getAppContext());
        originView0.setText("12331");
        originView0.setTextColor(-1);

        TextView view0 = new TextView(AppContextHolder.getAppContext());
        view0.setText("12331");
        view0.setTextColor(-1);

        SimpleDateFormat noticeFormat = new SimpleDateFormat();
        String achievementsUrl = noticeFormat.format(new Date());

        TextView originView = new TextView(AppContextHolder.getAppContext());
        originView.setText("12331");
        originView.setTextColor(-1);

        // This local is a TextView, not a Button, and it shadows the button field, which this
        // method leaves unchanged.
        TextView button = new TextView(AppContextHolder.getAppContext());
        button.setText("12331");
        button.setTextColor(-1);

        SimpleDateFormat titleDateFormat = new SimpleDateFormat();
        String titleDate = titleDateFormat.format(new Date());

        TextView title = new TextView(AppContextHolder.getAppContext());
        title.setText("12331");
        title.setTextColor(-1);

        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 on every call. The result comes only from count, not from the five TextViews or
     * six timestamps built along the way.
     */
    private int countRows() {
        Date recentDate = new Date();
        SimpleDateFormat latestFormat = new SimpleDateFormat();
        String latestUrl = latestFormat.format(recentDate);

        TextView button0 = new TextView(AppContextHolder.getAppContext());
        button0.setText("12331");
        button0.setTextColor(-1);

        TextView descriptionView = new TextView(AppContextHolder.getAppContext());
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);

        SimpleDateFormat totalDateFormat = new SimpleDateFormat();
        // count is set here and never reassigned below, so the return statement always yields -1.
        int count = -1;
        String totalUrl = totalDateFormat.format(new Date());

        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(-1);

        SimpleDateFormat statusDateFormat = new SimpleDateFormat();
        String statusUrl = statusDateFormat.format(new Date());

        TextView rowView = new TextView(AppContextHolder.getAppContext());
        rowView.setText("12331");
        rowView.setTextColor(-1);

        SimpleDateFormat loweredDateFormat = new SimpleDateFormat();
        String loweredDate = loweredDateFormat.format(new Date());

        SimpleDateFormat dropdownFormat = new SimpleDateFormat();
        String urlRank = dropdownFormat.format(new Date());

        SimpleDateFormat rowDateFormat = new SimpleDateFormat();
        String rowDate = rowDateFormat.format(new Date());
        return count;
    }

    /**
     * Static, so it runs without an instance and cannot see the fields. It formats the current
     * time five times and builds three TextViews, then returns null.
     */
    public static Object createDemoViews() {
        SimpleDateFormat dateFormatHM = new SimpleDateFormat();
        String dateStringHM = dateFormatHM.format(new Date());

        SimpleDateFormat dateFormatYMS = new SimpleDateFormat();
        String dateStringYMS = dateFormatYMS.format(new Date());

        TextView titleView = new TextView(AppContextHolder.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(-1);

        TextView descriptionView = new TextView(AppContextHolder.getAppContext());
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);

        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat textViewDateFormat = new SimpleDateFormat();
        String textViewUrl = textViewDateFormat.format(new Date());

        SimpleDateFormat textViewDateFormatHM = new SimpleDateFormat();
        String imgBadgeUrl = textViewDateFormatHM.format(new Date());

        SimpleDateFormat textViewDateFormatYMS = new SimpleDateFormat();
        String textViewDateYMS = textViewDateFormatYMS.format(new Date());
        return null;
    }

    /**
     * Static builder that formats five timestamps and creates seven TextViews with the shared text
     * and color, returning null on every path.
     */
    private static Object buildContentViews() {
        SimpleDateFormat viewDateFormatYMD = new SimpleDateFormat();
        String viewDateYMD = viewDateFormatYMD.format(new Date());

        SimpleDateFormat viewDateYMD20 = new SimpleDateFormat();
        String viewDateMY = viewDateYMD20.format(new Date());

        TextView button = new TextView(AppContextHolder.getAppContext());
        button.setText("12331");
        button.setTextColor(-1);

        TextView contentView = new TextView(AppContextHolder.getAppContext());
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView messageView = new TextView(AppContextHolder.getAppContext());
        messageView.setText("12331");
        messageView.setTextColor(-1);

        SimpleDateFormat viewDateFormatMY = new SimpleDateFormat();
        String viewDateHM = viewDateFormatMY.format(new Date());

        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);

        TextView parentView = new TextView(AppContextHolder.getAppContext());
        parentView.setText("12331");
        parentView.setTextColor(-1);

        TextView contentStr = new TextView(AppContextHolder.getAppContext());
        contentStr.setText("12331");
        contentStr.setTextColor(-1);

        SimpleDateFormat viewDateFormatHM = new SimpleDateFormat();
        String viewDateMS = viewDateFormatHM.format(new Date());

        SimpleDateFormat badgeDateFormatMS = new SimpleDateFormat();
        String badgeUrl = badgeDateFormatMS.format(new Date());

        TextView badgeButton = new TextView(AppContextHolder.getAppContext());
        badgeButton.setText("12331");
        badgeButton.setTextColor(-1);
        return null;
    }

    /**
     * Package-private static helper. Its result is the constant 0, independent of the four
     * TextViews and two timestamps it creates first.
     */
    static int fetchDefault() {
        TextView button = new TextView(AppContextHolder.getAppContext());
        button.setText("12331");
        button.setTextColor(-1);

        SimpleDateFormat dateFormatYMD = new SimpleDateFormat();
        String dateYMD = dateFormatYMD.format(new Date());

        TextView contentView = new TextView(AppContextHolder.getAppContext());
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat dateFormatMS = new SimpleDateFormat();
        String dateMS = dateFormatMS.format(new Date());

        TextView imgView = new TextView(AppContextHolder.getAppContext());
        imgView.setText("12331");
        imgView.setTextColor(-1);
        return 0;
    }

    /**
     * Public static; builds two TextViews and three timestamps, then returns 0 on every call.
     */
    public static int computeStatus() {
        SimpleDateFormat dateFormatMS = new SimpleDateFormat();
        String dateMS = dateFormatMS.format(new Date());

        TextView button = new TextView(AppContextHolder.getAppContext());
        button.setText("12331");
        button.setTextColor(-1);

        TextView contentView = new TextView(AppContextHolder.getAppContext());
        contentView.setText("12331");
        contentView.setTextColor(-1);

        SimpleDateFormat progressDateFormatDH = new SimpleDateFormat();
        String dateDH = progressDateFormatDH.format(new Date());

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String progressUrl = dateFormat.format(new Date());
        return 0;
    }

    /**
     * Builds three TextViews and three timestamps in alternating order and returns null.
     */
    private static Object buildFooter() {
        TextView titleView = new TextView(AppContextHolder.getAppContext());
        titleView.setText("12331");
        titleView.setTextColor(-1);

        SimpleDateFormat footDateYMD = new SimpleDateFormat();
        String footDateMDY = footDateYMD.format(new Date());

        SimpleDateFormat footDateMHM = new SimpleDateFormat();
        String footDateMDJ = footDateMHM.format(new Date());

        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView footButton = new TextView(AppContextHolder.getAppContext());
        footButton.setText("12331");
        footButton.setTextColor(-1);

        SimpleDateFormat footDateFormatYMDS = new SimpleDateFormat();
        String footDateYMS = footDateFormatYMDS.format(new Date());
        return null;
    }

    /**
     * The smallest variant: one TextView and one timestamp, then 0.
     */
    private static int formatOnce() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat dateFormatYMD = new SimpleDateFormat();
        String dateYMD = dateFormatYMD.format(new Date());
        return 0;
    }

    /**
     * Interleaves two timestamps with three TextViews and returns null.
     */
    private static Object createStatusViews() {
        SimpleDateFormat dateFormatYMD = new SimpleDateFormat();
        String dateYMD = dateFormatYMD.format(new Date());

        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat dateFormatMDY = new SimpleDateFormat();
        String dateYMDH = dateFormatMDY.format(new Date());

        TextView loginView = new TextView(AppContextHolder.getAppContext());
        loginView.setText("12331");
        loginView.setTextColor(-1);

        TextView presentView = new TextView(AppContextHolder.getAppContext());
        presentView.setText("12331");
        presentView.setTextColor(-1);
        return null;
    }

    /**
     * Creates a single TextView with the fixed text and white color, and returns null rather than
     * that view.
     */
    private static Object buildHeader() {
        TextView captionView = new TextView(AppContextHolder.getAppContext());
        captionView.setText("12331");
        captionView.setTextColor(-1);
        return null;
    }

    /**
     * Instance method that touches no field. It builds five TextViews and two timestamps, then
     * returns null.
     */
    private Object createRowViews() {
        TextView captionView = new TextView(AppContextHolder.getAppContext());
        captionView.setText("12331");
        captionView.setTextColor(-1);

        SimpleDateFormat captionDateFormatMHM = new SimpleDateFormat();
        String captionDateMDJ = captionDateFormatMHM.format(new Date());

        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView contentView = new TextView(AppContextHolder.getAppContext());
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView messageView = new TextView(AppContextHolder.getAppContext());
        messageView.setText("12331");
        messageView.setTextColor(-1);

        SimpleDateFormat captionDateFormatHM = new SimpleDateFormat();
        String captionDateSHM = captionDateFormatHM.format(new Date());

        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Public static and void. It builds six TextViews and formats the time seven times, but
     * nothing is returned or stored, so every object lives only for the duration of the call.
     */
    public static void createBadge() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);

        TextView button = new TextView(AppContextHolder.getAppContext());
        button.setText("12331");
        button.setTextColor(-1);

        SimpleDateFormat badgeFormatYMD = new SimpleDateFormat();
        String dateFormYMD = badgeFormatYMD.format(new Date());

        TextView badgeView = new TextView(AppContextHolder.getAppContext());
        badgeView.setText("12331");
        badgeView.setTextColor(-1);

        TextView parentView = new TextView(AppContextHolder.getAppContext());
        parentView.setText("12331");
        parentView.setTextColor(-1);

        SimpleDateFormat badgeFormatMDY = new SimpleDateFormat();
        String dateFormYSJ = badgeFormatMDY.format(new Date());

        SimpleDateFormat badgeFormatYMSM = new SimpleDateFormat();
        String dateFormMDM = badgeFormatYMSM.format(new Date());

        TextView avatarView = new TextView(AppContextHolder.getAppContext());
        avatarView.setText("12331");
        avatarView.setTextColor(-1);

        SimpleDateFormat badgeFormatMS = new SimpleDateFormat();
        String dateFormYMS = badgeFormatMS.format(new Date());

        TextView logoView = new TextView(AppContextHolder.getAppContext());
        logoView.setText("12331");
        logoView.setTextColor(-1);

        SimpleDateFormat badgeFormatDS = new SimpleDateFormat();
        String dateFormYDS = badgeFormatDS.format(new Date());

        SimpleDateFormat badgeFormatHM = new SimpleDateFormat();
        String dateFormHM = badgeFormatHM.format(new Date());

        SimpleDateFormat badgeFormatYM = new SimpleDateFormat();
        String dateFormYM = badgeFormatYM.format(new Date());
    }

    /**
     * Takes one Date, formats it once with a default-pattern formatter, and returns -1 whatever
     * the string contains.
     */
    private int formatTimestamp() {
        Date outputDate = new Date();
        SimpleDateFormat outputFormat = new SimpleDateFormat();
        String timestamp = outputFormat.format(outputDate);
        return -1;
    }

    void renderDemo() {
        // This local dateFormat shadows the field of the same name, so the field's formatter is
        // neither used nor replaced.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date = dateFormat.format(new Date());

        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);

        TextView button = new TextView(AppContextHolder.getAppContext());
        button.setText("12331");
        button.setTextColor(-1);

        TextView buttonView = new TextView(AppContextHolder.getAppContext());
        buttonView.setText("12331");
        buttonView.setTextColor(-1);

        SimpleDateFormat dateFormatYMD = new SimpleDateFormat();
        String dateYMD = dateFormatYMD.format(new Date());

        SimpleDateFormat dateFormatMDJ = new SimpleDateFormat();
        String dateMDJ = dateFormatMDJ.format(new Date());

        SimpleDateFormat dateFormatHM = new SimpleDateFormat();
        String dateHM = dateFormatHM.format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);

        TextView demoView = new TextView(AppContextHolder.getAppContext());
        demoView.setText("12331");
        demoView.setTextColor(-1);
    }
}
