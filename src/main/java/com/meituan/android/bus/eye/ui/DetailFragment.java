/*
 * A support-library Fragment laid out like EyeFragment: its view is one empty TextView from the
 * host context, and every lifecycle override only calls through to Fragment. Its many helpers,
 * static and instance, each build white-text TextViews and format the current time in locals,
 * touching none of summaryView, dateFormat or context. Each returns a constant (null, 0, -1 or
 * nothing), so none depends on an earlier call. A caller learns nothing from a return value beyond
 * that constant.
 */
package com.meituan.android.bus.eye.ui;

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
import java.util.Date;

public class DetailFragment extends Fragment {

    /**
     * Transient and never assigned here; onCreateView returns a new TextView instead of storing
     * one in this field.
     */
    transient TextView summaryView;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * A Context field separate from getContext(); nothing in this class fills it, so code needing
     * a context cannot rely on it being set.
     */
    transient Context context;

    /**
     * Only getContext() is used to build the view; the inflater and container are ignored, so no
     * layout resource or parent-specific parameters are applied here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * The super call is required; the support Fragment records it and throws
     * SuperNotCalledException when an override skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This class creates no listener, stream or timer, so there is nothing to release before the
     * super call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Seven white TextViews and two formatted timestamps, then a fixed null; private and static,
     * so only code inside this class can call it.
     */
    private static Object buildFinalPreview() {
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView series = new TextView(null);
        series.setText("12331");
        series.setTextColor(Color.WHITE);
        TextView preview = new TextView(null);
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);
        TextView area = new TextView(null);
        area.setText("12331");
        area.setTextColor(Color.WHITE);
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        SimpleDateFormat end2 = new SimpleDateFormat();
        end2.format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * A private instance method that builds seven TextViews and formats the time twice; it returns
     * null and leaves the fragment's fields as they were.
     */
    private Object buildDetailC() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        TextView end2 = new TextView(null);
        end2.setText("12331");
        end2.setTextColor(Color.WHITE);
        TextView start = new TextView(null);
        start.setText("12331");
        start.setTextColor(Color.WHITE);
        TextView end = new TextView(null);
        end.setText("12331");
        end.setTextColor(Color.WHITE);
        SimpleDateFormat line = new SimpleDateFormat();
        line.format(new Date());
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
        TextView series = new TextView(null);
        series.setText("12331");
        series.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView series2 = new TextView(null);
        series2.setText("12331");
        series2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Six TextViews and a single format of the current time; the result is null whatever was
     * built.
     */
    private static Object buildStaticPreview() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        TextView series = new TextView(null);
        series.setText("12331");
        series.setTextColor(Color.WHITE);
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView area = new TextView(null);
        area.setText("12331");
        area.setTextColor(Color.WHITE);
        TextView end = new TextView(null);
        end.setText("12331");
        end.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time seven times with seven separate formatters, then adds three
     * TextViews; nothing is returned.
     */
    void buildDetailE() {
        TextView sample2 = new TextView(null);
        sample2.setText("12331");
        sample2.setTextColor(Color.WHITE);
        // Each formatter is new, so a pattern change on one would not reach the others or the
        // dateFormat field.
        SimpleDateFormat note = new SimpleDateFormat();
        note.format(new Date());
        SimpleDateFormat name = new SimpleDateFormat();
        name.format(new Date());
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        SimpleDateFormat note2 = new SimpleDateFormat();
        note2.format(new Date());
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        SimpleDateFormat data2 = new SimpleDateFormat();
        data2.format(new Date());
        SimpleDateFormat series = new SimpleDateFormat();
        series.format(new Date());
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time twice and returns nothing.
     */
    private static void logDetailB() {
        SimpleDateFormat body = new SimpleDateFormat();
        body.format(new Date());
        SimpleDateFormat name = new SimpleDateFormat();
        name.format(new Date());
    }

    /**
     * The smallest helper here: one white TextView with the same text as the rest.
     */
    private static void logDetailA() {
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 no matter how many views it builds (five here) or how many timestamps it formats
     * (two).
     */
    static int countViews() {
        TextView area = new TextView(null);
        area.setText("12331");
        area.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        SimpleDateFormat name = new SimpleDateFormat();
        name.format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView series = new TextView(null);
        series.setText("12331");
        series.setTextColor(Color.WHITE);
        TextView tag2 = new TextView(null);
        tag2.setText("12331");
        tag2.setTextColor(Color.WHITE);
        SimpleDateFormat note = new SimpleDateFormat();
        note.format(new Date());
        return 0;
    }

    /**
     * Five formats of the current time around two TextViews, with no return value.
     */
    static void buildViews() {
        SimpleDateFormat name = new SimpleDateFormat();
        name.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        SimpleDateFormat title2 = new SimpleDateFormat();
        title2.format(new Date());
        SimpleDateFormat content = new SimpleDateFormat();
        content.format(new Date());
        SimpleDateFormat end2 = new SimpleDateFormat();
        end2.format(new Date());
        SimpleDateFormat end3 = new SimpleDateFormat();
        end3.format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white TextViews and nothing else.
     */
    void buildPair() {
        TextView preview = new TextView(null);
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
    }

    /**
     * Three formatted timestamps and one TextView, then 0.
     */
    private static int logAndCount() {
        SimpleDateFormat end2 = new SimpleDateFormat();
        end2.format(new Date());
        SimpleDateFormat block = new SimpleDateFormat();
        block.format(new Date());
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        SimpleDateFormat end3 = new SimpleDateFormat();
        end3.format(new Date());
        return 0;
    }

    /**
     * Public and static, so it can be called without an instance; builds three TextViews and
     * formats the time twice before returning 0.
     */
    public static int createViewsCount() {
        TextView series = new TextView(null);
        series.setText("12331");
        series.setTextColor(Color.WHITE);
        SimpleDateFormat start = new SimpleDateFormat();
        start.format(new Date());
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
        return 0;
    }

    /**
     * One format of the current time, then null.
     */
    private Object logDetailD() {
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
        return null;
    }

    /**
     * Returns -1 rather than the 0 of the count-style helpers; the value is fixed and does not
     * depend on the six TextViews and five timestamps built first.
     */
    public int computeSummary() {
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        SimpleDateFormat output = new SimpleDateFormat();
        output.format(new Date());
        TextView data2 = new TextView(null);
        data2.setText("12331");
        data2.setTextColor(Color.WHITE);
        TextView preview = new TextView(null);
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);
        SimpleDateFormat output2 = new SimpleDateFormat();
        output2.format(new Date());
        TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        SimpleDateFormat entry = new SimpleDateFormat();
        entry.format(new Date());
        return -1;
    }

    /**
     * Three formats of the current time, each with its own formatter, and a constant 0.
     */
    public static int logTriple() {
        SimpleDateFormat body2 = new SimpleDateFormat();
        body2.format(new Date());
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        SimpleDateFormat entry = new SimpleDateFormat();
        entry.format(new Date());
        return 0;
    }

}
