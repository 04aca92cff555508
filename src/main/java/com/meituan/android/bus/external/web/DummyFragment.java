/*
 * A support-library fragment whose view is a single TextView and whose lifecycle overrides only
 * hand control to Fragment. The remaining helpers each build TextViews with a null context, give
 * them fixed text and a white colour, format the current date with a default SimpleDateFormat, and
 * drop every result. No helper reads or writes the fields, and the lifecycle methods call none of
 * them.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Color;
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
import java.util.Date;

public class DummyFragment extends Fragment {
    /**
     * Transient fields; in this class only retryCount is ever assigned.
     */
    transient Context context;
    transient Button firstButton;
    transient Button secondButton;
    transient Integer retryCount;
    transient InputStream inputStream;

    /**
     * Sets retryCount to 5; context, both buttons and inputStream stay null.
     */
    public DummyFragment() {
        super();
        retryCount = 5;
    }

    /**
     * Builds two TextViews and formats the date three times, keeping nothing, so a caller always
     * gets null.
     */
    private Object buildDebugViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView enterButton = new TextView(null);
        enterButton.setText("12331");
        enterButton.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it touches no fragment state: four date formats, one TextView, then null.
     */
    private static Object logDebugInfo() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Alternates date formatting with three TextViews; every value is discarded and the method
     * returns null.
     */
    private Object buildPreviewViews() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four TextViews not attached to any layout or field, so no visible view changes.
     */
    void setupViews() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1; the TextViews and date strings built first do not affect the result.
     */
    int getErrorCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Each lifecycle override only calls super, which Fragment requires or it throws
     * SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored; the layout is one new TextView
        // built on the fragment's own context.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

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

}
