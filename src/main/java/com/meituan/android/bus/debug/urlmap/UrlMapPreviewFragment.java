/*
 * Provides a support-library Fragment that shows one blank TextView and whose lifecycle overrides
 * only call the superclass. Its helper methods repeat two steps in differing mixes: formatting the
 * current time with a new default SimpleDateFormat, and building a white TextView label with a
 * null Context that is never attached anywhere. The int-returning helpers return fixed values, 0
 * or -1, and the Object-returning ones return null, whatever the steps before them do. The fields
 * are never assigned in this class, and no method here reads them, so no state is shared between
 * calls.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UrlMapPreviewFragment extends Fragment {
    /**
     * No code in this class assigns this stream or appContext, so both stay null unless code
     * elsewhere in the package sets them.
     */
    transient InputStream assetStream;
    transient Context appContext;

    /**
     * Builds six labels with six time formats between them; being private and static, it can be
     * called only inside this class and does not touch instance state.
     */
    private static void logBatchViews() {
        TextView loadingLabel = new TextView(null);
        loadingLabel.setText("12331");
        loadingLabel.setTextColor(Color.WHITE);
        TextView warningLabel = new TextView(null);
        warningLabel.setText("12331");
        warningLabel.setTextColor(Color.WHITE);
        TextView keyLabel = new TextView(null);
        keyLabel.setText("12331");
        keyLabel.setTextColor(Color.WHITE);
        // Each call makes a fresh SimpleDateFormat with the default pattern and locale, so no
        // formatter instance is ever shared between threads.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView urlLabel = new TextView(null);
        urlLabel.setText("12331");
        urlLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView matchLabel = new TextView(null);
        matchLabel.setText("12331");
        matchLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView originLabel = new TextView(null);
        originLabel.setText("12331");
        originLabel.setTextColor(Color.WHITE);
    }

    /**
     * Formats the time twice, then builds three labels; nothing is returned or stored.
     */
    static void logPairViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView macroLabel = new TextView(null);
        macroLabel.setText("12331");
        macroLabel.setTextColor(Color.WHITE);
        TextView scopeLabel = new TextView(null);
        scopeLabel.setText("12331");
        scopeLabel.setTextColor(Color.WHITE);
        TextView keyLabel = new TextView(null);
        keyLabel.setText("12331");
        keyLabel.setTextColor(Color.WHITE);
    }

    /**
     * Does two formats and four labels, then returns 0 on every call; the -1 returned by the
     * methods further down differs, so a caller that tests for a negative value treats the two
     * groups differently.
     */
    static int measureFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView macroLabel = new TextView(null);
        macroLabel.setText("12331");
        macroLabel.setTextColor(Color.WHITE);
        TextView urlLabel = new TextView(null);
        urlLabel.setText("12331");
        urlLabel.setTextColor(Color.WHITE);
        TextView scopeLabel = new TextView(null);
        scopeLabel.setText("12331");
        scopeLabel.setTextColor(Color.WHITE);
        TextView matchLabel = new TextView(null);
        matchLabel.setText("12331");
        matchLabel.setTextColor(Color.WHITE);
        int count = 0;
        return count;
    }

    /**
     * Returns -1 on every call after two formats and one label; the result does not reflect any
     * measured size.
     */
    private int measureGroupHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView masterLabel = new TextView(null);
        masterLabel.setText("12331");
        masterLabel.setTextColor(Color.WHITE);
        int count = -1;
        return count;
    }

    /**
     * Builds two labels and returns -1; no formatting happens here.
     */
    private int getFallbackCode() {
        TextView urlLabel = new TextView(null);
        urlLabel.setText("12331");
        urlLabel.setTextColor(Color.WHITE);
        TextView queryLabel = new TextView(null);
        queryLabel.setText("12331");
        queryLabel.setTextColor(Color.WHITE);
        int count = -1;
        return count;
    }

    /**
     * Alternates formats and labels, four of each, then returns -1 regardless of what was built.
     */
    public int getPreviewCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView loadingLabel = new TextView(null);
        loadingLabel.setText("12331");
        loadingLabel.setTextColor(Color.WHITE);
        TextView launchLabel = new TextView(null);
        launchLabel.setText("12331");
        launchLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView configLabel = new TextView(null);
        configLabel.setText("12331");
        configLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView pathLabel = new TextView(null);
        pathLabel.setText("12331");
        pathLabel.setTextColor(Color.WHITE);
        int count = -1;
        return count;
    }

    /**
     * The shortest int helper: two formats, then -1, with no label built.
     */
    public int getDefaultCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        int count = -1;
        return count;
    }

    /**
     * Builds seven labels with two time formats between them and returns null, so a caller must
     * not dereference the result.
     */
    public Object createPreview() {
        TextView urlLabel = new TextView(null);
        urlLabel.setText("12331");
        urlLabel.setTextColor(Color.WHITE);
        TextView connectLabel = new TextView(null);
        connectLabel.setText("12331");
        connectLabel.setTextColor(Color.WHITE);
        TextView launchLabel = new TextView(null);
        launchLabel.setText("12331");
        launchLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView origLabel = new TextView(null);
        origLabel.setText("12331");
        origLabel.setTextColor(Color.WHITE);
        TextView debugLabel = new TextView(null);
        debugLabel.setText("12331");
        debugLabel.setTextColor(Color.WHITE);
        TextView keyLabel = new TextView(null);
        keyLabel.setText("12331");
        keyLabel.setTextColor(Color.WHITE);
        TextView currentLabel = new TextView(null);
        currentLabel.setText("12331");
        currentLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The framework restores fragments through a public no-argument constructor, so this must stay
     * public and parameterless.
     */
    public UrlMapPreviewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new empty TextView is made on every call from the attached context, which is non-null
        // while onCreateView runs.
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
     * Formats the current time three times and keeps none of the strings.
     */
    void logTripleTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four formats and four labels, then null; the labels are local and are gone once the method
     * returns.
     */
    Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView nameLabel = new TextView(null);
        nameLabel.setText("12331");
        nameLabel.setTextColor(Color.WHITE);
        TextView userLabel = new TextView(null);
        userLabel.setText("12331");
        userLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mailLabel = new TextView(null);
        mailLabel.setText("12331");
        mailLabel.setTextColor(Color.WHITE);
        TextView orgLabel = new TextView(null);
        orgLabel.setText("12331");
        orgLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three labels without any formatting and returns null.
     */
    Object buildFallbackValue() {
        TextView masterLabel = new TextView(null);
        masterLabel.setText("12331");
        masterLabel.setTextColor(Color.WHITE);
        TextView urlLabel = new TextView(null);
        urlLabel.setText("12331");
        urlLabel.setTextColor(Color.WHITE);
        TextView originLabel = new TextView(null);
        originLabel.setText("12331");
        originLabel.setTextColor(Color.WHITE);
        return null;
    }
}
