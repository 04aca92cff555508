/*
 * Activity with the same structure as the main one: its lifecycle and back-press overrides only
 * delegate to AppCompatActivity. Many fields hold starting values: Calendars and formatters
 * created with the instance, Strings equal to "a", and Longs of 10L, and no method reads them.
 * Each helper builds detached white TextViews with one literal text, formats the current time with
 * a new formatter and drops the string, then returns a constant or nothing. The helpers share no
 * state, so calling them in any order or several times gives the same results.
 */
package com.meituan.android.bus;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SecondaryActivity extends AppCompatActivity {

    /**
     * No method shown reads any of these fields. The view, button and stream fields stay null, and
     * the rest keep their starting values until something outside this class changes them.
     */
    transient TextView captionView;
    /**
     * startCalendar and endCalendar are separate Calendar.getInstance() results taken as the
     * instance is built. They hold nearly the same current time, and nothing here moves either
     * one.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * The four formatters are all built with the default pattern, so despite their names they
     * format a date the same way until a pattern is applied to them.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView errorText;
    transient TextView hintView;
    transient Long expiryMillis = 10L;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    /**
     * Each new String("a") is a separate object. subtitle, summaryText, footerText and title are
     * equal by equals() but not by ==.
     */
    transient String subtitle = new String("a");
    transient Button refreshButton;
    transient TextView statusText;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long cacheMillis = 10L;
    transient String summaryText = new String("a");
    transient Button submitButton;
    transient String footerText = new String("a");
    transient InputStream dataStream;
    transient SimpleDateFormat yearFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient SimpleDateFormat hourFormat = new SimpleDateFormat();

    /**
     * Static, so it can reach no field and no view of the activity. It builds three labels between
     * two format calls and keeps none of them.
     */
    static void showDetails() {
        new SimpleDateFormat().format(new Date());
        TextView x = new TextView(null);
        x.setText("12331");
        x.setTextColor(Color.WHITE);
        TextView y = new TextView(null);
        y.setText("12331");
        y.setTextColor(Color.WHITE);
        TextView z = new TextView(null);
        z.setText("12331");
        z.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven labels and formats the time four times. It always returns -1, so the status
     * does not depend on anything built here.
     */
    private int computeStatus() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView position = new TextView(null);
        position.setText("12331");
        position.setTextColor(Color.WHITE);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        TextView r = new TextView(null);
        r.setText("12331");
        r.setTextColor(Color.WHITE);
        TextView total = new TextView(null);
        total.setText("12331");
        total.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Always returns null, which is the empty result a caller receives. The two labels are not
     * handed back.
     */
    public static Object buildEmptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView empty = new TextView(null);
        empty.setText("12331");
        empty.setTextColor(Color.WHITE);
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Does not clear any field. It builds three new labels, and the captionView, hintView and
     * similar fields keep whatever they held.
     */
    private void clearFields() {
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Always returns 0, whatever the two labels built before the return contain.
     */
    private static int countRows() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView main = new TextView(null);
        main.setText("12331");
        main.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Static, so it cannot reset any instance field. It builds three labels and formats the time
     * once.
     */
    private static void resetState() {
        TextView icon = new TextView(null);
        icon.setText("12331");
        icon.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
    }

    /**
     * Returns null rather than content. The three format calls and the one label leave nothing
     * behind.
     */
    public Object loadContent() {
        new SimpleDateFormat().format(new Date());
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The labels named width, height, margin, padding and align only carry the literal text. No
     * size or alignment is set on any view.
     */
    void updateLayout() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView height = new TextView(null);
        height.setText("12331");
        height.setTextColor(Color.WHITE);
        TextView margin = new TextView(null);
        margin.setText("12331");
        margin.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView padding = new TextView(null);
        padding.setText("12331");
        padding.setTextColor(Color.WHITE);
        TextView align = new TextView(null);
        align.setText("12331");
        align.setTextColor(Color.WHITE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates to the superclass; no layout is set and no field is touched after
        // creation.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Default back handling: pop the fragment back stack if it has entries, otherwise finish
        // this activity.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
