/*
 * An activity whose lifecycle callbacks only forward to the framework, alongside helpers that
 * build throwaway TextViews and format the current time without keeping either result. No helper
 * reads or writes the instance fields, and no lifecycle method calls a helper, so the fields keep
 * their initial values for the activity's whole life. Results are fixed constants: the counts
 * return -1 or 0 and the builder returns null, whatever the state.
 */
package com.meituan.android.bus.eye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * Both calendars are filled by Calendar.getInstance() when the activity object is constructed,
     * so each holds that moment in the default time zone, not the time any later method runs.
     */
    transient Calendar startCalendar = Calendar.getInstance();;
    /**
     * Boxed Integer starting at 5; no method in this class reads or changes it.
     */
    transient Integer pageLimit=5;
    /**
     * new String("a") makes a distinct instance that equals "a" but is not the same reference as
     * the literal, so comparing it to "a" with == gives false.
     */
    transient String placeholderText = new String("a");;
    transient Calendar endCalendar = Calendar.getInstance();;
    /**
     * Boxed Long starting at 10L; like the other fields it is set only by its initializer.
     */
    transient Long timeoutMillis = 10L;;

    /**
     * Static, so it cannot reach the fields. It builds eight TextViews with a null Context and
     * gives each the same fixed text and color -1, which has all ARGB bits set and is opaque
     * white. Each view is a local attached to nothing and becomes unreachable on return.
     */
    static void createLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
    }

    /**
     * Returns null on every call, so callers must handle a null result.
     */
    Object createPlaceholder() {
        return null;
    }

    /**
     * Android requires super.onCreate, or the framework throws SuperNotCalledException; no content
     * view is set, so the window shows only the theme background.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the superclass's default back handling unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * onStart, onStop and onDestroy only call super, which the framework requires for each of
     * these callbacks.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Counts nothing. It builds four white labels and formats the current time eight times, each
     * with a fresh default-pattern SimpleDateFormat, discards every string and returns -1 on every
     * call.
     */
    public int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }

    /**
     * Returns 0 on every call after making one throwaway label and one discarded date string.
     */
    public static int renderCounter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Follows the same pattern as createLabels with eight labels, plus three discarded date
     * strings; it returns nothing and changes no field.
     */
    void renderLabels() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
    }
}
