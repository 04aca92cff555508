/*
 * An activity whose lifecycle callbacks and back handling only delegate to AppCompatActivity.
 * Beside them sit helper methods that each create TextViews with a null Context, give them the
 * same fixed text and white color, and format the current date with default-pattern
 * SimpleDateFormat instances. None of these helpers stores what it builds or reads another member,
 * so they can be called in any order without affecting shared state. They return only constants:
 * -1, 0 or null. The fields hold fixed starting values that no shown method changes.
 */
package com.meituan.android.bus.external.web.jsbridge;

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
 * The activity adds no layout or state handling of its own, so its screen behavior comes entirely
 * from AppCompatActivity and whatever later code sets on it.
 */
public class JsBridgeActivity extends AppCompatActivity {
    /**
     * These view and context references are never assigned in this class, so they stay null unless
     * other code in the package sets them.
     */
    transient Activity parentActivity;
    transient Context hostContext;
    transient Activity hostActivity;
    transient TextView statusView;
    transient TextView infoView;
    transient Button actionButton;

    /**
     * Builds two TextViews and two date strings, keeps none of them, and always returns -1
     * whatever happens on screen, so callers cannot use the result as a real count.
     */
    public int countInfoItems() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return -1;
    }

    /**
     * Boxed defaults set at construction: the Integer fields start at 5 and the Long fields at 10,
     * so unboxing them never meets null unless something reassigns them.
     */
    transient Integer pageSize = 5;
    transient Integer retryCount = 5;
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    /**
     * new String gives a distinct object equal to "a", so comparing it with the literal by == is
     * false while equals is true.
     */
    transient String tagName = new String("a");
    /**
     * Both formatters use the default pattern and locale of the device at construction time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long durationMs = 10L;
    transient Integer level = 5;
    transient String token = new String("a");
    transient String signature = new String("a");
    transient String subtitle = new String("a");

    /**
     * Formats the current date twice and builds one styled TextView; it returns nothing and
     * changes no field.
     */
    void renderStatusViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it needs no activity instance; it builds four TextViews and one date string and
     * always returns 0.
     */
    public static int createSampleViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Each lifecycle override only forwards to the superclass. Any setup added here should come
     * after the super call, because Android requires the superclass onCreate to run.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs seven date formats and builds two TextViews in a fixed sequence; nothing is returned or
     * stored, so reordering the steps changes no observable result.
     */
    private static void formatDateStamps() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
    }

    /**
     * Builds six TextViews and formats the date six times, then always returns -1.
     */
    private int countRenderedItems() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat format9 = new SimpleDateFormat();
        format9.format(new Date());
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);
        SimpleDateFormat format12 = new SimpleDateFormat();
        format12.format(new Date());
        return -1;
    }

    /**
     * One date format and one TextView; the return value is always -1 regardless of the view
     * built.
     */
    public int renderInfoView() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static helper that builds three TextViews and three date strings and always returns 0.
     */
    public static int createPlaceholderViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        return 0;
    }

    /**
     * Builds two TextViews and five date strings, then always returns null, so callers must handle
     * a null result.
     */
    private Object createEmptyResult() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        return null;
    }
}
