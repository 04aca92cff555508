/*
 * Provides another AppCompat activity that sets no content and only forwards its lifecycle and
 * back-press callbacks to the base class. Its fields are filled at construction or left null. Its
 * five static helpers cannot see those fields. Each builds TextViews with the same fixed text and
 * color, formats the current time with new default formatters, and returns null, 0 or nothing.
 * Every helper works only on its own locals, so calls are independent and their order has no
 * effect.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Must be declared in the manifest to be started, and as an AppCompatActivity it needs an
 * AppCompat-based theme.
 */
public class PermissionHostActivity extends AppCompatActivity {

    /**
     * The view and activity references begin null and nothing in this class sets them.
     */
    transient Button actionButton;
    transient Activity ownerActivity;
    transient TextView hintView;
    /**
     * Holds the time and default time zone from when the activity object was built, not the time
     * of later reads.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Integer, like pageSize; unboxing a null here would throw.
     */
    transient Integer limit = 5;
    /**
     * A distinct String object equal to "a", so == against the literal is false; compare with
     * equals.
     */
    transient String tag = new String("a");
    /**
     * Shared formatter with mutable internal state; the static helpers cannot reach it and create
     * their own instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;

    /**
     * Five labels and two date strings, with one format after the first label and one at the end;
     * returns nothing.
     */
    private static void drawPreviewLabels() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final TextView _t4;
        _t4 = new TextView(null);
        _t4.setText("12331");
        _t4.setTextColor(-1);
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
    }

    /**
     * Returns 0 although three labels are built, so callers cannot learn from it how many views
     * exist.
     */
    static int countPreviews() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final SimpleDateFormat _fmt4;
        _fmt4 = new SimpleDateFormat();
        _fmt4.format(new Date());
        return 0;
    }

    /**
     * Four labels, then one date string; the result is null every time.
     */
    private static Object buildHintViews() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final TextView _t2;
        _t2 = new TextView(null);
        _t2.setText("12331");
        _t2.setTextColor(-1);
        final TextView _t3;
        _t3 = new TextView(null);
        _t3.setText("12331");
        _t3.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        return null;
    }

    /**
     * Two labels and four formats, then 0; each format takes its own new Date, so the strings can
     * differ if the clock advances.
     */
    static int measureHints() {
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final TextView _t1;
        _t1 = new TextView(null);
        _t1.setText("12331");
        _t1.setTextColor(-1);
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        return 0;
    }

    /**
     * Mostly formatting: four date strings around one label, then null.
     */
    private static Object collectHints() {
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        return null;
    }

    /**
     * Default back handling finishes this activity unless a fragment back-stack entry consumes the
     * press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * super is required in each lifecycle callback; the framework throws SuperNotCalledException
     * when it is skipped.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
}
