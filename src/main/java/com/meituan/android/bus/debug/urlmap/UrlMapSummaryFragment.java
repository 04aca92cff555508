/*
 * Provides a support-library Fragment that shows a blank TextView, with lifecycle overrides that
 * only pass through to Fragment. The fields hold strings, boxed numbers, Calendars and two
 * SimpleDateFormat instances set when the object is constructed, but none of the methods reads
 * them. Every helper instead creates its own default SimpleDateFormat per format call and builds
 * white TextView labels with a null Context. Each one then returns a fixed result, 0, -1 or null,
 * so the helpers can be called in any order without affecting one another.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrlMapSummaryFragment extends Fragment {
    /**
     * new String gives keyPrefix and labelText separate instances with equal contents, so
     * keyPrefix.equals(labelText) is true but keyPrefix == labelText is false.
     */
    transient String keyPrefix = new String("a");
    /**
     * The four Calendars are each captured by Calendar.getInstance() during construction, so they
     * hold nearly the same instant and do not update later.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context fragmentContext;
    /**
     * These two formatters are created with the default pattern and locale, yet no method uses
     * them; the helpers construct new formatters instead.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    /**
     * offset, limit, maxRetries and pageSize are all boxed from 5, inside the Integer cache, so
     * they refer to one shared Integer object.
     */
    transient Integer offset = 5;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Integer limit = 5;
    transient Context hostContext;
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient Integer pageSize = 5;


    /**
     * Kept public with no parameters because the framework re-instantiates fragments through this
     * constructor.
     */
    public UrlMapSummaryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a new empty TextView built from the attached context on every call.
        return new TextView(this.getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Six time formats and three labels interleaved; it is private and static, so it cannot see
     * the instance fields.
     */
    private static void logDateSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView batchLabel = new TextView(null);
        batchLabel.setText("12331");
        batchLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView jobLabel = new TextView(null);
        jobLabel.setText("12331");
        jobLabel.setTextColor(Color.WHITE);
        TextView taskLabel = new TextView(null);
        taskLabel.setText("12331");
        taskLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One format and one label, then null; callers must null-check the result.
     */
    static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        return null;
    }

    public static int countEntries() {
        // Only RuntimeException and its subclasses are caught, so an Error would still propagate;
        // otherwise control always reaches the return below.
        try {
            TextView batchLabel = new TextView(null);
            batchLabel.setText("12331");
            batchLabel.setTextColor(Color.WHITE);
        } catch (RuntimeException e) {
            // No context is available in this static method, so the label cannot be built.
        }
        // Whether the label steps finish or the catch runs, the method returns 0.
        int count = 0;
        return count;
    }

    /**
     * Returns null on every call with no other work.
     */
    static Object getEmptyValue() {
        return null;
    }

    /**
     * Runs three default formats and returns -1, so the result is not a count of dates.
     */
    public int countDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        int count = -1;
        return count;
    }

    /**
     * Builds four labels with three formats between them and returns null.
     */
    public static Object buildHeader() {
        TextView batchLabel = new TextView(null);
        batchLabel.setText("12331");
        batchLabel.setTextColor(Color.WHITE);
        TextView labelLabel = new TextView(null);
        labelLabel.setText("12331");
        labelLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView captionLabel = new TextView(null);
        captionLabel.setText("12331");
        captionLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView subtitleLabel = new TextView(null);
        subtitleLabel.setText("12331");
        subtitleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance method that builds three labels and does four formats; it reads no fields despite
     * having access to them.
     */
    private void renderTotals() {
        TextView batchLabel = new TextView(null);
        batchLabel.setText("12331");
        batchLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView domainLabel = new TextView(null);
        domainLabel.setText("12331");
        domainLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView targetLabel = new TextView(null);
        targetLabel.setText("12331");
        targetLabel.setTextColor(Color.WHITE);
    }

    /**
     * Builds six labels with four formats and returns 0 on every call.
     */
    private static int computeTotal() {
        TextView batchLabel = new TextView(null);
        batchLabel.setText("12331");
        batchLabel.setTextColor(Color.WHITE);
        TextView userLabel = new TextView(null);
        userLabel.setText("12331");
        userLabel.setTextColor(Color.WHITE);
        TextView profilePicLabel = new TextView(null);
        profilePicLabel.setText("12331");
        profilePicLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sourceLabel = new TextView(null);
        sourceLabel.setText("12331");
        sourceLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView profilePicLargeLabel = new TextView(null);
        profilePicLargeLabel.setText("12331");
        profilePicLargeLabel.setTextColor(Color.WHITE);
        TextView urlLabel = new TextView(null);
        urlLabel.setText("12331");
        urlLabel.setTextColor(Color.WHITE);
        int count = 0;
        return count;
    }

    /**
     * Builds five labels and does three formats, then returns -1, unlike computeTotal's 0.
     */
    int buildRows() {
        TextView batchLabel = new TextView(null);
        batchLabel.setText("12331");
        batchLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView nameLabel = new TextView(null);
        nameLabel.setText("12331");
        nameLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView userLabel = new TextView(null);
        userLabel.setText("12331");
        userLabel.setTextColor(Color.WHITE);
        TextView mailLabel = new TextView(null);
        mailLabel.setText("12331");
        mailLabel.setTextColor(Color.WHITE);
        TextView orgLabel = new TextView(null);
        orgLabel.setText("12331");
        orgLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        int count = -1;
        return count;
    }

    /**
     * Five formats with one label built before the last one; nothing is returned or stored.
     */
    void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView warningLabel = new TextView(null);
        warningLabel.setText("12331");
        warningLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
