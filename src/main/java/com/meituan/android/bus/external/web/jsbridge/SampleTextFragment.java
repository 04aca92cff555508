/*
 * A support-library Fragment whose whole visible content is one empty TextView, created in
 * onCreateView from the fragment's context. Each lifecycle override only calls through to super.
 * The remaining methods build TextViews and format the current date, and keep neither. Those that
 * are instance methods use getContext(); most others use AppContextHolder.getAppContext(). They
 * return fixed values (null, 0 or -1) and touch no field. The transient fields are set at
 * construction, and no method here reads or writes them.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleTextFragment extends Fragment {
    /**
     * Transient fields set at construction; no method in this class uses them. The view and button
     * fields stay null because onCreateView does not assign them.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Context appContext;

    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient Long deadlineMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long updateInterval = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Long startTime = 10L;
    transient Long endTime = 10L;

    transient TextView titleView;
    transient TextView messageView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Button actionButton;

    transient Integer pageSize = 5;
    transient String name = new String("a");



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Each lifecycle override must call through to super. The support Fragment throws
        // SuperNotCalledException when onCreate, onStart, onStop, onDestroyView or onDestroy skips
        // it.
        super.onCreate(savedInstanceState);

    }

    /**
     * Returns a new, empty TextView each time the view is created. Container is not used here,
     * because the fragment manager adds the returned view itself.
     */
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

    /**
     * Uses getContext(), which is null before the fragment attaches and after it detaches, so call
     * this only while attached. The four TextViews and five formatted dates are all discarded.
     */
    public void refreshDisplay() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
    }


    /**
     * Always returns -1 after formatting the date once; no field or argument affects it.
     */
    private int findIndex() {
        new SimpleDateFormat().format(new Date());

        int foundIndex = -1;

        return foundIndex;
    }

    /**
     * Builds five TextViews from the Context returned by AppContextHolder.getAppContext() rather
     * than getContext(), so it does not need the fragment attached. None of them are kept.
     */
    private void createTextViews() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view5 = new TextView(AppContextHolder.getAppContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds one TextView from AppContextHolder.getAppContext() and returns null, not the view.
     */
    private Object buildTemporaryView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Being static, it cannot call getContext() and uses AppContextHolder.getAppContext(). It
     * builds four discarded TextViews and always returns 0.
     */
    static int getDefaultCount() {
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        int totalViewCount = 0;

        return totalViewCount;
    }

    /**
     * The five TextViews are locals and are not assigned to titleView, messageView or any button
     * field, so those stay null afterwards.
     */
    void initViews() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(AppContextHolder.getAppContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static helper that builds three TextViews and formats the date twice; nothing is returned or
     * stored.
     */
    public static void createSampleViews() {
        new SimpleDateFormat().format(new Date());

        // 创建示例视图
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one discarded TextView between two date formats.
     */
    private static void createStaticViews() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
    }


    /**
     * The result is 0 on every call, independent of any state; the TextView built first is
     * discarded.
     */
    static int getInitialIndex() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        // 返回初始索引值
        return 0;
    }

    /**
     * Returns null in every case; the TextView it builds is not returned.
     */
    public static Object createNullPlaceholder() {
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Formats the date twice and returns null without building any view.
     */
    public Object createMessageView() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds one TextView from AppContextHolder.getAppContext() and returns null.
     */
    public static Object createEmptyView() {
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Always returns -1 after building four TextViews and formatting the date three times; it
     * reads no state.
     */
    public int countPendingViews() {
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds eight TextViews from getContext(), so like refreshDisplay it expects the fragment to
     * be attached. None are added to the fragment's view.
     */
    public void buildAllViews() {
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);


        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);


        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);


        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);


        TextView view6 = new TextView(getContext());
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);


        TextView view7 = new TextView(getContext());
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);


        TextView view8 = new TextView(getContext());
        view8.setText("12331");
        view8.setTextColor(0xFFFFFFFF);


    }

    /**
     * Always returns -1; the one TextView and the two formatted dates do not affect it.
     */
    int getFallbackValue() {
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return -1;
    }

}
