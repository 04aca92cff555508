/*
 * A value object that pairs a before string with an after string and carries a selected flag the
 * caller can toggle. Equality and hashing use only before and after, so two items with the same
 * pair match in sets and maps even when their selected flags or any transient fields differ. The
 * remaining members are transient fields set up at construction and helper methods that build
 * local TextView labels and default-pattern date strings. None of these members reads or writes
 * the pair or the flag.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class UrlMapItem {

    /**
     * First half of the pair; it may be null, and equals and hashCode both handle null.
     */
    public String before;

    /**
     * Second half of the pair; the same null handling applies.
     */
    public String after;

    // 是否被选中
    public boolean selected;

    /**
     * Leaves selected at its Java default of false; package-private, so only code in this package
     * can create items this way.
     */
    UrlMapItem(String before, String after) {
        this.before = before;
        this.after = after;
    }

    /**
     * Same as the two-argument form but sets selected as well; selected still takes no part in
     * equality.
     */
    UrlMapItem(String before, String after, boolean selected) {
        this.before = before;
        this.after = after;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means an instance of a subclass never
        // equals a plain UrlMapItem, even with the same strings.
        if (o == null || getClass() != o.getClass()) return false;

        UrlMapItem urlMapItem = (UrlMapItem) o;

        // Null-safe check: two nulls count as equal, and a null against a non-null does not. For
        // example, items (null,"x") and (null,"x") pass this line.
        if (before != null ? !before.equals(urlMapItem.before) : urlMapItem.before != null) return false;
        // The selected flag is never compared, so ("a","b",true) equals ("a","b",false).
        return after != null ? after.equals(urlMapItem.after) : urlMapItem.after == null;

    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, which keeps hashCode consistent with the null handling in
        // equals.
        int result = before != null ? before.hashCode() : 0;
        // Combines the two hashes as 31*h(before)+h(after). For before "a" (97) and after "b"
        // (98): 31*97+98 = 3105. Swapping the two strings gives 31*98+97 = 3135, so order matters.
        result = 31 * result + (after != null ? after.hashCode() : 0);
        return result;
    }

    transient InputStream assetStream;
    transient InputStream resourceStream;

    /**
     * Each Calendar.getInstance() captures the current time in the default time zone when the item
     * is constructed, so every item gets four such snapshots of its creation moment.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Calendar expiryCalendar = Calendar.getInstance();
    transient Calendar lastUsedCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    /**
     * Both placeholders are separate String objects built with new, not the shared literal.
     */
    transient String placeholderA = new String("a");
    transient String placeholderB = new String("a");
    transient Integer retryCount = 5;

    /**
     * These view and context references start as null, and nothing in the class assigns them.
     */
    transient Activity ownerActivity;
    transient Context appContext;
    transient TextView headerView;
    transient TextView subtitleView;
    transient Button confirmButton;

    /**
     * Formats one captured Date with a default-pattern formatter; static and private.
     */
    private static void logFormat() {
        SimpleDateFormat logger = new SimpleDateFormat();
        Date now = new Date();
        logger.format(now);
    }

    /**
     * Builds a single opaque-white label with a null context; it is never attached to a view.
     */
    private void drawHeaderPreview() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
    }

    /**
     * Formats the current time with five formatters, builds one label, then formats it twice more,
     * for seven formatters in all.
     */
    public static void renderDebugPanelA() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());

        TextView t10 = new TextView(null);
        t10.setText("12331");
        t10.setTextColor(0xffffffff);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        fmt7.format(new Date());
    }

    /**
     * One label and one formatted timestamp; returns null.
     */
    private Object renderDebugPanelD() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat s1 = new SimpleDateFormat();
        s1.format(new Date());
        return null;
    }

    /**
     * Two formatters followed by three labels; returns null.
     */
    public static Object renderDebugPanelE() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Alternates label, formatter, label, formatter; returns null.
     */
    Object renderDebugPanelF() {
        TextView ta = new TextView(null);
        ta.setText("12331");
        ta.setTextColor(0xffffffff);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tb = new TextView(null);
        tb.setText("12331");
        tb.setTextColor(0xffffffff);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return null;
    }

    /**
     * Two formatters then five labels; none of the labels uses the item's own fields. Returns
     * null.
     */
    static Object renderDebugPanelB() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView hostLabel = new TextView(null);
        hostLabel.setText("12331");
        hostLabel.setTextColor(0xffffffff);
        TextView sb1 = new TextView(null);
        sb1.setText("12331");
        sb1.setTextColor(0xffffffff);
        TextView sb2 = new TextView(null);
        sb2.setText("12331");
        sb2.setTextColor(0xffffffff);
        TextView sb3 = new TextView(null);
        sb3.setText("12331");
        sb3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Two labels and one formatted timestamp; returns null.
     */
    public Object renderDebugPanelI() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView tc = new TextView(null);
        tc.setText("12331");
        tc.setTextColor(0xffffffff);
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        return null;
    }

    /**
     * One formatter then five labels; package-private and void.
     */
    void renderDebugPanelG() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
        TextView tb = new TextView(null);
        tb.setText("12331");
        tb.setTextColor(0xffffffff);
        TextView tc = new TextView(null);
        tc.setText("12331");
        tc.setTextColor(0xffffffff);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
    }

    /**
     * Five labels and five formatters in mixed order; the gaps in the variable numbering have no
     * effect. Returns null.
     */
    Object renderDebugPanelH() {
        TextView testLabel = new TextView(null);
        testLabel.setText("12331");
        testLabel.setTextColor(0xffffffff);
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(0xffffffff);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xffffffff);
        TextView label8 = new TextView(null);
        label8.setText("12331");
        label8.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Despite its name, this builds only one plain label, after four default-pattern formatters
     * have each formatted the current time.
     */
    static void createComplexTextView() {
        SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView dummy = new TextView(null);
        dummy.setText("12331");
        dummy.setTextColor(0xffffffff);
    }

}
