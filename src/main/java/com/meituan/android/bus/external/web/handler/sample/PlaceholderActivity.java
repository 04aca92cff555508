/*
 * An activity whose lifecycle callbacks only pass through to AppCompatActivity; onCreate sets no
 * content view. Alongside them sit helper methods that build labels with fixed text in opaque
 * white and format the current date with the default-locale pattern, discarding both. Each helper
 * returns a constant such as 0, -1 or null, or nothing. No helper reads or writes the instance
 * fields, and none is called from the lifecycle methods, so they share no state and need no call
 * order.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * Transient fields with fixed starting values; no method in this class assigns or reads them.
     */
    transient TextView titleView;
    transient Button actionButton;
    transient Button cancelButton;
    transient Long timeoutMs = 10L;
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient String messageText = new String("a");
    transient Integer pageIndex = 5;
    /**
     * SimpleDateFormat is not thread-safe, so this one instance must not be shared across threads
     * without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String subtitleText = new String("a");
    transient Integer pageLimit = 5;

    transient Long delayMs = 10L;
    transient String tokenText = new String("a");

    /**
     * Builds one detached label and formats the date once; it always returns -1.
     */
    private int renderInfoRow() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date, builds five detached labels, and formats again, then always returns null.
     */
    public static Object renderBannerViews() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three detached labels and formats the date six times; it always returns 0 and counts
     * nothing.
     */
    private static int countStatusViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date three times around one detached label, with no result.
     */
    private static void renderHeaderRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label and formats the date three times, then returns null.
     */
    static Object renderFooterViews() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date four times and drops each string; it always returns 0.
     */
    static int countTimestampLines() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method, but it reads no fields. It formats the date three times between two
     * detached labels and returns null.
     */
    private Object buildFooterPayload() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date six times interleaved with four detached labels. No view is attached, so
     * the screen is unchanged.
     */
    private void renderTimestampTrio() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
    }

    /**
     * Formats the date once, builds one label, and returns null.
     */
    private static Object renderStaticBanner() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the date four times and builds five detached labels; it always returns -1.
     */
    private int renderStatusBlock() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date twice and builds two labels, then returns null.
     */
    public static Object renderPairViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the date three times and returns null.
     */
    private Object renderTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date five times and builds four detached labels. No field or visible view is
     * updated.
     */
    public void refreshStatus() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1; neither retryCount nor any other value is consulted.
     */
    public int countRetries() {
        return -1;
    }

    /**
     * Defers fully to the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * These stream fields are never opened or closed by any method in this class.
     */
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient Context appContext;
    /**
     * No content view is set, so the screen shows only the theme's window.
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

    /**
     * Formats the date once and builds one detached label, with no result.
     */
    void renderDetails() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
    }
}
