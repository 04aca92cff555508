/*
 * A plain AppCompat activity whose lifecycle callbacks all hand straight to the framework, so what
 * it shows comes only from the base class and theme. Its fields are filled at construction time
 * with default-pattern date formatters, a calendar holding the creation instant and boxed
 * counters. Every helper works only on locals: it builds detached white-text TextViews, formats
 * the current time with a fresh formatter and returns a constant, null or nothing. The helpers
 * therefore share no state and may run in any order.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShortcutActivity extends AppCompatActivity {
    /**
     * transient matters only for Java serialization; Android recreates an activity as a new object
     * on a configuration change, so these fields start over from their initializers.
     */
    transient Context context;
    transient TextView statusView;
    /**
     * new String makes a separate object, so comparing it with the literal by == gives false while
     * equals gives true.
     */
    transient String label = new String("a");
    /**
     * The no-argument SimpleDateFormat takes the default pattern and locale when it is built; it
     * is not thread-safe, so keep each of these three on one thread.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    /**
     * Field initializers run in the constructor, before onCreate, so this calendar holds that
     * instant and the default time zone until someone changes it.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Integer: arithmetic auto-unboxes it, and the unboxing throws NullPointerException if
     * the field is ever set to null.
     */
    transient Integer retryCount = 5;
    transient TextView titleView;

    /**
     * Builds three detached TextViews with the same fixed text in white, and returns 0 whatever it
     * builds.
     */
    private static int countButtons() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Alternates between formatting the current time, each time with a new formatter, and building
     * white labels; the strings are dropped and the result is always null, so a caller must expect
     * null.
     */
    static Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds five labels and four timestamps in a fixed interleaving; being static, it cannot
     * reach titleView or statusView.
     */
    public static void fillTitles() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Each format call reads the clock again, so the five strings need not match if time passes
     * between calls.
     */
    public static void showTimer() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two labels bracket seven timestamp formats; nothing is returned or stored.
     */
    static void formatDates() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0; the four formats and one label feed nothing into it.
     */
    private static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method that touches no field, so it behaves the same before and after onCreate; it
     * always returns null.
     */
    private Object loadItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        return null;
    }

    public static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        return null;
    }

    static void renderPanel() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1, whatever the labels and timestamps built first.
     */
    int getStatusCode() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Always returns null; nothing built here reaches the caller or a field.
     */
    Object fetchData() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two local labels; no field such as titleView is updated.
     */
    void updateLabels() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
    }

    /**
     * The super call is required here, since Android throws SuperNotCalledException when a
     * lifecycle override leaves it out.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Leaves every field as it was and only builds one local label.
     */
    void resetFields() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * savedInstanceState is null on first launch; no content view is set, so the window shows only
     * the theme.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the framework's teardown runs; the activity holds no streams or listeners of its own to
     * release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
