/*
 * An AppCompatActivity whose lifecycle and back-press overrides only defer to the superclass, with
 * no content view set in onCreate. Most of the class is static and instance helpers that create
 * local TextViews (null Context, a fixed text, white color) and default SimpleDateFormat objects,
 * format the current time, and return 0, -1, null or nothing. The helpers share no state with each
 * other or with the fields, so their call order does not matter. Each call allocates fresh
 * objects, and nothing is cached.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The host for the lifecycle overrides below. onCreate sets no layout, so nothing is shown unless
 * another part of the code supplies one.
 */
public class DateLabelActivity extends AppCompatActivity {

    /**
     * These transient fields hold views, contexts and a formatter. None is assigned or read by the
     * methods in this class; only timeFormat and tagText get initializers.
     */
    transient Button titleButton;
    /**
     * Uses the default pattern and locale. The static methods below declare locals with this same
     * name, but those are separate objects and do not touch this field.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String creates a distinct object rather than reusing the interned literal, so an
     * identity check (==) against "a" is false while equals is true.
     */
    transient String tagText = new String("a");
    transient Context hostContext;
    transient Activity hostActivity;
    transient Context appContext;
    transient TextView titleLabel;

    /**
     * Sets up one local label and nothing more. It is private, so any call comes from inside this
     * activity.
     */
    private void refreshTitle(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

    }

    /**
     * Static, so it can't reach the activity's fields. It builds two labels and six formatters and
     * keeps none of them.
     */
    public static void showAll(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        // This local shadows the name of the instance field timeFormat but is a new, separate
        // formatter.
        final SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        timeFormat2.format(new Date());

        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        final SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        timeFormat3.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat date_format = new SimpleDateFormat();
        date_format.format(new Date());

    }

    /**
     * Four formatters and three labels, interleaved. It returns 0 regardless of how many labels
     * were made.
     */
    static int countLabels(){
        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Builds three labels, then six formatters. The fixed return of 0 is not a computed total.
     */
    private static int computeTotal(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        final SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        final SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        timeFormat2.format(new Date());

        final SimpleDateFormat logFormat = new SimpleDateFormat();
        logFormat.format(new Date());

        return 0;
    }

    /**
     * Two labels followed by one formatter. Nothing is returned.
     */
    private static void renderLabels(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

    }

    /**
     * The shortest helper here: one default formatter formats the current time, and the String is
     * dropped.
     */
    public static void logTimes(){
        final SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());

    }

    /**
     * Four formatters run back to back, with no labels. Each new Date() is read separately, so the
     * four timestamps can differ by a few milliseconds.
     */
    public static void pingDates(){
        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        final SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        final SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        timeFormat3.format(new Date());

    }

    /**
     * Seven formatters and four labels, alternating in small groups. The private static method
     * returns 0.
     */
    private static int tallyLabels(){
        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        final SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        timeFormat2.format(new Date());

        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        return 0;
    }

    /**
     * The largest helper: nine labels and four formatters. It returns -1 on every call, so the
     * result does not count any views.
     */
    public int countViews(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

        TextView textview5 = new TextView(null);
        textview5.setText("12331");
        textview5.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        TextView textview6 = new TextView(null);
        textview6.setText("12331");
        textview6.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        TextView textview7 = new TextView(null);
        textview7.setText("12331");
        textview7.setTextColor(Color.WHITE);

        TextView textview8 = new TextView(null);
        textview8.setText("12331");
        textview8.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Builds five labels and four formatters within this call only. It is package-private and an
     * instance method, yet it uses no instance state.
     */
    void stackLabels(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        final SimpleDateFormat date_format = new SimpleDateFormat();
        date_format.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat date_format2 = new SimpleDateFormat();
        date_format2.format(new Date());

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

    }

    /**
     * Despite the name, it draws nothing on a Canvas. It sets up three labels and runs four
     * formatters.
     */
    public void drawLabels(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        final SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

    }

    /**
     * Five formatters and four labels are created, but the method returns null. Any caller has to
     * handle a null result.
     */
    Object buildContent(){
        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        final SimpleDateFormat date_format = new SimpleDateFormat();
        date_format.format(new Date());

        final SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        return null;
    }

    /**
     * Delegates to the default back handling in the superclass and adds no behavior of its own.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * Must call super.onCreate; Activity checks this and throws SuperNotCalledException if it is
     * skipped. AppCompat also sets up its delegate there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards destruction to super, which the lifecycle check requires.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards start to super; the lifecycle check applies here too.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Forwards stop to super; the lifecycle check applies here too.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Five labels and four formatters. No layout pass or view hierarchy is involved.
     */
    void layoutLabels(){
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        TextView textview1 = new TextView(null);
        textview1.setText("12331");
        textview1.setTextColor(Color.WHITE);

        final SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        final SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        final SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        TextView textview2 = new TextView(null);
        textview2.setText("12331");
        textview2.setTextColor(Color.WHITE);

        TextView textview3 = new TextView(null);
        textview3.setText("12331");
        textview3.setTextColor(Color.WHITE);

        TextView textview4 = new TextView(null);
        textview4.setText("12331");
        textview4.setTextColor(Color.WHITE);

    }

}
