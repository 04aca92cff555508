/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the framework, so the screen
 * keeps the platform's default behavior and onCreate sets no content view. Its instance fields are
 * filled when the activity object is constructed: the Calendar fields each capture the current
 * time in the default time zone and locale, the numbers are boxed through autoboxing, and the
 * strings are fresh copies of a literal. Every helper method works only on locals. Each one builds
 * its own formatters and TextViews, formats the current time, and then returns a fixed value (0,
 * -1 or null) or nothing.
 */
package com.meituan.android.bus.eye.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    /**
     * Calendar.getInstance() runs once per activity object, so calendar, clock and lastUpdate hold
     * the moment of construction and may differ from each other by a few milliseconds. A Calendar
     * does not advance by itself, so they keep that moment until something calls a setter.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Autoboxed through Integer.valueOf, so 5 comes from the Integer cache. Compare it with equals
     * or intValue rather than ==, because == only matches reliably inside the cached range -128 to
     * 127.
     */
    transient Integer maxRetries = 5;

    /**
     * A no-argument SimpleDateFormat takes the default pattern and symbols of the default locale
     * at construction time, so its output changes with the device locale. SimpleDateFormat keeps
     * mutable state while formatting, so one instance should not be used from several threads at
     * once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * new String("a") makes a distinct object. label.equals("a") is true but label == "a" is
     * false, and label, text, subtitle and title are four separate instances.
     */
    transient String label = new String("a");

    transient String text = new String("a");

    /**
     * No initializer, so it stays null until assigned; statusView and infoView are the same. On
     * every field of this class, transient only keeps the field out of Java serialization.
     */
    transient Button actionButton;

    transient String subtitle = new String("a");

    transient TextView statusView;

    transient Calendar clock = Calendar.getInstance();

    /**
     * Boxed through Long.valueOf. Arithmetic unboxes these values, so if null is assigned later,
     * that arithmetic throws NullPointerException.
     */
    transient Long timeoutMs = 10L;

    transient TextView infoView;

    transient String title = new String("a");

    transient Long delayMs = 10L;

    transient Calendar lastUpdate = Calendar.getInstance();

    /**
     * Formats the current time three times, each time with its own default-locale formatter, then
     * gives one TextView built with a null Context its text and color. It returns the constant 0
     * on every path, and the strings and the view are locals that are dropped when the call ends.
     */
    private static int computeCount() {
        Date utilDate1 = new Date();
        SimpleDateFormat disposableFormat1 = new SimpleDateFormat();
        String disposableStr1 = disposableFormat1.format(utilDate1);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat2 = new SimpleDateFormat();
        String disposableStr2 = disposableFormat2.format(utilDate2);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat3 = new SimpleDateFormat();
        String disposableStr3 = disposableFormat3.format(utilDate3);
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Produces three formatted timestamps and three TextViews. Each view gets the fixed text and
     * the color int 0xFFFFFFFF, which has alpha, red, green and blue all at 0xFF and so is opaque
     * white. The result is always null, so a caller must not dereference it.
     */
    static Object prepareViews() {
        Date utilDate1 = new Date();
        SimpleDateFormat disposableFormat1 = new SimpleDateFormat();
        String disposableStr1 = disposableFormat1.format(utilDate1);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat2 = new SimpleDateFormat();
        String disposableStr2 = disposableFormat2.format(utilDate2);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat3 = new SimpleDateFormat();
        String disposableStr3 = disposableFormat3.format(utilDate3);
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        TextView disposableView2 = new TextView(null);
        disposableView2.setText("12331");
        disposableView2.setTextColor(0xFFFFFFFF);
        TextView disposableView3 = new TextView(null);
        disposableView3.setText("12331");
        disposableView3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds five timestamps, each with its own new formatter, and three TextViews configured the
     * same way. It returns null unconditionally.
     */
    private static Object createDummyPanel() {
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate11);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate3);
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate10);
        TextView disposableView24 = new TextView(null);
        disposableView24.setText("12331");
        disposableView24.setTextColor(0xFFFFFFFF);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate7);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate8);
        TextView disposableView6 = new TextView(null);
        disposableView6.setText("12331");
        disposableView6.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Configures five TextViews and formats five timestamps, interleaved but independent of one
     * another, so their order does not affect the result. The method always returns null.
     */
    public static Object buildSummary() {
        TextView disposableView8 = new TextView(null);
        disposableView8.setText("12331");
        disposableView8.setTextColor(0xFFFFFFFF);
        TextView disposableView16 = new TextView(null);
        disposableView16.setText("12331");
        disposableView16.setTextColor(0xFFFFFFFF);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate10);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat38 = new SimpleDateFormat();
        String disposableStr38 = disposableFormat38.format(utilDate7);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate8);
        TextView disposableView28 = new TextView(null);
        disposableView28.setText("12331");
        disposableView28.setTextColor(0xFFFFFFFF);
        TextView disposableView30 = new TextView(null);
        disposableView30.setText("12331");
        disposableView30.setTextColor(0xFFFFFFFF);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate3);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate2);
        TextView disposableView14 = new TextView(null);
        disposableView14.setText("12331");
        disposableView14.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates five TextViews and three formatted timestamps. Being static, it reads and writes no
     * activity field and needs no live MainActivity to run.
     */
    public static void refreshAll() {
        TextView disposableView2 = new TextView(null);
        disposableView2.setText("12331");
        disposableView2.setTextColor(0xFFFFFFFF);
        TextView disposableView6 = new TextView(null);
        disposableView6.setText("12331");
        disposableView6.setTextColor(0xFFFFFFFF);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat42 = new SimpleDateFormat();
        String disposableStr42 = disposableFormat42.format(utilDate8);
        TextView disposableView24 = new TextView(null);
        disposableView24.setText("12331");
        disposableView24.setTextColor(0xFFFFFFFF);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat39 = new SimpleDateFormat();
        String disposableStr39 = disposableFormat39.format(utilDate7);
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
        TextView disposableView10 = new TextView(null);
        disposableView10.setText("12331");
        disposableView10.setTextColor(0xFFFFFFFF);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat22 = new SimpleDateFormat();
        String disposableStr22 = disposableFormat22.format(utilDate6);
    }

    /**
     * Seven timestamps and three TextViews, each with a fresh formatter or view per use. No
     * formatter instance is shared, so concurrent calls do not contend on SimpleDateFormat state.
     * It returns null.
     */
    private static Object buildFooter() {
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate11);
        TextView disposableView11 = new TextView(null);
        disposableView11.setText("12331");
        disposableView11.setTextColor(0xFFFFFFFF);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate8);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate2);
        TextView disposableView27 = new TextView(null);
        disposableView27.setText("12331");
        disposableView27.setTextColor(0xFFFFFFFF);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat38 = new SimpleDateFormat();
        String disposableStr38 = disposableFormat38.format(utilDate7);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate5);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate10);
        TextView disposableView18 = new TextView(null);
        disposableView18.setText("12331");
        disposableView18.setTextColor(0xFFFFFFFF);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate9);
        return null;
    }

    /**
     * Four timestamps and four TextViews, alternating. It has no return value and touches no
     * field.
     */
    static void updateStamps() {
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate3);
        TextView disposableView5 = new TextView(null);
        disposableView5.setText("12331");
        disposableView5.setTextColor(0xFFFFFFFF);
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat55 = new SimpleDateFormat();
        String disposableStr55 = disposableFormat55.format(utilDate10);
        TextView disposableView30 = new TextView(null);
        disposableView30.setText("12331");
        disposableView30.setTextColor(0xFFFFFFFF);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat23 = new SimpleDateFormat();
        String disposableStr23 = disposableFormat23.format(utilDate5);
        TextView disposableView2 = new TextView(null);
        disposableView2.setText("12331");
        disposableView2.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat18 = new SimpleDateFormat();
        String disposableStr18 = disposableFormat18.format(utilDate4);
    }

    /**
     * Formats four timestamps and configures three TextViews created on the spot. The activity's
     * statusView and infoView fields are not involved.
     */
    private static void resetViews() {
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate10);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat57 = new SimpleDateFormat();
        String disposableStr57 = disposableFormat57.format(utilDate11);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate2);
        TextView disposableView22 = new TextView(null);
        disposableView22.setText("12331");
        disposableView22.setTextColor(0xFFFFFFFF);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat43 = new SimpleDateFormat();
        String disposableStr43 = disposableFormat43.format(utilDate8);
        TextView disposableView9 = new TextView(null);
        disposableView9.setText("12331");
        disposableView9.setTextColor(0xFFFFFFFF);
        TextView disposableView27 = new TextView(null);
        disposableView27.setText("12331");
        disposableView27.setTextColor(0xFFFFFFFF);
    }

    /**
     * An instance method that still uses only locals: it formats six timestamps and configures one
     * TextView, then returns null.
     */
    private Object loadConfig() {
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat23 = new SimpleDateFormat();
        String disposableStr23 = disposableFormat23.format(utilDate6);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate8);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat55 = new SimpleDateFormat();
        String disposableStr55 = disposableFormat55.format(utilDate11);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate10);
        TextView disposableView3 = new TextView(null);
        disposableView3.setText("12331");
        disposableView3.setTextColor(0xFFFFFFFF);
        Date utilDate12 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate12);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate7);
        return null;
    }

    /**
     * Formats the current time three times with separate default formatters. The resulting strings
     * are not passed anywhere before the method returns null.
     */
    private Object logTimestamps() {
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate8);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate10);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat23 = new SimpleDateFormat();
        String disposableStr23 = disposableFormat23.format(utilDate5);
        return null;
    }

    /**
     * Configures two new TextViews and formats four timestamps. The views are never added to a
     * layout, so nothing on screen changes.
     */
    static void clearViews() {
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate7);
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate11);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate5);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat22 = new SimpleDateFormat();
        String disposableStr22 = disposableFormat22.format(utilDate6);
    }

    /**
     * Returns the constant 0 after creating two TextViews and formatting four timestamps. The
     * value is not derived from any view hierarchy.
     */
    public static int countViews() {
        TextView disposableView6 = new TextView(null);
        disposableView6.setText("12331");
        disposableView6.setTextColor(0xFFFFFFFF);
        TextView disposableView25 = new TextView(null);
        disposableView25.setText("12331");
        disposableView25.setTextColor(0xFFFFFFFF);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate6);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat39 = new SimpleDateFormat();
        String disposableStr39 = disposableFormat39.format(utilDate8);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate7);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate5);
        return 0;
    }

    /**
     * Three TextViews and three timestamps, then the constant 0.
     */
    private static int layoutItems() {
        TextView disposableView5 = new TextView(null);
        disposableView5.setText("12331");
        disposableView5.setTextColor(0xFFFFFFFF);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate8);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat38 = new SimpleDateFormat();
        String disposableStr38 = disposableFormat38.format(utilDate7);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate10);
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
        TextView disposableView28 = new TextView(null);
        disposableView28.setText("12331");
        disposableView28.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Five timestamps and two TextViews. The return value is always null.
     */
    public static Object collectMetrics() {
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat22 = new SimpleDateFormat();
        String disposableStr22 = disposableFormat22.format(utilDate5);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate8);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate2);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat57 = new SimpleDateFormat();
        String disposableStr57 = disposableFormat57.format(utilDate11);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat56 = new SimpleDateFormat();
        String disposableStr56 = disposableFormat56.format(utilDate10);
        TextView disposableView9 = new TextView(null);
        disposableView9.setText("12331");
        disposableView9.setTextColor(0xFFFFFFFF);
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats one timestamp and configures three TextViews. These are local objects not attached
     * to the activity's window, so they are never displayed.
     */
    public void showActions() {
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat25 = new SimpleDateFormat();
        String disposableStr25 = disposableFormat25.format(utilDate5);
        TextView disposableView3 = new TextView(null);
        disposableView3.setText("12331");
        disposableView3.setTextColor(0xFFFFFFFF);
        TextView disposableView29 = new TextView(null);
        disposableView29.setText("12331");
        disposableView29.setTextColor(0xFFFFFFFF);
        TextView disposableView2 = new TextView(null);
        disposableView2.setText("12331");
        disposableView2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Five timestamps and four TextViews, then -1 on every path. Treat the result as a "not found"
     * style sentinel rather than as an index into anything.
     */
    int findIndex() {
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat43 = new SimpleDateFormat();
        String disposableStr43 = disposableFormat43.format(utilDate8);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat25 = new SimpleDateFormat();
        String disposableStr25 = disposableFormat25.format(utilDate6);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate9);
        TextView disposableView5 = new TextView(null);
        disposableView5.setText("12331");
        disposableView5.setTextColor(0xFFFFFFFF);
        TextView disposableView11 = new TextView(null);
        disposableView11.setText("12331");
        disposableView11.setTextColor(0xFFFFFFFF);
        TextView disposableView16 = new TextView(null);
        disposableView16.setText("12331");
        disposableView16.setTextColor(0xFFFFFFFF);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat55 = new SimpleDateFormat();
        String disposableStr55 = disposableFormat55.format(utilDate10);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate3);
        TextView disposableView12 = new TextView(null);
        disposableView12.setText("12331");
        disposableView12.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Defers entirely to the superclass, so the press gets the framework's default handling, which
     * by default finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * super.onCreate must run; if it is skipped, the framework throws SuperNotCalledException.
     * savedInstanceState is null on a first launch and is only passed along here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Only forwards. Activity lifecycle callbacks, including onStart and onStop below, must reach
     * the superclass or the framework raises SuperNotCalledException.
     */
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
     * Formats three timestamps, then returns the constant -1.
     */
    int computeOffset() {
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat16 = new SimpleDateFormat();
        String disposableStr16 = disposableFormat16.format(utilDate2);
        Date utilDate11 = new Date();
        SimpleDateFormat disposableFormat55 = new SimpleDateFormat();
        String disposableStr55 = disposableFormat55.format(utilDate11);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate6);
        return -1;
    }
}
