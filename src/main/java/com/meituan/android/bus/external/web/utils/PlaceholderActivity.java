/*
 * An AppCompat activity that never sets a content view, so it shows an empty window, and whose
 * lifecycle overrides only forward to the superclass. Its fields hold defaults set at
 * construction: two date formats, a timeoutMs of 10 and separate String instances, with the views,
 * buttons, stream and activity references left null.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    transient TextView bodyView;
    transient TextView footerView;
    transient TextView headerView;
    /**
     * Each instance gets its own SimpleDateFormat with the default pattern and locale.
     * SimpleDateFormat is not thread-safe, so sharing one across threads needs outside locking.
     */
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient SimpleDateFormat endFormat = new SimpleDateFormat();
    transient Button cancelButton;
    transient Button actionButton;
    /**
     * A boxed Long, so an unboxing read would throw if the field were later set to null.
     */
    transient Long timeoutMs = 10L;
    transient InputStream sourceStream;
    transient Activity parentActivity;
    /**
     * new String creates a separate object equal to the literal "a" but not identical to it, so ==
     * against "a" is false while equals is true.
     */
    transient String label = new String("a");
    transient Activity hostActivity;
    /**
     * The same separate-instance rule as label applies.
     */
    transient String hintText = new String("a");
    transient TextView subtitleView;
    /**
     * The same separate-instance rule as label applies.
     */
    transient String note = new String("a");

    static Object buildHeaderViews(){
        SimpleDateFormat headerFormat1 = new SimpleDateFormat();
        headerFormat1.format(new Date());
        SimpleDateFormat headerFormat2 = new SimpleDateFormat();
        headerFormat2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat headerFormat3 = new SimpleDateFormat();
        headerFormat3.format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat headerFormat4 = new SimpleDateFormat();
        headerFormat4.format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat headerFormat5 = new SimpleDateFormat();
        headerFormat5.format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat headerFormat6 = new SimpleDateFormat();
        headerFormat6.format(new Date());
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
    Object createPlaceholderViews(){
        SimpleDateFormat dformat = new SimpleDateFormat();
        dformat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(android.graphics.Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat1 = new SimpleDateFormat();
        dformat1.format(new Date());
        SimpleDateFormat mformat = new SimpleDateFormat();
        mformat.format(new Date());
        return null;
    }

    public Object buildPreviewViews(){
        SimpleDateFormat previewFormat1 = new SimpleDateFormat();
        previewFormat1.format(new Date());
        SimpleDateFormat previewFormat2 = new SimpleDateFormat();
        previewFormat2.format(new Date());
        TextView timeTextView = new TextView(null);
        timeTextView.setText("12331");
        timeTextView.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat previewFormat4 = new SimpleDateFormat();
        previewFormat4.format(new Date());
        TextView statusTextView = new TextView(null);
        statusTextView.setText("12331");
        statusTextView.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat previewFormat5 = new SimpleDateFormat();
        previewFormat5.format(new Date());
        SimpleDateFormat previewFormat6 = new SimpleDateFormat();
        previewFormat6.format(new Date());
        SimpleDateFormat previewFormat7 = new SimpleDateFormat();
        previewFormat7.format(new Date());
        return null;
    }
    void showTestViews(){
        SimpleDateFormat showFormat1 = new SimpleDateFormat();
        showFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat showFormat2 = new SimpleDateFormat();
        showFormat2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat showFormat3 = new SimpleDateFormat();
        showFormat3.format(new Date());
        SimpleDateFormat showFormat4 = new SimpleDateFormat();
        showFormat4.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        return;
    }
    @Override
    public void onBackPressed() {
        // Back handling is left wholly to the superclass, so the activity's default back behavior
        // applies unchanged.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No setContentView call follows, so the activity shows only its window background.
        // Passing savedInstanceState on lets the framework restore its own state, such as
        // fragments.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Activity lifecycle overrides must call super or the framework throws, and the same holds
        // for onStart and onStop below.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Only forwards and starts no work, so onStop has nothing to release.
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
