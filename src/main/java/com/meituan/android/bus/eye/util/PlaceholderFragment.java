/*
 * A Fragment whose whole UI is one TextView, made fresh in onCreateView from the host context. Its
 * lifecycle overrides only hand control to the Fragment base class. Each helper works alone: it
 * builds TextViews with a fixed text and color, formats the current time with a new
 * SimpleDateFormat, and returns a constant. The helpers share no state and need no call order. The
 * fields are marked transient, so default Java serialization skips them.
 */
package com.meituan.android.bus.eye.util;

import android.content.Context;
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

/**
 * A {@link TextView} of Fragment.
 */
public class PlaceholderFragment extends Fragment {

    /**
     * Each Calendar field is filled when the fragment object is constructed, so all of them hold
     * that instant in the default time zone rather than the time of any later lifecycle callback.
     */
    transient Calendar createdAt = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar updatedAt = Calendar.getInstance();
    transient Integer retryCount = 5;
    /**
     * new String("a") makes a separate String object, so an identity check such as label == "a" is
     * false even though equals("a") is true.
     */
    transient String label = new String("a");
    transient Integer batchSize = 5;
    transient Calendar lastSyncAt = Calendar.getInstance();
    transient Calendar expiresAt = Calendar.getInstance();
    /**
     * With no pattern given, SimpleDateFormat uses the default pattern and locale. One instance
     * must not be shared across threads without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * These references start as null, and nothing in this class assigns them.
     */
    transient Context appContext;
    transient TextView messageView;
    transient TextView labelView;
    transient InputStream inputStream;
    transient InputStream cacheStream;
    transient TextView statusView;

    /**
     * Always returns null, whatever happens in the steps before it.
     */
    private static Object logTimestamps() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        // Each format call builds its own formatter, so no formatter is shared between calls or
        // threads, and the resulting string is not stored.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0. It builds two TextViews and formats the time four times, without reading
     * or changing any field.
     */
    private static int createStatusLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public and static, so it can run without a fragment instance. It builds two TextViews
     * between six time formats and always returns null.
     */
    public static Object buildLegend() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The Fragment base class checks that each lifecycle override calls super and throws
     * SuperNotCalledException if it doesn't. Every override here does only that call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() gives the host context while the fragment is attached. A new TextView is
        // made on each call, so after onDestroyView the next onCreateView shows a fresh view that
        // does not keep the old one's state.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always returns -1, whatever state the fragment is in. The two TextViews it builds are never
     * attached to any layout.
     */
    public int getStatus() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Builds five TextViews with one time format between them and returns null. No field is read
     * or written.
     */
    private Object buildHeaderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * Builds seven TextViews, with five time formats placed between them, and always returns null.
     */
    Object buildTimeline() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    /**
     * Has package access. It builds five TextViews after one time format and always returns null.
     */
    Object buildFooterViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }
}
