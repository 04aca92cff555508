/*
 * A support-library fragment whose only visible content is a blank TextView, made in onCreateView
 * from the host context; its other lifecycle callbacks only call super. Many helpers build labels
 * with fixed text in opaque white and format the current date with the default-locale pattern,
 * discarding both. Each helper returns a constant 0, -1 or null, or nothing. The transient fields
 * are not read or assigned by any method here, and no helper is reached from the lifecycle
 * callbacks, so no shared state or call order links them.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment2 extends Fragment {
    /**
     * Transient fields with fixed starting values; none is set by onCreateView or any helper, so
     * the views and streams stay null.
     */
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button actionButton;
    transient Activity hostActivity;
    transient InputStream dataStream;
    transient InputStream backupStream;
    transient InputStream cacheStream;
    transient String labelText = new String("a");
    /**
     * Three separate formatter instances. SimpleDateFormat is not thread-safe, so none of them may
     * be shared across threads without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient String tagText = new String("a");
    transient String nameText = new String("a");
    transient Long retryDelay = 10L;
    transient Long timeoutMs = 10L;
    transient Long maxRetries = 10L;
    transient Calendar refreshCalendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * Formats the date five times and builds four detached labels. No result is kept and no field
     * changes.
     */
    private void renderDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date six times around one detached label, then always returns null.
     */
    private static Object renderTimestampOnly() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four detached labels and formats the date six times. Being static, it cannot reach
     * the fragment's views.
     */
    public static void renderLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date four times and builds five labels, then returns null.
     */
    private static Object renderPreviews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
     * Formats the date nine times and builds two labels; it always returns 0 regardless of the
     * time formatted.
     */
    public static int renderTimestampBlock() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four labels and formats the date four times, then returns 0.
     */
    private static int renderStatusRows() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xffffffff);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date twice and builds two labels, then returns null.
     */
    private static Object renderDualViews() {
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
     * Builds three labels around two date formats, then returns 0.
     */
    private static int renderSingleView() {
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
        return 0;
    }

    /**
     * Builds six detached labels and formats the date twice; it always returns 0.
     */
    static int renderFormats() {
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
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date once, builds one label, and returns 0.
     */
    private static int renderHeaderView() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Instance method that reads no fields. It formats the date once, builds one label, and
     * returns null.
     */
    private Object renderFooterView() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds five detached labels and formats the date three times. Nothing is added to the
     * fragment's view, so the screen is unchanged.
     */
    public void renderBodyViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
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
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date twice and always returns -1; it counts nothing.
     */
    public int countTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date five times and builds seven detached labels, then returns null.
     */
    public Object renderPanels() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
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
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Alternates three date formats with three labels, then returns null.
     */
    public Object renderThreeViews() {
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
        return null;
    }

    /**
     * Reads nothing from the saved state; the base class restores its own state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView each time the view is created, built from getContext, the host
     * context while the fragment is attached. The inflater, container and saved state are not
     * used. The view is not added to the container here, because the fragment manager attaches the
     * returned view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Only calls super; there are no listeners or streams here to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only calls super, so the TextView from onCreateView is dropped along with the view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds two labels and formats the date nine times; it always returns -1.
     */
    public int countViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds six detached labels and formats the date four times. No overlay is shown, because
     * none of the labels is attached.
     */
    void renderOverlay() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xffffffff);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xffffffff);
    }
}
