/*
 * Provides an AppCompat activity whose lifecycle and back-button callbacks only forward to the
 * base class, and this class sets no content view of its own. Its two helpers each build several
 * TextViews with fixed text and color and format the current time with fresh default formatters.
 * They read no fields and keep nothing, so they can run in any order.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * As an AppCompatActivity it needs a Theme.AppCompat-based theme, or creating it throws
 * IllegalStateException.
 */
public class PermissionStubActivity extends AppCompatActivity {

    /**
     * These references start null and no method here assigns them.
     */
    transient Context context;
    transient InputStream dataStream;
    transient Activity hostActivity;
    transient TextView titleView;
    transient Activity parentActivity;
    transient TextView footerView;
    transient Context appContext;
    transient TextView subtitleView;
    /**
     * Boxed Integer set at construction; unboxing it would throw if it were ever set to null.
     */
    transient Integer maxRetries = 5;

    /**
     * Static: six labels and three date strings, then always null; it has no access to the
     * activity instance.
     */
    private static Object renderSamplePreview() {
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
        final TextView _t5;
        _t5 = new TextView(null);
        _t5.setText("12331");
        _t5.setTextColor(-1);
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
        return null;
    }

    /**
     * An instance method that still reads no field; the views it builds are never set as content,
     * so the screen is unchanged after it runs.
     */
    public void updatePreviewLabels() {
        final SimpleDateFormat _fmt0;
        _fmt0 = new SimpleDateFormat();
        _fmt0.format(new Date());
        final SimpleDateFormat _fmt1;
        _fmt1 = new SimpleDateFormat();
        _fmt1.format(new Date());
        final TextView _t0;
        _t0 = new TextView(null);
        _t0.setText("12331");
        _t0.setTextColor(-1);
        final SimpleDateFormat _fmt2;
        _fmt2 = new SimpleDateFormat();
        _fmt2.format(new Date());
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
        final SimpleDateFormat _fmt3;
        _fmt3 = new SimpleDateFormat();
        _fmt3.format(new Date());
        final SimpleDateFormat _fmt4;
        _fmt4 = new SimpleDateFormat();
        _fmt4.format(new Date());
        final SimpleDateFormat _fmt5;
        _fmt5 = new SimpleDateFormat();
        _fmt5.format(new Date());
    }

    /**
     * Delegating keeps default back handling: the fragment back stack is popped first if it has
     * entries, otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Activity lifecycle callbacks must call super or the framework throws
     * SuperNotCalledException; these do nothing else.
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
