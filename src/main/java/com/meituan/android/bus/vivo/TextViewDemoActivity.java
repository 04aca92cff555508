/*
 * Defines an activity whose lifecycle callbacks only pass control to the base class, plus a set of
 * self-contained helpers that build TextView objects and format the current time. Every helper
 * works only with its own locals. It creates each TextView with a null Context, gives it the same
 * literal text and white color, and in between captures new Date values and formats each one with
 * a fresh default SimpleDateFormat. No helper reads or writes the fields or calls another helper,
 * so the helpers can be called in any order. Each ends by returning a fixed constant or nothing.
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

public class TextViewDemoActivity extends AppCompatActivity {

    /**
     * The view, context, activity, button and stream references start as null and no code in this
     * class assigns them, so whatever reads them must handle null.
     */
    transient TextView textView;
    transient Context firstContext;
    transient Context secondContext;
    transient Context thirdContext;
    transient Activity hostActivity;
    transient Context fourthContext;
    transient Button button;
    transient InputStream inputStream;
    /**
     * Calendar.getInstance() fixes the time when the activity object is constructed, in the
     * default time zone and locale, so this value records creation time rather than the time it is
     * read.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The Integer fields each box the literal 5 through Integer.valueOf, which caches small
     * values. All of them therefore refer to one shared Integer object, which matters only if they
     * are compared with == instead of equals.
     */
    transient Integer retryLimit = 5;
    /**
     * new String("a") yields a separate object equal to the literal, so label == "a" is false
     * while label.equals("a") is true.
     */
    transient String label = new String("a");
    /**
     * Both formatters use the default pattern and default locale, so their output follows the
     * device locale setting.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pollCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer batchSize = 5;
    transient Integer timeoutSeconds = 5;

    /**
     * Hands Back handling to the base class, which applies its default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each lifecycle override only calls through to super. Android requires the super call in
     * onCreate, onStart, onStop and onDestroy and throws if it is skipped, so any code added to
     * these methods must keep it.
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
     * Builds two labels, then formats the current time once, and returns 0 every time. Because it
     * is static it has no access to the instance fields.
     */
    private static int buildTwoViews() {
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        // Color.WHITE is the fully opaque ARGB value 0xFFFFFFFF, and every label in this class
        // gets the same color.
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        // new Date() captures the current time in milliseconds. The default SimpleDateFormat
        // renders it, and the resulting string is not assigned.
        Date now = new Date();

        new SimpleDateFormat().format(now);
        return 0;
    }

    /**
     * Instance method that interleaves three labels with four date formats and returns -1 whatever
     * it builds. None of its steps depends on the object, so the value it returns is fixed.
     */
    public int buildThreeViews() {
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        Date now3 = new Date();
        new SimpleDateFormat().format(now3);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds nine identically configured labels and returns null. None of the labels is added to a
     * layout, so all of them can be collected once the method exits.
     */
    private static Object buildNineViews() {
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView((android.content.Context) null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView((android.content.Context) null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        TextView labelView5 = new TextView((android.content.Context) null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        TextView labelView6 = new TextView((android.content.Context) null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
        TextView labelView7 = new TextView((android.content.Context) null);
        labelView7.setText("12331");
        labelView7.setTextColor(Color.WHITE);
        TextView labelView8 = new TextView((android.content.Context) null);
        labelView8.setText("12331");
        labelView8.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats four timestamps before building one label. Each Date is created just before its own
     * format call, so the four strings can differ if the clock moves between them. Returns null.
     */
    public Object formatFourAndBuildOne() {
        Date now = new Date();
        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();
        new SimpleDateFormat().format(now2);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Alternates label and format twice, in that order, and returns 0.
     */
    private static int formatAndBuildTwoViews() {
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        return 0;
    }

    /**
     * The smallest helper: one timestamp and one format, with no return value.
     */
    public void formatOnce() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
    }

    /**
     * Formats once, then builds two labels, and returns 0. It is package-private and static, so
     * other classes in the package can call it without an instance.
     */
    static int formatOnceStatic() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Three formats interleaved with three labels, returning null. Package-private, so it can be
     * reached only from within the package.
     */
    Object buildSeveralViews() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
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
        return null;
    }

    /**
     * One format followed by four labels, returning null. It is tied to an instance but reads no
     * instance state.
     */
    private Object buildFourViews() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView((android.content.Context) null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static helper with six formats and two labels, returning null. Each format call uses its own
     * new SimpleDateFormat, so no formatter state carries over from one call to the next.
     */
    public static Object formatManyAndBuildTwo() {

        Date now = new Date();
        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        Date now4 = new Date();
        new SimpleDateFormat().format(now4);
        Date now5 = new Date();

        new SimpleDateFormat().format(now5);
        return null;
    }

    /**
     * Three formats placed around a single label; returns null.
     */
    public Object formatTwiceAndBuildTwo() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();
        new SimpleDateFormat().format(now1);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        return null;
    }

    /**
     * Two rounds of format then label; returns null.
     */
    static Object buildSmallViews() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView = new TextView((android.content.Context) null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        TextView labelView1 = new TextView((android.content.Context) null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five formats and no views, returning 0. Its only work is reading the clock and building
     * strings.
     */
    public static int formatThriceStatic() {
        Date now = new Date();

        new SimpleDateFormat().format(now);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        Date now3 = new Date();
        new SimpleDateFormat().format(now3);
        Date now4 = new Date();
        new SimpleDateFormat().format(now4);
        return 0;
    }

    /**
     * Four formats and five labels in a fixed interleaving, with no return value. The locals are
     * numbered from labelView2 onward, which has no effect on behaviour.
     */
    static void formatThreeAndBuildFour() {

        Date now = new Date();

        new SimpleDateFormat().format(now);
        TextView labelView2 = new TextView((android.content.Context) null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView((android.content.Context) null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        Date now1 = new Date();

        new SimpleDateFormat().format(now1);
        Date now2 = new Date();

        new SimpleDateFormat().format(now2);
        Date now3 = new Date();

        new SimpleDateFormat().format(now3);
        TextView labelView4 = new TextView((android.content.Context) null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        TextView labelView5 = new TextView((android.content.Context) null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        TextView labelView6 = new TextView((android.content.Context) null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
    }

}
