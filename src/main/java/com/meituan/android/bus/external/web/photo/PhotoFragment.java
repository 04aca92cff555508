/*
 * A support-library Fragment whose screen content is one empty TextView, built in onCreateView
 * from the host's Context and handed to the framework to attach. The lifecycle callbacks only
 * forward to Fragment, and the transient fields get their values once, when the object is
 * constructed. The package-private and private helpers each build local TextViews with fixed text
 * in opaque white and format the current date with default-pattern formatters, keeping nothing;
 * none of the lifecycle callbacks call them.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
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

public class PhotoFragment extends Fragment {

    transient Button actionButton;
    /**
     * Calendar.getInstance() captures the current time in the default time zone when the fragment
     * object is constructed, not when it is shown; startCalendar below works the same way.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button closeButton;
    transient TextView label;
    transient TextView caption;
    /**
     * Boxed Long starting at 10, so it can also hold null.
     */
    transient Long timeoutMillis = 10L;
    transient Activity hostActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream stream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String gives a distinct object, so title == "a" is false while title.equals("a") is
     * true; the same holds for tag.
     */
    transient String title = new String("a");
    transient String tag = new String("a");

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Fragment checks that each overridden lifecycle callback calls its super method and
        // throws SuperNotCalledException otherwise, so the super calls here and in the callbacks
        // below must stay.
        super.onCreate(bundle);

    }

    /**
     * Builds six TextViews and three formatters and stores none of them, so a call changes no
     * field and returns nothing.
     */
    private void buildViewRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        // 0xffffffff packs alpha, red, green and blue as 0xff each: opaque white.
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
    }

    /**
     * Returns null on every call; the five TextViews built first stay local.
     */
    Object createViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // getContext() is the host's Context once attached. The TextView is not added to viewGroup
        // because the framework attaches the returned view itself.
        return new TextView(getContext());
    }

    /**
     * Builds four TextViews and four formatters, stores none of them and returns nothing.
     */
    void refreshViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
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
        // onStart and onStop only forward, so this fragment starts and stops no work as it becomes
        // visible or hidden.
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
