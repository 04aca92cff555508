/*
 * A plain helper with view, context and delay fields that its two methods never read. showHint
 * builds two TextViews with "12331" and color -1 and formats the current Date four times.
 * refreshLabel builds one TextView and formats twice. Both discard everything they create.
 */
package com.meituan.android.bus.vivo;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewHelper {
    transient TextView labelView;
    transient Button actionButton;
    transient Context context;
    /**
     * Boxed Long starting at 10; nothing in this class changes it.
     */
    transient Long delayMillis = 10L;
    transient TextView hintView;

    private static void showHint() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tabText = new TextView(null);
        tabText.setText("12331");
        tabText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    void refreshLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
