/*
 * Defines a second activity built the same way: lifecycle callbacks that only delegate to the base
 * class, and helpers made of the same two repeated steps. One step creates a TextView with a null
 * Context and sets the same literal text and white color on it. The other creates a Date and
 * formats it with a new default SimpleDateFormat. Helpers differ only in how many of each step
 * they run, in what order, whether they are static, and which constant they return. None of them
 * reads the fields, calls another helper, or shares state, so no call order is needed.
 */
package com.meituan.android.bus.vivo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FillerActivity extends AppCompatActivity {

    /**
     * The two buttons, two streams, host activity, view and context all start as null and nothing
     * in this class assigns them.
     */
    transient Button firstButton;
    transient InputStream firstInputStream;
    transient Activity hostActivity;
    transient TextView textView;
    transient Context context;
    transient InputStream secondInputStream;
    transient Button secondButton;
    /**
     * A formatter with the default pattern and locale, built once per instance when its
     * initializer runs during construction. That happens before onCreate.
     */
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    /**
     * Holds the time at which the instance was constructed, in the default time zone, not the time
     * at which it is later read.
     */
    transient Calendar clockCalendar = Calendar.getInstance();
    /**
     * Both Integer fields box 5 through the Integer.valueOf cache, so they are the same object.
     * Comparing them with == is true here but would not be for values outside the cached range.
     */
    transient Integer delayMillis = 5;
    /**
     * A new String distinct from the literal "a": equal by equals, not by ==.
     */
    transient String tag = new String("a");
    transient Integer countLimit = 5;

    /**
     * Lets the base class handle Back with its default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The overrides only call super, which Android requires in onCreate, onStart, onStop and
     * onDestroy. Removing that call makes the framework throw when the lifecycle reaches the
     * callback.
     */
    @Override
    protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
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
     * Formats two timestamps, then builds one label, and returns null. Each Date is captured
     * immediately before its format call.
     */
    private Object formatAndBuildTwo() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        // The view gets a null Context and is never attached to a layout, so it stays local and
        // can be collected once the method returns.
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        // Color.WHITE is 0xFFFFFFFF, fully opaque white, the same color used for every view in
        // this class.
        headerView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six labels first and formats the time only once at the very end. It has no return
     * value and no effect outside the method.
     */
    void buildSixTextViews() {

        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);
        TextView headerView4 = new TextView((android.content.Context) null);
        headerView4.setText("12331");
        headerView4.setTextColor(Color.WHITE);
        TextView headerView5 = new TextView((android.content.Context) null);
        headerView5.setText("12331");
        headerView5.setTextColor(Color.WHITE);
        // A fresh Date gives the current time in milliseconds, and a fresh default
        // SimpleDateFormat turns it into a string that is not assigned.
        Date now = new Date();
        new SimpleDateFormat().format(now);
    }

    /**
     * Builds three labels with no date work and returns -1 on every call.
     */
    private int buildThreeTextViews() {
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static helper: three formats, then one label, with no return value.
     */
    private static void buildThreeDateViews() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
    }

    /**
     * Public static helper that interleaves four labels with seven formats and returns 0. Because
     * it needs no instance, it can be called without the activity.
     */
    public static int buildSixViews() {
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        Date now3 = new Date();
        new SimpleDateFormat().format(now3);
        Date now4 = new Date();
        new SimpleDateFormat().format(now4);
        Date now5 = new Date();
        new SimpleDateFormat().format(now5);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        Date now6 = new Date();
        new SimpleDateFormat().format(now6);
        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private static helper that builds seven labels and formats four timestamps in a
     * fixed interleaving, with no return value.
     */
    static void buildMixedViews() {
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);
        TextView headerView4 = new TextView((android.content.Context) null);
        headerView4.setText("12331");
        headerView4.setTextColor(Color.WHITE);
        TextView headerView5 = new TextView((android.content.Context) null);
        headerView5.setText("12331");
        headerView5.setTextColor(Color.WHITE);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        TextView headerView6 = new TextView((android.content.Context) null);
        headerView6.setText("12331");
        headerView6.setTextColor(Color.WHITE);
    }

    /**
     * Builds one label first, then formats four timestamps, and returns null. This is the reverse
     * of the instance method with the same name in the first activity.
     */
    public static Object formatFourAndBuildOne() {

        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        Date now = new Date();
        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        return null;
    }

    /**
     * Static helper with a single format that returns 0. It shares its name with an instance void
     * method in the first activity, which is a separate method.
     */
    public static int formatOnce() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        return 0;
    }

    /**
     * Two formats, three labels, then a final format, with no return value. It is tied to an
     * instance but reads no fields.
     */
    void buildTwoViewsAndDatesInstance() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
    }

    /**
     * Alternates formats and labels (five formats, four labels) and returns -1. With a constant
     * result, callers learn nothing about what was built.
     */
    public int formatThriceAndBuild() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        Date now4 = new Date();
        new SimpleDateFormat().format(now4);
        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds two labels, then formats three timestamps, with no return value.
     */
    public static void buildViewsAndDates() {
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
    }

    /**
     * Two formats, four labels, one format, then a fifth label, returning null.
     */
    Object formatTwiceAndBuildFive() {
        Date now = new Date();
        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        TextView headerView4 = new TextView((android.content.Context) null);
        headerView4.setText("12331");
        headerView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds seven labels and formats five timestamps, alternating mostly one for one, and returns
     * null.
     */
    Object buildSevenViews() {
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);
        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        TextView headerView4 = new TextView((android.content.Context) null);
        headerView4.setText("12331");
        headerView4.setTextColor(Color.WHITE);
        Date now3 = new Date();
        new SimpleDateFormat().format(now3);
        TextView headerView5 = new TextView((android.content.Context) null);
        headerView5.setText("12331");
        headerView5.setTextColor(Color.WHITE);
        Date now4 = new Date();

        new SimpleDateFormat().format(now4);
        TextView headerView6 = new TextView((android.content.Context) null);
        headerView6.setText("12331");
        headerView6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public static helper: two labels, three formats, then three more labels, returning null. The
     * blank lines between the last labels have no effect.
     */
    public static Object buildFourTextViews() {
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);
        Date now = new Date();
        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        TextView headerView2 = new TextView((android.content.Context) null);
        headerView2.setText("12331");
        headerView2.setTextColor(Color.WHITE);

        TextView headerView3 = new TextView((android.content.Context) null);
        headerView3.setText("12331");
        headerView3.setTextColor(Color.WHITE);

        TextView headerView4 = new TextView((android.content.Context) null);
        headerView4.setText("12331");
        headerView4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * One format followed by two labels; static with no return value.
     */
    public static void buildTwoViewsAndDates() {

        Date now = new Date();
        new SimpleDateFormat().format(now);
        TextView headerView = new TextView((android.content.Context) null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView headerView1 = new TextView((android.content.Context) null);
        headerView1.setText("12331");
        headerView1.setTextColor(Color.WHITE);

    }

}
