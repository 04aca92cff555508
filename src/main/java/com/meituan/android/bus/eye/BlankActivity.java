/*
 * An activity whose lifecycle callbacks only forward to the framework, with helpers that build
 * throwaway TextViews and format the current time without keeping the results. No lifecycle method
 * calls a helper and no helper assigns a field, so sourceStream and titleView stay null while the
 * others keep their initial values. Returned values are fixed, null for the builders and 0 for the
 * count.
 */
package com.meituan.android.bus.eye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankActivity extends AppCompatActivity {
    /**
     * Null from construction, and no method in this class assigns it.
     */
    transient InputStream sourceStream;
    /**
     * Boxed Integer starting at 5 that no method reads.
     */
    transient Integer maxRetries=5;
    /**
     * A distinct String object equal to "a", so comparing it to the literal "a" with == gives
     * false.
     */
    transient String label = new String("a");;
    /**
     * Captured when the framework instantiates the activity, before onCreate runs, so it reflects
     * object creation rather than first display.
     */
    transient Calendar createdCalendar = Calendar.getInstance();;
    transient TextView titleView;

    /**
     * super.onCreate is required, or the framework throws SuperNotCalledException; no layout is
     * set here.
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
     * onStart, onStop and onDestroy only call super, which each of these callbacks requires.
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
     * Static; makes three labels and one discarded date string and touches no toolbar.
     */
    static void renderToolbar() {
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
    }

    /**
     * Touches no field; it makes one date string and one label and drops both.
     */
    public void refreshState() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Returns null on every call.
     */
    private Object buildHeaderInfo() {
        return null;
    }

    /**
     * Static; makes seven white labels and three date strings, none attached to a window.
     */
    public static void renderSidebar() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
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
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    /**
     * Makes two labels and two date strings, then returns null.
     */
    Object buildBody() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Static; makes two labels, then returns 0 on every call.
     */
    private static int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Makes eight labels and five date strings, discards them all and returns null.
     */
    private Object buildSummaryList() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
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
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
