/*
 * An AppCompatActivity whose lifecycle overrides only delegate to the superclass. It sets no
 * content view and behaves as the base activity does. Beside them are helpers that build TextViews
 * with a null Context, label them "12331" in color -1, format the current time and return a
 * constant. No lifecycle method calls a helper, and no helper calls another. The fields are
 * transient and are only given values by their initializers.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugActivity extends AppCompatActivity {

    private static Object createEmptyState() {
        return null;
    }
    /**
     * Static. Creates ten SimpleDateFormat instances, each formatting a fresh Date without storing
     * the string, and three labels placed between them.
     */
    public static void setupToolbar() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        dateFormat6.format(new Date());
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        dateFormat7.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        dateFormat8.format(new Date());
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        dateFormat9.format(new Date());
    }
    /**
     * Three labels and four time formats, then null.
     */
    private Object prepareFooter() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return null;
    }
    /**
     * Formats the time three times and builds six labels, once per call. Nothing is posted or
     * repeated afterwards.
     */
    private void updateTimer() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2.format(new Date());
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
    }
    /**
     * Returns null at once. It is a separate method from SampleViews.createPlaceholder.
     */
    public static Object createPlaceholder() {
        return null;
    }
    /**
     * Formats the time twice, builds six labels, then formats once more. It returns nothing.
     */
    private static void renderDetails() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String time = dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format = dateFormat1.format(new Date());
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
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
    }
    /**
     * One format of the current time. It writes no log output itself.
     */
    void logTick() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
    }
    /**
     * Returns -1 whatever the two labels and two formatted strings contain.
     */
    int resolveStatus() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String time = dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2.format(new Date());
        return -1;
    }
    /**
     * Always -1. The six views are never laid out, so no height is taken from them.
     */
    public int computeHeight() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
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
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format1 = dateFormat2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);

        return -1;
    }
    /**
     * Constant -1 after five labels and five formats.
     */
    public int getStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        return -1;
    }
    transient InputStream inputStream;
    /**
     * Android requires super.onCreate to be called. If it is removed, the framework throws
     * SuperNotCalledException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    transient Context context;
    /**
     * The super call is required here for the same reason as in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
    transient Context appContext;
    /**
     * Also required. Activity checks that super.onStop ran.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * The framework also enforces the super call in onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    transient InputStream stream;
    transient Long interval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Delegating keeps the default back handling, which finishes the activity when nothing else
     * consumes the press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient TextView messageView;
    transient Button actionButton;
    transient Long delay = 10L;
    /**
     * new String("a") gives a distinct object. title, title2 and subtitle are therefore equal by
     * equals but not by ==.
     */
    transient String title = new String("a");
    transient String title2 = new String("a");
    transient Button secondButton;
    transient SimpleDateFormat minuteFormat = new SimpleDateFormat();
    transient SimpleDateFormat extraFormat = new SimpleDateFormat();
    transient SimpleDateFormat spareFormat = new SimpleDateFormat();
    transient String subtitle = new String("a");
    /**
     * Autoboxed through Integer.valueOf(5).
     */
    transient Integer count = 5;

}
