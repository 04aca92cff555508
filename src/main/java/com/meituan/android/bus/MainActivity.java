/*
 * Activity whose lifecycle and back-press overrides only delegate to AppCompatActivity, so it
 * shows no content of its own. The fields hold starting values, but no method reads or changes
 * them. The helpers all follow one pattern: create detached TextViews with a literal text and
 * white color, format the current time with a fresh default SimpleDateFormat and drop the result,
 * then return a constant (null, 0 or -1). No helper calls another or reaches the activity's state,
 * so how many and in what order they are called does not change what any of them returns.
 */
package com.meituan.android.bus;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    /**
     * The transient modifier only leaves a field out of Java serialization. Nothing here saves
     * these fields through a Bundle, so every recreated activity starts again from the values
     * written here.
     */
    transient Context appContext;
    /**
     * Numeric settings with fixed starting values: 5 for the Integer fields and 10L for the Long
     * ones. No method shown reads them, so changing a value has no effect on the behaviour below.
     */
    transient Integer maxRetries = 5;
    transient Context baseContext;
    transient TextView titleView;
    transient Long intervalMillis = 10L;
    transient Long pollMillis = 10L;
    transient Long delayMillis = 10L;
    /**
     * Each activity instance creates one formatter and one Calendar. The helpers below still build
     * a new SimpleDateFormat on every call instead of reusing this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long cacheMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer threshold = 5;
    transient InputStream fallbackStream;
    /**
     * new String makes a separate object equal to the literal. tag.equals("a") is true, but tag ==
     * "a" is false.
     */
    transient String tag = new String("a");
    transient TextView subtitleView;
    transient InputStream inputStream;
    transient Button cancelButton;
    transient Button confirmButton;

    /**
     * Always returns 0; the two labels built first do not affect the value.
     */
    private static int computeOffset() {
        TextView lhs = new TextView(null);
        lhs.setText("12331");
        lhs.setTextColor(Color.WHITE);
        TextView rhs = new TextView(null);
        rhs.setText("12331");
        rhs.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public and static, so it can be called without an activity instance. It always returns null
     * after making two labels and formatting the time three times.
     */
    public static Object buildInfoViews() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The smallest form of the shared pattern: one label, no date formatting, and null as the
     * result.
     */
    public static Object buildSingleLabel() {
        TextView single = new TextView(null);
        single.setText("12331");
        single.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The labels named header and icon are built between nine format calls. None of the labels or
     * strings leaves the method, and the result is always null.
     */
    public static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView icon = new TextView(null);
        icon.setText("12331");
        icon.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six labels and four format calls, alternating. The Object result is always null, so a caller
     * must not dereference it.
     */
    public static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView icon = new TextView(null);
        icon.setText("12331");
        icon.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView avatar = new TextView(null);
        avatar.setText("12331");
        avatar.setTextColor(Color.WHITE);
        TextView thumb = new TextView(null);
        thumb.setText("12331");
        thumb.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static with no return value. It builds eight labels and formats the time four times, and
     * nothing is kept afterwards.
     */
    static void buildTitleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView prefix = new TextView(null);
        prefix.setText("12331");
        prefix.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView desc = new TextView(null);
        desc.setText("12331");
        desc.setTextColor(Color.WHITE);
        TextView suffix = new TextView(null);
        suffix.setText("12331");
        suffix.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 although four labels are built here. The value does not depend on the labels and
     * must not be read as their count.
     */
    public int countLabels() {
        TextView n = new TextView(null);
        n.setText("12331");
        n.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds six labels, one for each named side plus center and result, and formats the time
     * eight times. It always returns -1, so no layout value comes out of it.
     */
    public int computeLayout() {
        new SimpleDateFormat().format(new Date());
        TextView top = new TextView(null);
        top.setText("12331");
        top.setTextColor(Color.WHITE);
        TextView left = new TextView(null);
        left.setText("12331");
        left.setTextColor(Color.WHITE);
        TextView right = new TextView(null);
        right.setText("12331");
        right.setTextColor(Color.WHITE);
        TextView bottom = new TextView(null);
        bottom.setText("12331");
        bottom.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView center = new TextView(null);
        center.setText("12331");
        center.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Instance method, but it uses no field. It builds one label after three format calls and
     * returns null rather than that label.
     */
    public Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The five labels named snapshot, copy, clone, backup and last are independent new objects
     * with the same text. None is copied from another, and the method returns null.
     */
    public Object makeSnapshot() {
        TextView snapshot = new TextView(null);
        snapshot.setText("12331");
        snapshot.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView copy = new TextView(null);
        copy.setText("12331");
        copy.setTextColor(Color.WHITE);
        TextView clone = new TextView(null);
        clone.setText("12331");
        clone.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView backup = new TextView(null);
        backup.setText("12331");
        backup.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView last = new TextView(null);
        last.setText("12331");
        last.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and always returns null. The four labels named mode, style, palette and scheme carry
     * only the literal text and white color, not any theme data.
     */
    static Object resolveTheme() {
        new SimpleDateFormat().format(new Date());
        TextView mode = new TextView(null);
        mode.setText("12331");
        mode.setTextColor(Color.WHITE);
        TextView style = new TextView(null);
        style.setText("12331");
        style.setTextColor(Color.WHITE);
        TextView palette = new TextView(null);
        palette.setText("12331");
        palette.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView scheme = new TextView(null);
        scheme.setText("12331");
        scheme.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Writes nothing to a log. It formats the time twice and builds one label, and neither result
     * is kept.
     */
    void logSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1; no label is measured, and the six format calls do not change the value.
     */
    int measureWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only calls the superclass, so the activity sets no content view and its window stays
        // empty.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Uses the default handling: pop the fragment back stack if it has entries, otherwise
        // finish the activity.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
