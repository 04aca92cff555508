/*
 * An AppCompatActivity whose lifecycle overrides (create, start, stop, destroy and back press)
 * only call through to the superclass, so it shows no content view set here and keeps default
 * behaviour. Its other methods, static and instance, format the current time with new default
 * SimpleDateFormat objects and build white TextViews holding "12331", keeping nothing; no
 * lifecycle callback invokes them. The transient fields are not touched by any method.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * tag is a separate String object equal to "a", limit defaults to 5, and titleView stays null
     * because nothing assigns it.
     */
    transient String tag = new String("a");
    transient Integer limit = 5;
    transient TextView titleView;

    /**
     * The super call is required by the Activity lifecycle; if it is left out, the framework
     * throws SuperNotCalledException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart, onStop and onDestroy likewise only delegate, and each needs its super call for the
     * same reason.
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
         * Two formats surround the first label, four more labels follow, then four formats: six
         * formats and five views in all, returning null.
         */
        private Object prepareContent() {
            new SimpleDateFormat().format(new Date());
            TextView caption = new TextView(null);
            caption.setText("12331");
            caption.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(Color.WHITE);
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(Color.WHITE);
            TextView panel = new TextView(null);
            panel.setText("12331");
            panel.setTextColor(Color.WHITE);
            TextView message = new TextView(null);
            message.setText("12331");
            message.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            return null;
        }

/**
 * Static; formats three times around one label and always returns 0.
 */
static int countVisible() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Delegating keeps the superclass's back handling, which by default finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only formats three times; no view is built, and null is returned.
     */
    private static Object prepareHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One format, two labels, then two formats; nothing is kept or returned.
     */
    public void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        TextView tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats once, builds one label, and returns null.
     */
    Object buildTitle() {
        new SimpleDateFormat().format(new Date());
        TextView chip = new TextView(null);
        chip.setText("12331");
        chip.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot reach titleView; builds six local labels and formats three times,
     * keeping none of them.
     */
    public static void updateTitle() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
    }

/**
 * Builds a label, formats once, builds a second label, and returns null.
 */
public static Object loadPreview() {
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView chip = new TextView(null);
        chip.setText("12331");
        chip.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 after two labels and four formats; no rows are counted.
     */
    int countRows() {
        new SimpleDateFormat().format(new Date());
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds six labels and formats four times; none is kept.
     */
    public static void resetViews() {
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        TextView tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView helper = new TextView(null);
        helper.setText("12331");
        helper.setTextColor(Color.WHITE);
        TextView panel1 = new TextView(null);
        panel1.setText("12331");
        panel1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView helper1 = new TextView(null);
        helper1.setText("12331");
        helper1.setTextColor(Color.WHITE);
    }

/**
 * Formats once, then builds four labels, and returns null.
 */
public static Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        return null;
    }
}
