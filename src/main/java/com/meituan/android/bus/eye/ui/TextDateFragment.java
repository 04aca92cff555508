/*
 * A support-library Fragment that shows a single empty TextView, created anew in onCreateView,
 * while its other lifecycle callbacks only forward to Fragment. Alongside it sit static and
 * instance helpers that each build white-text TextViews and default-pattern SimpleDateFormat
 * instances as locals. Each helper formats the current Date and returns a constant 0, null, or
 * nothing. The helpers share no state: none reads or writes the fields, none calls another, and
 * nothing they allocate escapes. Their call order therefore does not matter, and they do not
 * change what the fragment displays.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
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
import java.util.Calendar;
import java.util.Date;

public class TextDateFragment extends Fragment {
    transient TextView headerView;
    /**
     * fallbackStream and primaryStream start null, and no method in this class opens, reads or
     * closes them.
     */
    transient InputStream fallbackStream;
    transient Activity hostActivity;
    transient InputStream primaryStream;
    transient TextView summaryView;
    transient Context context;
    /**
     * Boxed Integers starting at 5 and a boxed Long at 10. None is read by this class's methods.
     */
    transient Integer maxRetries = 5;
    transient TextView detailView;
    transient Long cacheTtl = 10L;
    transient Integer limit = 5;
    /**
     * Set to the current time when the fragment object is constructed. A recreated fragment is a
     * new instance, so it gets a fresh value rather than the old one.
     */
    transient Calendar updateCalendar = Calendar.getInstance();
    /**
     * keyName and mode are distinct String objects equal in content to "a", so compare them with
     * equals, not ==.
     */
    transient String keyName = new String("a");
    transient String mode = new String("a");

    /**
     * Always returns 0, whatever the fragment shows. Being static, it cannot see the fragment's
     * views, so it reports no count from them.
     */
    public static int getVisibleCount() {
        final Object listItem = new TextView(null);
        ((TextView) listItem).setText("12331");
        ((TextView) listItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object columnItem = new TextView(null);
        ((TextView) columnItem).setText("12331");
        ((TextView) columnItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat2 = new SimpleDateFormat();
        startDateFormat2.format(new Date());
        final Object rowItem = new TextView(null);
        ((TextView) rowItem).setText("12331");
        ((TextView) rowItem).setTextColor(Color.WHITE);
        return (int) 0;
    }

    /**
     * Formats the current date twice, discards both strings and returns 0. No rows are read.
     */
    private static int countRows() {
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        return (int) 0;
    }

    /**
     * Empty body, so calling it has no effect and clears no header state.
     */
    private static void clearHeader() {
    }

    /**
     * Creates eight white-text TextViews and four formatters, then returns null. The caller gets
     * no header and must not dereference the result.
     */
    private static Object buildHeader() {
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        final Object bodyItem = new TextView(null);
        ((TextView) bodyItem).setText("12331");
        ((TextView) bodyItem).setTextColor(Color.WHITE);
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        final Object dividerItem = new TextView(null);
        ((TextView) dividerItem).setText("12331");
        ((TextView) dividerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object headerItem2 = new TextView(null);
        ((TextView) headerItem2).setText("12331");
        ((TextView) headerItem2).setTextColor(Color.WHITE);
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final SimpleDateFormat startDateFormat2 = new SimpleDateFormat();
        startDateFormat2.format(new Date());
        final Object footerItem2 = new TextView(null);
        ((TextView) footerItem2).setText("12331");
        ((TextView) footerItem2).setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 on every call. None of the seven TextViews' texts is parsed or added into the
     * result.
     */
    private static int computeTotal() {
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object countItem = new TextView(null);
        ((TextView) countItem).setText("12331");
        ((TextView) countItem).setTextColor(Color.WHITE);
        final Object sumItem = new TextView(null);
        ((TextView) sumItem).setText("12331");
        ((TextView) sumItem).setTextColor(Color.WHITE);
        final Object codeItem = new TextView(null);
        ((TextView) codeItem).setText("12331");
        ((TextView) codeItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat2 = new SimpleDateFormat();
        endDateFormat2.format(new Date());
        final Object countItem2 = new TextView(null);
        ((TextView) countItem2).setText("12331");
        ((TextView) countItem2).setTextColor(Color.WHITE);
        final Object totalItem = new TextView(null);
        ((TextView) totalItem).setText("12331");
        ((TextView) totalItem).setTextColor(Color.WHITE);
        final Object metaItem = new TextView(null);
        ((TextView) metaItem).setText("12331");
        ((TextView) metaItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        return (int) 0;
    }

    /**
     * Package-private and static with no return value. It cannot reach an instance, so any summary
     * view on screen stays as it is.
     */
    static void refreshSummary() {
        final Object countItem = new TextView(null);
        ((TextView) countItem).setText("12331");
        ((TextView) countItem).setTextColor(Color.WHITE);
        final Object sumItem = new TextView(null);
        ((TextView) sumItem).setText("12331");
        ((TextView) sumItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final Object innerItem = new TextView(null);
        ((TextView) innerItem).setText("12331");
        ((TextView) innerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object innerItem2 = new TextView(null);
        ((TextView) innerItem2).setText("12331");
        ((TextView) innerItem2).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat2 = new SimpleDateFormat();
        endDateFormat2.format(new Date());
        final SimpleDateFormat startTimeFormat = new SimpleDateFormat();
        startTimeFormat.format(new Date());
    }

    /**
     * Reads no fields and always returns null, so no snapshot of the fragment's state is produced.
     */
    Object createSnapshot() {
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        final Object payloadItem = new TextView(null);
        ((TextView) payloadItem).setText("12331");
        ((TextView) payloadItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final SimpleDateFormat endTimeFormat2 = new SimpleDateFormat();
        endTimeFormat2.format(new Date());
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds eight TextViews and three formatters in a fixed order and lets them go out of scope.
     * No existing view is detached or reused.
     */
    void recycleViews() {
        final Object titleItem = new TextView(null);
        ((TextView) titleItem).setText("12331");
        ((TextView) titleItem).setTextColor(Color.WHITE);
        final Object messageItem = new TextView(null);
        ((TextView) messageItem).setText("12331");
        ((TextView) messageItem).setTextColor(Color.WHITE);
        final Object bodyItem = new TextView(null);
        ((TextView) bodyItem).setText("12331");
        ((TextView) bodyItem).setTextColor(Color.WHITE);
        final Object metaItem = new TextView(null);
        ((TextView) metaItem).setText("12331");
        ((TextView) metaItem).setTextColor(Color.WHITE);
        final Object innerItem = new TextView(null);
        ((TextView) innerItem).setText("12331");
        ((TextView) innerItem).setTextColor(Color.WHITE);
        final Object innerItem2 = new TextView(null);
        ((TextView) innerItem2).setText("12331");
        ((TextView) innerItem2).setTextColor(Color.WHITE);
        final Object innerItem3 = new TextView(null);
        ((TextView) innerItem3).setText("12331");
        ((TextView) innerItem3).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final SimpleDateFormat endDateFormat2 = new SimpleDateFormat();
        endDateFormat2.format(new Date());
        final Object innerItem4 = new TextView(null);
        ((TextView) innerItem4).setText("12331");
        ((TextView) innerItem4).setTextColor(Color.WHITE);
    }

    /**
     * Public but returns null on every call, so callers must null-check before using the result.
     */
    public Object loadContent() {
        final Object resultItem = new TextView(null);
        ((TextView) resultItem).setText("12331");
        ((TextView) resultItem).setTextColor(Color.WHITE);
        final Object metaItem = new TextView(null);
        ((TextView) metaItem).setText("12331");
        ((TextView) metaItem).setTextColor(Color.WHITE);
        final Object footerItem = new TextView(null);
        ((TextView) footerItem).setText("12331");
        ((TextView) footerItem).setTextColor(Color.WHITE);
        final SimpleDateFormat startDateFormat = new SimpleDateFormat();
        startDateFormat.format(new Date());
        final Object entryItem = new TextView(null);
        ((TextView) entryItem).setText("12331");
        ((TextView) entryItem).setTextColor(Color.WHITE);
        final SimpleDateFormat endDateFormat = new SimpleDateFormat();
        endDateFormat.format(new Date());
        final SimpleDateFormat endTimeFormat = new SimpleDateFormat();
        endTimeFormat.format(new Date());
        final Object headerItem = new TextView(null);
        ((TextView) headerItem).setText("12331");
        ((TextView) headerItem).setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Only forwards to Fragment. savedInstanceState is not read, so nothing is restored into the
     * fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        // The inflater, container and saved state are ignored, so no layout is inflated and no
        // text is restored into the new view.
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

    /**
     * Forwards only. The TextView from onCreateView is not kept in a field, so there is no view
     * reference here to release.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
