/*
 * Defines a support-library fragment whose only visible output is a blank TextView returned from
 * onCreateView. Its other lifecycle callbacks just forward to Fragment. Its helper methods, static
 * and instance alike, repeat two fixed steps in various counts and orders: they build a TextView
 * with a null Context, fixed text and white colour, or format the current time with a new default
 * SimpleDateFormat. Each then returns -1, 0 or null. The fields aren't touched by any method, so
 * there is no shared state and no required call order.
 */
package com.meituan.android.bus.real;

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
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainFragment extends Fragment {

    /**
     * Transient fields hold no state across the fragment's lifecycle here: the stream, activity,
     * button, context and view references start null and are never assigned within this class.
     */
    transient InputStream inputStreamA;
    transient Activity hostActivity;
    transient Button saveButton;
    transient Button cancelButton;
    transient InputStream inputStreamB;

    /**
     * Two formatter instances are created per fragment, yet every method constructs its own
     * SimpleDateFormat instead of reusing dateFormat or timeFormat.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryLimit = 5;
    transient String label = new String("a");
    transient Long limitValue = 10L;
    transient Context appContext;
    transient TextView statusView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Runs six date formats and builds four detached TextViews, and ends with -1 whatever those
     * steps return. It does not inspect any fragment state.
     */
    int checkState() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one TextView and returns null instead of it.
     */
    private Object buildHolder() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 even though it builds three TextViews, so the result is not a count of them.
     */
    public static int countViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current time and returns null, not the formatted label.
     */
    private Object computeLabel() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four TextViews in a row and always returns -1 when it completes.
     */
    public int getStatus() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it can't reach the fragment's fields. It makes six TextViews and five date
     * formats and returns 0.
     */
    private static int setupViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three TextViews and formats the time three times. It changes no layout, because none
     * of these views joins a view hierarchy.
     */
    private void resetLayout() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One TextView followed by four date formats, then a constant -1.
     */
    private int errorCode() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Six date formats around one TextView; the -1 it returns is fixed and doesn't depend on any
     * item count.
     */
    public int getMaxItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Alternates four TextView builds with three date formats and returns null instead of any
     * placeholder view.
     */
    public Object createPlaceholder() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    @Override  // android.support.v4.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores the inflater, container and saved state and returns a new, empty TextView built on
     * the fragment's current Context. The fragment manager then uses that TextView as this
     * fragment's root view.
     */
    @Override  // android.support.v4.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    /**
     * This and the remaining callbacks forward to Fragment unchanged, so destroy, view teardown,
     * start and stop keep default behaviour.
     */
    @Override  // android.support.v4.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override  // android.support.v4.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override  // android.support.v4.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override  // android.support.v4.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
