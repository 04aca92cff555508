/*
 * Fragment whose content is a single empty TextView, with lifecycle callbacks that only defer to
 * Fragment. It also carries many transient fields for formats, calendars, contexts and views, and
 * a set of static and instance helpers that each format the current time, build stand-alone
 * TextViews, or both, before returning a fixed value of 0, -1 or null. None of the helpers reads
 * or writes a field and no lifecycle method calls a helper, so they share no state with each
 * other.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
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

public class DebugPageFragment extends Fragment {

    /**
     * Each SimpleDateFormat field uses the default pattern and locale; SimpleDateFormat keeps
     * mutable state while formatting, so one instance should not be used from several threads at
     * once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * The three Calendar fields are each taken during construction, so they hold nearly the same
     * instant in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar calendar2 = Calendar.getInstance();
    transient Context hostContext;
    transient TextView titleView;
    /**
     * Boxed Integer fields set to 5 come from the Integer cache, so equal small values are the
     * same object even under ==.
     */
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context viewContext;
    transient Activity hostActivity;
    transient Context themeContext;
    transient Calendar calendar3 = Calendar.getInstance();
    transient Button titleButton;
    transient String textValue = new String("a");
    transient TextView valueView;
    transient InputStream fileStream;
    transient Activity contextActivity;
    transient Integer indexValue = 5;
    transient Integer sizeValue = 5;
    transient Button cancelButton;

    /**
     * Returns 0 in every case after four time formats and two local labels, none of which is kept.
     */
    private static int computeHeaderCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(-1);
        return 0;
    }

    /**
     * Static, so it reaches no instance field; it runs five time formats and builds three labels
     * that are attached to no parent.
     */
    static void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);
        TextView card = new TextView(null);
        card.setText("12331");
        card.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Having no instance to act on, its work is limited to two local TextViews and six time
     * formats.
     */
    public static void resetViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView txt = new TextView(null);
        txt.setText("12331");
        txt.setTextColor(-1);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only formats the current time once; no view or field is touched.
     */
    private void clearViews() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 in every case, unlike the static builders here that return 0; the four views it
     * creates are local.
     */
    private int createStatusViews() {
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView btn = new TextView(null);
        btn.setText("12331");
        btn.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView btn2 = new TextView(null);
        btn2.setText("12331");
        btn2.setTextColor(-1);
        return -1;
    }

    /**
     * Creates one local TextView with the shared text and color -1 and returns nothing.
     */
    public static void resetTitle() {
        TextView cell = new TextView(null);
        cell.setText("12331");
        cell.setTextColor(-1);
    }

    /**
     * Returns 0 after five local TextViews and seven time formats.
     */
    static int createValueViews() {
        TextView btn = new TextView(null);
        btn.setText("12331");
        btn.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView desc = new TextView(null);
        desc.setText("12331");
        desc.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same body as resetTitle: one local TextView and no result.
     */
    public static void clearTextViews() {
        TextView cell = new TextView(null);
        cell.setText("12331");
        cell.setTextColor(-1);
    }

    /**
     * Returns 0 after building five local TextViews and running two time formats.
     */
    static int createTextViews() {
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        TextView container = new TextView(null);
        container.setText("12331");
        container.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(-1);
        TextView txt = new TextView(null);
        txt.setText("12331");
        txt.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null in every case, so a caller gets no view back; six TextViews and five time
     * formats run first.
     */
    public Object createFormatViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView root = new TextView(null);
        root.setText("12331");
        root.setTextColor(-1);
        TextView sidebar = new TextView(null);
        sidebar.setText("12331");
        sidebar.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void noOp() {
    }

    public Object getNullValue() {
        return null;
    }

    /**
     * Returns null after creating one local label.
     */
    public Object createPlaceholderValue() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare TextView is created on each call from getContext(); onCreateView runs after the
        // fragment is attached to its host.
        return new TextView(getContext());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
