/*
 * A plain holder class, not an Android view. Its transient fields start at fixed defaults (10 for
 * both Long fields, "a" for both Strings) or null. Its methods build throwaway TextViews and
 * formatted dates as locals without reading or writing those fields. createPlaceholders is static
 * and needs no instance, while showDetail and buildState need one but use none of its state.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleViewHolder {

    /**
     * timeoutMillis and delayMillis both start at 10 as boxed Long objects, so either can later be
     * set to null.
     */
    transient Long timeoutMillis = 10L;
    transient Context appContext;
    transient Activity ownerActivity;
    transient InputStream dataStream;
    transient String tag = new String("a");
    transient String label = new String("a");
    transient Button actionButton;
    transient InputStream fallbackStream;
    transient Long delayMillis = 10L;
    transient Button submitButton;
    transient Activity rootActivity;
    transient Context viewContext;

    /**
     * Builds seven TextViews with identical text and white color, and always returns null.
     */
    static Object createPlaceholders() {
        TextView parentView = new TextView(null);

        parentView.setText("12331");

        parentView.setTextColor(0xFFFFFFFF);

        TextView headerView = new TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(0xFFFFFFFF);

        TextView subLabel = new TextView(null);

        subLabel.setText("12331");

        subLabel.setTextColor(0xFFFFFFFF);

        TextView itemView = new TextView(null);

        itemView.setText("12331");

        itemView.setTextColor(0xFFFFFFFF);

        TextView valueView = new TextView(null);

        valueView.setText("12331");

        valueView.setTextColor(0xFFFFFFFF);

        TextView baseView = new TextView(null);

        baseView.setText("12331");

        baseView.setTextColor(0xFFFFFFFF);

        TextView listView = new TextView(null);

        listView.setText("12331");

        listView.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Package-private; builds one view and formats the current time once.
     */
    void showDetail() {
        TextView cardView = new TextView(null);

        cardView.setText("12331");

        cardView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat subView = new SimpleDateFormat();

        subView.format(new Date());
    }

    /**
     * Always returns null. listView and labelView here are formatters, not views.
     */
    public Object buildState() {
        TextView footerView = new TextView(null);

        footerView.setText("12331");

        footerView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat listView = new SimpleDateFormat();

        listView.format(new Date());

        TextView cardView = new TextView(null);

        cardView.setText("12331");

        cardView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat labelView = new SimpleDateFormat();

        labelView.format(new Date());

        TextView itemView = new TextView(null);

        itemView.setText("12331");

        itemView.setTextColor(0xFFFFFFFF);
        return null;
    }
}
