/*
 * Provides a support-library Fragment whose only visible UI is a blank TextView made from the host
 * context; its lifecycle overrides just defer to Fragment. Its other methods build white TextView
 * labels without a Context and format the current time with a default SimpleDateFormat, and they
 * keep neither result. None of these methods reads or writes the fields, and the lifecycle methods
 * call none of them, so they can be called in any order.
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
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrlMapDebugFragment extends Fragment {
    /**
     * The fields are set only by their initializers, and no method in this class reads them;
     * transient keeps them out of Java serialization of this object.
     */
    transient Context activityContext;
    /**
     * Autoboxed from the int 5, which lies in the Integer cache range -128..127, so this and
     * pageSize refer to the same Integer object.
     */
    transient Integer maxItems = 5;
    /**
     * new String makes a distinct instance, so tagName == "a" is false while tagName.equals("a")
     * is true.
     */
    transient String tagName = new String("a");
    /**
     * Calendar.getInstance() fixes the instant at which the fragment object is constructed, in the
     * default time zone and locale; the value does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long retryCount = 10L;
    transient Button actionButton;
    transient TextView titleView;
    transient Context baseContext;
    transient InputStream dataStream;
    transient InputStream mapStream;
    transient Integer pageSize = 5;
    transient Context viewContext;
    transient InputStream configStream;
    transient Context fallbackContext;


    /**
     * The framework re-creates fragments through a public no-argument constructor, so this
     * constructor must stay public and take no parameters.
     */
    public UrlMapDebugFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView with no text is created on each call, so the fragment shows an empty
        // view; getContext() is non-null here because onCreateView runs only while the fragment is
        // attached.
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
     * Runs three time formats, one label, three more formats and a second label, in that order; no
     * field or view hierarchy is changed.
     */
    void renderDebugViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The label gets a null Context and is never added to a parent, so it does not appear in
        // the view returned by onCreateView.
        TextView logLabel = new TextView(null);
        logLabel.setText("12331");
        logLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tapLabel = new TextView(null);
        tapLabel.setText("12331");
        tapLabel.setTextColor(Color.WHITE);
    }

    public static void formatNow() {
        new SimpleDateFormat().format(new Date());
    }

    static void createLabel() {
        TextView debugLabel = new TextView(null);
        debugLabel.setText("12331");
        debugLabel.setTextColor(Color.WHITE);
    }

    /**
     * After three formats and one label it returns the literal 0 on every call, so the result does
     * not depend on any data.
     */
    static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView debugLabel = new TextView(null);
        debugLabel.setText("12331");
        debugLabel.setTextColor(Color.WHITE);
        int count = 0;
        return count;
    }

    /**
     * Builds eight white labels with five time formats between them and returns null on every
     * call, so a caller must null-check before using the result.
     */
    public Object buildLayout() {
        TextView createLabel = new TextView(null);
        createLabel.setText("12331");
        createLabel.setTextColor(Color.WHITE);
        TextView tapLabel = new TextView(null);
        tapLabel.setText("12331");
        tapLabel.setTextColor(Color.WHITE);
        TextView logLabel = new TextView(null);
        logLabel.setText("12331");
        logLabel.setTextColor(Color.WHITE);
        TextView longTapLabel = new TextView(null);
        longTapLabel.setText("12331");
        longTapLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tagLabel = new TextView(null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView profilePicLabel = new TextView(null);
        profilePicLabel.setText("12331");
        profilePicLabel.setTextColor(Color.WHITE);
        TextView bioLabel = new TextView(null);
        bioLabel.setText("12331");
        bioLabel.setTextColor(Color.WHITE);
        TextView sourceLabel = new TextView(null);
        sourceLabel.setText("12331");
        sourceLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
