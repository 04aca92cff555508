/*
 * Groups helpers that each build TextViews with a null Context, the same fixed text and the color
 * -1 (opaque white), and format the current time with default-pattern SimpleDateFormat objects.
 * They return 0, -1, null or nothing. The many fields start null or at fixed boxed values, and no
 * method reads or writes them. Several locals share a field's name and shadow it. No method calls
 * another, so there is no required order.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoHelper {
    /**
     * The transient fields are skipped by default Java serialization. The stream, Button, view,
     * Context and Activity fields start null because nothing in this class assigns them.
     */
    transient InputStream sourceStream;
    /**
     * The Long fields all start at 10L and the Integer fields at 5. Unboxing any of them after it
     * has been set to null throws NullPointerException.
     */
    transient Long delayMs = 10L;
    transient Long pollMs = 10L;
    transient Button saveButton;
    transient TextView statusView;
    transient TextView summaryView;
    transient Long timeoutMs = 10L;
    transient Button closeButton;
    transient Context baseContext;
    transient Long lifetimeMs = 10L;
    /**
     * Calendar.getInstance() fixes the default time zone, the default locale and the current time
     * at the moment the helper is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;
    transient Integer retryCount = 5;
    transient Activity hostActivity;
    transient TextView infoView;
    transient Button retryButton;
    transient Button okButton;
    transient Button cancelButton;
    transient Context hostContext;

    /**
     * Static and void: it builds four TextViews and one timestamp. The local named button is a
     * TextView, not a Button.
     */
    public static void showDemoViews() {
        TextView tipView = new TextView(null);
        tipView.setText("12331");
        tipView.setTextColor(-1);

        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView buttonView1 = new TextView(null);
        buttonView1.setText("12331");
        buttonView1.setTextColor(-1);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateStr = dateFormat.format(new Date());
    }

    /**
     * Returns 0 after creating a single TextView.
     */
    static int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time twice with separate formatters and separate Dates, so the two
     * strings can differ if a clock boundary falls between the calls. It then builds two TextViews
     * and returns null.
     */
    static Object buildPlaceholder() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String today = dateFormat.format(new Date());

        SimpleDateFormat placeholderFormat = new SimpleDateFormat();
        String dateToday = placeholderFormat.format(new Date());

        TextView phoneView = new TextView(null);
        phoneView.setText("12331");
        phoneView.setTextColor(-1);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Builds four TextViews and one timestamp, and returns null rather than any of the views.
     */
    static Object createEmptyState() {
        TextView emptyView = new TextView(null);
        emptyView.setText("12331");
        emptyView.setTextColor(-1);

        SimpleDateFormat humanFormat = new SimpleDateFormat();
        String emptyFormat = humanFormat.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);

        TextView tipView = new TextView(null);
        tipView.setText("12331");
        tipView.setTextColor(-1);

        return null;
    }

    public void refreshViews() {
        // This local infoView shadows the field of the same name, which the method leaves
        // unchanged.
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(-1);
    }

    /**
     * Returns -1 on every call after three timestamps and three TextViews. The local statusView
     * shadows the field, so the field is not assigned.
     */
    public int buildStatus() {
        SimpleDateFormat statusFormat = new SimpleDateFormat();
        String statusFormatted = statusFormat.format(new Date());

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateFormatStr = dateFormat.format(new Date());

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat progressFormat = new SimpleDateFormat();
        String progressFormatted = progressFormat.format(new Date());

        return -1;
    }
}
