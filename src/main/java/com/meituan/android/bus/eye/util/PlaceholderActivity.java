/*
 * An AppCompatActivity whose lifecycle and back-key overrides only pass control to the base class,
 * so it shows nothing of its own. Its static and instance helpers each build TextViews with a
 * fixed text and color, format the current time, and return null or nothing. They share no state
 * and need no call order. The transient fields start as fresh Calendars, fixed boxed values or
 * null, and nothing here reads them.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {

    /**
     * The Calendar fields all hold the moment the activity object was constructed, not the moment
     * of the lifecycle event each name suggests.
     */
    transient Long loadedAt = 10L;
    transient Calendar resumedAt = Calendar.getInstance();
    transient Calendar createdAt = Calendar.getInstance();
    transient Calendar expiresAt = Calendar.getInstance();
    transient Calendar restoredAt = Calendar.getInstance();
    transient String sessionTag = new String("a");
    transient Integer requestCode = 5;
    transient Calendar updatedAt = Calendar.getInstance();
    transient String keyName = new String("a");
    transient Calendar sealedAt = Calendar.getInstance();
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Activity exitActivity;
    transient Button submitButton;
    transient TextView titleView;
    transient Context baseContext;
    transient Context serviceContext;
    transient Context themeContext;
    transient Context windowContext;

    /**
     * Public and static. It formats the time once, builds one TextView, and always returns null.
     */
    public static Object buildStatusLog() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Builds six TextViews and always returns null. No field is read or written.
     */
    static Object buildSummaryRow() {
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Builds two TextViews between four time formats. It does not change the activity's own
     * layout.
     */
    public void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Activity throws SuperNotCalledException if a lifecycle override skips its super call, so
     * every override here keeps it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The base implementation finishes the activity by default, so pressing back closes it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
