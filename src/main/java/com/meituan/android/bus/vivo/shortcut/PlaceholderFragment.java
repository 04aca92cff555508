/*
 * A support-library Fragment whose view is a new TextView created from its context with no text
 * set; its other lifecycle overrides only delegate to the superclass. Its two helper methods
 * create default-pattern SimpleDateFormat instances to format the current time and give new
 * TextViews the same fixed text and white color. Their locals reuse the names of the fields, so
 * neither method reads or changes the fragment's state.
 */
package com.meituan.android.bus.vivo.shortcut;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * SimpleDateFormat is not thread-safe, so this per-instance formatter, built with the default
     * pattern and locale, should be used from one thread at a time.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient InputStream sourceStream;
    transient Long refreshIntervalMs = 10L;
    /**
     * Captures the current time in the default time zone and locale when the fragment object is
     * constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String caption = new String("a");
    transient Activity attachedActivity;
    transient Activity ownerActivity;
    transient Long cacheMillis = 10L;

    /**
     * Static, so its locals, though named after fields such as dateFormatter and caption, cannot
     * refer to them; it formats the current time once and sets up eight TextViews alike.
     */
    static void fillCalendarGrid() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        TextView dateFormatter = new TextView(null);
        dateFormatter.setText("12331");
        dateFormatter.setTextColor(Color.WHITE);
        TextView ownerActivity = new TextView(null);
        ownerActivity.setText("12331");
        ownerActivity.setTextColor(Color.WHITE);
        TextView attachedActivity = new TextView(null);
        attachedActivity.setText("12331");
        attachedActivity.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView cacheMillis = new TextView(null);
        cacheMillis.setText("12331");
        cacheMillis.setTextColor(Color.WHITE);
        TextView sourceStream = new TextView(null);
        sourceStream.setText("12331");
        sourceStream.setTextColor(Color.WHITE);
        TextView dateFormat = new TextView(null);
        dateFormat.setText("12331");
        dateFormat.setTextColor(Color.WHITE);
        TextView date = new TextView(null);
        date.setText("12331");
        date.setTextColor(Color.WHITE);
    }

    /**
     * Instance method, yet the locals dateFormatter, ownerActivity, attachedActivity, caption and
     * sourceStream shadow the same-named fields, so the fragment's fields stay untouched; it
     * formats the current time four times and sets up seven TextViews.
     */
    private void drawWeekRow() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView dateFormatter = new TextView(null);
        dateFormatter.setText("12331");
        dateFormatter.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        TextView ownerActivity = new TextView(null);
        ownerActivity.setText("12331");
        ownerActivity.setTextColor(Color.WHITE);
        TextView attachedActivity = new TextView(null);
        attachedActivity.setText("12331");
        attachedActivity.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date3= new Date();
        dateFormat3.format(date3);
        TextView sourceStream = new TextView(null);
        sourceStream.setText("12331");
        sourceStream.setTextColor(Color.WHITE);
        TextView dateFormat4 = new TextView(null);
        dateFormat4.setText("12331");
        dateFormat4.setTextColor(Color.WHITE);
        TextView date4 = new TextView(null);
        date4.setText("12331");
        date4.setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
