/*
 * Defines a third activity with the same layout as the others. Its lifecycle callbacks only call
 * the base class, and its helpers each create TextViews with a null Context, give them the same
 * literal text and white color, and format fresh Date values with new default SimpleDateFormat
 * instances. Every helper uses only its own locals and never reads the fields, so they run
 * independently and in any order. Each returns a fixed constant, null, or nothing.
 */
package com.meituan.android.bus.vivo;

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

public class ScratchActivity extends AppCompatActivity {

    /**
     * The contexts, stream and button start as null and this class never assigns them.
     */
    transient Context firstContext;
    transient Context secondContext;
    transient InputStream inputStream;
    transient Button button;
    /**
     * A default-pattern, default-locale formatter created when the instance is constructed.
     */
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    /**
     * new String yields a distinct object equal to "a", so only equals, not ==, treats it as the
     * literal.
     */
    transient String title = new String("a");
    /**
     * Boxes 5 through Integer.valueOf, which returns the cached shared instance for small values.
     */
    transient Integer rowCount = 5;
    /**
     * Captures the construction-time instant in the default time zone and locale.
     */
    transient Calendar currentCalendar = Calendar.getInstance();

    /**
     * Back handling is left entirely to the base class.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * These overrides only call super. The framework requires that call in onCreate, onStart,
     * onStop and onDestroy and throws if it is missing.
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
     * Four formats and four labels in a fixed interleaving, returning null. Each Date is read just
     * before its own format call, so the times can differ slightly from one call to the next.
     */
    public Object formatTwiceAndBuildThree() {

        Date now = new Date();
        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        // A null Context is passed to TextView, and the view is never attached anywhere. It ends
        // up as opaque white, 0xFFFFFFFF, text.
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        TextView labelView3 = new TextView((android.content.Context) null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds seven labels with three formats spread among them and returns -1.
     */
    private int buildSevenTextViews() {

        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        Date now = new Date();
        new SimpleDateFormat().format(now);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        TextView labelView3 = new TextView((android.content.Context) null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView((android.content.Context) null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);

        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        TextView labelView5 = new TextView((android.content.Context) null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);

        TextView labelView6 = new TextView((android.content.Context) null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Two format-then-label rounds, one more label, then two formats. It has no result, and the
     * bare return at the end changes nothing.
     */
    private static void formatThreeAndBuildFour() {

        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        TextView labelView4 = new TextView((android.content.Context) null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);

        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        TextView labelView3 = new TextView((android.content.Context) null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);

        Date now2 = new Date();

        new SimpleDateFormat().format(now2);

        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        return;
    }

    /**
     * Formats one timestamp, builds one label, and returns 0.
     */
    private static int buildOneViewStatic() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Three labels, then two formats, with no return value. The locals are named out of numeric
     * order, which has no effect.
     */
    static void buildThreeViews() {
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
    }

    /**
     * Public static helper: four formats and three labels, returning 0.
     */
    public static int formatFourAndBuildThree() {

        Date now1 = new Date();
        new SimpleDateFormat().format(now1);

        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);

        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Alternates format and label twice, then formats twice more, and returns null.
     */
    static Object formatTwiceAndBuildTwo() {

        Date now = new Date();
        new SimpleDateFormat().format(now);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now3 = new Date();
        new SimpleDateFormat().format(now3);
        return null;
    }

    /**
     * Three formats and no views, returning 0.
     */
    static int formatThriceStatic() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        return 0;
    }

    /**
     * One format and nothing else, returning 0.
     */
    static int formatOnceStatic() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        return 0;
    }

    /**
     * Label, format, label, format, label, returning 0.
     */
    public static int buildThreeTextViews() {
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Five formats around three labels, with no result. The final bare return has no effect.
     */
    public static void formatAndBuildThreeStatic() {

        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        Date now = new Date();
        new SimpleDateFormat().format(now);

        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        Date now4 = new Date();

        new SimpleDateFormat().format(now4);
        return;
    }

}
