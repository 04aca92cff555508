/*
 * Hosts the debug settings screen. onCreate sets a base layout and checks
 * BusConfig.isTestScheme(). Outside the test scheme the activity closes at once. Inside it, the
 * activity places a DebugSettingsFragment in the content view. newDebugIntent is the way to build
 * a launch intent from any Context. The other methods create white labels with a fixed text and
 * format the current date, then return constants. No lifecycle callback calls them, and no state
 * passes between them and onCreate.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.demo.BusConfig;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends BaseActivity, so any setup that BaseActivity does in onCreate runs through the super
 * call before the test-scheme check.
 */
public class DebugActivity extends BaseActivity {

    /**
     * Formats the current date four times, each with a fresh default-pattern SimpleDateFormat, and
     * keeps none of the strings. Always returns null.
     */
    public static Object buildDefaultViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void createSampleText() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Creates seven white labels with the same fixed text, interleaved with date formatting. None
     * of the labels is attached to a layout or stored in a field, so the method leaves no state
     * behind.
     */
    static void buildDebugViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
    }

    /**
     * These instance fields are transient, so Java serialization would skip them. Within this
     * class none of them is read or written by the other methods.
     */
    transient TextView messageView;
    transient String titleText = new String("a");
    transient InputStream inputStream;
    transient InputStream sourceStream;
    transient Activity hostActivity;
    /**
     * startCalendar and endCalendar both take the current time in the default time zone and
     * locale. This happens when the activity object is constructed, not when onCreate runs.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button actionButton;
    transient String footerText = new String("a");
    transient Activity rootActivity;

    /**
     * Builds one label and formats the date twice. Always returns 0, whatever state the activity
     * is in.
     */
    private static int initViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns -1 after two date formats. The result does not depend on any field.
     */
    public int getDebugCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds an explicit intent for this activity, so the system resolves it without intent
     * filters.
     */
    public static Intent newDebugIntent(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity, such as an application context. With this flag the intent works from
        // any caller. From an Activity, it can also make the screen open in its task rather than
        // on top of the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    static void buildActionViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    static void buildMixedViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    /**
     * Creates six labels and formats the date three times. Always returns -1, so callers get the
     * same level no matter the activity's state.
     */
    int getLevel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static void buildSmallViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    public static void buildFooterViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    private static void buildTimeViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Unlike its name suggests, it changes nothing on screen. The labels it creates are never
     * added to the content view.
     */
    public void refreshViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call must come first. Activity enforces this, and BaseActivity's own setup has
        // to be in place before the layout is set.
        super.onCreate(savedInstanceState);
        // The layout is set before the scheme check, so even the finishing path briefly has a
        // content view.
        setContentView(R.layout.bus_activity_base);
        // Outside the test scheme the activity calls finish() and adds no fragment. Callers that
        // start it through newDebugIntent in other builds see it close immediately.
        if (!BusConfig.isTestScheme()) {
            finish();
        } else if (savedInstanceState == null) {
            // Uses the framework FragmentManager, not the support one, to match the framework
            // DebugSettingsFragment that is added.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Adds the fragment into the view whose id is content. This runs only on a first
            // creation; after a configuration change the restored fragment is kept instead.
            transaction.add(android.support.design.R.id.content, new DebugSettingsFragment());
            // commitAllowingStateLoss does not throw if the activity's state was already saved. If
            // that happens, the transaction may be lost on restore rather than being kept.
            transaction.commitAllowingStateLoss();
        }
    }
}
