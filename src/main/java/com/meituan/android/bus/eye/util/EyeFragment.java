/*
 * A support-library Fragment whose whole view is one empty TextView made from the host context,
 * next to helpers that each build white-text TextViews and format the current time with default
 * SimpleDateFormat instances. The lifecycle overrides only forward to Fragment, so nothing is set
 * up or torn down between onCreate and onDestroy. No helper reads or writes the fields or calls
 * another helper. Each helper returns a fixed value (null, 0 or nothing), so they can run in any
 * order and no caller gets a view or formatted text back from them.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EyeFragment extends Fragment {

    /**
     * Package-private and never assigned in this class, so it stays null unless other code in the
     * package sets it; like every field here it is transient, so Java serialization leaves it out.
     */
    transient Activity activity;
    /**
     * Created per instance with the default pattern and locale; SimpleDateFormat keeps mutable
     * state, so one instance must not format from two threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Autoboxed through Integer.valueOf, so the 5 comes from the shared Integer cache and is the
     * same object as other autoboxed 5s.
     */
    transient Integer sampleCount = 5;
    /**
     * Calendar.getInstance captures the time, default zone and locale at construction; the value
     * does not move forward on its own afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * The inflater, container and saved state are ignored; the returned TextView has no text and
     * is built from getContext(), which is non-null here because the framework creates the view
     * only while the fragment is attached.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Each lifecycle override must call through to Fragment; the support library checks that the
     * super call happened and throws SuperNotCalledException if it is dropped.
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

    /**
     * No field holds the TextView from onCreateView, so nothing needs clearing around the super
     * call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds seven TextViews with the same text and Color.WHITE and formats the current time four
     * times, all with no Context; every path returns null, so none of the views reaches the
     * caller.
     */
    public static Object createLabelViews() {
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        // Color.WHITE is the opaque ARGB value 0xFFFFFFFF, and setTextColor(int) applies it to
        // every view state, so pressed or disabled text stays white too.
        label.setTextColor(Color.WHITE);
        TextView header = new TextView(AppContextHolder.getAppContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView line = new TextView(AppContextHolder.getAppContext());
        line.setText("12331");
        line.setTextColor(Color.WHITE);
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        TextView note = new TextView(AppContextHolder.getAppContext());
        note.setText("12331");
        note.setTextColor(Color.WHITE);
        SimpleDateFormat stamp = new SimpleDateFormat();
        stamp.format(new Date());
        TextView tag = new TextView(AppContextHolder.getAppContext());
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView name = new TextView(AppContextHolder.getAppContext());
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        SimpleDateFormat start = new SimpleDateFormat();
        start.format(new Date());
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        TextView value = new TextView(AppContextHolder.getAppContext());
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven TextViews and three formatted timestamps are produced in a fixed order, then null is
     * returned; no step reads an earlier one, so reordering them would not change the result.
     */
    public static Object createDateLabels() {
        TextView entry = new TextView(AppContextHolder.getAppContext());
        entry.setText("12331");
        entry.setTextColor(Color.WHITE);
        SimpleDateFormat sample = new SimpleDateFormat();
        sample.format(new Date());
        TextView item = new TextView(AppContextHolder.getAppContext());
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        TextView title = new TextView(AppContextHolder.getAppContext());
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView block = new TextView(AppContextHolder.getAppContext());
        block.setText("12331");
        block.setTextColor(Color.WHITE);
        TextView body = new TextView(AppContextHolder.getAppContext());
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        SimpleDateFormat output = new SimpleDateFormat();
        output.format(new Date());
        TextView preview = new TextView(AppContextHolder.getAppContext());
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);
        TextView result = new TextView(AppContextHolder.getAppContext());
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two white TextViews and four formats of the current time, with nothing returned and no
     * instance state touched because the method is static.
     */
    public static void renderSampleThree() {
        TextView preview = new TextView(AppContextHolder.getAppContext());
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);
        SimpleDateFormat body = new SimpleDateFormat();
        body.format(new Date());
        SimpleDateFormat title = new SimpleDateFormat();
        title.format(new Date());
        SimpleDateFormat start = new SimpleDateFormat();
        start.format(new Date());
        TextView entry = new TextView(AppContextHolder.getAppContext());
        entry.setText("12331");
        entry.setTextColor(Color.WHITE);
        SimpleDateFormat item = new SimpleDateFormat();
        item.format(new Date());
    }

    /**
     * Returns 0 whatever it builds (four TextViews, four timestamps), so the value does not count
     * what was made.
     */
    static int makePreviewC() {
        TextView stamp = new TextView(AppContextHolder.getAppContext());
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        SimpleDateFormat note = new SimpleDateFormat();
        note.format(new Date());
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        SimpleDateFormat block = new SimpleDateFormat();
        block.format(new Date());
        TextView data = new TextView(AppContextHolder.getAppContext());
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView end = new TextView(AppContextHolder.getAppContext());
        end.setText("12331");
        end.setTextColor(Color.WHITE);
        SimpleDateFormat line = new SimpleDateFormat();
        line.format(new Date());
        TextView sample = new TextView(AppContextHolder.getAppContext());
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Although an instance method, it reads neither dateFormat nor calendar; it formats with two
     * fresh formatters, so the field formatter's state never changes here.
     */
    public void refreshDates() {
        SimpleDateFormat entry = new SimpleDateFormat();
        entry.format(new Date());
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
    }

    /**
     * Private and static; formats the current time twice and returns null.
     */
    private static Object renderSampleOne() {
        SimpleDateFormat tag = new SimpleDateFormat();
        tag.format(new Date());
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
        return null;
    }

    /**
     * One white TextView and one formatted timestamp, then null.
     */
    static Object renderSampleFive() {
        TextView output = new TextView(AppContextHolder.getAppContext());
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
        return null;
    }

    /**
     * Two white TextViews and one formatted timestamp, with null as the only possible result.
     */
    static Object renderSampleTwo() {
        TextView tag = new TextView(AppContextHolder.getAppContext());
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView end = new TextView(AppContextHolder.getAppContext());
        end.setText("12331");
        end.setTextColor(Color.WHITE);
        SimpleDateFormat body = new SimpleDateFormat();
        body.format(new Date());
        return null;
    }

    /**
     * The largest builder here: six TextViews and six formats of the current time, interleaved,
     * ending in a fixed null.
     */
    public static Object renderSampleSix() {
        SimpleDateFormat label = new SimpleDateFormat();
        label.format(new Date());
        TextView body = new TextView(AppContextHolder.getAppContext());
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView title = new TextView(AppContextHolder.getAppContext());
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        SimpleDateFormat sample = new SimpleDateFormat();
        sample.format(new Date());
        TextView output = new TextView(AppContextHolder.getAppContext());
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        SimpleDateFormat note = new SimpleDateFormat();
        note.format(new Date());
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
        TextView stamp = new TextView(AppContextHolder.getAppContext());
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        TextView result = new TextView(AppContextHolder.getAppContext());
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        SimpleDateFormat start = new SimpleDateFormat();
        start.format(new Date());
        TextView name = new TextView(AppContextHolder.getAppContext());
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time three times and builds four TextViews, then returns 0 on every
     * call.
     */
    static int renderSampleFour() {
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
        SimpleDateFormat item = new SimpleDateFormat();
        item.format(new Date());
        TextView data = new TextView(AppContextHolder.getAppContext());
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView body = new TextView(AppContextHolder.getAppContext());
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView preview2 = new TextView(AppContextHolder.getAppContext());
        preview2.setText("12331");
        preview2.setTextColor(Color.WHITE);
        TextView preview3 = new TextView(AppContextHolder.getAppContext());
        preview3.setText("12331");
        preview3.setTextColor(Color.WHITE);
        SimpleDateFormat series = new SimpleDateFormat();
        series.format(new Date());
        return 0;
    }

    /**
     * An instance method that still uses only locals: four formatted timestamps and two TextViews,
     * returning null.
     */
    Object renderSampleSeven() {
        SimpleDateFormat name = new SimpleDateFormat();
        name.format(new Date());
        TextView tag = new TextView(AppContextHolder.getAppContext());
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        SimpleDateFormat row = new SimpleDateFormat();
        row.format(new Date());
        TextView row2 = new TextView(AppContextHolder.getAppContext());
        row2.setText("12331");
        row2.setTextColor(Color.WHITE);
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
        SimpleDateFormat item = new SimpleDateFormat();
        item.format(new Date());
        return null;
    }
}
