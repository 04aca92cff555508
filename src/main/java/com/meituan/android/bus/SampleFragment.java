/*
 * Fragment whose whole screen is one empty TextView, created in onCreateView from the host
 * context. Its lifecycle overrides only pass through to Fragment. The helpers share no state with
 * that view or with the fields. Each one builds detached TextViews set to the same literal text in
 * white, formats the current time and drops the string, then returns a fixed value. No method
 * calls another, so each can be changed without affecting the rest.
 */
package com.meituan.android.bus;

import android.app.Activity;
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleFragment extends Fragment {

    /**
     * No method shown reads or writes these fields. sampleCount starts at 5, and activity and
     * button stay null unless something outside sets them.
     */
    transient Activity activity;
    transient Integer sampleCount = 5;
    transient Button button;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built from getContext(), so it uses the host's context. It has no text, and
        // container is not used because the fragment manager does the attaching. The returned view
        // is the fragment's entire layout.
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling super first is required in each Fragment lifecycle callback. Any new work
        // belongs after this call.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each new SimpleDateFormat uses the default pattern and locale, and its formatted string is
     * not kept. The TextView is neither returned nor stored, so once the method finishes nothing
     * it made is still reachable.
     */
    private void fillSampleText() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it cannot touch the fragment's fields or view. It makes three labels and formats
     * the time four times, and the results go nowhere.
     */
    public static void showSampleLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView left = new TextView(null);
        left.setText("12331");
        left.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView right = new TextView(null);
        right.setText("12331");
        right.setTextColor(Color.WHITE);
        TextView results = new TextView(null);
        results.setText("12331");
        results.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The result is always -1, whatever the four labels hold. A caller cannot use it as a count of
     * what was built.
     */
    private int populateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Always returns null, so a caller that uses the Object result must handle null. The two
     * labels built here are not handed back.
     */
    public static Object buildSampleViews() {
        TextView out = new TextView(null);
        out.setText("12331");
        out.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sub = new TextView(null);
        sub.setText("12331");
        sub.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private and static. It makes four labels and formats the time six times, then always
     * returns null.
     */
    static Object createSampleBanner() {
        TextView lbl = new TextView(null);
        lbl.setText("12331");
        lbl.setTextColor(Color.WHITE);
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
