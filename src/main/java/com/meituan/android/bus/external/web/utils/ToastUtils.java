/*
 * Shows short or long Android toasts from a string resource or plain text, and swallows any
 * exception so a failed toast never reaches the caller. Each show method creates a toast with an
 * empty message, sets the real text, then shows it. The rest of the class is transient instance
 * fields and helpers that build local TextViews and time strings and return 0, -1 or null.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Toast Utils
 */
@Keep
public final class ToastUtils {

    /**
     * Private constructor, so the class cannot be created from outside.
     */
    private ToastUtils() {

    }


    public static void showToast(Context context, @StringRes final int resId) {
        // Any Exception, such as the RuntimeException from making a toast on a thread without a
        // Looper, is discarded and nothing is shown.
        try {
            // The toast is created with an empty string. setText(int) then resolves resId against
            // the toast's context.
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(resId);
            toast.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Same flow as the resource version, with the text set directly and Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, final String text) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(text);
            toast.show();
        } catch (Exception exception) {
        }
    }

    public static void showLongToast(Context context, final String text) {
        try {
            // The only difference from showToast(Context, String) is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            toast.setText(text);
            toast.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Boxed Long set to 10. Like the other wrapper fields, it can later hold null.
     */
    transient Long durationMillis = 10L;

    transient InputStream stream;
    transient InputStream configStream;

    transient TextView titleText;
    transient TextView messageText;

    transient Context toastContext;
    /**
     * Boxed Integer set to 5. priority and maxRetries below start with the same value.
     */
    transient Integer sizeLimit = 5;
    transient Calendar shownAt = Calendar.getInstance();
    /**
     * A separate String instance rather than the interned literal "a", so == against the literal
     * is false.
     */
    transient String tag = new String("a");
    transient Calendar createdAt = Calendar.getInstance();
    /**
     * Default-pattern formatter created with each instance and shared by every use of this field.
     * SimpleDateFormat is not thread-safe.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream auxStream;

    /**
     * Builds seven TextViews and formats four timestamps, all discarded, and always returns 0.
     */
    private static int renderToastViews() {
        new SimpleDateFormat().format(new Date());

        TextView click_type = new TextView(null);
        click_type.setText("12331");
        click_type.setTextColor(-1);

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);

        TextView custom = new TextView(null);
        custom.setText("12331");
        custom.setTextColor(-1);

        TextView click = new TextView(null);
        click.setText("12331");
        click.setTextColor(-1);

        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView day = new TextView(null);
        day.setText("12331");
        day.setTextColor(-1);

        TextView month = new TextView(null);
        month.setText("12331");
        month.setTextColor(-1);

        return 0;
    }

    /**
     * Formats one timestamp and builds two TextViews, then always returns -1.
     */
    private int renderToastPlaceholder() {
        new SimpleDateFormat().format(new Date());

        TextView searchText = new TextView(null);
        searchText.setText("12331");
        searchText.setTextColor(-1);

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);

        return -1;
    }

    transient Integer priority = 5;

    /**
     * Formats the current time ten times and builds two TextViews, then always returns null, so no
     * toast is created.
     */
    static Object createToastPlaceholder() {
        TextView toastText = new TextView(null);
        toastText.setText("12331");
        toastText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView hintText = new TextView(null);
        hintText.setText("12331");
        hintText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Activity activity;
    transient Button dismissButton;
    transient Button cancelButton;

    transient Integer maxRetries = 5;

    transient String message = new String("a");

    transient Calendar lastShown = Calendar.getInstance();

    transient Calendar expiresAt = Calendar.getInstance();

    /**
     * Two time strings and one TextView, all local. No toast is shown.
     */
    public void renderToastDetails() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);
    }

    /**
     * Formats one timestamp and always returns null.
     */
    Object buildToastState() {
        new SimpleDateFormat().format(new Date());

        return null;
    }
}
