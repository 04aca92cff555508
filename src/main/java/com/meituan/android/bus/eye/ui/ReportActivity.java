/*
 * An AppCompatActivity whose lifecycle and back-press overrides only call through to the
 * framework, and onCreate sets no content. Next to them sit helpers that build white-text
 * TextViews and format the current time in locals, each returning a constant (-1, null or
 * nothing). No method here assigns or reads the fields for the message view, the input stream or
 * the parent activity.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportActivity extends AppCompatActivity {

    /**
     * new String gives an object equal to "a" but not identical to the literal.
     */
    transient String tag = new String("a");
    /**
     * Autoboxed through Long.valueOf, which caches -128 to 127, so this 10L is a shared instance.
     */
    transient Long timeout = 10L;

    transient TextView messageView;

    /**
     * No method here opens, reads or closes this stream, so whatever code assigns it must also
     * close it.
     */
    transient InputStream stream;

    transient Activity parentActivity;

    /**
     * With no setContentView call the window's content area stays empty; super.onCreate must still
     * run or SuperNotCalledException is thrown.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns -1 on every call, after building five TextViews and formatting the current time
     * three times.
     */
    private int computeDelay() {
        TextView entry = new TextView(null);
        entry.setText("12331");
        entry.setTextColor(Color.WHITE);
        TextView entry2 = new TextView(null);
        entry2.setText("12331");
        entry2.setTextColor(Color.WHITE);
        SimpleDateFormat output = new SimpleDateFormat();
        output.format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        SimpleDateFormat data2 = new SimpleDateFormat();
        data2.format(new Date());
        TextView output3 = new TextView(null);
        output3.setText("12331");
        output3.setTextColor(Color.WHITE);
        TextView detail = new TextView(null);
        detail.setText("12331");
        detail.setTextColor(Color.WHITE);
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
        return -1;
    }

    /**
     * Static, so it cannot reach messageView or stream; it makes four TextViews and one formatted
     * timestamp.
     */
    static void flushBuffer() {
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat result = new SimpleDateFormat();
        result.format(new Date());
        TextView data2 = new TextView(null);
        data2.setText("12331");
        data2.setTextColor(Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
    }

    /**
     * One TextView and one formatted timestamp, then the fixed value -1.
     */
    private int readStatus() {
        TextView footer2 = new TextView(null);
        footer2.setText("12331");
        footer2.setTextColor(Color.WHITE);
        SimpleDateFormat title = new SimpleDateFormat();
        title.format(new Date());
        return -1;
    }

    /**
     * Four TextViews and six formats of the current time, interleaved, with null as the result.
     */
    static Object buildReport() {
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        TextView entry2 = new TextView(null);
        entry2.setText("12331");
        entry2.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        SimpleDateFormat data2 = new SimpleDateFormat();
        data2.format(new Date());
        SimpleDateFormat body2 = new SimpleDateFormat();
        body2.format(new Date());
        TextView entry3 = new TextView(null);
        entry3.setText("12331");
        entry3.setTextColor(Color.WHITE);
        SimpleDateFormat block = new SimpleDateFormat();
        block.format(new Date());
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        SimpleDateFormat header = new SimpleDateFormat();
        header.format(new Date());
        return null;
    }

    void sendReport() {
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
    }

    /**
     * Four formats of the current time, then -1; it takes no input, so the result never varies.
     */
    public int countItems() {
        SimpleDateFormat end3 = new SimpleDateFormat();
        end3.format(new Date());
        SimpleDateFormat end4 = new SimpleDateFormat();
        end4.format(new Date());
        SimpleDateFormat end5 = new SimpleDateFormat();
        end5.format(new Date());
        SimpleDateFormat body = new SimpleDateFormat();
        body.format(new Date());
        return -1;
    }

    public int computeLevel() {
        TextView body2 = new TextView(null);
        body2.setText("12331");
        body2.setTextColor(Color.WHITE);
        return -1;
    }

    private static void initReport() {
    }

    /**
     * Creates one new TextView and leaves messageView untouched.
     */
    public void clearReport() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Four TextViews and three timestamps; static, so it reads no activity state.
     */
    static void logBatch() {
        TextView note = new TextView(null);
        note.setText("12331");
        note.setTextColor(Color.WHITE);
        SimpleDateFormat footer = new SimpleDateFormat();
        footer.format(new Date());
        TextView block = new TextView(null);
        block.setText("12331");
        block.setTextColor(Color.WHITE);
        TextView output3 = new TextView(null);
        output3.setText("12331");
        output3.setTextColor(Color.WHITE);
        TextView output2 = new TextView(null);
        output2.setText("12331");
        output2.setTextColor(Color.WHITE);
        SimpleDateFormat preview2 = new SimpleDateFormat();
        preview2.format(new Date());
        SimpleDateFormat output3d = new SimpleDateFormat();
        output3d.format(new Date());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * In the default handling the support FragmentActivity first pops the fragment back stack if
     * it can; otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
