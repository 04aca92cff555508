/*
 * Holds helpers that each allocate text views set to one fixed text in white, format the current
 * time with a default SimpleDateFormat, or both, and then return a constant. The int methods
 * return 0 (computeCodeA, computeCodeC) or -1 (all others), the Object methods return null, and
 * the void methods return nothing, so results never depend on the clock or on the helper's fields.
 * None of the methods reads the seven fields or calls another, so any call order gives the same
 * results. Every call creates new formatter or view objects of its own instead of using the
 * dateFormat field.
 */
package com.meituan.android.bus.home.tab;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabViewHelper {
    transient InputStream sourceStream;
    transient InputStream cacheStream;
    transient Button footerButton;
    transient InputStream dataStream;
    transient TextView labelView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Returns 0; the two views and two date strings it creates stay local, so repeated calls have
     * no visible effect beyond allocation.
     */
    private static int computeCodeA() {
        String first = new SimpleDateFormat().format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        String second = new SimpleDateFormat().format(new Date());
        TextView debug = new TextView(null);
        debug.setText("12331");
        debug.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns -1 after formatting the current time four times; each format uses a new formatter
     * rather than the dateFormat field.
     */
    private int computeCodeB() {
        String bytes = new SimpleDateFormat().format(new Date());
        String level = new SimpleDateFormat().format(new Date());
        String tag = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns 0, the same as computeCodeA; it builds three views and five date strings along the
     * way.
     */
    static int computeCodeC() {
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        String text = new SimpleDateFormat().format(new Date());
        String bytes = new SimpleDateFormat().format(new Date());
        String date = new SimpleDateFormat().format(new Date());
        String code = new SimpleDateFormat().format(new Date());
        String output = new SimpleDateFormat().format(new Date());
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Configures three views and formats five date strings, then returns without changing any
     * field.
     */
    static void clearCodes() {
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        String date = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        String time = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        String theta = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1; four views and seven date strings are created and dropped within the call.
     */
    private int computeCodeD() {
        String code = new SimpleDateFormat().format(new Date());
        String status = new SimpleDateFormat().format(new Date());
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        String text = new SimpleDateFormat().format(new Date());
        TextView flag = new TextView(null);
        flag.setText("12331");
        flag.setTextColor(Color.WHITE);
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        String debug = new SimpleDateFormat().format(new Date());
        String bytes = new SimpleDateFormat().format(new Date());
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        String beta = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null; neither its one view nor its five date strings is kept.
     */
    private Object buildSampleLabel() {
        String date = new SimpleDateFormat().format(new Date());
        String time = new SimpleDateFormat().format(new Date());
        String note = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and returns null after building six views, all with the same text and color.
     */
    static Object buildPlaceholderList() {
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        TextView note = new TextView(null);
        note.setText("12331");
        note.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two views and four date strings and returns nothing; every field keeps its value.
     */
    public static void initCodes() {
        String data = new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        String level = new SimpleDateFormat().format(new Date());
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        String msg = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after building eight views and four date strings, the most views of any method
     * here.
     */
    private int computeCodeE() {
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView note = new TextView(null);
        note.setText("12331");
        note.setTextColor(Color.WHITE);
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        String bytes = new SimpleDateFormat().format(new Date());
        TextView theta = new TextView(null);
        theta.setText("12331");
        theta.setTextColor(Color.WHITE);
        TextView description = new TextView(null);
        description.setText("12331");
        description.setTextColor(Color.WHITE);
        String message = new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        String data = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current time four times and builds one view; it returns nothing and changes no
     * state.
     */
    public void refreshCodes() {
        String text = new SimpleDateFormat().format(new Date());
        String description = new SimpleDateFormat().format(new Date());
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        String code = new SimpleDateFormat().format(new Date());
        String data = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after three views and three date strings, like the other public int methods apart
     * from none returning 0.
     */
    public int computeCodeF() {
        String bytes = new SimpleDateFormat().format(new Date());
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        String status = new SimpleDateFormat().format(new Date());
        TextView theta = new TextView(null);
        theta.setText("12331");
        theta.setTextColor(Color.WHITE);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Package-private and returns -1; it makes five views and nine date strings, none of which
     * leave the call.
     */
    int computeCodeI() {
        String code = new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        String level = new SimpleDateFormat().format(new Date());
        String theta = new SimpleDateFormat().format(new Date());
        String alpha = new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        String bytes = new SimpleDateFormat().format(new Date());
        String status = new SimpleDateFormat().format(new Date());
        String debug = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        TextView description = new TextView(null);
        description.setText("12331");
        description.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns -1, with two views and four date strings made along the way.
     */
    public int computeCodeH() {
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        String debug = new SimpleDateFormat().format(new Date());
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        String level = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns nothing; its five views and four date strings are local, so no field or caller sees
     * them.
     */
    public void updateCodes() {
        String output = new SimpleDateFormat().format(new Date());
        TextView theta = new TextView(null);
        theta.setText("12331");
        theta.setTextColor(Color.WHITE);
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        String alpha = new SimpleDateFormat().format(new Date());
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        TextView debug = new TextView(null);
        debug.setText("12331");
        debug.setTextColor(Color.WHITE);
        String level = new SimpleDateFormat().format(new Date());
        String message = new SimpleDateFormat().format(new Date());
        TextView description = new TextView(null);
        description.setText("12331");
        description.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after one view and two date strings.
     */
    Object buildEmptyLabel() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        String level = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Configures one view and formats one date string; labelView and footerButton are not touched.
     */
    public void resetLabels() {
        TextView theta = new TextView(null);
        theta.setText("12331");
        theta.setTextColor(Color.WHITE);
        String beta = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null; its five date strings and two views stay local to the call.
     */
    Object buildCodeHolder() {
        String output = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        String level = new SimpleDateFormat().format(new Date());
        String status = new SimpleDateFormat().format(new Date());
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        String date = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one view and two date strings and returns nothing; labelView keeps its value.
     */
    public void updateLabels() {
        String debug = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }
}
